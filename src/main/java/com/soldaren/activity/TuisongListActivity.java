/*
 * Lists the user's push messages and controls whether push delivery is on. onCreate binds the
 * views, attaches the adapter to a shared list, restores the switch from the stored setting and
 * fetches the messages. A pull-to-refresh repeats the same unpaged request. Tapping a message
 * opens one of three detail screens chosen by its type. Toggling the switch saves the setting and
 * also stops or resumes JPush.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.adapter.TuisongAdapter;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.TuisongListBean;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TuisongListActivity extends BaseActivity implements SwipeRefreshLayout
        .OnRefreshListener, AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener {

    @InjectView(R.id.listview)
    ListView listview;
    @InjectView(R.id.shuaxin_sw)
    SwipeRefreshLayout shuaxinSw;
    @InjectView(R.id.head_title)
    TextView headTitle;
    /**
     * Backing list handed to the adapter. postHttp clears and refills it in place, and onItemClick
     * reads rows from it by position.
     */
    private List<TuisongListBean.Data> list;
    private TuisongAdapter adapter;
    @InjectView(R.id.kaiguan)
    Switch kaiguan;
    @InjectView(R.id.head_background)
    AutoRelativeLayout headBackground;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noload_listview);
        ButterKnife.inject(this);
        setTitle("推送消息");
        list = new ArrayList<>();
        adapter = new TuisongAdapter(this, list);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        shuaxinSw.setOnRefreshListener(this);
        Log.e("rrrrrrrrr", SPUtils.getTuisong(getApplicationContext()) + "");
        // The saved state is applied before the listener is attached, so restoring it does not
        // fire onCheckedChanged and call into JPush.
        kaiguan.setChecked(SPUtils.getTuisong(getApplicationContext()));
        kaiguan.setOnCheckedChangeListener(this);
        postHttp();
        postOut();
    }

    @Override
    public void onRefresh() {
        postHttp();
    }

    //网络访问
    private void postHttp() {
        show();
        OkHttpUtils.post()
                .url("https://hdsy.example/home/Index/pushMessage")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Stop the refresh spinner on failure too, or a failed pull would leave it
                        // spinning.
                        shuaxinSw.setRefreshing(false);
                        loadSuccess();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadSuccess();
                        TuisongListBean bean = JSON.parseObject(response, TuisongListBean
                                .class);
                        // Code 1 means success. The list is replaced only when data is present, so
                        // a success without data keeps the current rows. Any other code shows the
                        // server's message instead.
                        if (bean.getCode().equals("1")) {
                            loadSuccess();
                            if (bean.getData() != null) {
                                list.clear();
                                list.addAll(bean.getData());
                            }
                        } else {
                            ToastUtils.showShortToast(getApplicationContext(), bean.getMsg());
                        }
                        // Runs after either branch, so the list view is redrawn from list after
                        // every parsed response.
                        adapter.notifyDataSetChanged();
                        shuaxinSw.setRefreshing(false);
                    }
                });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent i = new Intent();
        String type = list.get(position).getType();
        String ids = list.get(position).getId();
        // Type 1 opens ChuanboQiugouXiangqingActivity with the id as sp_id. Type 2 opens
        // SupplyDetailsActivity with it as id. Any other type opens ChuanyuanInformationXqActivity
        // with it as checked_id.
        if (type.equals("1")) {
            i.putExtra("sp_id", ids);
            i.setClass(this, ChuanboQiugouXiangqingActivity.class);
            startActivity(i);
        } else if (type.equals("2")) {
            i.putExtra("id", ids);
            i.setClass(this, SupplyDetailsActivity.class);
            startActivity(i);
        } else {
            i.putExtra("checked_id", ids);
            i.setClass(this, ChuanyuanInformationXqActivity.class);
            startActivity(i);
        }
    }

    //选中事件
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches persist the new state. Unchecking stops JPush and checking resumes it, so
        // the stored flag and the push service change together.
        if (!isChecked) {
            SPUtils.setTuisong(getApplicationContext(), isChecked);
            JPushInterface.stopPush(getApplicationContext());
        } else {
            SPUtils.setTuisong(getApplicationContext(), isChecked);
            JPushInterface.resumePush(getApplicationContext());
        }
    }
}
