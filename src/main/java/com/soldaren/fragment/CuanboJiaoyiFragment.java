/*
 * Shows a paged, pull-to-refresh list of ship trade entries filtered by a type string, and opens a
 * detail screen when an entry is tapped. The argument given to newInstance picks the filter in
 * onCreateView. The filter is stored in two places: the type field, which is sent to the server,
 * and the list view's tag, which onItemClick reads to choose the detail kind. onRefresh,
 * onloadMore and onResume all go through postHttp. postHttp uses the shared page counter and
 * either replaces or extends the shared datas list that backs the adapter.
 */
package com.soldaren.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.activity.ChuanboQiugouXiangqingActivity;
import com.soldaren.adapter.ChuanboJiaoyiAdapter;
import com.soldaren.base.BaseFragent;
import com.soldaren.bean.HuoyuanJiaoyiBean;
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
 * 船舶交易页面
 */
public class CuanboJiaoyiFragment extends BaseFragent implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, LoadMoreListView.OnLoadMoreListener {
    /**
     * These three constants are the accepted newInstance arguments; onCreateView compares the
     * argument against them and sets the matching one as the list view's tag.
     */
    public static final String CHUSHOU = "chushou";//出售
    public static final String QIUGOU = "qiugou";//求购
    public static final String ALL = "";//全部
    /**
     * 1-based page number sent as parameter p; it is reset to 1 for a full reload and advanced by
     * one for each load-more.
     */
    private int page = 1;
    private SwipeRefreshLayout shuaxin;

    /**
     * Pull-to-refresh always restarts at page 1 and uses PULL mode, so the list is replaced rather
     * than extended.
     */
    @Override
    public void onRefresh() {
        page = 1;
        postHttp(FreshEnum.PULL);
    }

    /**
     * Advances page before the request so the next page is fetched; onError undoes the step for
     * DOWN, e.g. if page 3 fails, page drops back to 2 and the next load-more asks for 3 again.
     */
    @Override
    public void onloadMore() {
        page++;
        postHttp(FreshEnum.DOWN);
    }

    private LoadMoreListView listview;
    private ChuanboJiaoyiAdapter adapter;
    private List<HuoyuanJiaoyiBean.Data> datas;
    /**
     * Reused for every item tap; intentType overwrites the same two extras each time.
     */
    private Intent intent;

    /**
     * Stores type under the key CuanboJiaoyiFragment, which onCreateView reads back; pass CHUSHOU,
     * QIUGOU or ALL.
     */
    public static CuanboJiaoyiFragment newInstance(String type) {
        Bundle args = new Bundle();
        CuanboJiaoyiFragment fragment = new CuanboJiaoyiFragment();
        args.putString("CuanboJiaoyiFragment", type);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Sent as the type parameter; it defaults to 求购 and keeps that value when the argument matches
     * none of the constants.
     */
    private String type = "求购";//类型：求购、出售，全部时为空

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_single_listview, container, false);
        listview = (LoadMoreListView) view.findViewById(R.id.single_listview);
        shuaxin = (SwipeRefreshLayout) view.findViewById(R.id.shuaxin_bbbb);
        intent = new Intent();
        datas = new ArrayList<>();
        adapter = new ChuanboJiaoyiAdapter(getContext(), datas);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        shuaxin.setOnRefreshListener(this);
        shuaxin.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        listview.setOnLoadMoreListener(this);
        // Example: newInstance(QIUGOU) takes this branch, setting type to 求购 and the tag to
        // QIUGOU; newInstance(ALL) takes the third branch and sends an empty type. With no
        // arguments no branch runs, so no tag is set and no request is made here.
        if (getArguments() != null && getArguments().get("CuanboJiaoyiFragment").toString().equals(QIUGOU)) {
            qiugou();
            listview.setTag(QIUGOU);
            Log.e("TAG", "求购");
            postHttp(FreshEnum.PULL);
        } else if (getArguments() != null && getArguments().get("CuanboJiaoyiFragment").toString().equals(CHUSHOU)) {
            chushou();
            listview.setTag(CHUSHOU);
            Log.e("TAG", "出售");
            postHttp(FreshEnum.PULL);
        } else if (getArguments() != null && getArguments().get("CuanboJiaoyiFragment").toString().equals(ALL)) {
            listview.setTag(ALL);
            Log.e("TAG", "全部");
            type = "";
            postHttp(FreshEnum.PULL);
        }
        Log.e("交易type", type);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground reloads from page 1, replacing whatever pages were loaded
        // before.
        page = 1;
        postHttp(FreshEnum.PULL);
    }

    private void qiugou() {
        type = "求购";
    }

    private void chushou() {
        type = "出售";
    }

    /**
     * Posts user id, token, page and type; freshEnum decides in the callbacks whether results
     * replace (PULL) or extend (DOWN) datas. show() is called before the request and loadSuccess()
     * at the start of each callback that passes the detach check.
     */
    private void postHttp(final FreshEnum freshEnum) {
        show();
        OkHttpUtils.post()
                .url("https://api.example/home/Transaction/index")
                .addParams("userid", SPUtils.getUserId(getContext().getApplicationContext()))
                .addParams("token", SPUtils.getToken(getContext().getApplicationContext()))
                .addParams("p", page + "")
                .addParams("type", type)
                .build()
                .execute(new Callback<HuoyuanJiaoyiBean>() {
                    @Override
                    public HuoyuanJiaoyiBean parseNetworkResponse(Response response, int id) throws Exception {
                        // The body is parsed with fastjson here, before onResponse receives the
                        // bean.
                        String s = response.body().string();
                        HuoyuanJiaoyiBean bean = JSON.parseObject(s, HuoyuanJiaoyiBean.class);
                        return bean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Callbacks can arrive after the fragment has left its activity; returning
                        // early avoids touching the views and getContext(), which is null once
                        // detached.
                        if (getActivity() == null) return;
                        loadSuccess();
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                        // Undoes the page++ from onloadMore so a failed load-more can be retried
                        // with the same page number.
                        if (freshEnum == FreshEnum.DOWN) page--;
                        ToastUtils.showShortToast(getContext().getApplicationContext(), "网络错误");
                    }

                    @Override
                    public void onResponse(HuoyuanJiaoyiBean response, int id) {
                        if (getActivity() == null) return;
                        loadSuccess();
                        if (response != null) {
                            // Only code "1" updates the list; any other code, or a null bean,
                            // shows 暂无数据 and leaves datas and the adapter untouched.
                            if (response.getCode().equals("1")) {
                                if (response.getData() != null) {
                                    // PULL replaces the whole list; DOWN appends, and an empty
                                    // page only shows 没有数据了 without changing datas.
                                    if (freshEnum == FreshEnum.PULL) {
                                        datas.clear();
                                        datas.addAll(response.getData());
                                    } else if (freshEnum == FreshEnum.DOWN) {
                                        if (response.getData() != null) {
                                            if (response.getData().size() > 0) {
                                                datas.addAll(response.getData());
                                            } else {
                                                ToastUtils.showShortToast(getContext().getApplicationContext(), "没有数据了");
                                            }
                                        }
                                    }
                                } else {
                                    // Null data on a refresh empties the list, while on a
                                    // load-more the pages already loaded are kept.
                                    if (freshEnum == FreshEnum.PULL) datas.clear();
                                    ToastUtils.showShortToast(getContext().getApplicationContext(), "暂无数据");
                                }
                                // datas is the same list instance given to the adapter, so
                                // notifying is enough to show the changes.
                                adapter.notifyDataSetChanged();
                            }else {
                                ToastUtils.showShortToast(getContext().getApplicationContext(), "暂无数据");
                            }
                        }else{
                            ToastUtils.showShortToast(getContext().getApplicationContext(), "暂无数据");
                        }
                        // Both loading indicators are stopped on every response path that passes
                        // the detach check, including a null bean and codes other than "1".
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                    }
                });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }


    /**
     * Fills the shared intent with the detail kind and the entry's id, targets
     * ChuanboQiugouXiangqingActivity, then starts it from the fragment's context.
     */
    private void intentType(String type, String sp_id) {
        intent.putExtra("xiangqing_type", type);
        intent.putExtra("sp_id", sp_id);
        intent.setClass(getContext().getApplicationContext(), ChuanboQiugouXiangqingActivity.class);
        getContext().startActivity(intent);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tag set in onCreateView picks the detail kind: CHUSHOU sends cbcsxq, while QIUGOU
        // and ALL both send cbqgxq; position indexes datas directly.
        if (listview.getTag().equals(CuanboJiaoyiFragment.CHUSHOU)) {
            intentType("cbcsxq", datas.get(position).getId());
        } else if (listview.getTag().equals(CuanboJiaoyiFragment.QIUGOU)) {
            intentType("cbqgxq", datas.get(position).getId());
        } else {
            intentType("cbqgxq", datas.get(position).getId());
        }
    }

    @OnClick(R.id.single_listview)
    public void onViewClicked() {
    }
}
