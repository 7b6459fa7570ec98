/*
 * Shows the logistics directory as a paged list with pull-to-refresh and load-more, opens an
 * entry's details on tap, and gates the header's publish button on a membership check. Every page
 * load goes through postHttp. It posts the user id, token and current page number, then either
 * replaces the shared list the adapter wraps (PULL) or appends to it (DOWN). isVip runs once in
 * onCreate and sets the vs flag that onClick reads when the publish button is tapped.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.adapter.ListOfLogisticsAdapter;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.ShifouFabuBean;
import com.soldaren.bean.WuliuMingluBean;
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
 * 物流名录
 */
public class ListOfLogisticsActivity extends BaseActivity implements LoadMoreListView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener, View.OnClickListener {


    /**
     * Rows shown by the adapter and indexed directly by onItemClick; the list is changed in place
     * so the adapter keeps working on the same instance.
     */
    private List<WuliuMingluBean.Data> list;
    private ListOfLogisticsAdapter listOfLogisticsAdapter;
    private LoadMoreListView listview;
    private SwipeRefreshLayout shuaxin;
    /**
     * 1-based page number sent as p; onRefresh and onResume reset it to 1, and a failed load-more
     * lowers it again so the same page is retried.
     */
    private int page=1;
    private TextView headRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sssg_lv);
        // These views are looked up by hand here; the list and the refresh layout must exist
        // before initData wires their listeners.
        headRight = (TextView) findViewById(R.id.head_right);
        listview = (LoadMoreListView) findViewById(R.id.listview);
        shuaxin = (SwipeRefreshLayout) findViewById(R.id.shuaxin);
        setTitle("物流名录");
        headRight.setText("发布");
        headRight.setOnClickListener(this);
        dialog=new IfoDialog();
        initData();
        postOut();
        isVip();
    }



    private IfoDialog dialog;
    /**
     * Resuming, including a return from the details or publish screens, goes back to page 1 and
     * reloads with PULL, which replaces the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        postHttp(FreshEnum.PULL);
    }
    /**
     * Membership flag read by onClick. It is false until an isVip reply with code "1" and huiyuan
     * "1" arrives, and it is left as it is when that request errors.
     */
    boolean vs=false;

    private void isVip() {
        OkHttpUtils.post().url("https://hd.example/home/Index/index").addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // fastjson parses the home index reply; code and data.huiyuan must both be "1" for
                // vs to become true, and any other value sets it to false.
                ShifouFabuBean bean= JSON.parseObject(response,ShifouFabuBean.class);
                assert bean != null;
                if(bean.getCode().equals("1")){
                    if(bean.getData().getHuiyuan().equals("1"))
                    {
                        vs=true;
                    }
                    else
                    {
                        vs=false;
                    }
                }
                else
                {
                    vs=false;
                }
            }
        });

    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        listOfLogisticsAdapter = new ListOfLogisticsAdapter(this, list);
        listview.setOnItemClickListener(this);
        listview.setAdapter(listOfLogisticsAdapter);
        listview.setOnLoadMoreListener(this);
        shuaxin.setOnRefreshListener(this);
        shuaxin.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        postHttp(FreshEnum.PULL);
    }

    /**
     * freshEnum decides what the reply does to the list: PULL clears it and adds the new rows,
     * while DOWN appends them.
     */
    private void postHttp(final FreshEnum freshEnum) {
        show();
        OkHttpUtils.post()
                .url("https://hd.example/home/Logistics/index")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("p", page+"")
                .build()
                .execute(new Callback<WuliuMingluBean>() {
                    @Override
                    public WuliuMingluBean parseNetworkResponse(Response response, int id) throws Exception {
                        String s=response.body().string();
                        WuliuMingluBean b= JSON.parseObject(s,WuliuMingluBean.class);
                        return b;
                    }
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        shuaxin.setRefreshing(false);
                        loadSuccess();
                        listview.setLoadCompleted();
                        // Undoes the increment from onloadMore. For example, page 3 fails and page
                        // drops back to 2, so the next scroll asks for page 3 again; PULL errors
                        // leave page untouched.
                        if (freshEnum==FreshEnum.DOWN) page--;
                    }

                    @Override
                    public void onResponse(WuliuMingluBean response, int id) {
                        loadSuccess();
                       if (response!=null)
                       {
                           if (response.getCode().equals("1"))
                           {
                               if (response.getData()!=null)
                               {
                                   if (freshEnum==FreshEnum.PULL)
                                   {
                                       // PULL replaces everything, so rows from earlier pages are
                                       // dropped even when the reply list is empty.
                                       list.clear();
                                       list.addAll(response.getData());
                                   }
                                   else
                                   {
                                       if (freshEnum==FreshEnum.DOWN)
                                       {
                                           if (response.getData() != null)
                                           {
                                               // An empty DOWN page leaves the list unchanged and
                                               // shows a no-more-data toast.
                                               if (response.getData().size()>0)
                                               {
                                                   list.addAll(response.getData());
                                               }
                                               else
                                               {
                                                   ToastUtils.showShortToast(getApplicationContext(),"没有更多数据");
                                               }
                                           }
                                       }
                                   }
                                   listOfLogisticsAdapter.notifyDataSetChanged();
                               }

                               else
                                   ToastUtils.showShortToast(ListOfLogisticsActivity.this,"暂无数据");
                           }
                           else
                           {
                               ToastUtils.showShortToast(ListOfLogisticsActivity.this,response.getMsg());
                           }
                       }
                        // Runs for every reply that reaches onResponse, including error codes and
                        // null, so neither the spinner nor the load-more footer stays active.
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                    }
                });
    }

    @Override
    protected void initListener() {

    }

    /**
     * Click handler for the list and the refresh layout; the switch has only a default case, so
     * these clicks do nothing.
     */
    @OnClick({ R.id.listview,R.id.shuaxin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        postHttp(FreshEnum.PULL);
    }

    /**
     * The page is raised before the request, so postHttp asks for the next one, for example going
     * from 1 to 2.
     */
    @Override
    public void onloadMore() {
        page++;
        postHttp(FreshEnum.DOWN);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // position indexes list directly, and the tapped row's id goes to the details screen under
        // DELAILS_ID.
        intent.putExtra(ListDetailsActivity.DELAILS_ID,list.get(position).getId());
        intent.setClass(ListOfLogisticsActivity.this, ListDetailsActivity.class);
        startActivity(intent);
    }

    /**
     * Only headRight is registered with this listener. Members open the publish screen, and
     * everyone else gets the info dialog.
     */
    @Override
    public void onClick(View v) {
        if(vs)
        openActivity(LogisticsDirectoryActivity.class);
        else
            dialog.show(getSupportFragmentManager(),getString(R.string.isvipinfor));
    }
}
