/*
 * Shows a paged list with pull-to-refresh and load-more, filled from a server request whose "type"
 * parameter depends on the fragment's type argument. newInstance stores that argument.
 * onCreateView builds the list and adapter, then calls panduanType to pick the list tag and
 * addressType, then loads page 1. onRefresh resets page to 1 and replaces the list contents.
 * onloadMore moves to the next page and appends to the list. Both go through postHttp, which
 * shares page and datas with the callback and the adapter. Tapping a row opens the detail screen
 * for that row's id.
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

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.activity.SupplyDetailsActivity;
import com.soldaren.adapter.ChuanFanglianmengAdapter;
import com.soldaren.base.BaseFragent;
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

public class ChuanboLianmengFragment extends BaseFragent implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, LoadMoreListView.OnLoadMoreListener {
    /**
     * Bundle key under which newInstance stores the list type; panduanType reads the same key back
     * to choose the tag and addressType.
     */
    public static final String LIANMENG_TYPE = "type";
    public static final String ALL = "";
    public static final String CHANGQIHUO = "changqihuo";
    public static final String TUIJIANHUO = "tuijianhuo";
    public static final String CHUFADI = "chufadi";
    public static final String SUOZAIDI = "suozaidi";
    /**
     * Backing list given to the adapter once in onCreateView. The response callback clears and
     * fills this same instance and then calls notifyDataSetChanged, so it must not be replaced by
     * a new list afterwards.
     */
    private List<ChuanboLianmengBean.Data> datas;
    private ChuanFanglianmengAdapter adapter;
    private LoadMoreListView listview;
    private SwipeRefreshLayout shuaxin;
    /**
     * One-based page number sent as "p". onRefresh sets it back to 1, and onloadMore raises it
     * before requesting. A failed load-more lowers it again so the next attempt asks for the same
     * page. For example, page 3, then load more gives 4, then an error returns it to 3.
     */
    private int page = 1;
    private String chuanChufa = "";
    private String chuanDaoda = "";
    private String chuanbuoType = "";

    /**
     * Sent as the "type" request parameter. It is only set in panduanType, so that method must run
     * before the first postHttp.
     */
    private String addressType;

    public static ChuanboLianmengFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(LIANMENG_TYPE, type);
        ChuanboLianmengFragment fragment = new ChuanboLianmengFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain single_listview and shuaxin_bbbb, since the casts below assume
        // those view types.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_single_listview, container, false);
        listview = (LoadMoreListView) view.findViewById(R.id.single_listview);
        shuaxin = (SwipeRefreshLayout) view.findViewById(R.id.shuaxin_bbbb);
        // datas is created before the adapter so the adapter and the callback share one list.
        datas = new ArrayList<>();
        adapter = new ChuanFanglianmengAdapter(getContext().getApplicationContext(), datas);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        shuaxin.setOnRefreshListener(this);
        shuaxin.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);

        // Must come before postHttp, because addressType is read when the request parameters are
        // built.
        panduanType();

        listview.setOnLoadMoreListener(this);
        postHttp(FreshEnum.PULL);
        return view;
    }

    /**
     * 根据获取的位置添加listview的tag 方便后续刷新不同地址消息
     */
    private void panduanType() {
        // SUOZAIDI and CHUFADI both send an empty type and differ only in the list tag. CHANGQIHUO
        // sends "valid". Any other value, ALL included, falls through to the TUIJIANHUO tag with
        // "hot".
        if (getArguments() != null && getArguments().get(LIANMENG_TYPE).toString().equals(SUOZAIDI)) {
            listview.setTag(SUOZAIDI);
            //  都是sub地
            addressType = "";
        } else if (getArguments().get(LIANMENG_TYPE).toString().equals(CHUFADI)) {
            listview.setTag(CHUFADI);
            //  也是sub
            addressType = "";
        } else if (getArguments().get(LIANMENG_TYPE).toString().equals(CHANGQIHUO)) {
            listview.setTag(CHANGQIHUO);
            //  长期货
            addressType = "valid";
        } else {
            listview.setTag(TUIJIANHUO);
            //  推荐
            addressType = "hot";
        }
    }

    /**
     * Posts the stored user id and token, the current page, a fixed tbtype of "1" and addressType,
     * and parses the reply with fastjson. type decides whether a successful reply replaces the
     * list (PULL) or appends to it (DOWN).
     */
    public void postHttp(final FreshEnum type) {
        OkHttpUtils.post().url("https://api.example/home/Goods/index")
                .addParams("userid", SPUtils.getUserId(getContext().getApplicationContext()))
                .addParams("token", SPUtils.getToken(getContext().getApplicationContext()))
                .addParams("p", page + "")
                .addParams("tbtype", "1")
                .addParams("type", addressType)
                .build().
                execute(new Callback<ChuanboLianmengBean>() {
                    @Override
                    public ChuanboLianmengBean parseNetworkResponse(Response response, int id) throws Exception {
                        String s = response.body().string();
                        ChuanboLianmengBean bean = JSON.parseObject(s, ChuanboLianmengBean.class);
                        return bean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Undoes the increment made in onloadMore, so a failed page is requested
                        // again on the next load-more.
                        if (type == FreshEnum.DOWN) page--;
                        // Both indicators are stopped on failure too, so the user can refresh or
                        // load more again.
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                    }

                    @Override
                    public void onResponse(ChuanboLianmengBean response, int id) {
                        // Drops the reply once the fragment has no activity, since the toasts
                        // below need getContext().
                        if (getActivity() == null) return;
                        if (response != null) {
                            // The result code is compared as the string "1"; any other code only
                            // shows a toast and leaves the list untouched.
                            if (response.getCode().equals("1")) {
                                if (response.getData() != null) {
                                    // PULL discards the old rows. DOWN keeps them, and an empty
                                    // page shows a toast instead of appending.
                                    if (type == FreshEnum.PULL) {
                                        datas.clear();
                                        datas.addAll(response.getData());
                                    } else if (type == FreshEnum.DOWN) {
                                        if (response.getData() != null) {
                                            if (response.getData().size() > 0) {
                                                datas.addAll(response.getData());
                                            } else {
                                                ToastUtils.showShortToast(getContext().getApplicationContext(), "没有数据了");
                                            }
                                        }
                                    }
                                } else {
                                    ToastUtils.showShortToast(getContext().getApplicationContext(), "暂无数据");
                                }
                                // Runs for every reply with code "1", even when no rows were
                                // added.
                                adapter.notifyDataSetChanged();
                            } else {
                                ToastUtils.showShortToast(getContext().getApplicationContext(), "暂无数据");
                            }
                        } else {
                            ToastUtils.showShortToast(getContext().getApplicationContext(), "暂无数据");
                        }
                        // Reached on every attached reply, whatever its code, so the spinner and
                        // the load-more state are always cleared.
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                    }
                });

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getContext(), SupplyDetailsActivity.class);
        // position indexes datas directly, so datas must match what the adapter shows. The row's
        // id and a fixed type of "1" are passed to the detail screen.
        intent.putExtra("id", datas.get(position).getId());
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // A refresh always starts again from page 1.
        page = 1;
        postHttp(FreshEnum.PULL);
    }

    @Override
    public void onloadMore() {
        // The page is raised before the request. onError lowers it back if the request fails.
        page++;
        postHttp(FreshEnum.DOWN);
    }
}
