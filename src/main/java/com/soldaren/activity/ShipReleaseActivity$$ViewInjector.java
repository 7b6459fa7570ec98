/*
 * Binds ShipReleaseActivity's layout views to its fields and sends their clicks to one handler.
 * inject looks up each view by id through the Finder, casts it to the field's declared type and,
 * for the clickable views, attaches a listener that passes the clicked view to onViewClicked. That
 * handler then tells the sources apart by id. reset later drops the field references that inject
 * stored.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ShipReleaseActivity$$ViewInjector {
    /**
     * findRequiredView fails instead of returning null when an id is missing from the layout. Its
     * description string names the field or method that needed the view, so the failure points at
     * the broken binding. target is final so that the anonymous listeners can capture it.
     */
    public static void inject(ButterKnife.Finder finder, final ShipReleaseActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_jiaoyi_leibie, "field 'etJiaoyiLeibie'");
        target.etJiaoyiLeibie = (EditText) view;
        // This view is both stored in a field and made clickable. Its listener passes the view
        // itself as p0, so onViewClicked reacts only if its switch has a case for jy_type_ly.
        view = finder.findRequiredView(source, R.id.jy_type_ly, "field 'jyTypeLy' and method 'onViewClicked'");
        target.jyTypeLy = (AutoLinearLayout) view;
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(
                    View p0
                ) {
                    target.onViewClicked(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.et_chuanbo_leixing, "field 'etChuanboLeixing'");
        target.etChuanboLeixing = (EditText) view;
        view = finder.findRequiredView(source, R.id.cb_type_ly, "field 'cbTypeLy' and method 'onViewClicked'");
        target.cbTypeLy = (AutoLinearLayout) view;
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(
                    View p0
                ) {
                    target.onViewClicked(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.et_youxiaoqi, "field 'etYouxiaoqi'");
        target.etYouxiaoqi = (EditText) view;
        view = finder.findRequiredView(source, R.id.yxq_type_ly, "field 'yxqTypeLy' and method 'onViewClicked'");
        target.yxqTypeLy = (AutoLinearLayout) view;
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(
                    View p0
                ) {
                    target.onViewClicked(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.et_baojia, "field 'etBaojia'");
        target.etBaojia = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_bizhong, "field 'etBizhong'");
        target.etBizhong = (EditText) view;
        view = finder.findRequiredView(source, R.id.bz_type_ly, "field 'bzTypeLy' and method 'onViewClicked'");
        target.bzTypeLy = (AutoLinearLayout) view;
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(
                    View p0
                ) {
                    target.onViewClicked(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.et_jianzao_shijian, "field 'etJianzaoShijian'");
        target.etJianzaoShijian = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_jianzao_didian, "field 'etJianzaoDidian'");
        target.etJianzaoDidian = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_shizaizhong, "field 'etShizaizhong'");
        target.etShizaizhong = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_chuanchang, "field 'etChuanchang'");
        target.etChuanchang = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_chuanshen, "field 'etChuanshen'");
        target.etChuanshen = (EditText) view;
        // textView4 is bound to a field only; no listener is attached, so clicks on it never reach
        // onViewClicked.
        view = finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
        target.textView4 = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_chuankuan, "field 'etChuankuan'");
        target.etChuankuan = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_beizhu, "field 'etBeizhu'");
        target.etBeizhu = (EditText) view;
        // The release button shares the same forwarding listener. Whether the form is submitted
        // depends entirely on the but_release case in onViewClicked.
        view = finder.findRequiredView(source, R.id.but_release, "field 'butRelease' and method 'onViewClicked'");
        target.butRelease = (Button) view;
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(
                    View p0
                ) {
                    target.onViewClicked(p0);
                }
            });
        // The view is cast to ImageView because the activity later loads the chosen or fetched
        // photo into addPic with Glide.
        view = finder.findRequiredView(source, R.id.add_pic, "field 'addPic' and method 'onViewClicked'");
        target.addPic = (ImageView) view;
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(
                    View p0
                ) {
                    target.onViewClicked(p0);
                }
            });
        // jianzao_ly has only a method binding. No field holds it, so reset has nothing to clear
        // for it, and its listener stays attached to the view.
        view = finder.findRequiredView(source, R.id.jianzao_ly, "method 'onViewClicked'");
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(
                    View p0
                ) {
                    target.onViewClicked(p0);
                }
            });
    }

    /**
     * Nulls each of the 21 fields that inject set, so the activity stops holding view references.
     * Listeners attached during inject are not removed here and remain on their views.
     */
    public static void reset(ShipReleaseActivity target) {
        target.etJiaoyiLeibie = null;
        target.jyTypeLy = null;
        target.etChuanboLeixing = null;
        target.cbTypeLy = null;
        target.etYouxiaoqi = null;
        target.yxqTypeLy = null;
        target.etBaojia = null;
        target.etBizhong = null;
        target.bzTypeLy = null;
        target.etJianzaoShijian = null;
        target.etJianzaoDidian = null;
        target.etShizaizhong = null;
        target.etChuanchang = null;
        target.etChuanshen = null;
        target.textView4 = null;
        target.etChuankuan = null;
        target.etName = null;
        target.etPhone = null;
        target.etBeizhu = null;
        target.butRelease = null;
        target.addPic = null;
    }
}
