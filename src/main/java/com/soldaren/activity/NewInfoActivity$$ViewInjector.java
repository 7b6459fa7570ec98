/*
 * Binds the four news-detail views of NewInfoActivity from the given source, and nulls them again
 * on reset. Each lookup is required, so a layout missing any of these ids fails at inject time,
 * with the quoted field name in the error.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class NewInfoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.soldaren.activity.NewInfoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.news_tite, "field 'newsTite'");
    target.newsTite = (TextView) view;
    view = finder.findRequiredView(source, R.id.news_pic, "field 'newsPic'");
    target.newsPic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.news_info, "field 'newsInfo'");
    target.newsInfo = (TextView) view;
    view = finder.findRequiredView(source, R.id.news_data, "field 'newsData'");
    target.newsData = (TextView) view;
  }

  /**
   * Clears every field that inject set, so the activity stops holding its views; any use of those
   * fields after this throws a NullPointerException.
   */
  public static void reset(com.soldaren.activity.NewInfoActivity target) {
    target.newsTite = null;
    target.newsPic = null;
    target.newsInfo = null;
    target.newsData = null;
  }
}
