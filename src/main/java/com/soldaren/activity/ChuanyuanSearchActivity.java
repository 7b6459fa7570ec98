/*
 * Searches a paged list of records by four filters and shows the results in a list with
 * pull-to-refresh and load-more. The search click copies the four text fields into stored filter
 * values and resets to page one. postHttp sends those filters, the page number, user id and token,
 * parses the JSON reply into a ChuanYuanInformationBean, and either replaces the list (PULL) or
 * appends to it (DOWN). The page counter, the filters and datas are shared by search, refresh and
 * load-more, so refresh and load-more repeat the last search's filters. Tapping a row opens
 * ChuanyuanInformationXqActivity with that row's id.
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
import com.soldaren.adapter.ChuanyuanInformationAdapter;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.ChuanYuanInformationBean;
import com.soldaren.utils.FreshEnum;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.soldaren.view.LoadMoreListView;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ChuanyuanSearchActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        LoadMoreListView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @InjectView(R.id.head_background)
    AutoRelativeLayout headBackground;
    @InjectView(R.id.search_suozai)
    EditText searchSuozai;
    @InjectView(R.id.search_daoda)
    EditText searchDaoda;
    @InjectView(R.id.search_qishi)
    EditText searchQishi;
    @InjectView(R.id.search_jieshu)
    EditText searchJieshu;
    @InjectView(R.id.huoyuan_search)
    ImageView huoyuanSearch;
    @InjectView(R.id.listview)
    LoadMoreListView listview;
    @InjectView(R.id.shuaxin)
    SwipeRefreshLayout shuaxin;

    /**
     * The list the adapter shows; it is assigned only in onCreate and afterwards changed in place.
     */
    private List<ChuanYuanInformationBean.Data> datas;
    private ChuanyuanInformationAdapter adapter;
    /**
     * One Intent reused for every row tap; each tap overwrites the id extra before starting the
     * detail screen.
     */
    private Intent intent;
    /**
     * Page sent as p, starting at 1; load-more raises it before its request, and a failed
     * load-more lowers it back.
     */
    private int page = 1;
    /**
     * Filters sent with every request; empty until the first search, then kept so refresh and
     * load-more repeat that search.
     */
    private String putDunwei1 = "";
    private String putDunwei2 = "";
    private String putsuozai = "";
    private String putdaoda = "";

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chuanyuan_search);
        setTitle("船源搜索");
        ButterKnife.inject(this);
        intent = new Intent();
        datas = new ArrayList<>();
        adapter = new ChuanyuanInformationAdapter(this, datas);
        // Later updates change datas in place and call notifyDataSetChanged rather than setting a
        // new adapter.
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        listview.setOnLoadMoreListener(this);
        shuaxin.setOnRefreshListener(this);
        shuaxin.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // The first load runs with empty filters on page 1 and fills the list as a PULL.
        postHttp(FreshEnum.PULL);
        postOut();
    }

    /**
     * freshEnum decides how the reply is merged: PULL replaces datas, DOWN appends to it. The
     * filter fields and page are read when the request is built, so they must be set before this
     * call.
     */
    private void postHttp(final FreshEnum freshEnum) {
        show();
        OkHttpUtils
                .post()
                .url("https://shipping.example/home/Ship/index")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("suozai", putsuozai)
                .addParams("daoda", putdaoda)
                .addParams("dunwei1", putDunwei1)
                .addParams("dunwei2", putDunwei2)
                .addParams("p", page + "")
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
                        // On failure both indicators stop, and a failed load-more undoes its page
                        // increment: from page 3, load-more asks for 4, fails, and page is 3
                        // again, so the next load-more asks for 4 once more.
                        loadSuccess();
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                        if (freshEnum == FreshEnum.DOWN) page--;
                    }

                    @Override
                    public void onResponse(ChuanYuanInformationBean response, int id) {
                        loadSuccess();
                        if (response != null) {
                            // Code "1" is success; any other code shows the reply's message and
                            // leaves datas unchanged.
                            if (response.getCode().equals("1")) {
                                loadSuccess();
                                if(response.getData()!=null){
                                    // PULL clears before adding, so a refresh or a new search
                                    // never mixes its results with earlier pages.
                                    if (freshEnum == FreshEnum.PULL) {
                                        datas.clear();
                                        datas.addAll(response.getData());
                                    } else if (freshEnum == FreshEnum.DOWN) {
                                        if (response.getData() != null){
                                            // An empty page adds nothing and shows a toast instead
                                            // of changing the list.
                                            if(response.getData().size()>0){
                                                datas.addAll(response.getData());
                                            }else{
                                                ToastUtils.showShortToast(getApplicationContext(), "没有更多数据了");
                                            }}
                                    }
                                    adapter.notifyDataSetChanged();
                                }else{
                                    // With no data at all, a PULL empties the list while a DOWN
                                    // keeps what is shown; both show a toast.
                                    if (freshEnum == FreshEnum.PULL) {
                                        datas.clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                    ToastUtils.showShortToast(getApplicationContext(), "暂无数据");
                                }
                            } else {
                                ToastUtils.showShortToast(getApplicationContext(), response.getMsg());
                            }
                        }
                        // Runs after every response, including a null bean or a failed code, so
                        // the refresh spinner and the load-more footer stop either way.
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                    }
                });
    }

    @OnClick(R.id.huoyuan_search)
    public void onViewClicked() {
        putDunwei1 = searchQishi.getText().toString().trim();
        putDunwei2 = searchJieshu.getText().toString().trim();
        putsuozai = searchSuozai.getText().toString().trim();
        putdaoda = searchDaoda.getText().toString().trim();
        // a new search starts from the first page
        page = 1;
        postHttp(FreshEnum.PULL);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes datas directly, so the row order must match the order of datas.
        intent.putExtra(ChuanyuanInformationXqActivity.CHECKED_ID, datas.get(position).getId());
        intent.setClass(this, ChuanyuanInformationXqActivity.class);
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        // Keeps the current filters and reloads page 1, replacing the list.
        page = 1;
        postHttp(FreshEnum.PULL);
    }

    @Override
    public void onloadMore() {
        // The page is raised before the request so postHttp sends the next page; onError lowers it
        // again if the request fails.
        page++;
        postHttp(FreshEnum.DOWN);
    }

}
