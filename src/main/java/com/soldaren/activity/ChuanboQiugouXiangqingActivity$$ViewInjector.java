/*
 * Fills the detail screen's view fields by looking up each resource id in the source and casting
 * the view to the field's type. It also sets click listeners on two of the views that forward to
 * the activity's onViewClicked. reset later sets every one of those fields back to null.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ChuanboQiugouXiangqingActivity$$ViewInjector {
    /**
     * The target parameter is final because the anonymous click listeners below capture it. Each
     * cast assumes the layout's view with that id has the field's type; a different type throws
     * ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, final ChuanboQiugouXiangqingActivity target, Object source) {
        // One local variable is reused for every lookup, so each assignment must read it straight
        // after its own findRequiredView call.
        View view;
        // The quoted description names the bound field so that a failed lookup of a required view
        // can say which binding broke.
        view = finder.findRequiredView(source, R.id.qiugou_head, "field 'qiugouHead'");
        target.qiugouHead = (TextView) view;
        view = finder.findRequiredView(source, R.id.qiugou_money, "field 'qiugouMoney'");
        target.qiugouMoney = (TextView) view;
        view = finder.findRequiredView(source, R.id.qiugou_time, "field 'qiugouTime'");
        target.qiugouTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.qiugou_chuanchang, "field 'qiugouChuanchang'");
        target.qiugouChuanchang = (TextView) view;
        view = finder.findRequiredView(source, R.id.qiugou_chuankuan, "field 'qiugouChuankuan'");
        target.qiugouChuankuan = (TextView) view;
        view = finder.findRequiredView(source, R.id.qiugou_chuanshen, "field 'qiugouChuanshen'");
        target.qiugouChuanshen = (TextView) view;
        view = finder.findRequiredView(source, R.id.qiugou_youxiaoqi, "field 'qiugouYouxiaoqi'");
        target.qiugouYouxiaoqi = (TextView) view;
        view = finder.findRequiredView(source, R.id.qiugou_jianzhaodidian, "field 'qiugouJianzhaodidian'");
        target.qiugouJianzhaodidian = (TextView) view;
        view = finder.findRequiredView(source, R.id.qiugou_shizaidunshu, "field 'qiugouShizaidunshu'");
        target.qiugouShizaidunshu = (TextView) view;
        view = finder.findRequiredView(source, R.id.qiugou_lianxiren, "field 'qiugouLianxiren'");
        target.qiugouLianxiren = (TextView) view;
        view = finder.findRequiredView(source, R.id.qiugou_lianxidianhua, "field 'qiugouLianxidianhua'");
        target.qiugouLianxidianhua = (TextView) view;
        view = finder.findRequiredView(source, R.id.qiugou_beizhu, "field 'qiugouBeizhu'");
        target.qiugouBeizhu = (TextView) view;
        view = finder.findRequiredView(source, R.id.qiugou_jianzhaoshijian, "field 'qiugouJianzhaoshijian'");
        target.qiugouJianzhaoshijian = (TextView) view;
        // The header title, back button and background come from the shared header part of the
        // layout, not from the detail fields above.
        view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
        target.headTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
        target.headBack = (ImageButton) view;
        view = finder.findRequiredView(source, R.id.head_background, "field 'headBackground'");
        target.headBackground = (AutoRelativeLayout) view;
        view = finder.findRequiredView(source, R.id.qiugou_liulanliang, "field 'qiugouLiulanliang'");
        target.qiugouLiulanliang = (TextView) view;
        view = finder.findRequiredView(source, R.id.pic, "field 'pic'");
        target.pic = (ImageView) view;
        view = finder.findRequiredView(source, R.id.textView5, "field 'textView5'");
        target.textView5 = (TextView) view;
        view = finder.findRequiredView(source, R.id.qiugou_zhonglei, "field 'qiugouZhonglei'");
        target.qiugouZhonglei = (TextView) view;
        view = finder.findRequiredView(source, R.id.faburen, "field 'faburen'");
        target.faburen = (TextView) view;
        view = finder.findRequiredView(source, R.id.faburen_phone, "field 'faburenPhone'");
        target.faburenPhone = (TextView) view;
        // This view is bound both as a field and as a click target, which is why its description
        // names the method as well.
        view = finder.findRequiredView(source, R.id.chakan, "field 'chakan' and method 'onViewClicked'");
        target.chakan = (TextView) view;
        // The clicked view is passed through so onViewClicked can tell the two clickable views
        // apart by id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        target.onViewClicked(view);
                    }
                });
        // Like chakan, tvFubu is routed to the same onViewClicked method; the activity's switch on
        // view id decides which screen opens.
        view = finder.findRequiredView(source, R.id.tv_fubu, "field 'tvFubu' and method 'onViewClicked'");
        target.tvFubu = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        target.onViewClicked(view);
                    }
                });
    }

    /**
     * Clears all 24 fields that inject assigned, so the activity holds no view references after
     * the reset.
     */
    public static void reset(ChuanboQiugouXiangqingActivity target) {
        target.qiugouHead = null;
        target.qiugouMoney = null;
        target.qiugouTime = null;
        target.qiugouChuanchang = null;
        target.qiugouChuankuan = null;
        target.qiugouChuanshen = null;
        target.qiugouYouxiaoqi = null;
        target.qiugouJianzhaodidian = null;
        target.qiugouShizaidunshu = null;
        target.qiugouLianxiren = null;
        target.qiugouLianxidianhua = null;
        target.qiugouBeizhu = null;
        target.qiugouJianzhaoshijian = null;
        target.headTitle = null;
        target.headBack = null;
        target.headBackground = null;
        target.qiugouLiulanliang = null;
        target.pic = null;
        target.textView5 = null;
        target.qiugouZhonglei = null;
        target.faburen = null;
        target.faburenPhone = null;
        target.chakan = null;
        target.tvFubu = null;
    }
}
