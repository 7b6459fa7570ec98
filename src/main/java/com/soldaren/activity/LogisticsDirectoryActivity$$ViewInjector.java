/*
 * Binds the seven fields of the logistics directory form and routes clicks on the release button
 * to the activity's onViewClicked; reset clears the fields in the same order.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.soldaren.R;

public class LogisticsDirectoryActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.LogisticsDirectoryActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_gongsi_mingcheng, "field 'etGongsiMingcheng'");
    target.etGongsiMingcheng = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_suozai_city, "field 'etSuozaiCity'");
    target.etSuozaiCity = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_lianxiren_name, "field 'etLianxirenName'");
    target.etLianxirenName = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_lianxi_dianhua, "field 'etLianxiDianhua'");
    target.etLianxiDianhua = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_lianxi_qq, "field 'etLianxiQq'");
    target.etLianxiQq = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_lianxi_beizhu, "field 'etLianxiBeizhu'");
    target.etLianxiBeizhu = (EditText) view;
    view = finder.findRequiredView(source, R.id.but_release, "field 'butRelease' and method 'onViewClicked'");
    target.butRelease = (Button) view;
    // The anonymous listener captures target, which is why the parameter is final; the clicked
    // view p0 is ignored because onViewClicked takes no arguments.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  /**
   * Only the fields are nulled; the click listener set in inject stays on the button and still
   * holds the activity.
   */
  public static void reset(com.soldaren.activity.LogisticsDirectoryActivity target) {
    target.etGongsiMingcheng = null;
    target.etSuozaiCity = null;
    target.etLianxirenName = null;
    target.etLianxiDianhua = null;
    target.etLianxiQq = null;
    target.etLianxiBeizhu = null;
    target.butRelease = null;
  }
}
