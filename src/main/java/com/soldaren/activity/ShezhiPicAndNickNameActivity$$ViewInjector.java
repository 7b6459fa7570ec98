/*
 * Finds the three views of ShezhiPicAndNickNameActivity in the given source by id, stores them in
 * the activity's fields and sends clicks on each of them to the one onViewClicked(View) handler,
 * which tells them apart by id. inject has to run after the activity's layout is set so the ids
 * can be found, and reset nulls the fields so the activity stops holding the views.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class ShezhiPicAndNickNameActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ShezhiPicAndNickNameActivity target, Object source) {
    View view;
    // The quoted description is the text used in the error if the id is not present in the source.
    view = finder.findRequiredView(source, R.id.shezhi_pic, "field 'shezhiPic' and method 'onViewClicked'");
    target.shezhiPic = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          // The clicked view is passed on so the handler can switch on its id.
          target.onViewClicked(p0);
        }
      });
    // The text field gets the same listener, though the handler's branch for its id does nothing.
    view = finder.findRequiredView(source, R.id.zhuce_input_pwd, "field 'zhuceInputPwd' and method 'onViewClicked'");
    target.zhuceInputPwd = (EditText) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = (ImageView) view;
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

  public static void reset(ShezhiPicAndNickNameActivity target) {
    target.shezhiPic = null;
    target.zhuceInputPwd = null;
    target.nextStep = null;
  }
}
