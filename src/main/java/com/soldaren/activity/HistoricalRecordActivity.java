/*
 * Lists publish history. onCreate reads the id extra, sets history to "1" and calls initData,
 * which posts history, id, the type extra and the stored userid and token to a goods endpoint. A
 * reply with code 1 becomes list and is shown through a new ToRecordAdapter. Tapping a row opens
 * SupplyDetailsActivity with that row's id and the same type extra.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.soldaren.R;
import com.soldaren.adapter.ToRecordAdapter;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.LongTermBean;
import com.soldaren.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HistoricalRecordActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @InjectView(R.id.lv_to_record)
    ListView lvToRecord;
    private ToRecordAdapter toRecordAdapter;
    /**
     * Set as a side effect while initData builds its request, from the type extra.
     */
    private String type;
    private String history;
    private String ID;
    /**
     * Null until the first reply with code 1. The adapter is built from it, and onItemClick
     * indexes it by the clicked position.
     */
    private List<LongTermBean.Data> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_record);
        ButterKnife.inject(this);
        setTitle("发布历史");

        // history and ID must be set before initData, which reads them while building the request.
        ID = getIntent().getStringExtra("id");
        history = "1";
        initData();
        postOut();

        lvToRecord.setOnItemClickListener(this);
    }


    @Override
    protected void initData() {
        Log.e("HistoricalRecord", getIntent().getStringExtra("type"));
        show();
        OkHttpUtils.post()
                .url("https://api.example/home/Goods/index")
                .addParams("history", history)
                .addParams("id", ID)
                .addParams("tbtype", type = getIntent().getStringExtra("type"))
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadFailed();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadFailed();
                        // Gson returns null for an empty body, and the following check returns on
                        // that, leaving any earlier list and adapter in place.
                        Gson gson = new Gson();
                        LongTermBean longTermBean = gson.fromJson(response, LongTermBean.class);
                        if (response == null || longTermBean == null) {
                            return;
                        }
                        if (longTermBean.getCode() == 1) {
                            loadSuccess();
                            // Each successful load builds a fresh adapter over the reply's data
                            // and sets it on the list view.
                            list = new ArrayList<>();
                            list = longTermBean.getData();
                            toRecordAdapter = new ToRecordAdapter(HistoricalRecordActivity.this, list);
                            lvToRecord.setAdapter(toRecordAdapter);
                            toRecordAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, SupplyDetailsActivity.class);
        intent.putExtra("id", list.get(position).getId());
        intent.putExtra("type", getIntent().getStringExtra("type"));
        startActivity(intent);
    }
}
