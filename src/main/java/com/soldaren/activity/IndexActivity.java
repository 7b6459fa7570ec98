/*
 * Hosts the app's four main pages in a view pager driven by a bottom radio group, and runs startup
 * chores. onCreate injects the views, builds the pager, attaches the pager and group listeners
 * through initData, starts a version check and registers a broadcast receiver that onDestroy
 * unregisters. onPageSelected and onCheckedChanged map the same four indices to the same four
 * buttons, so swiping and tapping stay in step. The lifecycle callbacks report page start and end
 * to the analytics agent and keep the static isForeground flag current, and a second back press
 * within two seconds ends the app.
 */
package com.soldaren.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.adapter.MyFragmentPagerAdapter;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.StringBean;
import com.soldaren.fragment.FaBuFragment;
import com.soldaren.fragment.IndexFragment;
import com.soldaren.fragment.InfoFragment;
import com.soldaren.fragment.PersonCenterFragment;
import com.soldaren.tools.LocalBroadcastManager;
import com.soldaren.utils.ExampleUtil;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.VersionUtils;
import com.soldaren.view.IfoDialog;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class IndexActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {
    /**
     * Page name reported to the analytics agent in onResume and onPause. Both calls use the same
     * string so that the start and the end pair up.
     */
    private final String mPageName = "IndexActivity";
    @InjectView(R.id.activity_index_radioGroup)
    RadioGroup activityIndexRadioGroup;
    @InjectView(R.id.activity_index_viewPager)
    ViewPager activityIndexViewPager;
    private ArrayList<Fragment> fragmentList;
    /**
     * Time of the last back press that showed the exit prompt. Starting at 0 makes the first press
     * always show it.
     */
    private long exitTime = 0; // 显示退出
    private IfoDialog ifoDialog;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        ButterKnife.inject(this);
        // Set before the analytics calls below, which take it as their context.
        mContext = this;
        MobclickAgent.setDebugMode(true);
        // Turns off automatic activity duration tracking, because this screen reports itself
        // through onPageStart and onPageEnd.
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.setScenarioType(mContext, MobclickAgent.EScenarioType.E_UM_NORMAL);
        // The adapter must exist before initData attaches the page listener.
        initViewPager();
        initData();
        initListener();
        ifoDialog = new IfoDialog();
        postHttp();
        registerMessageReceiver();
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        activityIndexViewPager.setOnPageChangeListener(IndexActivity.this);
        activityIndexRadioGroup.setOnCheckedChangeListener(this);
    }

    public void initViewPager() {
        IndexFragment homeFragment = new IndexFragment();
        FaBuFragment faBuFragment = new FaBuFragment();
        InfoFragment infoFragment = new InfoFragment();
        PersonCenterFragment personCenterFragment = new PersonCenterFragment();
        // The list order fixes each fragment's page index, which onPageSelected and
        // onCheckedChanged hardcode as 0 to 3.
        fragmentList = new ArrayList<>();
        fragmentList.add(homeFragment);
        fragmentList.add(faBuFragment);
        fragmentList.add(infoFragment);
        fragmentList.add(personCenterFragment);
        activityIndexViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        activityIndexViewPager.setCurrentItem(0);
        // A limit of 4 with four pages keeps every fragment alive, so switching tabs does not
        // recreate them.
        activityIndexViewPager.setOffscreenPageLimit(4);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Sends type "a" with the user's token and id. Errors are ignored, so the check does nothing
     * when the request fails.
     */
    private void postHttp() {
        OkHttpUtils.post()
                .url("https://api.example/home/Index/version")
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("type", "a")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sssss", response);
                        StringBean sb = JSON.parseObject(response, StringBean.class);
                        // The code is compared as the string "1", and a null sb or any other code
                        // skips the check.
                        if (sb != null && "1".equals(sb.getCode())) {
                            String s = sb.getData();
                            // The strings are compared for equality, not order: a server value of
                            // "1.2" against a local "1.3" also shows the dialog.
                            if (!s.equals(VersionUtils.getLocalVersionName(getApplicationContext()))) {
                                ifoDialog.show(getSupportFragmentManager(), "有版本更新了!\n请到市场更新");
                            }
                        }
                    }
                });
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the radio group in step when the user swipes, and positions beyond 3 leave the
        // selection as it is.
        switch (position) {
            case 0:
                activityIndexRadioGroup.check(R.id.activity_index_main);
                break;
            case 1:
                activityIndexRadioGroup.check(R.id.activity_index_publish);
                break;
            case 2:
                activityIndexRadioGroup.check(R.id.activity_index_info);
                break;
            case 3:
                activityIndexRadioGroup.check(R.id.activity_index_mine);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The reverse of onPageSelected: each button id maps to the index its page has in
        // fragmentList, and the pager scrolls there smoothly.
        switch (checkedId) {
            case R.id.activity_index_main:
                activityIndexViewPager.setCurrentItem(0, true);
                break;
            case R.id.activity_index_publish:
                activityIndexViewPager.setCurrentItem(1, true);
                break;
            case R.id.activity_index_info:
                activityIndexViewPager.setCurrentItem(2, true);
                break;
            case R.id.activity_index_mine:
                activityIndexViewPager.setCurrentItem(3, true);
                break;
        }
    }

    @Override
    public void onResume() {
        // isForeground is public and static, so other code can read whether this screen is
        // visible. It is set before super.onResume.
        isForeground = true;
        super.onResume();
        MobclickAgent.onPageStart(mPageName);
        MobclickAgent.onResume(mContext);
    }

    @Override
    public void onPause() {
        isForeground = false;
        super.onPause();
        MobclickAgent.onPageEnd(mPageName);
        MobclickAgent.onPause(mContext);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // For example, a press at t=10000 ms shows the prompt and stores 10000. A press at
            // 11500 ms gives 1500, not over 2000, so the app exits, while a press at 12500 ms
            // would prompt again.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                // finishAll runs and the analytics agent is told before the process is killed,
                // since nothing after killProcess runs.
                finishAll();
                MobclickAgent.onKillProcess(mContext);
                int pid = android.os.Process.myPid();
                android.os.Process.killProcess(pid);
            }
            // Consumes the back key so the default finish does not run, while other keys fall
            // through to super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private MessageReceiver mMessageReceiver;
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    private Context mContext;
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    /**
     * Written only by this activity's onResume and onPause.
     */
    public static boolean isForeground = false;

    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // Only MESSAGE_RECEIVED_ACTION is matched, and registration goes through the local
        // broadcast manager, which is undone in onDestroy.
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Builds "message : <text>" and, when extras are non-empty, a second "extras :
                // <text>" line, then hands the result to setCostomMsg. Any exception along the way
                // is swallowed.
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
                    }
                    setCostomMsg(showMsg.toString());

                }
            } catch (Exception e) {
            }
        }
    }

    private void setCostomMsg(String msg) {

        // The message is only logged, and nothing is displayed.
        Log.e("asdasdasdasdasdasdbvbbb", msg);


    }


}
