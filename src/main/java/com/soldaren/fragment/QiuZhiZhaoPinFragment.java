/*
 * Shows a paged, refreshable list of either zhaopin or qiuzhi entries, chosen by the type argument
 * set in newInstance. onCreateView picks the matching list and adapter, then loads page 1.
 * Pull-to-refresh and onResume reset the page to 1 and replace the list, while reaching the end of
 * the list increments the page and appends. Both request methods post the stored user id and
 * token, the putType argument and the page number. In their callbacks they update the shared page
 * counter, the list and the refresh state. A tap opens a detail activity for that entry, with the
 * list chosen from the tag stored on the ListView.
 */
package com.soldaren.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.activity.ChuanyuanXinxiActivity;
import com.soldaren.activity.QiuzhiXqActivity;
import com.soldaren.adapter.ZhaoPinQiuZhiAdapter;
import com.soldaren.base.BaseFragent;
import com.soldaren.bean.QiuzhiListBean;
import com.soldaren.bean.ZhaopinBean;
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

public class QiuZhiZhaoPinFragment extends BaseFragent implements LoadMoreListView.OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener {
    /**
     * Values of the type argument; they also become the ListView tag that onItemClick reads.
     */
    public static final String QIUZHI="qiuzhi";
    public static final String ZHAOPIN="zhaopin";
    /**
     * Bundle keys under which newInstance stores its two arguments.
     */
    public static final String CHUANYUAN_TYPE = "type";
    public static final String PULL_TYPE="putType";
    private LoadMoreListView listview;
    /**
     * One-based page number shared by refresh, load-more and both request methods; it is sent as
     * the p parameter.
     */
    private int page = 1;
    private SwipeRefreshLayout shuaxin;
    private ZhaoPinQiuZhiAdapter adapter;
    /**
     * Only one of these two lists is created, matching the type argument; the other stays null.
     */
    private List<ZhaopinBean.Data> list_zp;
    private List<QiuzhiListBean.Data> list_qz;
    private String url = "";


    /**
     *
     * @param type  传类型参数，确定是招聘还是求职
     * @param puttype 确定列表请求的类型
     * @return Fragment
     */
    public static QiuZhiZhaoPinFragment newInstance(String type, String puttype) {
        Bundle args = new Bundle();
        args.putString(CHUANYUAN_TYPE, type);
        args.putString(PULL_TYPE,puttype);
        QiuZhiZhaoPinFragment fragment = new QiuZhiZhaoPinFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets to page 1 and reloads with PULL, so each resume replaces the list with fresh
        // data.
        page=1;
        // get(...).toString() requires the type argument to be present; a missing key throws
        // NullPointerException.
        if (this.getArguments().get(CHUANYUAN_TYPE).toString().equals(ZHAOPIN)){
            postZhaopinHttp(FreshEnum.PULL);
        }else
        {
            postQizhiHttp(FreshEnum.PULL);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(this.getContext().getApplicationContext()).inflate(R.layout.item_single_listview, container, false);
        listview = (LoadMoreListView) view.findViewById(R.id.single_listview);
        shuaxin = (SwipeRefreshLayout) view.findViewById(R.id.shuaxin_bbbb);
        // A type equal to qiuzhi gets the qiuzhi list; any other value falls through to the
        // zhaopin list and adapter.
        if (this.getArguments().get(CHUANYUAN_TYPE).toString().equals(QIUZHI)) {
            list_qz = new ArrayList<>();
            adapter = new ZhaoPinQiuZhiAdapter(QIUZHI, this.getContext(), list_qz);
        } else {
            list_zp = new ArrayList<>();
            adapter = new ZhaoPinQiuZhiAdapter(ZHAOPIN, this.getContext(), list_zp);
        }
        listview.setAdapter(adapter);
        listview.setOnLoadMoreListener(this);
        shuaxin.setOnRefreshListener(this);
        if (this.getArguments().get(CHUANYUAN_TYPE).toString().equals(ZHAOPIN)){
            postZhaopinHttp(FreshEnum.PULL);
        }else
        {
            postQizhiHttp(FreshEnum.PULL);
        }
        // The tag carries the type to onItemClick, which receives this ListView as parent.
        listview.setTag(this.getArguments().get(CHUANYUAN_TYPE).toString());
        listview.setOnItemClickListener(this);
        return view;
    }
    private void postZhaopinHttp(final FreshEnum freshEnum) {
        // show() is paired with loadSuccess(), which each callback calls first, before the detach
        // check.
        show();
        OkHttpUtils.post().url("https://app.example/home/Advertises/index")
                .addParams("userid", SPUtils.getUserId(getContext().getApplicationContext()))
                .addParams("token", SPUtils.getToken(getContext().getApplicationContext()))
                .addParams("type",(this.getArguments().getString(PULL_TYPE)==null?"":this.getArguments().getString(PULL_TYPE)))
                .addParams("p", "" + page)
                .build().execute(new Callback<ZhaopinBean>() {
            @Override
            public ZhaopinBean parseNetworkResponse(Response response, int id) throws Exception {
                String s = response.body().string();
                // Logs the raw body under the type argument as tag before parsing.
                Log.e(getArguments().get(CHUANYUAN_TYPE).toString(),s);
                ZhaopinBean bean = JSON.parseObject(s, ZhaopinBean.class);
                return bean;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                loadSuccess();
                // Undoes the increment made in onloadMore, so the next load-more asks for the same
                // page again. For example, page 2 becomes 3 for the request and returns to 2 when
                // it fails.
                if (freshEnum == FreshEnum.DOWN) page--;
                shuaxin.setRefreshing(false);
                listview.setLoadCompleted();
            }

            @Override
            public void onResponse(ZhaopinBean response, int id) {
                loadSuccess();
                if (getActivity() == null) return;
                // The code is compared as the string 1; for any other code this list shows no
                // message and leaves its items as they were.
                if (response != null && response.getCode().equals("1")) {
                        if (response.getData() != null) {
                            // PULL replaces the items with the new page and DOWN appends it. The
                            // list is changed in place rather than replaced, so it stays the
                            // instance that was passed to the adapter.
                            if (freshEnum == FreshEnum.PULL) {
                                list_zp.clear();
                                list_zp.addAll(response.getData());
                            } else if (freshEnum == FreshEnum.DOWN) {
                                list_zp.addAll(response.getData());
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShortToast(getContext().getApplicationContext(), "暂无数据");
                        }

                }
                // Stops the refresh spinner and ends the load-more state for every response
                // received while attached, whether or not the code was 1.
                shuaxin.setRefreshing(false);
                listview.setLoadCompleted();
            }
        });
    }

    private void postQizhiHttp(final FreshEnum freshEnum) {
        show();
        OkHttpUtils.post().url("https://app.example/home/Emerge/index")
                .addParams("userid", SPUtils.getUserId(getContext().getApplicationContext()))
                .addParams("token", SPUtils.getToken(getContext().getApplicationContext()))
                .addParams("type",(this.getArguments().getString(PULL_TYPE)==null?"":this.getArguments().getString(PULL_TYPE)))
                .addParams("p", "" + page)
                .build().execute(new Callback<QiuzhiListBean>() {
            @Override
            public QiuzhiListBean parseNetworkResponse(Response response, int id) throws Exception {
                String s = response.body().string();
                Log.e(getArguments().get(CHUANYUAN_TYPE).toString(),s);
                QiuzhiListBean bean = JSON.parseObject(s, QiuzhiListBean.class);
                return bean;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                loadSuccess();
                // Same step-back as in the zhaopin request, so a failed load-more can be retried
                // for the same page.
                if (freshEnum == FreshEnum.DOWN) page--;
                shuaxin.setRefreshing(false);
                listview.setLoadCompleted();
            }

            @Override
            public void onResponse(QiuzhiListBean response, int id) {
                loadSuccess();
                if (getActivity() == null) return;
                if (response != null) {
                    // Unlike the zhaopin request, a code other than 1 shows the server message
                    // here.
                    if(response.getCode().equals("1")){
                        if (response.getData() != null) {
                            if (freshEnum == FreshEnum.PULL) {
                                list_qz.clear();
                                list_qz.addAll(response.getData());
                            } else if (freshEnum == FreshEnum.DOWN) {
                                list_qz.addAll(response.getData());
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.showShortToast(getContext().getApplicationContext(), "暂无数据");
                        }
                    }else {
                        ToastUtils.showShortToast(getContext().getApplicationContext(), response.getMsg());
                    }


                }
                shuaxin.setRefreshing(false);
                listview.setLoadCompleted();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh starts again from page 1 and replaces the list.
        page = 1;
        if (this.getArguments().get(CHUANYUAN_TYPE).toString().equals(ZHAOPIN)){
            postZhaopinHttp(FreshEnum.PULL);
        }else
        {
            postQizhiHttp(FreshEnum.PULL);
        }
    }

    @Override
    public void onloadMore() {
        // Moves to the next page before the request; the request's onError steps back on failure.
        page++;
        if (this.getArguments().get(CHUANYUAN_TYPE).toString().equals(ZHAOPIN)){
            postZhaopinHttp(FreshEnum.DOWN);
        }else
        {
            postQizhiHttp(FreshEnum.DOWN);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent();
        // position indexes the list picked by the tag. Qiuzhi entries open ChuanyuanXinxiActivity
        // with extra key getId, and zhaopin entries open QiuzhiXqActivity with extra key get_id.
        if (parent.getTag().toString().equals(QIUZHI)){
            intent.putExtra("getId",list_qz.get(position).getId());
            intent.setClass(getContext(), ChuanyuanXinxiActivity.class);
        }else if (parent.getTag().toString().equals(ZHAOPIN)){
            intent.putExtra("get_id",list_zp.get(position).getId());
            intent.setClass(getContext(), QiuzhiXqActivity.class);
        }
        startActivity(intent);
    }
}
