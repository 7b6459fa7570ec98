/*
 * Binds the skip label of MainActivity and sends its clicks to onViewClicked, ignoring the clicked
 * view; reset nulls the field but leaves that listener in place.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class MainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.MainActivity target, Object source) {
    View view;
    // findRequiredView fails here if the layout lacks tiaoguo.
    view = finder.findRequiredView(source, R.id.tiaoguo, "field 'tiaoguo' and method 'onViewClicked'");
    target.tiaoguo = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  public static void reset(com.soldaren.activity.MainActivity target) {
    target.tiaoguo = null;
  }
}
