/*
 * Binds the view fields of PersonCenterFragment to views found in an inflated layout, and sends
 * clicks on nineteen of them to the fragment's one onViewClicked handler. inject looks up each id
 * through the given ButterKnife.Finder and casts the result to the field's declared type. It
 * stores the view on target and adds a click listener wherever the description string names
 * onViewClicked. reset sets the same fields back to null. The fragment calls inject right after
 * inflating its layout in onCreateView, and calls reset from onDestroyView.
 */
package com.soldaren.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.soldaren.view.CircleImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds only static methods that work on a PersonCenterFragment passed in, so it keeps no state of
 * its own between inject and reset.
 */
public class PersonCenterFragment$$ViewInjector {
    /**
     * source is the object the finder searches, here the root view inflated in onCreateView.
     * findRequiredView fails with an error naming the described field rather than returning null,
     * so every id below must exist in that layout.
     */
    public static void inject(ButterKnife.Finder finder, final PersonCenterFragment target, Object source) {
        // Scratch variable reused for each lookup that needs a second step (a cast plus a
        // listener). Bindings with no listener cast the lookup result directly.
        View view;
        view = finder.findRequiredView(source, R.id.person_pic, "field 'personPic'");
        // The element with id person_pic must really be a CircleImageView, or this cast throws a
        // ClassCastException and stops all later bindings.
        target.personPic = (CircleImageView) view;
        view = finder.findRequiredView(source, R.id.person_name, "field 'personName'");
        target.personName = (TextView) view;
        view = finder.findRequiredView(source, R.id.vip_dengji, "field 'vipDengji'");
        target.vipDengji = (TextView) view;
        // The description mentions both the field and the method because this view is stored and
        // also gets a listener. It opens VipActivity through IndexActivity.openActivity.
        view = finder.findRequiredView(source, R.id.vip_layout, "field 'vipLayout' and method 'onViewClicked'");
        target.vipLayout = (AutoRelativeLayout) view;
        // Each listener captures the final target and passes the clicked view along, so the
        // fragment can tell the rows apart only by view.getId() in its switch.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        // All nineteen listeners call this same method, so adding a clickable view
                        // also needs a matching case in onViewClicked.
                        target.onViewClicked(p0);
                    }
                });
        // No listener is needed here, so the lookup is cast and stored in one step without the
        // scratch variable.
        target.myFabu = (TextView) finder.findRequiredView(source, R.id.my_fabu, "field 'myFabu'");
        view = finder.findRequiredView(source, R.id.my_fabu_layout, "field 'myFabuLayout' and method 'onViewClicked'");
        target.myFabuLayout = (AutoRelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        target.lianxiWomen = (TextView) finder.findRequiredView(source, R.id.lianxi_women, "field 'lianxiWomen'");
        // Clicks here reach the lianxi_women_layout case, which checks the call permission and
        // dials the number shown in lianxiWomen only if canCall is already true.
        view = finder.findRequiredView(source, R.id.lianxi_women_layout, "field 'lianxiWomenLayout' and method 'onViewClicked'");
        target.lianxiWomenLayout = (AutoRelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // shezhi is a plain TextView, yet it is clickable and opens ShezhiActivity.
        view = finder.findRequiredView(source, R.id.shezhi, "field 'shezhi' and method 'onViewClicked'");
        target.shezhi = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        target.huiyuanjibie = (TextView) finder.findRequiredView(source, R.id.huiyuanjibie, "field 'huiyuanjibie'");
        view = finder.findRequiredView(source, R.id.daoqiriqi, "field 'daoqiriqi'");
        target.daoqiriqi = (TextView) view;
        // This listener and the next eight publish rows all lead to branches that open
        // FabuPersonActivity with a different fbtype only when the fragment's vs flag is true;
        // otherwise they show IfoDialog. Here fbtype is "0".
        view = finder.findRequiredView(source, R.id.my_fabu_huoyuan, "field 'myFabuHuoyuan' and method 'onViewClicked'");
        target.myFabuHuoyuan = (AutoRelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // Publish row with fbtype "1".
        view = finder.findRequiredView(source, R.id.my_fabu_chuanyuan, "field 'myFabuChuanyuan' and method 'onViewClicked'");
        target.myFabuChuanyuan = (AutoRelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // Publish row with fbtype "2".
        view = finder.findRequiredView(source, R.id.my_fabu_chuanbojiaoyi, "field 'myFabuChuanbojiaoyi' and method 'onViewClicked'");
        target.myFabuChuanbojiaoyi = (AutoRelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // Publish row with fbtype "3".
        view = finder.findRequiredView(source, R.id.my_fabu_dangan, "field 'myFabuDangan' and method 'onViewClicked'");
        target.myFabuDangan = (AutoRelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // Publish row with fbtype "5". The numbers do not follow the order of the bindings.
        view = finder.findRequiredView(source, R.id.my_fabu_qiuzhi, "field 'myFabuQiuzhi' and method 'onViewClicked'");
        target.myFabuQiuzhi = (AutoRelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // Publish row with fbtype "4".
        view = finder.findRequiredView(source, R.id.my_fabu_zhaopin, "field 'myFabuZhaopin' and method 'onViewClicked'");
        target.myFabuZhaopin = (AutoRelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // Publish row with fbtype "6".
        view = finder.findRequiredView(source, R.id.my_fabu_minglu, "field 'myFabuMinglu' and method 'onViewClicked'");
        target.myFabuMinglu = (AutoRelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // Publish row with fbtype "7".
        view = finder.findRequiredView(source, R.id.my_fabu_tousu, "field 'myFabuTousu' and method 'onViewClicked'");
        target.myFabuTousu = (AutoRelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // The only row opened with startActivityForResult. Its result code decides whether
        // onActivityResult reloads the account details.
        view = finder.findRequiredView(source, R.id.person_head, "field 'personHead' and method 'onViewClicked'");
        target.personHead = (AutoLinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        target.huiyuanZhuangtai = (TextView) finder.findRequiredView(source, R.id.huiyuan_zhuangtai, "field 'huiyuanZhuangtai'");
        // Publish row with fbtype "8", the last of the vs-gated rows.
        view = finder.findRequiredView(source, R.id.my_fabu_lianmeng, "field 'myFabuLianmeng' and method 'onViewClicked'");
        target.myFabuLianmeng = (AutoRelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // Opens HuiyuanZhuangtaiActivity. The huiyuanZhuangtai text inside it is bound above
        // without its own listener.
        view = finder.findRequiredView(source, R.id.huiyuan_zhuangtai_layout, "field 'huiyuanZhuangtaiLayout' and method 'onViewClicked'");
        target.huiyuanZhuangtaiLayout = (AutoRelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // Ten CircleImageView fields, asd11 through asd20, are bound only as references, with no
        // listener.
        target.asd11 = (CircleImageView) finder.findRequiredView(source, R.id.asd11, "field 'asd11'");
        view = finder.findRequiredView(source, R.id.asd12, "field 'asd12'");
        target.asd12 = (CircleImageView) view;
        view = finder.findRequiredView(source, R.id.asd13, "field 'asd13'");
        target.asd13 = (CircleImageView) view;
        view = finder.findRequiredView(source, R.id.asd14, "field 'asd14'");
        target.asd14 = (CircleImageView) view;
        view = finder.findRequiredView(source, R.id.asd15, "field 'asd15'");
        target.asd15 = (CircleImageView) view;
        view = finder.findRequiredView(source, R.id.asd16, "field 'asd16'");
        target.asd16 = (CircleImageView) view;
        view = finder.findRequiredView(source, R.id.asd17, "field 'asd17'");
        target.asd17 = (CircleImageView) view;
        view = finder.findRequiredView(source, R.id.asd18, "field 'asd18'");
        target.asd18 = (CircleImageView) view;
        view = finder.findRequiredView(source, R.id.asd19, "field 'asd19'");
        target.asd19 = (CircleImageView) view;
        view = finder.findRequiredView(source, R.id.asd20, "field 'asd20'");
        target.asd20 = (CircleImageView) view;
        view = finder.findRequiredView(source, R.id.my_fabu22, "field 'myFabu22'");
        target.myFabu22 = (TextView) view;
        // Clicks here build a fresh Intent for XiugaiMimaActivity rather than reusing the
        // fragment's shared intent.
        view = finder.findRequiredView(source, R.id.xiuggaimima, "field 'xiuggaimima' and method 'onViewClicked'");
        target.xiuggaimima = (AutoRelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        target.huancun = (TextView) finder.findRequiredView(source, R.id.huancun, "field 'huancun'");
        // Clicks here start a cache-clearing thread only while the fragment's cancheck flag is
        // true.
        view = finder.findRequiredView(source, R.id.qingchu_huanchu, "field 'qingchuHuanchu' and method 'onViewClicked'");
        target.qingchuHuanchu = (AutoRelativeLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        target.textView10 = (TextView) finder.findRequiredView(source, R.id.textView10, "field 'textView10'");
        // Both checkboxes are bound without a click listener. The fragment attaches its own
        // OnCheckedChangeListener after restoring their saved states.
        view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
        target.checkBox = (CheckBox) view;
        view = finder.findRequiredView(source, R.id.textView11, "field 'textView11'");
        target.textView11 = (TextView) view;
        view = finder.findRequiredView(source, R.id.checkBox_tuisong, "field 'checkBoxTuisong'");
        target.checkBoxTuisong = (CheckBox) view;
        view = finder.findRequiredView(source, R.id.tuisong, "field 'tuisong'");
        target.tuisong = (AutoRelativeLayout) view;
        // Clicks here send a sign-out request, clear stored preferences and start LoginActivity.
        view = finder.findRequiredView(source, R.id.tuichu, "field 'tuichu' and method 'onViewClicked'");
        target.tuichu = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onViewClicked(p0);
                    }
                });
        // Opens ShimingRenzhengActivity using the shared intent.
        view = finder.findRequiredView(source, R.id.renzheng_ly, "field 'renzhengLy' and method 'onViewClicked'");
        target.renzhengLy = (AutoLinearLayout) view;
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
     * Sets each field that inject assigned back to null, in the same order. The click listeners
     * stay attached to the views themselves. Callbacks in the fragment test personName or
     * lianxiWomen for null so they skip work after this runs.
     */
    public static void reset(PersonCenterFragment target) {
        target.personPic = null;
        target.personName = null;
        target.vipDengji = null;
        target.vipLayout = null;
        target.myFabu = null;
        target.myFabuLayout = null;
        target.lianxiWomen = null;
        target.lianxiWomenLayout = null;
        target.shezhi = null;
        target.huiyuanjibie = null;
        target.daoqiriqi = null;
        target.myFabuHuoyuan = null;
        target.myFabuChuanyuan = null;
        target.myFabuChuanbojiaoyi = null;
        target.myFabuDangan = null;
        target.myFabuQiuzhi = null;
        target.myFabuZhaopin = null;
        target.myFabuMinglu = null;
        target.myFabuTousu = null;
        target.personHead = null;
        target.huiyuanZhuangtai = null;
        target.myFabuLianmeng = null;
        target.huiyuanZhuangtaiLayout = null;
        target.asd11 = null;
        target.asd12 = null;
        target.asd13 = null;
        target.asd14 = null;
        target.asd15 = null;
        target.asd16 = null;
        target.asd17 = null;
        target.asd18 = null;
        target.asd19 = null;
        target.asd20 = null;
        target.myFabu22 = null;
        target.xiuggaimima = null;
        target.huancun = null;
        target.qingchuHuanchu = null;
        target.textView10 = null;
        target.checkBox = null;
        target.textView11 = null;
        target.checkBoxTuisong = null;
        target.tuisong = null;
        target.tuichu = null;
        target.renzhengLy = null;
    }
}
