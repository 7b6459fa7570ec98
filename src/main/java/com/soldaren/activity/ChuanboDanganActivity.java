/*
 * Shows a paged list of records fetched by POST, with swipe-to-refresh and load-more. Every load
 * goes through postHttp: PULL replaces the shared datas list and DOWN appends to it, and the page
 * field is the cursor both modes share. The page is reset to 1 before PULL, raised before DOWN,
 * and lowered again when a DOWN request fails. isVip fills the vs flag asynchronously, and the
 * publish header button reads it: when it is set the button opens ShipArchivesActivity, otherwise
 * it shows the dialog. onCreate and onResume each request page 1, so the first start sends two
 * such requests.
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

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.adapter.ChuanboDanganAdapter;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.ChuanboDanganBean;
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

/**
 * 船舶档案列表页
 */
public class ChuanboDanganActivity extends BaseActivity implements AdapterView.OnItemClickListener, LoadMoreListView.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private LoadMoreListView listview;
    /**
     * The adapter holds this same instance, and postHttp changes it in place before notifying the
     * adapter, so the field must never be reassigned to a new list.
     */
    private List<ChuanboDanganBean.Data> datas;
    /**
     * The 1-based page sent as parameter p. Example: the first load asks for 1, one load-more asks
     * for 2, and if that request fails the page drops back to 1, so the next load-more asks for 2
     * again.
     */
    private int page = 1;
    private ChuanboDanganAdapter adapter;
    /**
     * A single Intent reused for every item click; each click overwrites the same extra key before
     * starting the detail screen.
     */
    private Intent intent;
    private IfoDialog dialog;
    private SwipeRefreshLayout shuaxin;
    @InjectView(R.id.head_sousuo) TextView headSousuo;
    @InjectView(R.id.head_fabu) TextView headFabu;
    /**
     * Stays false until isVip gets code "1" with huiyuan "1". A failed request leaves the previous
     * value in place.
     */
    boolean vs = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_have_righttext);
        // Must come after setContentView so the header views it binds already exist in the
        // inflated layout.
        ButterKnife.inject(this);
        datas = new ArrayList<>();
        listview = (LoadMoreListView) findViewById(R.id.listview);
        shuaxin = (SwipeRefreshLayout) findViewById(R.id.shuaxin);
        setTitle(R.string.chuanbo_dangan);
        // The adapter wraps the same datas instance that postHttp later fills.
        adapter = new ChuanboDanganAdapter(this, datas);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(this);
        listview.setOnLoadMoreListener(this);
        shuaxin.setOnRefreshListener(this);
        postHttp(FreshEnum.PULL);
        dialog=new IfoDialog();
        intent = new Intent();
        headSousuo.setOnClickListener(this);
        headFabu.setOnClickListener(this);
        postOut();
        isVip();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Going back to page 1 makes a return to this screen reload from the first page and
        // replace any appended pages.
        page = 1;
        postHttp(FreshEnum.PULL);
    }

    //请求接口判断是否为VIP
    private void isVip() {
        // The result lands in vs only after the response arrives, so clicks made before that still
        // see the earlier value.
        OkHttpUtils
                .post()
                .url("https://hd.example/home/Index/index")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token",SPUtils.getToken(getApplicationContext()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadSuccess();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ShifouFabuBean bean= JSON.parseObject(response,ShifouFabuBean.class);
                        assert bean != null;
                        // vs becomes true only when both code and huiyuan equal "1". For example,
                        // code "1" with huiyuan "0", or any other code, gives false.
                        if (bean.getCode().equals("1")){
                            if (bean.getData().getHuiyuan().equals("1")){
                                vs=true;
                            }else {
                                vs=false;
                            }
                        }else {
                            vs=false;
                        }
                    }
                });
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Sends userid, token and the current page, then applies the result as a full replacement
     * (PULL) or an append (DOWN).
     */
    private void postHttp(final FreshEnum freshEnum) {
        // Paired with loadSuccess(), which both onError and onResponse call.
        show();
        OkHttpUtils
                .post()
                .url("https://hd.example/home/shipload/index")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token",SPUtils.getToken(getApplicationContext()))
                .addParams("p",page+"")
                .build()
                .execute(new Callback<ChuanboDanganBean>() {
                    @Override
                    public ChuanboDanganBean parseNetworkResponse(Response response, int id) throws Exception {
                        // The body is read once as a string and parsed with fastjson; the
                        // resulting bean is what onResponse receives.
                        String s = response.body().string();
                        ChuanboDanganBean bean=JSON.parseObject(s,ChuanboDanganBean.class);
                        return bean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadSuccess();
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                        // Undoes the increment from onloadMore, so a failed load-more does not
                        // skip a page. A failed PULL leaves page untouched.
                        if (freshEnum==FreshEnum.DOWN) page--;
                    }

                    @Override
                    public void onResponse(ChuanboDanganBean response, int id) {
                        loadSuccess();
                        if (response!=null){
                            if (response.getCode().equals("1")){
                                if (response.getData()!=null){
                                    // Example: page 1 returns 10 rows, so datas holds 10. A DOWN
                                    // for page 2 with 10 more rows makes it 20. A later PULL
                                    // clears the list back to just the new page-1 rows.
                                    if (freshEnum==FreshEnum.PULL){
                                        datas.clear();
                                        datas.addAll(response.getData());
                                    }else if (freshEnum==FreshEnum.DOWN){
                                        datas.addAll(response.getData());
                                    }
                                    adapter.notifyDataSetChanged();
                                }else {
                                    // When data is null the list stays unchanged and only the
                                    // toast is shown.
                                    ToastUtils.showShortToast(getApplicationContext(),"暂无数据");
                                }
                            }else if (response.getCode().equals("-2")){
                                // On code "-2" every open activity is finished and LoginActivity
                                // is opened in place of this one.
                                finishAll();
                                openActivityAndCloseThis(LoginActivity.class);
                            }
                        }
                        // Runs for every response, including a null bean or an unmatched code, so
                        // the refresh spinner and the load-more footer never stay active.
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                    }
                });
    }

    @Override
    public void onRefresh() {
        // A pull gesture always restarts from the first page.
        page=1;
        postHttp(FreshEnum.PULL);
    }

    @Override
    public void onloadMore() {
        // Incremented before the request so that postHttp sends the next page number.
        page++;
        postHttp(FreshEnum.DOWN);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes datas directly, and the record's id is passed to
        // DanganXiangqingActivity under the key "getDaId".
        intent.putExtra("getDaId",datas.get(position).getId());
        intent.setClass(this,DanganXiangqingActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.head_sousuo:
                openActivity(DanganSearchActivity.class);
                break;
            case R.id.head_fabu:
                // Read at click time, so until isVip succeeds the dialog is shown instead of the
                // publish screen.
                if (vs){
                    openActivity(ShipArchivesActivity.class);
                }else{
                    dialog.show(getSupportFragmentManager(), getString(R.string.isvipinfor));
                }
                break;
        }
    }
}
