/*
 * Shows a paged list of crew information with pull-to-refresh and load-more. ButterKnife injects
 * the views in onCreateView and resets them in onDestroyView. The PULL_TYPE argument from
 * newInstance is sent as the request's "type". onRefresh and onloadMore change the shared page and
 * call postHttp, and its callback replaces or appends to datas, the list the adapter displays.
 * Each request is wrapped in show() and loadSuccess(). Both callbacks return early once shuaxin is
 * null, which is the state after the view has been destroyed.
 */
package com.soldaren.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.activity.ChuanyuanInformationXqActivity;
import com.soldaren.adapter.ChuanyuanInformationAdapter;
import com.soldaren.base.BaseFragent;
import com.soldaren.bean.ChuanYuanInformationBean;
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
 * 船员信息
 */
public class ChuanyuanFragment extends BaseFragent implements AdapterView.OnItemClickListener, LoadMoreListView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Bundle key for the type value passed to newInstance and forwarded unchanged as the request's
     * "type" parameter.
     */
    public static final String PULL_TYPE = "putType";
    private ChuanyuanInformationAdapter adapter;
    private List<ChuanYuanInformationBean.Data> datas;
    /**
     * Left package-private so the injector in the same package can assign this field directly.
     */
    @InjectView(R.id.shuaxin_f)
    SwipeRefreshLayout shuaxin;

    @InjectView(R.id.right_listview_f)
    LoadMoreListView listview;
    /**
     * One-based page number sent as "p". It is reset to 1 on refresh, raised on load-more, and
     * lowered again when a load-more request fails.
     */
    private int page = 1;
    /**
     * A single Intent created in onCreateView and reused for every row tap. Each tap overwrites
     * "checked_id" and the target class before starting.
     */
    private Intent intent;

    public static ChuanyuanFragment newInstance(String tp) {
        Bundle args = new Bundle();
        ChuanyuanFragment fragment = new ChuanyuanFragment();
        // tp may be null; postHttp sends an empty string in that case.
        args.putString(PULL_TYPE, tp);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_listview, container, false);
        // Must run before listview and shuaxin are used below, otherwise both are still null.
        ButterKnife.inject(this, view);
        datas = new ArrayList<>();
        intent = new Intent();
        adapter = new ChuanyuanInformationAdapter(getContext(), datas);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        listview.setOnLoadMoreListener(this);
        shuaxin.setOnRefreshListener(this);
        shuaxin.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        postHttp(FreshEnum.PULL);
        return view;
    }


    private void postHttp(final FreshEnum type) {
        // Paired with loadSuccess() in both callbacks, so every path that reaches the views calls
        // it once.
        show();
        OkHttpUtils.post().url("https://api.example/home/Ship/index")
                .addParams("userid", SPUtils.getUserId(getContext().getApplicationContext()))
                .addParams("token", SPUtils.getToken(getContext().getApplicationContext()))
                .addParams("type", getArguments().getString(PULL_TYPE) == null ? "" : getArguments().getString(PULL_TYPE))
                .addParams("p", "" + page)
                .build()
                .execute(new Callback<ChuanYuanInformationBean>() {
                    @Override
                    public ChuanYuanInformationBean parseNetworkResponse(Response response, int id) throws Exception {
                        String s = response.body().string();
                        ChuanYuanInformationBean b = JSON.parseObject(s, ChuanYuanInformationBean.class);
                        return b;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // After onDestroyView, ButterKnife.reset has set shuaxin to null. A reply
                        // that arrives later stops here instead of touching views that are gone.
                        if (shuaxin == null) return;
                        // Takes back the increment from onloadMore, so the same page is retried
                        // next time.
                        if (type == FreshEnum.DOWN) page--;
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                        loadSuccess();
                        ToastUtils.showShortToast(getContext().getApplicationContext(), "网络错误");
                    }

                    @Override
                    public void onResponse(ChuanYuanInformationBean response, int id) {
                        // Same guard as in onError. loadSuccess() is skipped too when the view is
                        // already gone.
                        if (shuaxin == null) return;
                        loadSuccess();

                        if (response != null) {
                            // Only code "1" with non-null data changes the list. A null reply or
                            // another code shows no toast and just stops the indicators.
                            if (response.getCode().equals("1")) {
                                if (response.getData() != null) {
                                    // PULL replaces the rows. DOWN appends them, and an empty page
                                    // shows a toast instead.
                                    if (type == FreshEnum.PULL) {
                                        datas.clear();
                                        datas.addAll(response.getData());
                                    } else if (type == FreshEnum.DOWN) {
                                        if (response.getData() != null) {
                                            if (response.getData().size() > 0) {
                                                datas.addAll(response.getData());
                                            } else {
                                                ToastUtils.showShortToast(getContext().getApplicationContext(), "没有更多数据了");
                                            }

                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    ToastUtils.showShortToast(getContext().getApplicationContext(), "暂无数据");
                                }
                            }
                        }
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes datas directly. The selected row's id goes into the reused Intent under
        // "checked_id".
        intent.putExtra("checked_id", datas.get(position).getId());
        intent.setClass(getContext(), ChuanyuanInformationXqActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // A refresh always reloads from page 1 and replaces the list.
        page = 1;
        postHttp(FreshEnum.PULL);
    }

    @Override
    public void onloadMore() {
        // Raised before the request. onError lowers it back if the request fails.
        page++;
        postHttp(FreshEnum.DOWN);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the injected fields to null, which is what the shuaxin == null checks in the
        // callbacks detect.
        ButterKnife.reset(this);
    }
}
