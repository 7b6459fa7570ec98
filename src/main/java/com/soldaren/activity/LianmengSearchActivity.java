/*
 * Searches alliance listings by name, departure place and arrival place, and shows them in a
 * pull-to-refresh list that loads further pages at its end. The three boxes are read into the put
 * fields only on a search tap. Every request from postHttp sends them with the page number and the
 * tbtype and type values. A refresh or new search resets the page to 1 and replaces the list,
 * while a load-more advances the page and appends. Tapping a row opens the supply detail screen
 * for that item.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.adapter.ChuanFanglianmengAdapter;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.ChuanboLianmengBean;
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

/**
 * 查询联盟
 */

public class LianmengSearchActivity extends BaseActivity implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, LoadMoreListView.OnLoadMoreListener {


    @InjectView(R.id.search_name)
    EditText searchName;
    @InjectView(R.id.search_suozai)
    EditText searchSuozai;
    @InjectView(R.id.search_daoda)
    EditText searchDaoda;
    @InjectView(R.id.huoyuan_search)
    ImageView huoyuanSearch;
    @InjectView(R.id.listview)
    LoadMoreListView listview;
    @InjectView(R.id.shuaxin)
    SwipeRefreshLayout shuaxin;
    private List<ChuanboLianmengBean.Data> datas;
    private ChuanFanglianmengAdapter adapter;
    private int page = 1;//页码
    /**
     * Trimmed box text from the last search tap. It is empty until then, so the first request from
     * onCreate has no filters.
     */
    private String putTitle = "";
    private String putChuafadi = "";
    private String putDaodadi = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huoyuan_search);
        ButterKnife.inject(this);
        setTitle("联盟搜索");
        datas = new ArrayList<>();
        adapter = new ChuanFanglianmengAdapter(this, datas);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        shuaxin.setOnRefreshListener(this);
        shuaxin.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        listview.setOnLoadMoreListener(this);

        // The first load runs as a refresh with page 1 and no filters.
        postHttp(FreshEnum.PULL);
        postOut();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //跳转到联盟详情

        Intent intent = new Intent(this, SupplyDetailsActivity.class);
        // position indexes datas directly, so the adapter's rows must match its order.
        intent.putExtra("id", datas.get(position).getId());
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    /**
     * freshEnum picks what a good answer does to the list. On error, a DOWN request steps page
     * back so the same page is asked for next time. Every outcome ends by stopping the refresh
     * spinner and the list's load-more state.
     */
    public void postHttp(final FreshEnum freshEnum) {
        show();
        OkHttpUtils.post()
                .url("https://hd.example/home/Goods/index")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("p", "" + page)
                .addParams("title", putTitle)
                .addParams("fachu", putChuafadi)
                .addParams("daoda", putDaodadi)
                .addParams("tbtype", "1")//如果是联盟需要传入此参数 1
                .addParams("type", "")
                .build()
                .execute(new Callback<ChuanboLianmengBean>() {
                    @Override
                    public ChuanboLianmengBean parseNetworkResponse(Response response, int id) throws Exception {
                        // An exception here, such as text fastjson cannot parse, goes to onError
                        // rather than onResponse.
                        String s = response.body().string();
                        ChuanboLianmengBean bean = JSON.parseObject(s, ChuanboLianmengBean.class);
                        return bean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadSuccess();
                        if (freshEnum == FreshEnum.DOWN) page--;
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                    }

                    @Override
                    public void onResponse(ChuanboLianmengBean response, int id) {
                        loadSuccess();
                        // The first else below belongs to the code check and the second to the
                        // null check. So a null bean and a code other than "1" both show the same
                        // empty-data toast, and neither touches the list.
                        if (response != null)
                            if (response.getCode().equals("1")) {


                                loadSuccess();
                                // With code "1" and a null data field, the list keeps its rows
                                // even on a refresh, and only a toast is shown.
                                if (response.getData() != null) {
                                    if (freshEnum == FreshEnum.PULL) {
                                        datas.clear();
                                        datas.addAll(response.getData());
                                    } else if (freshEnum == FreshEnum.DOWN) {
                                        if (response.getData() != null) {
                                            // An empty load-more page adds nothing and toasts that
                                            // there is no more data, while page keeps its raised
                                            // value. Example: page 3 comes back empty, page stays
                                            // 3, and the next scroll asks for 4.
                                            if (response.getData().size() > 0) {
                                                datas.addAll(response.getData());
                                            } else {
                                                ToastUtils.showShortToast(getApplicationContext(), "没有数据了");
                                            }
                                        }
                                    }
                                } else {
                                    ToastUtils.showShortToast(getApplicationContext(), "暂无数据");
                                }
                                adapter.notifyDataSetChanged();

                            } else {
                                ToastUtils.showShortToast(getApplicationContext(), "暂无数据");
                            }
                        else
                            ToastUtils.showShortToast(getApplicationContext(), "暂无数据");
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                    }
                });
    }


    @Override
    public void onRefresh() {
        // Refresh keeps the last search filters and reloads from page 1.
        page = 1;
        postHttp(FreshEnum.PULL);
    }

    @Override
    public void onloadMore() {
        // page goes back by one when this load fails, and to 1 in onRefresh and on a new search.
        page++;
        postHttp(FreshEnum.DOWN);
    }


    @OnClick(R.id.huoyuan_search)
    public void onViewClicked() {

        // Only this tap copies the boxes into the put fields, so refresh and load-more keep using
        // the previous search until the next tap.
        putTitle = searchName.getText().toString().trim();
        putChuafadi = searchSuozai.getText().toString().trim();
        putDaodadi = searchDaoda.getText().toString().trim();
        // A new search starts at page 1 and replaces the list.
        page = 1;
        postHttp(FreshEnum.PULL);
    }
}
