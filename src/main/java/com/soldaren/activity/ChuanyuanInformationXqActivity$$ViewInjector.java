/*
 * Binds each view of ChuanyuanInformationXqActivity's layout to the activity's matching field and
 * connects its two clickable views. inject looks up every view by resource id in source through
 * the finder, casts it to the field's type and stores it in target. The chakan and tvFubu views
 * also get click listeners that forward the clicked view to target.onViewClicked, which tells them
 * apart by id. reset sets every field that inject filled back to null. inject needs the whole
 * layout already present in source, because every lookup is a required one.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ChuanyuanInformationXqActivity$$ViewInjector
{
    /**
     * Every findRequiredView call throws when its id is absent, naming the quoted field in the
     * error, so the layout must contain all twenty ids before this runs.
     */
    public static void inject(final ButterKnife.Finder finder, final ChuanyuanInformationXqActivity target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.head_title, "field \'headTitle\'");
        // Each cast throws ClassCastException if the layout gives this id a different widget type
        // than the field declares.
        target.headTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.head_back, "field \'headBack\'");
        target.headBack = (ImageButton) view;
        view = finder.findRequiredView(source, R.id.head_background, "field \'headBackground\'");
        target.headBackground = (AutoRelativeLayout) view;
        view = finder.findRequiredView(source, R.id.chuanboxx_fabu_time, "field \'chuanboxxFabuTime\'");
        target.chuanboxxFabuTime = (TextView) view;
        view = finder.findRequiredView(source, R.id.liulan, "field \'liulan\'");
        target.liulan = (TextView) view;
        view = finder.findRequiredView(source, R.id.xx_mingcheng, "field \'xxMingcheng\'");
        target.xxMingcheng = (TextView) view;
        view = finder.findRequiredView(source, R.id.xx_kcqx, "field \'xxKcqx\'");
        target.xxKcqx = (TextView) view;
        view = finder.findRequiredView(source, R.id.xx_yxq, "field \'xxYxq\'");
        target.xxYxq = (TextView) view;
        view = finder.findRequiredView(source, R.id.xx_szd, "field \'xxSzd\'");
        target.xxSzd = (TextView) view;
        view = finder.findRequiredView(source, R.id.xx_ddd, "field \'xxDdd\'");
        target.xxDdd = (TextView) view;
        view = finder.findRequiredView(source, R.id.xx_hxlb, "field \'xxHxlb\'");
        target.xxHxlb = (TextView) view;
        view = finder.findRequiredView(source, R.id.xx_zl, "field \'xxZl\'");
        target.xxZl = (TextView) view;
        view = finder.findRequiredView(source, R.id.xx_zhonglei, "field \'xxZhonglei\'");
        target.xxZhonglei = (TextView) view;
        view = finder.findRequiredView(source, R.id.xx_lxr, "field \'xxLxr\'");
        target.xxLxr = (TextView) view;
        view = finder.findRequiredView(source, R.id.xx_lxfs, "field \'xxLxfs\'");
        target.xxLxfs = (TextView) view;
        view = finder.findRequiredView(source, R.id.faburen, "field \'faburen\'");
        target.faburen = (TextView) view;
        view = finder.findRequiredView(source, R.id.faburen_phone, "field \'faburenPhone\'");
        target.faburenPhone = (TextView) view;
        view = finder.findRequiredView(source, R.id.xx_bz, "field \'xxBz\'");
        target.xxBz = (TextView) view;
        // chakan is both stored and made clickable; its description names the field and the
        // handler so an error for a missing id points at both.
        view = finder.findRequiredView(source, R.id.chakan, "field \'chakan\' and method \'onViewClicked\'");
        target.chakan = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(
                            View p0
                    )
                    {
                        // Passing p0 through lets onViewClicked switch on the view's id to choose
                        // which screen to open.
                        target.onViewClicked(p0);
                    }
                }
        );
        // tvFubu gets the same kind of listener, so both clicks arrive at the single onViewClicked
        // method.
        view = finder.findRequiredView(source, R.id.tv_fubu, "field \'tvFubu\' and method \'onViewClicked\'");
        target.tvFubu = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears only the references inject stored; the click listeners stay on the views, and any
     * activity code that touches these fields afterwards throws NullPointerException until inject
     * runs again.
     */
    public static void reset(ChuanyuanInformationXqActivity target)
    {
        target.headTitle = null;
        target.headBack = null;
        target.headBackground = null;
        target.chuanboxxFabuTime = null;
        target.liulan = null;
        target.xxMingcheng = null;
        target.xxKcqx = null;
        target.xxYxq = null;
        target.xxSzd = null;
        target.xxDdd = null;
        target.xxHxlb = null;
        target.xxZl = null;
        target.xxZhonglei = null;
        target.xxLxr = null;
        target.xxLxfs = null;
        target.faburen = null;
        target.faburenPhone = null;
        target.xxBz = null;
        target.chakan = null;
        target.tvFubu = null;
    }
}
