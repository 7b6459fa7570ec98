/*
 * Binds IndexActivity's radio group and view pager from their layout ids through the ButterKnife
 * finder, and reset clears both fields to null. The ids must resolve to those exact widget types,
 * or the casts fail.
 */
package com.soldaren.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.soldaren.R;

public class IndexActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final IndexActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.activity_index_radioGroup, "field 'activityIndexRadioGroup'");
        target.activityIndexRadioGroup = (RadioGroup) view;
        view = finder.findRequiredView(source, R.id.activity_index_viewPager, "field 'activityIndexViewPager'");
        target.activityIndexViewPager = (ViewPager) view;
    }

    public static void reset(IndexActivity target) {
        target.activityIndexRadioGroup = null;
        target.activityIndexViewPager = null;
    }
}
