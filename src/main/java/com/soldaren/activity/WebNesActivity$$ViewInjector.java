/*
 * Binds the WebView of WebNesActivity by id in the given source on inject and clears that field on
 * reset.
 */
package com.soldaren.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class WebNesActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WebNesActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web, "field 'web'");
    target.web = (WebView) view;
  }

  public static void reset(WebNesActivity target) {
    target.web = null;
  }
}
