/*
 * Binds the views of JiaruLianmengActivity by resource id and connects the header's right text to
 * its click handler. inject must run after the layout is set, because findRequiredView searches
 * source for each id, and Butter Knife fails with the quoted field description when an id is
 * absent. reset clears the same five fields so the views can be released.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class JiaruLianmengActivity$$ViewInjector {
  /**
   * target is final so the anonymous click listener can capture it and call onViewClicked on each
   * tap.
   */
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.JiaruLianmengActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_right, "field 'headRight' and method 'onViewClicked'");
    target.headRight = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.head_background, "field 'headBackground'");
    target.headBackground = (AutoRelativeLayout) view;
    view = finder.findRequiredView(source, R.id.dongdong1, "field 'dongdong1'");
    target.dongdong1 = (EditText) view;
    view = finder.findRequiredView(source, R.id.dongdong2, "field 'dongdong2'");
    target.dongdong2 = (EditText) view;
    view = finder.findRequiredView(source, R.id.dongdong3, "field 'dongdong3'");
    target.dongdong3 = (Spinner) view;
  }

  public static void reset(com.soldaren.activity.JiaruLianmengActivity target) {
    target.headRight = null;
    target.headBackground = null;
    target.dongdong1 = null;
    target.dongdong2 = null;
    target.dongdong3 = null;
  }
}
