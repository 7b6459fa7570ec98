/*
 * Lists the loading records for one supply listing. onCreate reads the id extra, binds the list
 * and calls initData. initData posts id, userid, token and tbtype to the history endpoint and
 * parses the reply with Gson. On code 1 it shows the returned data through a new QuZhuangAdapter.
 * The screen expects the id and type extras that SupplyDetailsActivity puts on its intent.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.soldaren.R;
import com.soldaren.adapter.QuZhuangAdapter;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.QuzhuangBean;
import com.soldaren.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 *去装货记录
 */

public class ToRecordActivity extends BaseActivity {

    @InjectView(R.id.lv_to_record)
    ListView lvToRecord;
    /**
     * Set from the id extra in onCreate and sent unchanged on each request.
     */
    private String getID;
    /**
     * Overwritten with the computed tbtype each time initData runs.
     */
    private String type ="0";
    private QuZhuangAdapter quZhuangAdapter;
    private List<QuzhuangBean.Data> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_record);
        ButterKnife.inject(this);
        setTitle("去装记录");
        getID = getIntent().getStringExtra("id");
        initData();
        postOut();
    }

    @Override
    protected void initData() {
        // show is called before the request and loadFailed or loadSuccess after it, so the loading
        // state always ends.
        show();
        OkHttpUtils
                .post()
                .url("https://hd.example/home/Goods/history")
                .addParams("id", getID)
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("tbtype", type = getIntent().getStringExtra("type").equals("0") == true?"0":"1")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request leaves the list empty and only changes the loading state.
                loadFailed();
            }

            @Override
            public void onResponse(String response, int id) {
                // loadFailed runs first, and loadSuccess follows when the body is non-null.
                loadFailed();
                Gson gson=new Gson();
                // The body is parsed before the null check on the next line.
                QuzhuangBean quzhuangBean = gson.fromJson(response,QuzhuangBean.class);
                if (response!=null){
                    loadSuccess();
                    // Only code 1 shows records; any other code leaves the list as it was.
                    if (quzhuangBean.getCode()==1){
                        list = quzhuangBean.getData();
                        // A new adapter is built on every successful load, replacing the previous
                        // one.
                        quZhuangAdapter = new QuZhuangAdapter(ToRecordActivity.this,list);
                        lvToRecord.setAdapter(quZhuangAdapter);
                        quZhuangAdapter.notifyDataSetChanged();
                        if (quzhuangBean.getData()!=null){
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }
}
