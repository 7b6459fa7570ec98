/*
 * Shows a paged, pull-to-refresh list of goods entries filtered by the type argument, and opens a
 * detail screen for a tapped row. newInstance stores the type in the arguments bundle.
 * onCreateView builds the list, adapter and listeners and loads page 1, and onResume loads page 1
 * again. Refresh and load-more both go through postHttp, which sends the type, the stored user id
 * and token and the page number, then replaces the shared list on a PULL or appends to it on a
 * DOWN. The page field is shared state that a failed load-more rolls back.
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

public class LongTermFragment extends BaseFragent implements AdapterView.OnItemClickListener,SwipeRefreshLayout.OnRefreshListener,LoadMoreListView.OnLoadMoreListener{

    /**
     * Argument key under which newInstance stores the filter that postHttp sends as the "type"
     * parameter; TYPE_ALL, TYPE_HOT and TYPE_VALID are the values callers can pass.
     */
    public static final String TYPE = "type";
    public static final String TYPE_ALL = "";
    public static final String TYPE_HOT = "hot";
    public static final String TYPE_VALID = "valid";


    LoadMoreListView listview;
    SwipeRefreshLayout shuaxin;
    private Context mContext;
    /**
     * Backing list shared with toRecordAdapter; postHttp changes it in place before notifying the
     * adapter, and onItemClick reads the tapped row from it.
     */
    private List<LongTermBean.Data> list;
    private ToRecordAdapter toRecordAdapter;
    /**
     * One-based page number sent as "p"; it is set to 1 before every PULL and incremented before
     * every DOWN.
     */
    private int page = 1;

    /**
     * postHttp reads the type back from getArguments(), so the fragment should be created here so
     * that the bundle is set before it is shown.
     */
    public static LongTermFragment newInstance(String type) {
        Bundle args = new Bundle();
        LongTermFragment fragment = new LongTermFragment();
        args.putString(TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the screen resets to the first page, so the PULL below replaces any pages
        // that were appended earlier.
        page = 1;
        postHttp(FreshEnum.PULL);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.item_single_listview,container,false);

        listview = (LoadMoreListView) view.findViewById(R.id.single_listview);
        shuaxin = (SwipeRefreshLayout) view.findViewById(R.id.shuaxin_bbbb);
        mContext=getActivity();
        // The list and adapter must exist before the first postHttp, because the response callback
        // writes into them.
        list=new ArrayList<>();
        toRecordAdapter=new ToRecordAdapter(mContext,list);
        listview.setAdapter(toRecordAdapter);
        listview.setOnLoadMoreListener(this);
        listview.setOnItemClickListener(this);
        shuaxin.setOnRefreshListener(this);
        shuaxin.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        page = 1;
        postHttp(FreshEnum.PULL);
        return view;
    }





    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }



    public void postHttp(final FreshEnum freshEnum) {
        show();
        OkHttpUtils
                .post()
                .url("https://app.example/home/Goods/index")
                .addParams("type", getArguments().getString(TYPE))
                .addParams("userid", SPUtils.getUserId(getContext().getApplicationContext()))
                .addParams("token", SPUtils.getToken(getContext().getApplicationContext()))
                .addParams("p", page+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed load-more undoes the page++ from onloadMore so the next attempt
                        // asks for the same page; for example, if page 3 fails, page goes back to
                        // 2 and the next scroll requests 3 again.
                        if (freshEnum == FreshEnum.DOWN) page--;
                        // Both indicators are cleared on failure too, so neither control stays
                        // busy after a failed request.
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                        loadSuccess();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadSuccess();
                        Gson gson = new Gson();
                        LongTermBean longTermBean = gson.fromJson(response, LongTermBean.class);
                        // Only a body whose code is 1 changes the list; any other code leaves the
                        // rows as they were but still stops both indicators below.
                        if (response!=null&&longTermBean!=null&&longTermBean.getCode() ==1) {
                            // PULL swaps the contents for the returned page, and DOWN appends it
                            // after the rows already shown.
                            if (freshEnum == FreshEnum.PULL) {
                                list.clear();
                                list.addAll(longTermBean.getData());
                            } else {
                                list.addAll(longTermBean.getData());
                            }
                            toRecordAdapter.notifyDataSetChanged();
                        }
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(mContext, SupplyDetailsActivity.class);
        // The position indexes straight into list because the adapter is built over this same list
        // object.
        intent.putExtra("id", list.get(position).getId());
        startActivity(intent);
    }



    @Override
    public void onRefresh() {
        // Pull-to-refresh starts again from page 1 and replaces the list.
        page=1;
        postHttp(FreshEnum.PULL);
    }

    @Override
    public void onloadMore() {
        // The page is advanced before the request, and onError rolls it back if the request fails.
        page++;
        postHttp(FreshEnum.DOWN);
    }
}
