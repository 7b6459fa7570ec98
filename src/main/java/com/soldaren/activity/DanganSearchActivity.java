/*
 * Searches ship records by suozai, daoda and a dunwei range, and shows the paged results in a list
 * with pull-to-refresh and load-more. The four filter strings are read from the inputs only when
 * the search image is tapped. Every request sends them together with the page number. The
 * FreshEnum passed to postHttp decides whether results replace the list (PULL) or are appended to
 * it (DOWN). Tapping a row opens DanganXiangqingActivity and passes the row's id as "getDaId".
 * onCreate must inject the views and build the adapter before the first request, because the
 * callbacks use datas, adapter, shuaxin and listview.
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

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.adapter.ChuanboDanganAdapter;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.ChuanboDanganBean;
import com.soldaren.utils.FreshEnum;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.soldaren.view.IfoDialog;
import com.soldaren.view.LoadMoreListView;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 船舶档案搜索Activity
 */
public class DanganSearchActivity extends BaseActivity implements AdapterView.OnItemClickListener,
        LoadMoreListView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {


    @InjectView(R.id.head_back)
    ImageButton headBack;
    @InjectView(R.id.head_background)
    AutoRelativeLayout headBackground;
    @InjectView(R.id.head_title)
    TextView headTitle;
    @InjectView(R.id.huoyuan_search)
    ImageView huoyuanSearch;
    @InjectView(R.id.search_daoda)
    EditText searchDaoda;
    @InjectView(R.id.search_jieshu)
    EditText searchJieshu;
    @InjectView(R.id.search_qishi)
    EditText searchQishi;
    @InjectView(R.id.search_suozai)
    EditText searchSuozai;
    @InjectView(R.id.listview)
    LoadMoreListView listview;
    @InjectView(R.id.shuaxin)
    SwipeRefreshLayout shuaxin;
    /**
     * The adapter was given this same list, so the callbacks change it in place and then call
     * notifyDataSetChanged instead of assigning a new list.
     */
    private List<ChuanboDanganBean.Data> datas;
    private IfoDialog dialog; //加载信息对话框
    private Intent intent;
    /**
     * The filter values start empty, so the first load sends empty filters. Only onViewClicked
     * changes them, which means refresh and load-more repeat the last search.
     */
    private String putDunwei1 = "";
    private String putDunwei2 = "";
    private String putsuozai = "";
    private String putdaoda = "";

    private ChuanboDanganAdapter adapter;
    /**
     * The 1-based page number sent as "p". Refresh and search set it back to 1, and load-more
     * raises it before the request goes out.
     */
    private int page = 1;

    @Override
    protected void initData() {
        postOut();
    }


    /**
     * Posts the filters and page for the current user, then merges the result into datas according
     * to freshEnum. Both callbacks stop the swipe spinner and the load-more footer so that neither
     * stays active.
     */
    private void postHttp(final FreshEnum freshEnum) {

        show();
        OkHttpUtils
                .post()
                .url("https://shipapp.example/home/shipload/index")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("suozai", putsuozai)
                .addParams("daoda", putdaoda)
                .addParams("dunwei1", putDunwei1)
                .addParams("dunwei2", putDunwei2)
                .addParams("p", "" + page)
                .build()
                .execute(new Callback<ChuanboDanganBean>() {
                    @Override
                    public ChuanboDanganBean parseNetworkResponse(Response response, int id) throws Exception {

                        String s = response.body().string();
                        ChuanboDanganBean bean = JSON.parseObject(s, ChuanboDanganBean.class);
                        return bean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                        loadSuccess();
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                        // A failed load-more moves page back so the next attempt asks for the same
                        // page. For example, page 2 becomes 3 in onloadMore, the failure returns
                        // it to 2, and the next load-more asks for 3 again. A failed PULL leaves
                        // page at 1.
                        if (freshEnum == FreshEnum.DOWN) page--;
                    }

                    @Override
                    public void onResponse(ChuanboDanganBean response, int id) {

                        loadSuccess();
                        if (response != null) {
                            // Only code "1" changes the list. Any other code leaves the rows as
                            // they were and falls through to stopping the indicators.
                            if (response.getCode().equals("1")) {
                                loadSuccess();
                                if (response.getData() != null) {
                                    if (freshEnum == FreshEnum.PULL) {
                                        // Clearing before adding makes a refresh or new search
                                        // replace the old rows. DOWN adds the new page after the
                                        // existing ones.
                                        datas.clear();
                                        datas.addAll(response.getData());

                                    } else if (freshEnum == FreshEnum.DOWN) {
                                        datas.addAll(response.getData());

                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // When the server sends no data, the list is left unchanged
                                    // and only a toast is shown.
                                    ToastUtils.showShortToast(getApplicationContext(), "暂无数据");

                                }
                            }
                        }
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();

                    }
                });
    }


    @Override
    protected void initListener() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dangan_search);
        ButterKnife.inject(this);
        // This list must exist before the adapter is created, since the adapter and the callbacks
        // share the same instance.
        datas = new ArrayList<>();
        //获取listView控件
        listview = (LoadMoreListView) findViewById(R.id.listview);
        shuaxin = (SwipeRefreshLayout) findViewById(R.id.shuaxin);
        //设置标题
        setTitle("船舶档案搜索");
        //设置适配器
        adapter = new ChuanboDanganAdapter(DanganSearchActivity.this, datas);
        listview.setAdapter(adapter);
        //监听每个item
        listview.setOnItemClickListener(this);
        //设置listview的上拉加载更多
        listview.setOnLoadMoreListener(this);
        //设置swiprefreshlayout的下拉刷新
        shuaxin.setOnRefreshListener(this);
        //请求数据
        postHttp(FreshEnum.PULL);
        //加载信息对话框
        dialog = new IfoDialog();

        //意图
        intent = new Intent();

    }

    @Override
    public void onRefresh() {
        // Starts again from the first page and replaces the rows. The filters from the last search
        // are kept.
        page = 1;
        postHttp(FreshEnum.PULL);
    }

    @Override
    public void onloadMore() {

        // page is raised before the request. onError lowers it again if the request fails.
        page++;
        postHttp(FreshEnum.DOWN);

    }

    @OnClick(R.id.huoyuan_search)
    public void onViewClicked() {

        //读取搜索条件,从第一页重新请求
        putDunwei1 = searchQishi.getText().toString().trim();
        putDunwei2 = searchJieshu.getText().toString().trim();
        putsuozai = searchSuozai.getText().toString().trim();
        putdaoda = searchDaoda.getText().toString().trim();

        // Going back to page 1 with PULL makes a new search replace the old results instead of
        // being added to them.
        page = 1;
        postHttp(FreshEnum.PULL);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        //点击后跳转到详情页面get携带id跳转
        intent.putExtra("getDaId", datas.get(position).getId());
        intent.setClass(DanganSearchActivity.this, DanganXiangqingActivity.class);
        startActivity(intent);

    }


}
