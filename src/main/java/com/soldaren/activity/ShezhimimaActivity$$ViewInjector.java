/*
 * Finds ShezhiMimaActivity's password field and next button in the source by id and calls the
 * no-argument onViewClicked when the button is tapped. The field gets no listener. reset nulls
 * both fields.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class ShezhimimaActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ShezhimimaActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zhuce_input_pwd, "field 'zhuceInputPwd'");
    target.zhuceInputPwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onViewClicked();
        }
      });
  }

  public static void reset(ShezhimimaActivity target) {
    target.zhuceInputPwd = null;
    target.nextStep = null;
  }
}
