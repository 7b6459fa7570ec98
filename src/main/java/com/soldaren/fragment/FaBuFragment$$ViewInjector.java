/*
 * Binds the ten TextViews of FaBuFragment from a source view and routes clicks on seven of them to
 * onViewClicked(View), which switches on the clicked view's id. inject must run after the layout
 * is inflated, because every id is looked up in source. reset clears the same ten fields so the
 * fragment keeps no views after its view is destroyed. FaBuFragment calls inject in onCreateView
 * and reaches reset through ButterKnife.reset in onDestroyView.
 */
package com.soldaren.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class FaBuFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FaBuFragment target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source, and the quoted text names the field
    // and method in that error; these first three views only show text and get no listener.
    view = finder.findRequiredView(source, R.id.fabu_day, "field 'fabuDay'");
    target.fabuDay = (TextView) view;
    view = finder.findRequiredView(source, R.id.fabu_week, "field 'fabuWeek'");
    target.fabuWeek = (TextView) view;
    view = finder.findRequiredView(source, R.id.fabu_year, "field 'fabuYear'");
    target.fabuYear = (TextView) view;
    // From here on each view is both stored in a field and given a listener; all seven listeners
    // pass the clicked view so one handler serves them.
    view = finder.findRequiredView(source, R.id.fabu_chuanbojiaoyi, "field 'fabuChuanbojiaoyi' and method 'onViewClicked'");
    target.fabuChuanbojiaoyi = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fabu_chuanyuanxinxi, "field 'fabuChuanyuanxinxi' and method 'onViewClicked'");
    target.fabuChuanyuanxinxi = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fabu_huoyuanxinxi, "field 'fabuHuoyuanxinxi' and method 'onViewClicked'");
    target.fabuHuoyuanxinxi = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fabu_chuanbodangan, "field 'fabuChuanbodangan' and method 'onViewClicked'");
    target.fabuChuanbodangan = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fabu_zhaopinqiuzhi, "field 'fabuZhaopinqiuzhi' and method 'onViewClicked'");
    target.fabuZhaopinqiuzhi = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fabu_wuliuminglu, "field 'fabuWuliuminglu' and method 'onViewClicked'");
    target.fabuWuliuminglu = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.fabu_chuanbotoushu, "field 'fabuChuanbotoushu' and method 'onViewClicked'");
    target.fabuChuanbotoushu = (TextView) view;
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
   * Nulls exactly the fields set by inject; the click listeners are not removed here.
   */
  public static void reset(FaBuFragment target) {
    target.fabuDay = null;
    target.fabuWeek = null;
    target.fabuYear = null;
    target.fabuChuanbojiaoyi = null;
    target.fabuChuanyuanxinxi = null;
    target.fabuHuoyuanxinxi = null;
    target.fabuChuanbodangan = null;
    target.fabuZhaopinqiuzhi = null;
    target.fabuWuliuminglu = null;
    target.fabuChuanbotoushu = null;
  }
}
