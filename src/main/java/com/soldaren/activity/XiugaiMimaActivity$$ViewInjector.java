/*
 * Binds the password-change screen's views to XiugaiMimaActivity. inject looks up four required
 * views in the source by resource id, casts them and stores them in the activity's fields, and
 * wires the submit view's click to onViewClicked. reset sets those same four fields back to null.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class XiugaiMimaActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final XiugaiMimaActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yuanmima, "field 'yuanmima'");
    target.yuanmima = (EditText) view;
    view = finder.findRequiredView(source, R.id.xinmima, "field 'xinmima'");
    target.xinmima = (EditText) view;
    view = finder.findRequiredView(source, R.id.queren, "field 'queren'");
    target.queren = (EditText) view;
    // The submit TextView both fills fbFinish and gets a listener that ignores the clicked view
    // and calls target.onViewClicked.
    view = finder.findRequiredView(source, R.id.fb_finish, "field 'fbFinish' and method 'onViewClicked'");
    target.fbFinish = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  public static void reset(XiugaiMimaActivity target) {
    target.yuanmima = null;
    target.xinmima = null;
    target.queren = null;
    target.fbFinish = null;
  }
}
