/*
 * Lists goods for one area, paged, with pull-to-refresh and load-more. The type extra serves as
 * both the title prefix and the area sent to the server. The page field is the shared cursor:
 * onRefresh resets it to 1, onloadMore advances it, and postHttp sends it and then replaces or
 * extends the list depending on the FreshEnum it was given. Tapping a row opens the detail screen
 * with that row's id.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.soldaren.R;
import com.soldaren.adapter.ToRecordAdapter;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.LongTermBean;
import com.soldaren.utils.FreshEnum;
import com.soldaren.utils.SPUtils;
import com.soldaren.view.LoadMoreListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HuoyuanActivity extends BaseActivity implements LoadMoreListView.OnLoadMoreListener, AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {


    public static final String TYPE = "type";
    private LoadMoreListView listview;
    private List<LongTermBean.Data> list;
    private ToRecordAdapter toRecordAdapter;
    private SwipeRefreshLayout shuaxin;
    /**
     * Next page to request, starting at 1; it is changed before postHttp is called and never
     * inside a successful reply.
     */
    private int page = 1;

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview);
        setTitle(getIntent().getStringExtra("type")+"货源");
        listview = (LoadMoreListView) findViewById(R.id.listview);
        shuaxin = (SwipeRefreshLayout) findViewById(R.id.shuaxin);
        list = new ArrayList<>();
        toRecordAdapter = new ToRecordAdapter(HuoyuanActivity.this,list);
        listview.setAdapter(toRecordAdapter);

        listview.setOnLoadMoreListener(this);
        listview.setOnItemClickListener(this);
        shuaxin.setOnRefreshListener(this);
        shuaxin.setColorSchemeResources(
                android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // The first load is a PULL of page 1, which replaces the still empty list.
        postHttp(FreshEnum.PULL);

    }


    private void postHttp(final FreshEnum freshEnum) {
        show();
        OkHttpUtils.post()
                .url("https://shop.example/home/Goods/index")
                .addParams("area",getIntent().getStringExtra("type"))
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token",SPUtils.getToken(getApplicationContext()))
                .addParams("p",page+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed load-more steps the page back, so from page 3 the cursor
                        // returns to 2 and the next scroll asks for 3 again.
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

                        // Only code 1 changes the list: PULL replaces its contents and DOWN
                        // appends the new page; any other reply leaves the rows as they were.
                        if (response != null && longTermBean != null && longTermBean.getCode() == 1) {
                            loadSuccess();
                            if(freshEnum==FreshEnum.PULL){
                                list.clear();
                                list.addAll(longTermBean.getData());
                            }else{
                                list.addAll(longTermBean.getData());
                            }
                            toRecordAdapter.notifyDataSetChanged();
                        }

                        // The refresh spinner and the load-more state are cleared after every
                        // reply, matching the error path.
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
        // Resetting to 1 before the call makes a refresh always start over from the first page.
        page = 1;
        postHttp(FreshEnum.PULL);

    }

    @Override
    public void onloadMore() {
        // Advanced before the request; onError undoes this if the load fails.
        page++;
        postHttp(FreshEnum.DOWN);
    }

}
