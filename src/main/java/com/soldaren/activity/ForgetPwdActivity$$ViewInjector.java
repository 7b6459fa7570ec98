/*
 * Connects ForgetPwdActivity's view fields to the views of its layout. inject looks up each id in
 * source, casts the view to the field's declared type and stores it. For send_code and fb_finish
 * it also installs a click listener that forwards to the activity's single onViewClicked handler,
 * and reset drops every reference again. inject needs the layout already in place, which the
 * activity ensures by calling ButterKnife.inject after setContentView.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ForgetPwdActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ForgetPwdActivity target, Object source) {
        View view;
        // findRequiredView fails with the quoted description rather than returning null when the
        // id is absent, so every field here is non-null once inject returns.
        view = finder.findRequiredView(source, R.id.zhuce_input_phone, "field \'zhuceInputPhone\'");
        target.zhuceInputPhone = (EditText) view;
        view = finder.findRequiredView(source, R.id.send_code, "field \'sendCode\' and method \'onViewClicked\'");
        target.sendCode = (TextView) view;
        // Both clickable views share one handler, and onViewClicked tells them apart by view id.
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    target.onViewClicked(p0);
                }

            });
        view = finder.findRequiredView(source, R.id.zhuce_input_code, "field \'zhuceInputCode\'");
        target.zhuceInputCode = (EditText) view;
        view = finder.findRequiredView(source, R.id.zhuce_input_pwd, "field \'zhuceInputPwd\'");
        target.zhuceInputPwd = (EditText) view;
        view = finder.findRequiredView(source, R.id.fb_finish, "field \'fbFinish\' and method \'onViewClicked\'");
        target.fbFinish = (TextView) view;
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    target.onViewClicked(p0);
                }

            });
        view = finder.findRequiredView(source, R.id.head_title, "field \'headTitle\'");
        target.headTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.head_back, "field \'headBack\'");
        target.headBack = (ImageButton) view;
        view = finder.findRequiredView(source, R.id.head_background, "field \'headBackground\'");
        target.headBackground = (AutoRelativeLayout) view;
        view = finder.findRequiredView(source, R.id.yonghuming, "field \'yonghuming\'");
        target.yonghuming = (EditText) view;
    }

    /**
     * Nulls the same nine fields inject set, so the activity stops holding references to its
     * views.
     */
    public static void reset(ForgetPwdActivity target) {
        target.zhuceInputPhone = null;
        target.sendCode = null;
        target.zhuceInputCode = null;
        target.zhuceInputPwd = null;
        target.fbFinish = null;
        target.headTitle = null;
        target.headBack = null;
        target.headBackground = null;
        target.yonghuming = null;
    }
}
