/*
 * Binds the comment screen's ten views to the activity's fields and clears them again. inject
 * looks up each view by its resource id in source through the finder, casts it to the field's
 * widget type and stores it in target, while reset sets the same ten fields back to null. The
 * description string passed with each lookup names the field, which the finder uses in its error
 * when a required view is absent.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class HuoyuanpinglunActivity$$ViewInjector {
    /**
     * Reached through ButterKnife.inject(this), so source is the activity itself. The lookups run
     * in a fixed order, and a cast fails if a layout id points at a widget of a different type
     * than the field.
     */
    public static void inject(ButterKnife.Finder finder, final HuoyuanpinglunActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
        target.headTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
        target.headBack = (ImageButton) view;
        view = finder.findRequiredView(source, R.id.head_background, "field 'headBackground'");
        target.headBackground = (AutoRelativeLayout) view;
        view = finder.findRequiredView(source, R.id.pinglun_hao, "field 'pinglunHao'");
        target.pinglunHao = (RadioButton) view;
        view = finder.findRequiredView(source, R.id.pinglun_zhong, "field 'pinglunZhong'");
        target.pinglunZhong = (RadioButton) view;
        view = finder.findRequiredView(source, R.id.pinglun_cha, "field 'pinglunCha'");
        target.pinglunCha = (RadioButton) view;
        view = finder.findRequiredView(source, R.id.pinglun_group, "field 'pinglunGroup'");
        target.pinglunGroup = (RadioGroup) view;
        view = finder.findRequiredView(source, R.id.et_pinglun, "field 'etPinglun'");
        target.etPinglun = (EditText) view;
        view = finder.findRequiredView(source, R.id.lv_about_us, "field 'lvAboutUs'");
        target.lvAboutUs = (AutoLinearLayout) view;
        view = finder.findRequiredView(source, R.id.but_pubu_ttv, "field 'butPubuTtv'");
        target.butPubuTtv = (Button) view;
    }

    /**
     * Drops every view reference. After this all ten fields are null, so any use of them before
     * the next inject throws a NullPointerException.
     */
    public static void reset(HuoyuanpinglunActivity target) {
        target.headTitle = null;
        target.headBack = null;
        target.headBackground = null;
        target.pinglunHao = null;
        target.pinglunZhong = null;
        target.pinglunCha = null;
        target.pinglunGroup = null;
        target.etPinglun = null;
        target.lvAboutUs = null;
        target.butPubuTtv = null;
    }
}
