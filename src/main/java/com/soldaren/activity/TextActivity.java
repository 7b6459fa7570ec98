/*
 * Hosts a RecyclerView inside a pull-to-refresh frame that uses the library's classic header, and
 * registers itself as the frame's refresh handler. A refresh is allowed at any time and completes
 * as soon as it begins, so the header appears and closes again without any data being loaded.
 */
package com.soldaren.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.soldaren.R;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class TextActivity extends Activity implements PtrHandler {
    @InjectView(R.id.rw)
    RecyclerView rw;
    @InjectView(R.id.ptr_fresh)
    PtrFrameLayout ptr_frameLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_activity);
        ButterKnife.inject(this);
        init();
        // The handler is registered after init has configured the header and timings.
        ptr_frameLayout.setPtrHandler(this);
    }
    private void init() {
        PtrClassicDefaultHeader header = new PtrClassicDefaultHeader(this);
        ptr_frameLayout.setHeaderView(header);
        // The header is also added as a UI handler so that it reacts to pull and refresh state
        // changes.
        ptr_frameLayout.addPtrUIHandler(header);
        ptr_frameLayout.setResistance(3.0f);
        // A refresh starts only when the header is pulled beyond 1.1 times its own height.
        ptr_frameLayout.setRatioOfHeaderHeightToRefresh(1.1f);
        ptr_frameLayout.setDurationToClose(200);
        ptr_frameLayout.setDurationToCloseHeader(1000);
        // With false, the refresh starts when the finger is released rather than when the
        // threshold is crossed during the pull.
        ptr_frameLayout.setPullToRefresh(false);
        ptr_frameLayout.setKeepHeaderWhenRefresh(true);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Returning true allows a pull whatever the scroll position of the RecyclerView.
        return true;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
          // Ends the refresh at once, so the header just closes over the durations set in init.
          ptr_frameLayout.refreshComplete();
    }
}
