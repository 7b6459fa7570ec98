/*
 * Binds the headSousuo and headFabu text views of ChuanyuanInformationAcrivity by id through the
 * ButterKnife finder, and sends clicks on either view to onViewClicked. reset nulls both fields.
 * The refresh layout and list view are not bound here; the activity looks them up itself with
 * findViewById.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class ChuanyuanInformationAcrivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ChuanyuanInformationAcrivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_sousuo, "field 'headSousuo' and method 'onViewClicked'");
    target.headSousuo = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.head_fabu, "field 'headFabu' and method 'onViewClicked'");
    target.headFabu = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Only the two fields are cleared; the listeners stay on the views.
   */
  public static void reset(ChuanyuanInformationAcrivity target) {
    target.headSousuo = null;
    target.headFabu = null;
  }
}
