/*
 * Looks up nine required views for the cargo-source screen and stores them in the activity's
 * fields. Four of them, the two text entries plus the search and publish header items, also get
 * click listeners that forward the clicked view to onViewClicked(View). The tab layout, pager,
 * title, back button and header background are bound but not wired here. reset sets all nine
 * fields back to null.
 */
package com.soldaren.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class SourcesInformationActivity$$ViewInjector {
	/**
	 * A missing id makes findRequiredView fail with the given description. Every field after that
	 * lookup stays unset.
	 */
	public static void inject(ButterKnife.Finder finder, final SourcesInformationActivity target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_diquziyuan, "field 'tv_diquziyuan' and method 'onViewClicked'");
		target.tv_diquziyuan = (TextView) view;
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.onViewClicked(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.tv_tuijianziyuan, "field 'tv_tuijianziyuan' and method 'onViewClicked'");
		target.tv_tuijianziyuan = (TextView) view;
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.onViewClicked(p0);
				}
			});
		// The tab layout and pager get no listener in this code, so taps on them never reach
		// onViewClicked.
		view = finder.findRequiredView(source, R.id.tl_my_information, "field 'tlMyInformation'");
		target.tlMyInformation = (TabLayout) view;
		view = finder.findRequiredView(source, R.id.vp_my_information, "field 'vpMyInformation'");
		target.vpMyInformation = (ViewPager) view;
		view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
		target.headTitle = (TextView) view;
		// headBack is only stored. No click listener is attached to it in this code.
		view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
		target.headBack = (ImageButton) view;
		view = finder.findRequiredView(source, R.id.head_sousuo, "field 'headSousuo' and method 'onViewClicked'");
		target.headSousuo = (TextView) view;
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.onViewClicked(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.head_fabu, "field 'headFabu' and method 'onViewClicked'");
		target.headFabu = (TextView) view;
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.onViewClicked(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.head_background, "field 'headBackground'");
		target.headBackground = (AutoRelativeLayout) view;
	}

	/**
	 * Nulls the same nine fields that inject assigns, in the same order.
	 */
	public static void reset(SourcesInformationActivity target) {
		target.tv_diquziyuan = null;
		target.tv_tuijianziyuan = null;
		target.tlMyInformation = null;
		target.vpMyInformation = null;
		target.headTitle = null;
		target.headBack = null;
		target.headSousuo = null;
		target.headFabu = null;
		target.headBackground = null;
	}
}
