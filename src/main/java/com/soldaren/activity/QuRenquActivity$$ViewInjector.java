/*
 * Binds the widgets of QuRenquActivity's layout to its fields by ID, and sends clicks on the
 * confirm button to onViewClicked. reset drops the same four references. inject must run after the
 * content view is set on source, because findRequiredView fails with an error naming the
 * description string when an ID is absent.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.soldaren.R;

public class QuRenquActivity$$ViewInjector {
  /**
   * Each cast below throws if the layout declares a different widget type at that ID.
   */
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.QuRenquActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_dunwei, "field 'et_dunwei'");
    target.et_dunwei = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_zonge, "field 'et_zonge'");
    target.et_zonge = (EditText) view;
    view = finder.findRequiredView(source, R.id.but_ok_install, "field 'but_ok_install' and method 'onViewClicked'");
    target.but_ok_install = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.beizhu, "field 'beizhu'");
    target.beizhu = (EditText) view;
  }

  public static void reset(com.soldaren.activity.QuRenquActivity target) {
    target.et_dunwei = null;
    target.et_zonge = null;
    target.but_ok_install = null;
    target.beizhu = null;
  }
}
