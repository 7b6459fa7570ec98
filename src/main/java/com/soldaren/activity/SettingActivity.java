/*
 * Settings screen with three rows: one opens MyReleaseActivity, one opens XiugaiMimaActivity and
 * one clears the app cache through CacheDataManager. onCreate sets the layout, binds views with
 * ButterKnife and sets the title. Row clicks reach onViewClicked through those bindings.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.tools.CacheDataManager;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class SettingActivity extends BaseActivity implements View.OnClickListener {


    @InjectView(R.id.lv_about_us)
    AutoLinearLayout lvAboutUs;
    @InjectView(R.id.lv_update_pss)
    AutoLinearLayout lvUpdatePss;
    @InjectView(R.id.lv_clean)
    AutoLinearLayout lvClean;

    @InjectView(R.id.head_title)
    TextView headTitle;
    @InjectView(R.id.head_back)
    ImageButton headBack;
    @InjectView(R.id.head_background)
    AutoRelativeLayout headBackground;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.inject(this);
        setTitle("设置");

        postOut();
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        lvAboutUs.setOnClickListener(this);
        lvUpdatePss.setOnClickListener(this);
        lvClean.setOnClickListener(this);

    }


    @OnClick({R.id.lv_about_us, R.id.lv_update_pss, R.id.lv_clean})
    public void onViewClicked(View view) {
        // Each navigation case builds its own Intent; the cache case needs none and stays on this
        // screen without showing any feedback.
        Intent intent;
        switch (view.getId()) {
            //关于我们
            case R.id.lv_about_us:
                intent = new Intent(this,MyReleaseActivity.class);
                startActivity(intent);
                break;
            //修改密码
            case R.id.lv_update_pss:
                intent = new Intent(this, XiugaiMimaActivity.class);
                startActivity(intent);
                break;
            //清除缓存
            case R.id.lv_clean:
                // Clearing runs here on the calling thread, unlike ShezhiActivity, which clears on
                // a separate thread and reports back through a Handler.
                CacheDataManager.clearAllCache(getApplicationContext());
                break;
        }
    }

    /**
     * Required by View.OnClickListener; its body is empty, so any click delivered here has no
     * effect.
     */
    @Override
    public void onClick(View v) {

    }
}
