/*
 * Recruitment-detail screen whose listener and data hooks are empty, so it adds nothing to
 * BaseActivity.
 */
package com.soldaren.activity;

import com.soldaren.base.BaseActivity;

/**
 * 招聘的详情
 */
public class ZhaopinXqActivity extends BaseActivity {

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
