/*
 * Binds the job screen's tab strip and pager from the layout by id into the activity's two fields,
 * and reset clears both. A missing id or a view of another type makes inject fail.
 */
package com.soldaren.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.soldaren.R;

public class JobHuntingActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, JobHuntingActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tl_zhaopin_qiuzhi, "field 'tlZhaopinQiuzhi'");
        target.tlZhaopinQiuzhi = (TabLayout) view;
        view = finder.findRequiredView(source, R.id.vp_zhaopin_qiuzhi, "field 'vpZhaopinQiuzhi'");
        target.vpZhaopinQiuzhi = (ViewPager) view;
    }

    public static void reset(JobHuntingActivity target) {
        target.tlZhaopinQiuzhi = null;
        target.vpZhaopinQiuzhi = null;
    }
}
