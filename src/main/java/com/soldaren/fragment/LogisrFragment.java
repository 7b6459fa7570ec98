/*
 * Paged list of logistics entries with pull-to-refresh and load-more. initData wires the list, the
 * adapter and the refresh layout, then requests page 1. onRefresh resets to page 1 and onloadMore
 * advances the page; both go through postHttp. On PULL the reply replaces list, on DOWN it appends
 * to it, and then it notifies the adapter that was built with list. Tapping a row opens
 * ListDetailsActivity with that entry's id.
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

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.activity.ListDetailsActivity;
import com.soldaren.adapter.ListOfLogisticsAdapter;
import com.soldaren.base.BaseFragent;
import com.soldaren.bean.WuliuMingluBean;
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

public class LogisrFragment extends BaseFragent implements AdapterView.OnItemClickListener, LoadMoreListView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Argument key for the type filter. newInstance stores it, and postHttp reads it back from the
     * arguments to send as the type parameter.
     */
    public static final String PULL_TYPE = "putType";
    private LoadMoreListView listview;

    private SwipeRefreshLayout shuaxin;
    private ListOfLogisticsAdapter listOfLogisticsAdapter;
    private List<WuliuMingluBean.Data> list;
    /**
     * Number of the last requested page. It starts at 1 and is sent as the p parameter of each
     * request.
     */
    private int page = 1;

    public static LogisrFragment newInstance(String tp) {

        Bundle args = new Bundle();
        args.putString(PULL_TYPE, tp);

        LogisrFragment fragment = new LogisrFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_listview, container, false);
        listview = (LoadMoreListView) inflate.findViewById(R.id.right_listview_f);
        shuaxin = (SwipeRefreshLayout) inflate.findViewById(R.id.shuaxin_f);

        initData();


        return inflate;
    }

    protected void initData() {
        list = new ArrayList<>();
        listOfLogisticsAdapter = new ListOfLogisticsAdapter(getContext(), list);
        listview.setOnItemClickListener(this);
        listview.setAdapter(listOfLogisticsAdapter);
        listview.setOnLoadMoreListener(this);
        shuaxin.setOnRefreshListener(this);
        shuaxin.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // The first load is a PULL while page is still 1.
        postHttp(FreshEnum.PULL);

    }

    private void postHttp(final FreshEnum freshEnum) {
        show();
        OkHttpUtils.post().url("https://portal.example/home/Logistics/index")
                .addParams("userid", SPUtils.getUserId(getContext().getApplicationContext()))
                .addParams("token", SPUtils.getToken(getContext().getApplicationContext()))
                .addParams("type", "" + (getArguments().getString(PULL_TYPE) == null ? "" : getArguments().getString(PULL_TYPE)))
                .addParams("p", "" + page).build()
                .execute(new Callback<WuliuMingluBean>() {
                    @Override
                    public WuliuMingluBean parseNetworkResponse(Response response, int id) throws Exception {
                        String s = response.body().string();
                        WuliuMingluBean b = JSON.parseObject(s, WuliuMingluBean.class);
                        return b;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The callback can arrive after the fragment is detached. In that case
                        // nothing is touched.
                        if (getActivity() == null) return;
                        // Undoes the increment made by onloadMore, so the next load-more retries
                        // the same page. For example, if page 3 fails, page drops back to 2 and
                        // the next load-more asks for 3 again.
                        if (freshEnum == FreshEnum.DOWN) page--;
                        // Both indicators are stopped on failure as well; otherwise neither would
                        // leave its loading state.
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                        loadSuccess();
                        ToastUtils.showShortToast(getContext().getApplicationContext(), "网络错误");

                    }

                    @Override
                    public void onResponse(WuliuMingluBean response, int id) {
                        if (getActivity() == null) return;
                        loadSuccess();
                        if (response != null) {
                            // code is compared as a string, and "1" means success. Any other code
                            // shows the no-data toast.
                            if (response.getCode().equals("1")) {
                                if (response.getData() != null) {
                                    // PULL replaces the whole list. DOWN appends, and for an empty
                                    // page it only shows the toast and leaves the list as it is.
                                    if (freshEnum == FreshEnum.PULL) {
                                        list.clear();
                                        list.addAll(response.getData());
                                    } else if (freshEnum == FreshEnum.DOWN && response.getData() != null) {
                                        if (response.getData().size() > 0) {
                                            list.addAll(response.getData());
                                        } else {
                                            ToastUtils.showShortToast(getContext().getApplicationContext(), "暂无数据");
                                        }
                                    }
                                    listOfLogisticsAdapter.notifyDataSetChanged();
                                }
                            } else {
                                ToastUtils.showShortToast(getContext().getApplicationContext(), "暂无数据");
                            }
                        }
                        // This is reached for every response, so the refresh and load-more
                        // indicators always end.
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();

                    }
                });

    }

    @OnClick({R.id.listview, R.id.shuaxin})
    public void onViewClicked(View view) {
        // Both cases are empty, so a click that reaches this method has no effect.
        switch (view.getId()) {
            case R.id.listview:
                break;
            case R.id.shuaxin:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting before the request makes the refresh fetch page 1, and the PULL reply then
        // replaces the list.
        page = 1;
        postHttp(FreshEnum.PULL);
    }

    @Override
    public void onloadMore() {
        // Incremented before sending, and onError rolls it back.
        page += 1;
        postHttp(FreshEnum.DOWN);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // position indexes list directly, so it must match the rows the adapter shows. The id is
        // sent under the delails_id extra key.
        intent.putExtra("delails_id", list.get(position).getId());
        intent.setClass(getContext().getApplicationContext(), ListDetailsActivity.class);
        startActivity(intent);


    }
}
