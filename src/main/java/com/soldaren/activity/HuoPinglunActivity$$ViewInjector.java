/*
 * Binds the views of the comment-list screen to HuoPinglunActivity's fields and clears them again.
 * inject looks up each of ten IDs in the given source through the ButterKnife finder and casts
 * each view to its field's type. reset sets the same ten fields back to null. inject can only
 * succeed once the layout holding these IDs is in place, so it runs after setContentView, as
 * HuoPinglunActivity does through ButterKnife.inject.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class HuoPinglunActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HuoPinglunActivity target, Object source) {
    View view;
    // findRequiredView fails when the ID is absent, and the quoted text names the field in that
    // failure, so a layout that drops any of these IDs breaks injection rather than leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.head_title, "field 'headTitle'");
    target.headTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.head_back, "field 'headBack'");
    target.headBack = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.head_background, "field 'headBackground'");
    target.headBackground = (AutoRelativeLayout) view;
    view = finder.findRequiredView(source, R.id.pinglun_all, "field 'pinglunAll'");
    target.pinglunAll = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.pinglun_hao, "field 'pinglunHao'");
    target.pinglunHao = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.pinglun_zhong, "field 'pinglunZhong'");
    target.pinglunZhong = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.pinglun_cha, "field 'pinglunCha'");
    target.pinglunCha = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.pinglun_group, "field 'pinglunGroup'");
    target.pinglunGroup = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.listview_pinglun, "field 'listviewPinglun'");
    target.listviewPinglun = (ListView) view;
    view = finder.findRequiredView(source, R.id.head_right, "field 'headRight'");
    target.headRight = (TextView) view;
  }

  public static void reset(HuoPinglunActivity target) {
    target.headTitle = null;
    target.headBack = null;
    target.headBackground = null;
    target.pinglunAll = null;
    target.pinglunHao = null;
    target.pinglunZhong = null;
    target.pinglunCha = null;
    target.pinglunGroup = null;
    target.listviewPinglun = null;
    target.headRight = null;
  }
}
