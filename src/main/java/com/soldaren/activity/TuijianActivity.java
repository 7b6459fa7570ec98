/*
 * Shows a paged list of recommended goods that supports pull-to-refresh and load-more. onCreate
 * binds the views, attaches the adapter to a shared list and loads page 1. onRefresh resets the
 * page to 1 and onloadMore advances it, and both go through postHttp, which posts the page number
 * with the stored user id and token. The callback replaces the list on a pull or appends to it on
 * a load-more, then notifies the adapter and stops both loading indicators. Tapping a row opens
 * the details screen for that row's id.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.soldaren.R;
import com.soldaren.adapter.ToRecordAdapter;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.LongTermBean;
import com.soldaren.utils.FreshEnum;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.soldaren.view.LoadMoreListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 推荐货源
 */
public class TuijianActivity extends BaseActivity implements LoadMoreListView.OnLoadMoreListener, AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Page number sent as the p parameter. It starts at 1, is reset to 1 on refresh, is advanced
     * before each load-more and is rolled back when that load fails.
     */
    private int page = 1;
    private ToRecordAdapter toRecordAdapter;
    /**
     * Backing list handed to toRecordAdapter. The callbacks clear and refill it in place and then
     * notify the adapter.
     */
    private List<LongTermBean.Data> list;
    @InjectView(R.id.listview)
    LoadMoreListView listview;
    @InjectView(R.id.shuaxin)
    SwipeRefreshLayout shuaxin;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview);
        ButterKnife.inject(this);
        list = new ArrayList<>();
        toRecordAdapter = new ToRecordAdapter(this, list);
        listview.setAdapter(toRecordAdapter);
        listview.setOnLoadMoreListener(this);
        listview.setOnItemClickListener(this);
        shuaxin.setOnRefreshListener(this);
        shuaxin.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color
                        .holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        postHttp(FreshEnum.PULL);
        setTitle("推荐货源");
        postOut();
    }

    @Override
    public void onloadMore() {
        // Advance first so the request asks for the next page. For example, after page 2 has
        // loaded, this requests page 3.
        page ++;
        postHttp(FreshEnum.DOWN);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, SupplyDetailsActivity.class);
        // The position indexes straight into list, the same list the adapter was built with. The
        // row's id is passed under the key id.
        intent.putExtra("id", list.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Restarting at 1 pairs with PULL mode, whose response clears the list, so a refresh
        // discards every appended page.
        page = 1;
        postHttp(FreshEnum.PULL);
    }

    /**
     * 网络加载
     * @param freshEnum 刷新模式
     */
    protected void postHttp(final FreshEnum freshEnum) {
        show();
        OkHttpUtils.post()
                .url("https://hdsy.example/home/Goods/index")
                .addParams("type", "recommend")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("p", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Undo the increment from onloadMore so the next scroll retries the same
                        // page. If loading page 3 fails, page returns to 2 and the next load-more
                        // asks for 3 again.
                        if (freshEnum == FreshEnum.DOWN) page--;
                        loadSuccess();
                        // Both indicators are also reset on failure, so the spinner and the
                        // load-more footer do not stay active.
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadSuccess();
                        Gson gson = new Gson();
                        LongTermBean longTermBean = gson.fromJson(response, LongTermBean.class);
                        if (response != null) {
                            loadSuccess();
                            if (longTermBean != null && longTermBean.getCode() == 1) {
                                if (longTermBean.getCode() == 1) {
                                    // A pull replaces everything with the returned page, while a
                                    // load-more appends it. An empty load-more page is reported
                                    // with a "no more data" toast.
                                    if (freshEnum == FreshEnum.PULL) {
                                        list.clear();
                                        list.addAll(longTermBean.getData());
                                    } else if (freshEnum == FreshEnum.DOWN) {
                                        if (longTermBean.getData() != null) {
                                            if (longTermBean.getData().size() > 0) {
                                                list.addAll(longTermBean.getData());
                                            } else {
                                                ToastUtils.showShortToast(getApplicationContext(), "没有更多数据");
                                            }
                                        }
                                    } else {
                                        ToastUtils.showShortToast(TuijianActivity.this, "暂无数据");
                                    }
                                    toRecordAdapter.notifyDataSetChanged();
                                }
                            }
                            shuaxin.setRefreshing(false);
                            listview.setLoadCompleted();
                        }
                    }
                });
    }
}
