/*
 * Binds the seven views of NewZhuceActivity from the given source and wires the submit ImageView's
 * click to target.onViewClicked(). Each lookup is required, so a missing id fails at inject time,
 * naming the field.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class NewZhuceActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.NewZhuceActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.zhuce_goback, "field 'zhuceGoback'");
    target.zhuceGoback = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView7, "field 'textView7'");
    target.textView7 = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView8, "field 'textView8'");
    target.textView8 = (TextView) view;
    // This view is both assigned and given a click listener. target is final so the anonymous
    // listener can capture it, and every click calls onViewClicked with no arguments.
    view = finder.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onViewClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.radioButton, "field 'radioButton'");
    target.radioButton = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.radioButton2, "field 'radioButton2'");
    target.radioButton2 = (RadioButton) view;
    view = finder.findRequiredView(source, R.id.rg_zhuce, "field 'rgZhuce'");
    target.rgZhuce = (RadioGroup) view;
  }

  /**
   * Nulls every bound field. The click listener set on the button view is not removed here; it
   * stays on the view.
   */
  public static void reset(com.soldaren.activity.NewZhuceActivity target) {
    target.zhuceGoback = null;
    target.textView7 = null;
    target.textView8 = null;
    target.button = null;
    target.radioButton = null;
    target.radioButton2 = null;
    target.rgZhuce = null;
  }
}
