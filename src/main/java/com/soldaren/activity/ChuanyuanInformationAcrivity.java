/*
 * Shows a paged list of ship listings from the Ship/index endpoint, with pull-to-refresh,
 * load-more, item click to a detail screen, and header search and publish buttons. page is the
 * shared cursor. onRefresh and onResume reset it to 1 and call postHttp(PULL), which replaces
 * datas. onloadMore increments page and calls postHttp(DOWN), which appends to datas, and a failed
 * request undoes the increment. datas is the list the adapter wraps, so each change to it is
 * followed by notifyDataSetChanged. isVip sets vs, which decides whether publish opens
 * FabuChuanyuanActivity or shows IfoDialog.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.adapter.ChuanyuanInformationAdapter;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.ChuanYuanInformationBean;
import com.soldaren.bean.ShifouFabuBean;
import com.soldaren.utils.FreshEnum;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.soldaren.view.IfoDialog;
import com.soldaren.view.LoadMoreListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ChuanyuanInformationAcrivity extends BaseActivity implements AdapterView.OnItemClickListener, LoadMoreListView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * A 1-based page number sent as "p". For example, after two load-mores from a fresh refresh it
     * is 3.
     */
    private int page = 1;
    private ChuanyuanInformationAdapter adapter;
    private LoadMoreListView listview;
    /**
     * The adapter holds this same list, so it is only ever changed in place with clear and addAll,
     * never reassigned; otherwise the adapter would keep showing a stale list.
     */
    private List<ChuanYuanInformationBean.Data> datas = new ArrayList<>();
    SwipeRefreshLayout shuaxin;
    /**
     * One Intent is reused for every item click; each click overwrites its "checked_id" extra
     * before it starts the detail screen.
     */
    private Intent intent;
    private IfoDialog dialog;
    @InjectView(R.id.head_sousuo)
    TextView headSousuo;
    @InjectView(R.id.head_fabu)
    TextView headFabu;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listtview_have_double);
        ButterKnife.inject(this);
        shuaxin = (SwipeRefreshLayout) findViewById(R.id.shuaxin_aaa);
        listview = (LoadMoreListView) findViewById(R.id.right_listview);
        intent = new Intent();
        setRightTitle(R.string.chuanyuan);
        dialog = new IfoDialog();
        adapter = new ChuanyuanInformationAdapter(this, datas);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        listview.setOnLoadMoreListener(this);
        shuaxin.setOnRefreshListener(this);
        shuaxin.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // onResume runs right after onCreate, so the first launch sends two page-1 PULL requests.
        // Each one clears and refills datas, so the list does not end up with duplicate entries.
        postHttp(FreshEnum.PULL);
        postOut();
        //  判断是否是VIP
        isVip();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 重新从第一页加载
        page = 1;
        postHttp(FreshEnum.PULL);
    }

    private void postHttp(final FreshEnum freshEnum) {
        show();
        OkHttpUtils
                .post()
                .url("https://hd.example/home/Ship/index")//船源信息
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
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
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                        loadSuccess();
                        // Undoes the increment from onloadMore. For example, page 2 becomes 3 on
                        // load-more, a failure brings it back to 2, and the next load-more asks
                        // for 3 again.
                        if (freshEnum == FreshEnum.DOWN) page--;
                    }
                    @Override
                    public void onResponse(ChuanYuanInformationBean response, int id) {
                        loadSuccess();
                        if (response != null) {
                            if (response.getCode().equals("1")) {
                                loadSuccess();
                                if (response.getData() != null) {
                                    // PULL replaces the whole list. DOWN appends only a non-empty
                                    // page and otherwise shows 没有更多数据了.
                                    if (freshEnum == FreshEnum.PULL) {
                                        datas.clear();
                                        datas.addAll(response.getData());
                                    } else if (freshEnum == FreshEnum.DOWN) {
                                        if (response.getData() != null) {
                                            if (response.getData().size() > 0) {
                                                datas.addAll(response.getData());
                                            } else {
                                                ToastUtils.showShortToast(getApplicationContext(), "没有更多数据了");
                                            }
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // When data is null, a PULL empties the list so old rows don't
                                    // remain. Both modes then show 暂无数据.
                                    if (freshEnum == FreshEnum.PULL) {
                                        datas.clear();
                                        adapter.notifyDataSetChanged();
                                    }
                                    ToastUtils.showShortToast(getApplicationContext(), "暂无数据");
                                }
                            } else {
                                // Any code other than "1" shows the server's msg.
                                ToastUtils.showShortToast(getApplicationContext(), response.getMsg());
                            }
                        }
                        // The refresh spinner and the load-more state end on every response path,
                        // including a null response.
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                    }
                });
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Sends the row's id as "checked_id" to ChuanyuanInformationXqActivity, reading it from
        // datas at the clicked position.
        intent.putExtra("checked_id", datas.get(position).getId());
        intent.setClass(this, ChuanyuanInformationXqActivity.class);
        startActivity(intent);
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

    /**
     * True only after isVip receives code "1" with huiyuan "1"; until then, publish shows the
     * dialog.
     */
    boolean vs = false;

    private void isVip() {
        OkHttpUtils.post()
                .url("https://hd.example/home/Index/index")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // A code other than "1", or a huiyuan other than "1", sets vs to false.
                        // onError leaves vs unchanged.
                        ShifouFabuBean bean = JSON.parseObject(response, ShifouFabuBean.class);
                        assert bean != null;
                        if (bean.getCode().equals("1")) {
                            if (bean.getData().getHuiyuan().equals("1")) {
                                vs = true;
                            } else {
                                vs = false;
                            }
                        } else {
                            vs = false;
                        }
                    }
                });
    }

    /**
     * Search always opens ChuanyuanSearchActivity. Publish opens FabuChuanyuanActivity only when
     * vs is true and otherwise shows IfoDialog with the isvipinfor string.
     */
    @OnClick({R.id.head_sousuo, R.id.head_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_sousuo:
                openActivity(ChuanyuanSearchActivity.class);
                break;
            case R.id.head_fabu:
                if (vs) {
                    openActivity(FabuChuanyuanActivity.class);
                } else {
                    dialog.show(getSupportFragmentManager(), getString(R.string.isvipinfor));
                }
                break;
        }
    }

}
