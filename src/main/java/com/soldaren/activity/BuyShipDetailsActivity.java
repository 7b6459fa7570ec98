/*
 * Screen that sets its layout and title, calls initData and initListener, both overridden here
 * with empty bodies, and then calls the inherited postOut.
 */
package com.soldaren.activity;

import android.os.Bundle;

import com.soldaren.R;
import com.soldaren.base.BaseActivity;

public class BuyShipDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_ship_details);
        setTitle("船舶求购详情");
        initData();
        initListener();

        postOut();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

}
