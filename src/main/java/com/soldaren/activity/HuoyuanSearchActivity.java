/*
 * Searches goods by title, departure and arrival place, with paging, pull-to-refresh and
 * load-more. The three search terms and the page live in fields. onViewClicked copies the text
 * boxes into those fields and restarts at page 1, while onRefresh and onloadMore only move the
 * page. postHttp sends all of them and then replaces or extends the shared list by FreshEnum.
 * onCreate issues one request with all three terms empty before anything is typed, and tapping a
 * row opens the detail screen with that row's id.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.soldaren.R;
import com.soldaren.adapter.ToRecordAdapter;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.LongTermBean;
import com.soldaren.utils.FreshEnum;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.soldaren.view.LoadMoreListView;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HuoyuanSearchActivity extends BaseActivity implements LoadMoreListView.OnLoadMoreListener, AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    @InjectView(R.id.head_title)
    TextView headTitle;
    @InjectView(R.id.head_back)
    ImageButton headBack;
    @InjectView(R.id.head_background)
    AutoRelativeLayout headBackground;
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

    /**
     * Page cursor shared by the three entry points; only a failed load-more moves it back.
     */
    private int page = 1;
    /**
     * The last submitted terms, not the live text: refresh and load-more resend these, so editing
     * a box without pressing search changes nothing.
     */
    private String putTitle = "";
    private String putChuafadi = "";
    private String putDaodadi = "";
    private List<LongTermBean.Data> list;
    private ToRecordAdapter toRecordAdapter;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huoyuan_search);
        ButterKnife.inject(this);
        setTitle("货源搜索");
        list = new ArrayList<>();
        toRecordAdapter = new ToRecordAdapter(this,list);
        listview.setAdapter(toRecordAdapter);

        listview.setOnLoadMoreListener(this);
        listview.setOnItemClickListener(this);
        shuaxin.setOnRefreshListener(this);
        shuaxin.setColorSchemeResources(
                android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        postHttp(FreshEnum.PULL);
        postOut();
    }


    @OnClick(R.id.huoyuan_search)
    public void onViewClicked() {
        // Trimming means input made only of spaces is sent as an empty term.
        putTitle = searchName.getText().toString().trim();
        putChuafadi = searchSuozai.getText().toString().trim();
        putDaodadi = searchDaoda.getText().toString().trim();
        // A new search starts over at page 1, and PULL replaces the old results.
        page = 1;
        postHttp(FreshEnum.PULL);
    }

    private void postHttp(final FreshEnum freshEnum) {
        show();
        OkHttpUtils.post()
                .url("https://shop.example/home/Goods/index")
                .addParams("title",putTitle)
                .addParams("fachu",putChuafadi)
                .addParams("daoda",putDaodadi)
                .addParams("type","")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token",SPUtils.getToken(getApplicationContext()))
                .addParams("p",page+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed load-more steps the page back so the same page is asked for
                        // next time, e.g. 4 back to 3.
                        if (freshEnum == FreshEnum.DOWN) page--;
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                        loadFailed();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadFailed();
                        Gson gson = new Gson();
                        LongTermBean longTermBean = gson.fromJson(response, LongTermBean.class);
                        // A reply with code 1 and data updates the list; code 1 without data only
                        // shows 暂无数据 and keeps the rows; any other code changes nothing.
                        if(response!=null){
                            loadSuccess();
                            if (longTermBean != null && longTermBean.getCode() == 1) {
                                if (longTermBean.getData() != null) {
                                    // PULL swaps in the new rows, DOWN adds them after the current
                                    // ones.
                                    if (freshEnum == FreshEnum.PULL) {
                                        list.clear();
                                        list.addAll(longTermBean.getData());
                                    }else{
                                        list.addAll(longTermBean.getData());
                                    }
                                    toRecordAdapter.notifyDataSetChanged();

                                }else{
                                    ToastUtils.showShortToast(getApplicationContext(), "暂无数据");
                                }
                            }
                        }

                        // Spinner and load-more state are cleared after every reply, whatever it
                        // held.
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                    }
                });
    }





    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, SupplyDetailsActivity.class);
        intent.putExtra("id",list.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Refresh keeps the last search terms and only resets the page.
        page = 1;
        postHttp(FreshEnum.PULL);
    }

    @Override
    public void onloadMore() {
        // Advanced before the request, using the terms from the last search.
        page++;
        postHttp(FreshEnum.DOWN);
    }
}
