/*
 * Attaches click listeners to the views with ids listview and shuaxin in source and forwards each
 * click to LogisrFragment.onViewClicked. It sets no fields, so reset has nothing to clear. A
 * missing id fails the required lookup.
 */
package com.soldaren.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.soldaren.R;

public class LogisrFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LogisrFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shuaxin, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  public static void reset(LogisrFragment target) {
  }
}
