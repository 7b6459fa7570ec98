/*
 * Shows a paged ranking list whose first three entries fill a podium-style header with picture and
 * name, while the whole list feeds an adapter below it. Pull-to-refresh resets page to 1 and sends
 * a PULL request, which replaces the list; load-more raises page and sends a DOWN request, which
 * appends to it. Both go through postHttp. Its callback updates list, header and adapter on
 * success, and on every response or error it stops the refresh spinner and the list's load-more
 * state. The header's fields are bound by the generated injector against the inflated header view.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.soldaren.R;
import com.soldaren.adapter.ChuanfangPaihangAdapter;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.ChuanfangPaihangBean;
import com.soldaren.utils.FreshEnum;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.soldaren.view.LoadMoreListView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 船坊排行界面
 */

public class ChuanHangPaiHangActivity extends BaseActivity implements LoadMoreListView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private LoadMoreListView listview;
    private SwipeRefreshLayout shuaxin;
    /**
     * Holds every loaded entry in server order, the top three included; PULL clears and refills
     * it, DOWN appends to it.
     */
    private List<ChuanfangPaihangBean.Data> list;
    /**
     * Page last requested. It starts at 1; onloadMore raises it before a DOWN request and onError
     * lowers it again, so a retry asks for the same page.
     */
    private int page = 1;//页码
    /**
     * Header row carrying the three podium slots; it stays invisible until the first PULL that
     * returns data.
     */
    private View headView;
    private ChuanfangPaihangAdapter adapter;

    /**
     * Podium slot for list index 1, bound from headView by the generated injector.
     */
    @InjectView(R.id.paihang_pic_2)
    ImageView paihangPic2;
    @InjectView(R.id.paihang_name2)
    TextView paihangName2;
    @InjectView(R.id.paihang_name_under2)
    TextView paihangNameUnder2;
    @InjectView(R.id.paihang_layout_2)
    AutoLinearLayout paihangLayout2;


    /**
     * Podium slot for list index 0.
     */
    @InjectView(R.id.paihang_pic_1)
    ImageView paihangPic1;
    @InjectView(R.id.paihang_name1)
    TextView paihangName1;
    @InjectView(R.id.paihang_name_under1)
    TextView paihangNameUnder1;
    @InjectView(R.id.paihang_layout_1)
    AutoLinearLayout paihangLayout1;


    /**
     * Podium slot for list index 2.
     */
    @InjectView(R.id.paihang_pic_3)
    ImageView paihangPic3;
    @InjectView(R.id.paihang_name3)
    TextView paihangName3;
    @InjectView(R.id.paihang_name_under3)
    TextView paihangNameUnder3;
    @InjectView(R.id.paihang_layout_3)
    AutoLinearLayout paihangLayout3;
    /**
     * Entries from index 3 onward, copied out of list on each PULL; panduanDown also appends to
     * it.
     */
    private List<ChuanfangPaihangBean.Data> childList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview);

        list = new ArrayList<>();
        childList = new ArrayList<>();

        setTitle(R.string.chuanfang_paihang);

        listview = (LoadMoreListView) findViewById(R.id.listview);
        shuaxin = (SwipeRefreshLayout) findViewById(R.id.shuaxin);

        // Inflated without a parent and hidden, so an empty podium is not shown before data
        // arrives.
        headView = LayoutInflater.from(this).inflate(R.layout.item_chuanfang_paihang_head, null);
        headView.setVisibility(View.INVISIBLE);
        // Binds the @InjectView fields by looking their ids up inside headView.
        ButterKnife.inject(this, headView);
        // Added as a non-selectable header, so it scrolls with the rows but does not act as an
        // item.
        listview.addHeaderView(headView, null, false);

        listview.setDividerHeight(0);
        adapter = new ChuanfangPaihangAdapter(this, list);
        listview.setAdapter(adapter);
        listview.setOnLoadMoreListener(this);
        shuaxin.setOnRefreshListener(this);

        shuaxin.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        // First load: page is still 1, so this fetches the first page and fills the header.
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
     * Shows podium slots by list size: 1 shows only slot 1, 2 shows slots 1 and 2, and 3 or more
     * shows all three. An empty list leaves the visibility as it was.
     */
    private void lessThree() {
        if (list.size() == 1) {
            paihangLayout1.setVisibility(View.VISIBLE);
            paihangLayout2.setVisibility(View.INVISIBLE);
            paihangLayout3.setVisibility(View.INVISIBLE);
        } else if (list.size() == 2) {
            paihangLayout3.setVisibility(View.INVISIBLE);
            paihangLayout2.setVisibility(View.VISIBLE);
            paihangLayout1.setVisibility(View.VISIBLE);
        } else if (list.size() >= 3) {
            paihangLayout3.setVisibility(View.VISIBLE);
            paihangLayout2.setVisibility(View.VISIBLE);
            paihangLayout1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs lessThree() and then fills as many slots as many allows, slot n taking list index n-1.
     * For example, many = 2 loads index 0 into slot 1 and index 1 into slot 2. It is called with
     * list.size(), so the indices stay in range, and 0 fills nothing.
     */
    private void lessThree(int many) {
        lessThree();
        if (many == 1) {
            // Loads the picture as a GIF, with the logo shown while it loads and if loading fails.
            Glide.with(getApplicationContext()).load(list.get(0).getTitlepic()).asGif().error(R.drawable.logo).placeholder(R.drawable.logo).into(paihangPic1);
            paihangName1.setText(list.get(0).getUsername());
            Log.i("paihangName1", list.get(0).getUsername());
        } else if (many == 2) {


            Glide.with(getApplicationContext()).load(list.get(0).getTitlepic()).asGif().error(R.drawable.logo).placeholder(R.drawable.logo).into(paihangPic1);
            paihangName1.setText(list.get(0).getUsername());


            Glide.with(getApplicationContext()).load(list.get(1).getTitlepic()).asGif().error(R.drawable.logo).placeholder(R.drawable.logo).into(paihangPic2);
            paihangName2.setText(list.get(1).getUsername());
            Log.i("paihangName2", list.get(1).getUsername());
        } else if (many >= 3) {


            Glide.with(getApplicationContext()).load(list.get(0).getTitlepic()).asGif().error(R.drawable.logo).placeholder(R.drawable.logo).into(paihangPic1);
            paihangName1.setText(list.get(0).getUsername());

            Glide.with(getApplicationContext()).load(list.get(1).getTitlepic()).asGif().error(R.drawable.logo).placeholder(R.drawable.logo).into(paihangPic2);
            paihangName2.setText(list.get(1).getUsername());

            Glide.with(getApplicationContext()).load(list.get(2).getTitlepic()).asGif().error(R.drawable.logo).placeholder(R.drawable.logo).into(paihangPic3);
            paihangName3.setText(list.get(2).getUsername());
            Log.i("paihangName3", list.get(2).getUsername());
        }


    }

    /**
     * Appends the fetched page to the just-cleared list, reveals the header, and copies the
     * entries past the top three into childList. For example, 5 entries copy indices 3 and 4.
     */
    private void panduanPull(ChuanfangPaihangBean response) {
        list.addAll(response.getData());
        headView.setVisibility(View.VISIBLE);
        if (list.size() >= 3) {
            for (int i = 3; i < list.size(); i++) {
                childList.add(list.get(i));
            }
            Log.i("ASDASD", "" + childList.size());

        }


    }

    /**
     * Appends a fetched page directly to childList.
     */
    private void panduanDown(ChuanfangPaihangBean response) {
        childList.addAll(response.getData());

    }


    /**
     * Shows the loading state, then posts userid, token and the current page to the ranking
     * endpoint. freshEnum decides whether the result replaces list (PULL) or is appended to it
     * (DOWN).
     */
    private void postHttp(final FreshEnum freshEnum) {
        show();
        OkHttpUtils
                .post()
                .url("https://api.example/home/League/index")


                .addParams("userid", SPUtils.getUserId(getApplicationContext()))//用户id
                .addParams("token", SPUtils.getToken(getApplicationContext()))//用户token


                .addParams("p", "" + page)//页码

                .build()
                .execute(new Callback<ChuanfangPaihangBean>() {
                    @Override
                    public ChuanfangPaihangBean parseNetworkResponse(Response response, int i) throws Exception {
                        // Reads the whole body as a string and parses it with fastjson into the
                        // bean that onResponse receives.
                        String s = response.body().string();
                        ChuanfangPaihangBean bean = JSON.parseObject(s, ChuanfangPaihangBean.class);
                        return bean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        loadSuccess();
                        // Undoes the bump from onloadMore so the next load-more asks for the same
                        // page again; a PULL keeps the page that onRefresh set.
                        if (freshEnum == FreshEnum.DOWN) page--;
                        // Both indicators are stopped so the user can refresh or load more again.
                        shuaxin.setRefreshing(false);
                        listview.setLoadCompleted();
                    }

                    @Override
                    public void onResponse(ChuanfangPaihangBean response, int i) {
                        loadSuccess();
                        if (response != null) {
                            // Only code "1" counts as success; any other code, or a null response,
                            // just ends the indicators below.
                            if (response.getCode().equals("1")) {
                                loadSuccess();

                                if (response.getData() != null) {

                                    if (freshEnum == FreshEnum.PULL) {//如果是下拉刷新
                                        // Replaces rather than appends, because a refresh starts
                                        // over from page 1.
                                        list.clear();
                                        panduanPull(response);
                                        // Runs after panduanPull so the slots read the freshly
                                        // filled list.
                                        lessThree(list.size());

                                    } else if (freshEnum == FreshEnum.DOWN) {//如果是上拉加载
                                        // Appends below the existing rows; the header keeps the
                                        // top three from the last PULL.
                                        list.addAll(response.getData());

                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    // A success without a data array is reported as no more data,
                                    // for PULL as well as DOWN.
                                    ToastUtils.showShortToast(getApplicationContext(), "没有更多数据了");
                                }
                            }
                        }
                        shuaxin.setRefreshing(false);//下拉刷新控件加载完毕

                        listview.setLoadCompleted();//列表加载完毕

                    }
                });
    }

    @Override
    public void onRefresh() {
        // Returns to the first page before the PULL request replaces the list.
        page = 1;
        postHttp(FreshEnum.PULL);
    }

    @Override
    public void onloadMore() {
        // Advances first so the request asks for the next page; onError steps back if it fails.
        page++;
        postHttp(FreshEnum.DOWN);
    }
}
