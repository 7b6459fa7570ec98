/*
 * Connects GerenXiangqingXGActivity's sixteen view fields to the views under source. Each id is
 * looked up, cast to the field's type and stored, and findRequiredView fails on a missing id
 * rather than leaving a field null. head_back, head_right and touxiang also get click listeners
 * that all call the activity's single onViewClicked, which switches on the clicked id. The
 * activity passes its inflated root view as source, and reset clears every field assigned here.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.soldaren.view.CircleImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class GerenXiangqingXGActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final GerenXiangqingXGActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.head_title, "field \'headTitle\'");
        target.headTitle = (TextView) view;
        // The description names both the field and the method, so a failed lookup points at both
        // bindings that depend on this id.
        view = finder.findRequiredView(source, R.id.head_back, "field \'headBack\' and method \'onViewClicked\'");
        target.headBack = (ImageButton) view;
        // Each listener captures the final target, so the anonymous class can call back into the
        // activity passed to inject.
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    target.onViewClicked(p0);
                }

            });
        view = finder.findRequiredView(source, R.id.head_right, "field \'headRight\' and method \'onViewClicked\'");
        target.headRight = (TextView) view;
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    target.onViewClicked(p0);
                }

            });
        view = finder.findRequiredView(source, R.id.head_background, "field \'headBackground\'");
        target.headBackground = (AutoRelativeLayout) view;
        // personPic is typed as the project's CircleImageView, so the cast fails during inject if
        // the layout puts another view class under this id.
        view = finder.findRequiredView(source, R.id.person_pic, "field \'personPic\'");
        target.personPic = (CircleImageView) view;
        view = finder.findRequiredView(source, R.id.touxiang, "field \'touxiang\' and method \'onViewClicked\'");
        target.touxiang = (AutoLinearLayout) view;
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    target.onViewClicked(p0);
                }

            });
        // The ten put_ fields from here on are plain EditText bindings with no listeners; their
        // text is read when the profile is submitted.
        view = finder.findRequiredView(source, R.id.put_name, "field \'putName\'");
        target.putName = (EditText) view;
        view = finder.findRequiredView(source, R.id.put_shoujihao, "field \'putShoujihao\'");
        target.putShoujihao = (EditText) view;
        view = finder.findRequiredView(source, R.id.put_QQ, "field \'putQQ\'");
        target.putQQ = (EditText) view;
        view = finder.findRequiredView(source, R.id.put_sheng, "field \'putSheng\'");
        target.putSheng = (EditText) view;
        view = finder.findRequiredView(source, R.id.put_jiedao, "field \'putJiedao\'");
        target.putJiedao = (EditText) view;
        view = finder.findRequiredView(source, R.id.put_chuanbo, "field \'putChuanbo\'");
        target.putChuanbo = (EditText) view;
        view = finder.findRequiredView(source, R.id.put_chuanbodunwei, "field \'putChuanbodunwei\'");
        target.putChuanbodunwei = (EditText) view;
        view = finder.findRequiredView(source, R.id.put_youxiang, "field \'putYouxiang\'");
        target.putYouxiang = (EditText) view;
        view = finder.findRequiredView(source, R.id.put_hangxian_start, "field \'putHangxianStart\'");
        target.putHangxianStart = (EditText) view;
        view = finder.findRequiredView(source, R.id.put_hangxian_end, "field \'putHangxianEnd\'");
        target.putHangxianEnd = (EditText) view;
    }

    /**
     * Sets all sixteen fields back to null. It touches only the fields, so the click listeners
     * stay attached to the views themselves.
     */
    public static void reset(GerenXiangqingXGActivity target) {
        target.headTitle = null;
        target.headBack = null;
        target.headRight = null;
        target.headBackground = null;
        target.personPic = null;
        target.touxiang = null;
        target.putName = null;
        target.putShoujihao = null;
        target.putQQ = null;
        target.putSheng = null;
        target.putJiedao = null;
        target.putChuanbo = null;
        target.putChuanbodunwei = null;
        target.putYouxiang = null;
        target.putHangxianStart = null;
        target.putHangxianEnd = null;
    }
}
