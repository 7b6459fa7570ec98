/*
 * Binds CrewHuntFragment's six EditText fields and its release button to views found by id in
 * source. Each one goes through findRequiredView, whose description string names the field. The
 * button also gets a click listener that calls the target's onViewClicked. reset sets all seven
 * fields back to null but does not remove that listener.
 */
package com.soldaren.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.soldaren.R;

public class CrewHuntFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CrewHuntFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
        target.etName = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_title, "field 'etTitle'");
        target.etTitle = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_phone_name, "field 'etPhoneName'");
        target.etPhoneName = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_gnagwei, "field 'etGnagwei'");
        target.etGnagwei = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = (EditText) view;
        view = finder.findRequiredView(source, R.id.et_zhize_miaoshu, "field 'etZhizeMiaoshu'");
        target.etZhizeMiaoshu = (EditText) view;
        // This description names both the field and the bound method, because this view supplies
        // the field and also triggers the click handler.
        view = finder.findRequiredView(source, R.id.but_release, "field 'butRelease' and method 'onViewClicked'");
        target.butRelease = (Button) view;
        // The anonymous listener captures the final target, so a click always goes to the fragment
        // instance that was injected.
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    target.onViewClicked();
                }
            });
    }

    public static void reset(CrewHuntFragment target) {
        target.etName = null;
        target.etTitle = null;
        target.etPhoneName = null;
        target.etGnagwei = null;
        target.etPhone = null;
        target.etZhizeMiaoshu = null;
        target.butRelease = null;
    }
}
