/*
 * Activity that only supplies empty initData and initListener hooks for BaseActivity.
 */
package com.soldaren.activity;

import com.soldaren.base.BaseActivity;

public class PersonHuoyuanActivity extends BaseActivity{
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
