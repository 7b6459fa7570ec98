/*
 * Attaches click listeners to the list view and the refresh layout found in source, both
 * forwarding the clicked view to HotSourceFragment.onViewClicked(View). That handler's switch
 * takes no action for either id, and reset clears nothing because no fields are bound.
 */
package com.soldaren.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.soldaren.R;

public class HotSourceFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HotSourceFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.single_listview, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shuaxin_bbbb, "method 'onViewClicked'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  public static void reset(HotSourceFragment target) {
  }
}
