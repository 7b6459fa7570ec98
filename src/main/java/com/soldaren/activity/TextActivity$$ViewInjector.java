/*
 * Binds TextActivity's RecyclerView and its pull-to-refresh frame into the activity's fields, and
 * reset clears both again.
 */
package com.soldaren.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.soldaren.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class TextActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TextActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rw, "field 'rw'");
    target.rw = (RecyclerView) view;
    // The layout id is ptr_fresh but the field is ptr_frameLayout, as the failure description
    // shows.
    view = finder.findRequiredView(source, R.id.ptr_fresh, "field 'ptr_frameLayout'");
    target.ptr_frameLayout = (PtrFrameLayout) view;
  }

  public static void reset(TextActivity target) {
    target.rw = null;
    target.ptr_frameLayout = null;
  }
}
