/*
 * Shows a paged list loaded from a complaint index endpoint, using the page number as parameter
 * "p". Pull-to-refresh resets to page 1 and replaces the list, while scrolling to the end raises
 * the page and appends the results. Each request sends the stored user id and token, and a "-2"
 * code sends the user to login. Tapping a row opens a details screen with that row's id, and the
 * header's right-hand button opens another screen.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.adapter.ChuanboToushuAdapter;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.ChuanboToushuBean;
import com.soldaren.utils.FreshEnum;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.soldaren.view.LoadMoreListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ChuanboToushuActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        SwipeRefreshLayout.OnRefreshListener, LoadMoreListView.OnLoadMoreListener {

    @InjectView(R.id.listview)
    LoadMoreListView listview;
    @InjectView(R.id.shuaxin)
    SwipeRefreshLayout shuaxin;
    @InjectView(R.id.head_right)
    TextView headRight;
    /**
     * The page is 1-based. onloadMore raises it before requesting, and onError lowers it again for
     * a load-more, so a failed request for page 4 leaves it at 3.
     */
    private int page = 1;
    ChuanboToushuAdapter adapter;
    /**
     * This list is given to the adapter in onCreate; onResponse edits this same object and then
     * calls notifyDataSetChanged.
     */
    private List<ChuanboToushuBean.Data> datas;
    // 整个activity跳转的对象
    private Intent intent;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list must exist before the adapter is built with it a few lines below.
        datas=new ArrayList<>();
        setContentView(R.layout.activity_sssg_lv);
        ButterKnife.inject(this);
        setTitle(R.string.chuanbo_toushu);
        adapter = new ChuanboToushuAdapter(this,datas);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        listview.setOnLoadMoreListener(this);
        shuaxin.setOnRefreshListener(this);
        shuaxin.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        headRight.setText("发布");
        // The first load uses PULL with page still at 1, so it fills an empty list.
        postHttp(FreshEnum.PULL);
        intent = new Intent();
        postOut();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    /**
     * freshEnum decides how results are merged: PULL clears the list first, while DOWN appends to
     * it.
     */
    private void postHttp(final FreshEnum freshEnum) {
        show();
        OkHttpUtils.post().url("https://shipping.example/home/Complain/index")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("p",page+"")
                .build()
                .execute(new Callback<ChuanboToushuBean>() {
                    @Override
                    public ChuanboToushuBean parseNetworkResponse(Response response, int i) throws Exception {
                        String s = response.body().string();
                        ChuanboToushuBean b = JSON.parseObject(s,ChuanboToushuBean.class);
                        return b;
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Stops both the refresh spinner and the load-more state, so the user can
                        // try again.
                        shuaxin.setRefreshing(false);
                        loadSuccess();
                        listview.setLoadCompleted();
                        if (freshEnum == FreshEnum.DOWN) page--;
                    }

                    @Override
                    public void onResponse(ChuanboToushuBean response, int id) {
                        loadSuccess();
                        if (response != null) {
                            if (response.getCode().equals("1")) {
                                loadSuccess();
                                // Null data shows "暂无数据" and leaves the current rows unchanged.
                                if (response.getData() != null) {
                                    if (freshEnum == FreshEnum.PULL) {
                                        datas.clear();
                                        datas.addAll(response.getData());
                                    } else if (freshEnum == FreshEnum.DOWN) {
                                        datas.addAll(response.getData());
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    ToastUtils.showShortToast(ChuanboToushuActivity.this, "暂无数据");
                                }
                            } else if (response.getCode().equals("-2")) {
                                finishAll();
                                openActivityAndCloseThis(LoginActivity.class);
                            } else {
                                ToastUtils.showShortToast(ChuanboToushuActivity.this, response.getMsg());
                            }
                        }
                        // Both indicators are reset after every response, including a null one.
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                    }
                });
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        //投诉详情
        intent.putExtra("tousu_xiangqing",datas.get(i).getId());
        intent.setClass(this,ComplaintDetailsActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Refreshing starts again from the first page and replaces the rows.
        page = 1;
        postHttp(FreshEnum.PULL);
    }

    @Override
    public void onloadMore() {
        page ++;
        postHttp(FreshEnum.DOWN);
    }


    @OnClick(R.id.head_right)
    public void onViewClicked() {
        // Header button labelled "发布" in onCreate.
        openActivity(ShipComplaintActivity.class);
    }
}
