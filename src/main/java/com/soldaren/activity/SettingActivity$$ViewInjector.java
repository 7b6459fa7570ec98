/*
 * Binds SettingActivity's three menu rows and its header views to fields by ID. Each row gets a
 * click listener that forwards the clicked view to onViewClicked, so the target can switch on its
 * ID. Lookups use findRequiredView, so a missing ID fails with its description string, and a
 * different widget type at an ID fails at the cast. reset nulls all six fields so the views are no
 * longer referenced.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class SettingActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.SettingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_about_us, "field 'lvAboutUs' and method 'onViewClicked'");
    target.lvAboutUs = (AutoLinearLayout) view;
    // Each row gets its own listener object, but all three call the same target method.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lv_update_pss, "field 'lvUpdatePss' and method 'onViewClicked'");
    target.lvUpdatePss = (AutoLinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lv_clean, "field 'lvClean' and method 'onViewClicked'");
    target.lvClean = (AutoLinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    // The header title, back button and background are bound as fields only; no listener is
    // attached to them here.
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
    target.headBack = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.head_background, "field 'headBackground'");
    target.headBackground = (AutoRelativeLayout) view;
  }

  public static void reset(com.soldaren.activity.SettingActivity target) {
    target.lvAboutUs = null;
    target.lvUpdatePss = null;
    target.lvClean = null;
    target.headTitle = null;
    target.headBack = null;
    target.headBackground = null;
  }
}
