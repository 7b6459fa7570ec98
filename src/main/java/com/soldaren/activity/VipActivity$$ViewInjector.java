/*
 * Binds the views of VipActivity. inject looks up each of the eleven views by id in the given
 * source, casts it to the type of the matching field (for example CircleImageView, SeekBar or
 * NoScrollGridView) and stores it. reset sets the same eleven fields back to null, so the activity
 * drops its references to them.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.soldaren.utils.NoScrollGridView;
import com.soldaren.view.CircleImageView;
import com.zhy.autolayout.AutoLinearLayout;

public class VipActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final VipActivity target, Object source) {
    View view;
    // findRequiredView throws when an id is missing from the layout and names the quoted field in
    // its message, so all eleven views must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.vip_shenmdengji_pic, "field 'vipShenmdengjiPic'");
    target.vipShenmdengjiPic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.min_logo, "field 'minLogo'");
    target.minLogo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.vip_shenmedengji, "field 'vipShenmedengji'");
    target.vipShenmedengji = (TextView) view;
    view = finder.findRequiredView(source, R.id.revel_ly, "field 'revelLy'");
    target.revelLy = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.person_pic, "field 'personPic'");
    target.personPic = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.person_name, "field 'personName'");
    target.personName = (TextView) view;
    view = finder.findRequiredView(source, R.id.pic_layout, "field 'picLayout'");
    target.picLayout = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.pb, "field 'pb'");
    target.pb = (SeekBar) view;
    view = finder.findRequiredView(source, R.id.pbtext_l, "field 'pbtextL'");
    target.pbtextL = (TextView) view;
    view = finder.findRequiredView(source, R.id.pb_text_right, "field 'pbTextRight'");
    target.pbTextRight = (TextView) view;
    // The grid is cast to the project's NoScrollGridView, so the layout must declare that class
    // for this id or the cast fails.
    view = finder.findRequiredView(source, R.id.vip_gridview, "field 'vipGridview'");
    target.vipGridview = (NoScrollGridView) view;
  }

  public static void reset(VipActivity target) {
    target.vipShenmdengjiPic = null;
    target.minLogo = null;
    target.vipShenmedengji = null;
    target.revelLy = null;
    target.personPic = null;
    target.personName = null;
    target.picLayout = null;
    target.pb = null;
    target.pbtextL = null;
    target.pbTextRight = null;
    target.vipGridview = null;
  }
}
