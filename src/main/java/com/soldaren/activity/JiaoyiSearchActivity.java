/*
 * Searches trade listings by six range boxes for length, width and depth, and shows the results in
 * a pull-to-refresh list that loads more pages when scrolled to its end. The boxes are read only
 * when the search icon is tapped. Their trimmed text is kept in the put fields, which every
 * request sends with the page number, so refresh and load-more repeat the last search. postHttp is
 * the single request path: a refresh or new search replaces the list, and a load-more appends to
 * it. Tapping a row opens a detail screen for that item's id.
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
import com.soldaren.adapter.ChuanboJiaoyiAdapter;
import com.soldaren.base.BaseActivity;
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

public class JiaoyiSearchActivity extends BaseActivity implements AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, LoadMoreListView.OnLoadMoreListener {


    @InjectView(R.id.search_chang1)
    EditText searchChang1;
    @InjectView(R.id.search_chang2)
    EditText searchChang2;
    @InjectView(R.id.huoyuan_search)
    ImageView huoyuanSearch;
    @InjectView(R.id.search_kuan1)
    EditText searchKuan1;
    @InjectView(R.id.search_kuan2)
    EditText searchKuan2;
    @InjectView(R.id.search_shen1)
    EditText searchShen1;
    @InjectView(R.id.search_shen2)
    EditText searchShen2;
    @InjectView(R.id.listview)
    LoadMoreListView listview;
    @InjectView(R.id.shuaxin)
    SwipeRefreshLayout shuaxin;

    private List<HuoyuanJiaoyiBean.Data> datas;
    private ChuanboJiaoyiAdapter adapter;
    private Intent intent;

    /**
     * Sent as the request's type parameter. Nothing here changes it, so it stays empty.
     */
    private String type = "";

    /**
     * Sent as "p". It is reset to 1 by pull-to-refresh and by a new search, and goes up by one on each
     * load-more (back down when that load-more fails).
     */
    private int page = 1;//页码


    /**
     * Trimmed text of the six boxes as of the last search tap. They are empty until then, so the
     * first request from onCreate carries no filters.
     */
    private String putChang1 = "";
    private String putChang2 = "";
    private String putShen1 = "";
    private String putShen2 = "";
    private String putkuan1 = "";
    private String putkuan2 = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiaoyi_search);
        ButterKnife.inject(this);
        setTitle("交易搜索");
        // One Intent is kept and reused by intentType. Its extras are overwritten on each row tap
        // because the keys stay the same.
        intent = new Intent();
        datas = new ArrayList<>();
        adapter = new ChuanboJiaoyiAdapter(this, datas);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        shuaxin.setOnRefreshListener(this);
        shuaxin.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        listview.setOnLoadMoreListener(this);

        // The first load runs as a refresh with page 1 and empty filters, filling the list from
        // scratch.
        postHttp(FreshEnum.PULL);
        postOut();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * freshEnum decides how a good answer treats the list: PULL replaces it and DOWN appends to
     * it. On error, a DOWN request undoes the page step made by onloadMore. Both outcomes stop the
     * refresh spinner and end the list's load-more state, so another gesture can start a request.
     */
    private void postHttp(final FreshEnum freshEnum) {
        show();
        OkHttpUtils.post()
                .url("https://hd.example/home/Transaction/index")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("chang1", putChang1)
                .addParams("chang2", putChang2)
                .addParams("kuan1", putkuan1)
                .addParams("kuan2", putkuan2)
                .addParams("shen1", putShen1)
                .addParams("shen2", putShen2)
                .addParams("p", "" + page)
                .addParams("type", type)
                .build()
                .execute(new Callback<HuoyuanJiaoyiBean>() {
                    @Override
                    public HuoyuanJiaoyiBean parseNetworkResponse(Response response, int id) throws Exception {
                        // Runs before onResponse, which receives the parsed bean. An exception
                        // here, such as text fastjson cannot parse, ends in onError instead.
                        String s = response.body().string();
                        HuoyuanJiaoyiBean bean = JSON.parseObject(s, HuoyuanJiaoyiBean.class);
                        return bean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadFailed();
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                        // Example: on page 2 a load-more asks for page 3. If it fails, page
                        // returns to 2, so the next load-more asks for 3 again.
                        if (freshEnum == FreshEnum.DOWN) page--;
                    }

                    @Override
                    public void onResponse(HuoyuanJiaoyiBean response, int id) {
                        loadFailed();
                        if (response != null)
                            loadSuccess();
                        // Only code "1" updates the list. Any other code shows the server message
                        // and leaves the list as it is; no answer at all leaves it too.
                        if (response != null && response.getCode().equals("1")) {
                            if (response.getData() != null) {
                                if (freshEnum == FreshEnum.PULL) {
                                    datas.clear();
                                    datas.addAll(response.getData());
                                } else if (freshEnum == FreshEnum.DOWN) {
                                    // Appending keeps the rows already shown. An empty page adds
                                    // nothing and shows no message.
                                    datas.addAll(response.getData());
                                }
                            } else {
                                // A null data field empties the list on a refresh or new search
                                // (a load-more keeps it) and shows an empty-data toast.
                                if (freshEnum == FreshEnum.PULL) datas.clear();
                                ToastUtils.showShortToast(getApplicationContext(), "暂无数据");
                            }
                            adapter.notifyDataSetChanged();
                        } else if (response != null) {
                            ToastUtils.showShortToast(getApplicationContext(), response.getMsg());
                        }
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                    }
                });

    }

    /**
     * 页面跳转的方法
     */
    private void intentType(String type, String id) {
        // The detail screen gets the item id under sp_id and the caller's kind under
        // xiangqing_type.
        intent.putExtra("xiangqing_type", type);
        intent.putExtra("sp_id", id);
        intent.setClass(this, ChuanboQiugouXiangqingActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.huoyuan_search)
    public void onViewClicked() {
        // Only a tap here copies the boxes into the put fields. Text typed after a search is
        // ignored by refresh and load-more until the next tap.
        putChang1 = searchChang1.getText().toString().trim();
        putChang2 = searchChang2.getText().toString().trim();
        putkuan1 = searchKuan1.getText().toString().trim();
        putkuan2 = searchKuan2.getText().toString().trim();
        putShen1 = searchShen1.getText().toString().trim();
        putShen2 = searchShen2.getText().toString().trim();
        // A new search starts from the first page and replaces the list, like a refresh.
        page = 1;
        postHttp(FreshEnum.PULL);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes datas directly, so the adapter's rows must be in the same order as the
        // list.
        intentType("cbcsxq", datas.get(position).getId());
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh keeps the current filters and reloads from page 1.
        page = 1;
        postHttp(FreshEnum.PULL);
    }

    @Override
    public void onloadMore() {
        // Incremented before the call so the request asks for the next page.
        page++;
        postHttp(FreshEnum.DOWN);
    }
}
