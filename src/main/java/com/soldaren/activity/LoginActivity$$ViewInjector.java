/*
 * Copies seven views from a layout source into LoginActivity's package-visible fields, casting
 * each to its declared type, and nulls them again on reset. inject needs the views to exist
 * already, since every id goes through findRequiredView and a missing one fails instead of leaving
 * a null field.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.zhy.autolayout.AutoLinearLayout;

public class LoginActivity$$ViewInjector {
  /**
   * Each lookup passes a description of its field so a failure names it; a cast fails with
   * ClassCastException if the id points to a different widget type.
   */
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.LoginActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login, "field 'login'");
    target.login = (TextView) view;
    view = finder.findRequiredView(source, R.id.login_view, "field 'loginView'");
    target.loginView = view;
    view = finder.findRequiredView(source, R.id.register, "field 'register'");
    target.register = (TextView) view;
    view = finder.findRequiredView(source, R.id.register_view, "field 'registerView'");
    target.registerView = view;
    view = finder.findRequiredView(source, R.id.denglu_ly, "field 'dengluLy'");
    target.dengluLy = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.zhuce_ly, "field 'zhuceLy'");
    target.zhuceLy = (AutoLinearLayout) view;
    view = finder.findRequiredView(source, R.id.next_step, "field 'nextStep'");
    target.nextStep = (ImageView) view;
  }

  public static void reset(com.soldaren.activity.LoginActivity target) {
    target.login = null;
    target.loginView = null;
    target.register = null;
    target.registerView = null;
    target.dengluLy = null;
    target.zhuceLy = null;
    target.nextStep = null;
  }
}
