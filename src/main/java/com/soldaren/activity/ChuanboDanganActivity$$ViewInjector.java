/*
 * Binds the two header TextViews of ChuanboDanganActivity by resource id, with ButterKnife's
 * findRequiredView failing if either view is absent; reset clears both references again.
 */
package com.soldaren.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.soldaren.R;

public class ChuanboDanganActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ChuanboDanganActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.head_sousuo, "field 'headSousuo'");
    target.headSousuo = (TextView) view;
    view = finder.findRequiredView(source, R.id.head_fabu, "field 'headFabu'");
    target.headFabu = (TextView) view;
  }

  public static void reset(ChuanboDanganActivity target) {
    target.headSousuo = null;
    target.headFabu = null;
  }
}
