/*
 * Binds the ship-type screen's views to the activity's fields, wires their clicks, and clears
 * those fields again on reset. inject looks up each view by id in source, casts it to TextView or
 * Button, stores it on target, and attaches a listener that calls back into target. The twelve
 * option text views pass the clicked view to onViewClicked(View), while the confirm button calls
 * the no-argument onViewClicked(). reset nulls the same thirteen fields, so the activity must not
 * use them after reset unless inject runs again.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class ShipTypeActivity$$ViewInjector {
	/**
	 * Each findRequiredView call fails with an error built from its description string when the id
	 * is absent from source. Binding therefore stops at the first missing view, and later fields
	 * stay unset.
	 */
	public static void inject(ButterKnife.Finder finder, final ShipTypeActivity target, Object source) {
		// One local is reused for every lookup. The cast and the setOnClickListener after each
		// lookup apply to the view just found.
		View view;
		view = finder.findRequiredView(source, R.id.tv_sanhuo, "field 'tvSanhuo' and method 'onViewClicked'");
		target.tvSanhuo = (TextView) view;
		// The anonymous listener captures the final target. Every click is delivered to the
		// activity instance that was injected, not to a later one.
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					// Passing p0 lets the activity's single switch tell the options apart by view
					// id.
					target.onViewClicked(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.tv_jizhuangxiang, "field 'tvJizhuangxiang' and method 'onViewClicked'");
		target.tvJizhuangxiang = (TextView) view;
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.onViewClicked(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.tv_duoyongtu, "field 'tvDuoyongtu' and method 'onViewClicked'");
		target.tvDuoyongtu = (TextView) view;
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.onViewClicked(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.tv_tuochuan, "field 'tvTuochuan' and method 'onViewClicked'");
		target.tvTuochuan = (TextView) view;
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.onViewClicked(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.tv_youchuan, "field 'tvYouchuan' and method 'onViewClicked'");
		target.tvYouchuan = (TextView) view;
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.onViewClicked(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.tv_jiaban, "field 'tvJiaban' and method 'onViewClicked'");
		target.tvJiaban = (TextView) view;
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.onViewClicked(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.tv_xisha, "field 'tvXisha' and method 'onViewClicked'");
		target.tvXisha = (TextView) view;
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.onViewClicked(p0);
				}
			});
		// The confirm button is cast to Button rather than TextView, to match the type of the
		// butOk field.
		view = finder.findRequiredView(source, R.id.but_ok, "field 'butOk' and method 'onViewClicked'");
		target.butOk = (Button) view;
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					// This uses the no-argument overload, so the confirm tap skips the option
					// switch and goes straight to returning the result.
					target.onViewClicked();
				}
			});
		view = finder.findRequiredView(source, R.id.tv_sanzhuangshuini, "field 'tvSanzhuangshuini' and method 'onViewClicked'");
		target.tvSanzhuangshuini = (TextView) view;
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.onViewClicked(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.tv_bulao, "field 'tvBulao' and method 'onViewClicked'");
		target.tvBulao = (TextView) view;
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.onViewClicked(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.tv_huaxuepin, "field 'tvHuaxuepin' and method 'onViewClicked'");
		target.tvHuaxuepin = (TextView) view;
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.onViewClicked(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.tv_qita, "field 'tvQita' and method 'onViewClicked'");
		target.tvQita = (TextView) view;
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.onViewClicked(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.tv_lengcang, "field 'tvLengcang' and method 'onViewClicked'");
		target.tvLengcang = (TextView) view;
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.onViewClicked(p0);
				}
			});
	}

	/**
	 * Clears every field set by inject, including butOk. Any field added to inject must also be
	 * nulled here to keep the two lists matched.
	 */
	public static void reset(ShipTypeActivity target) {
		target.tvSanhuo = null;
		target.tvJizhuangxiang = null;
		target.tvDuoyongtu = null;
		target.tvTuochuan = null;
		target.tvYouchuan = null;
		target.tvJiaban = null;
		target.tvXisha = null;
		target.butOk = null;
		target.tvSanzhuangshuini = null;
		target.tvBulao = null;
		target.tvHuaxuepin = null;
		target.tvQita = null;
		target.tvLengcang = null;
	}
}
