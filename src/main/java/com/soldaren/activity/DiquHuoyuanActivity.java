/*
 * Loads the list of regions with their goods counts once, when the screen is created, and shows
 * them in a grid. The response carries two parallel lists, area and count, which are paired by
 * index into ChangBean rows. Tapping a region, or submitting text typed in the search box, opens
 * HuoyuanActivity with that region or text under the "type" extra. Both paths use the same extra
 * key.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.adapter.DiquHuoyuanAdapter;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.ChangBean;
import com.soldaren.bean.DiquBean;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 地区货源ACTIVITY
 */
public class DiquHuoyuanActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {


    @InjectView(R.id.search_et)
    EditText searchEt;
    @InjectView(R.id.search_btn)
    TextView searchBtn;
    @InjectView(R.id.gridView)
    GridView gridView;

    private DiquHuoyuanAdapter adapter;
    /**
     * The adapter was given this same list. Rows are only ever added to it, and postHttp, which
     * adds them, is called only from onCreate.
     */
    private List<ChangBean> datas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //此处不作findviewById操作
        setContentView(R.layout.activity_diqu_huoyuan);
        ButterKnife.inject(this);
        //设置标题
        setTitle(R.string.dqhy);
        //数据
        datas = new ArrayList<>();
        //适配器
        adapter = new DiquHuoyuanAdapter(DiquHuoyuanActivity.this, datas);
        // The adapter is attached before the request, so notifyDataSetChanged in the callback
        // refreshes the grid.
        gridView.setAdapter(adapter);
        //监听每个iterm
        gridView.setOnItemClickListener(this);
        //提交请求
        postHttp();
        //TEXTVIEW设置点击事件
        searchBtn.setOnClickListener(this);

        postOut();
    }

    private void postHttp() {

        show();
        OkHttpUtils
                .post()
                .url("https://shipapp.example/home/Goods/area")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .build()
                .execute(new Callback<DiquBean>() {
                    @Override
                    public DiquBean parseNetworkResponse(Response response, int id) throws Exception {
                        String s = response.body().string();
                        DiquBean diquBean = JSON.parseObject(s, DiquBean.class);

                        return diquBean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadSuccess();
                    }

                    @Override
                    public void onResponse(DiquBean response, int id) {
                        loadSuccess();
                        // A null response shows nothing beyond clearing the loading state.
                        if (response != null) {
                            if (response.getCode().equals("1")) {
                                loadSuccess();
                                if (response.getData() != null) {
                                    //判断地区和货源列表有没有数据
                                    if (response.getData().getArea() != null || response.getData().getCount() != null) {

                                        // The i-th area is paired with the i-th count, so count
                                        // needs at least as many entries as area. For example,
                                        // area ["A","B"] and count ["3","5"] give two rows:
                                        // ("A","3") and ("B","5").
                                        for (int i = 0; i < response.getData().getArea().size(); i++) {
                                            //地区赋给no_1
                                            String no_1 = response.getData().getArea().get(i);
                                            //货源数量赋给no_2
                                            String no_2 = response.getData().getCount().get(i);
                                            datas.add(new ChangBean(no_1, no_2));
                                        }

                                    } else {
                                        ToastUtils.showShortToast(getApplicationContext(), "暂无数据");

                                    }
                                    // One notify after the loop redraws the grid with all the rows
                                    // that were added.
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // For codes other than "1", the server's message is shown and the
                                // grid stays empty.
                                ToastUtils.showShortToast(getApplicationContext(), response.getMsg());
                            }
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
    }




    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        //获取点击的item将他的no1传过去
        Intent intent = new Intent();
        // getNo1 returns the region string that was passed first to the ChangBean constructor in
        // the response loop.
        intent.putExtra("type", datas.get(position).getNo1());
        intent.setClass(DiquHuoyuanActivity.this, HuoyuanActivity.class);
        startActivity(intent);

    }

    @Override
    public void onClick(View view) {

        // The text is trimmed before the check, so input made only of spaces counts as empty and
        // only shows the toast.
        if (searchEt.getText().toString().trim().isEmpty()) {
            ToastUtils.showShortToast(getApplicationContext(), "请填写搜素内容");
        } else {
            //将searchet的内容传给货源Activity
            Intent intent = new Intent();
            // The same "type" key as the grid tap is used, so HuoyuanActivity receives either a
            // region name or free search text under one key.
            intent.putExtra("type", searchEt.getText().toString().trim());
            intent.setClass(DiquHuoyuanActivity.this, HuoyuanActivity.class);
            startActivity(intent);
        }

    }
}
