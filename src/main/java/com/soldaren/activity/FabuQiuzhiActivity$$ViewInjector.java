/*
 * Binds the job-seeking form's views to FabuQiuzhiActivity's fields and wires its two clickable
 * views to onViewClicked. inject must run after the layout is set, because each lookup goes
 * through the finder against source. reset later clears the same fields, so the activity stops
 * holding the views.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.soldaren.view.CircleImageView;
import com.zhy.autolayout.AutoLinearLayout;

public class FabuQiuzhiActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails with an error built from the description string when the id
   * is absent from source, so every id listed here must exist in the layout. The cast to the
   * field's type also fails if a view of another class sits under the same id.
   */
  public static void inject(ButterKnife.Finder finder, final FabuQiuzhiActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.qiuzhi_pic, "field 'qiuzhiPic'");
    target.qiuzhiPic = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.chuanyuan_chang_pic_layout, "field 'chuanyuanChangPicLayout' and method 'onViewClicked'");
    target.chuanyuanChangPicLayout = (AutoLinearLayout) view;
    // The clicked view is passed through so that onViewClicked can tell the photo row from the
    // release button by id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_biaoti, "field 'etBiaoti'");
    target.etBiaoti = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_yonghuming, "field 'etYonghuming'");
    target.etYonghuming = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_nianling, "field 'etNianling'");
    target.etNianling = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_lianxiren, "field 'etLianxiren'");
    target.etLianxiren = (EditText) view;
    view = finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
    target.textView3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_zhiwei, "field 'etZhiwei'");
    target.etZhiwei = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_dianhua, "field 'etDianhua'");
    target.etDianhua = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_gongzuojingyan, "field 'etGongzuojingyan'");
    target.etGongzuojingyan = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_xinzi, "field 'etXinzi'");
    target.etXinzi = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_beizhu, "field 'etBeizhu'");
    target.etBeizhu = (EditText) view;
    // The release button shares the photo row's handler, so both listeners forward to one method
    // that switches on the view id.
    view = finder.findRequiredView(source, R.id.but_release, "field 'butRelease' and method 'onViewClicked'");
    target.butRelease = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
  }

  /**
   * Nulls every field that inject set. The click listeners stay attached to the views themselves,
   * because only the field references are cleared.
   */
  public static void reset(FabuQiuzhiActivity target) {
    target.qiuzhiPic = null;
    target.chuanyuanChangPicLayout = null;
    target.etBiaoti = null;
    target.etYonghuming = null;
    target.etNianling = null;
    target.etLianxiren = null;
    target.textView3 = null;
    target.etZhiwei = null;
    target.etDianhua = null;
    target.etGongzuojingyan = null;
    target.etXinzi = null;
    target.etBeizhu = null;
    target.butRelease = null;
  }
}
