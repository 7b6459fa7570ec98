/*
 * Binds the views of QiuZhiFragment's inflated layout to its fields and sends clicks on two of
 * them to the fragment's single click handler. inject must run after the layout exists, because
 * each lookup is required and fails when its id is absent. reset is its counterpart and clears the
 * same eleven fields once the view is gone.
 */
package com.soldaren.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.soldaren.R;

public class QiuZhiFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soldaren.fragment.QiuZhiFragment target, Object source) {
    View view;
    // The description string goes into the error ButterKnife raises when the id cannot be found,
    // so a broken binding names the field and method involved.
    view = finder.findRequiredView(source, R.id.qiuzhi_pic, "field 'qiuzhiPic' and method 'onViewClicked'");
    target.qiuzhiPic = (com.soldaren.view.CircleImageView) view;
    // The picture and the release button share one listener target, and onViewClicked tells them
    // apart by view id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_yonghuming, "field 'etYonghuming'");
    target.etYonghuming = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.et_nianling, "field 'etNianling'");
    target.etNianling = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.et_lianxiren, "field 'etLianxiren'");
    target.etLianxiren = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.et_zhiwei, "field 'etZhiwei'");
    target.etZhiwei = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.et_dianhua, "field 'etDianhua'");
    target.etDianhua = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.et_gongzuojingyan, "field 'etGongzuojingyan'");
    target.etGongzuojingyan = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.et_xinzi, "field 'etXinzi'");
    target.etXinzi = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.et_biaoti, "field 'etBiaoti'");
    target.etBiaoti = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.et_beizhu, "field 'etBeizhu'");
    target.etBeizhu = (android.widget.EditText) view;
    // The release button is cast to Button, so the layout must use a Button (or subclass) for this
    // id or the cast fails at inject time.
    view = finder.findRequiredView(source, R.id.but_release, "field 'butRelease' and method 'onViewClicked'");
    target.butRelease = (android.widget.Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls every field that inject set, so the fragment keeps no references into a destroyed view
   * hierarchy; the next inject fills them again.
   */
  public static void reset(com.soldaren.fragment.QiuZhiFragment target) {
    target.qiuzhiPic = null;
    target.etYonghuming = null;
    target.etNianling = null;
    target.etLianxiren = null;
    target.etZhiwei = null;
    target.etDianhua = null;
    target.etGongzuojingyan = null;
    target.etXinzi = null;
    target.etBiaoti = null;
    target.etBeizhu = null;
    target.butRelease = null;
  }
}
