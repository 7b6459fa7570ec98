/*
 * Lists hot goods in pages with pull-to-refresh and load-more, and opens SupplyDetailsActivity for
 * a tapped row. onCreateView builds the list, adapter and listeners, then loads page 1. onRefresh
 * and onloadMore adjust the shared page counter and call postHttp. postHttp's callbacks replace or
 * extend the list backing the adapter and stop both loading indicators.
 */
package com.soldaren.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.soldaren.R;
import com.soldaren.activity.SupplyDetailsActivity;
import com.soldaren.adapter.ToRecordAdapter;
import com.soldaren.base.BaseFragent;
import com.soldaren.bean.LongTermBean;
import com.soldaren.utils.FreshEnum;
import com.soldaren.utils.SPUtils;
import com.soldaren.view.LoadMoreListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HotSourceFragment extends BaseFragent implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, LoadMoreListView.OnLoadMoreListener {

    /**
     * Set to the activity in onCreateView and used for the adapter and the detail intent.
     */
    private Context mContext;

    private ToRecordAdapter toRecordAdapter;
    /**
     * Same instance the adapter holds, so it is changed in place rather than replaced.
     */
    private List<LongTermBean.Data> list;
    LoadMoreListView listview;
    SwipeRefreshLayout shuaxin;
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_single_listview, container, false);
        listview = (LoadMoreListView) view.findViewById(R.id.single_listview);
        shuaxin = (SwipeRefreshLayout) view.findViewById(R.id.shuaxin_bbbb);
        mContext = getActivity();
        list = new ArrayList<>();
        toRecordAdapter = new ToRecordAdapter(mContext, list);
        listview.setAdapter(toRecordAdapter);
        listview.setOnLoadMoreListener(this);
        listview.setOnItemClickListener(this);
        shuaxin.setOnRefreshListener(this);
        shuaxin.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // Resets paging each time the view is created, since the fragment's page value can outlive
        // a destroyed view.
        page = 1;
        postHttp(FreshEnum.PULL);
        initListener();
        return view;
    }

    private void postHttp(final FreshEnum freshEnum) {
        show();
        // Requests goods with type fixed to hot, plus user id, token and page p.
        OkHttpUtils.post()
                .url("https://api.example/home/Goods/index")
                .addParams("type", "hot")
                .addParams("userid", SPUtils.getUserId(getContext().getApplicationContext()))
                .addParams("token", SPUtils.getToken(getContext().getApplicationContext()))
                .addParams("p", page + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Rolls back the failed load-more's page++ so the same page is requested
                        // next time; no message is shown.
                        if (freshEnum == FreshEnum.DOWN) page--;
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                        loadSuccess();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadSuccess();
                        Gson gson = new Gson();
                        // Gson parses the whole body, and code is compared as a number here.
                        LongTermBean longTermBean = gson.fromJson(response, LongTermBean.class);
                        if (longTermBean != null) {
                            // A null bean or a code other than 1 leaves the list and adapter
                            // unchanged, but the indicators below are still stopped.
                            if (longTermBean.getCode() == 1) {
                                if (longTermBean.getCode() == 1) {
                                    // PULL replaces the rows; any other mode appends the page's
                                    // data.
                                    if (freshEnum == FreshEnum.PULL) {
                                        list.clear();
                                        list.addAll(longTermBean.getData());
                                    } else {
                                        list.addAll(longTermBean.getData());
                                    }
                                    toRecordAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                    }
                });
    }

    private void initListener() {
    }

    @Override
    public void onRefresh() {
        page = 1;
        postHttp(FreshEnum.PULL);
    }

    @Override
    public void onloadMore() {
        page++;
        postHttp(FreshEnum.DOWN);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, SupplyDetailsActivity.class);
        // Passes the row's id under the key id; position indexes list directly.
        intent.putExtra("id", list.get(position).getId());
        startActivity(intent);
    }

    @OnClick({R.id.single_listview, R.id.shuaxin_bbbb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.single_listview:
                break;
            case R.id.shuaxin_bbbb:
                break;
        }
    }
}
