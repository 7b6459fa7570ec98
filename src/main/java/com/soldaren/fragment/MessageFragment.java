/*
 * Shows a paged, pull-to-refresh list of news articles for the class id given in the fragment
 * arguments, and opens an article view when a row is tapped. onCreateView wires the list, adapter
 * and refresh listener and loads page 1. onRefresh and onloadMore reset or advance the shared page
 * counter and then call postHttp. postHttp posts the class id, the stored user id and token and
 * the page, then clears and refills the list on a PULL or appends on a DOWN before notifying the
 * adapter.
 */
package com.soldaren.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.soldaren.R;
import com.soldaren.activity.WebNesActivity;
import com.soldaren.adapter.MessageAdapter;
import com.soldaren.base.BaseFragent;
import com.soldaren.bean.NewsListBean;
import com.soldaren.utils.FreshEnum;
import com.soldaren.utils.SPUtils;
import com.soldaren.view.LoadMoreListView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MessageFragment extends BaseFragent implements LoadMoreListView.OnLoadMoreListener,AdapterView.OnItemClickListener,SwipeRefreshLayout.OnRefreshListener{
    private LoadMoreListView listView;
    private MessageAdapter adapter;
    /**
     * This is the same list instance that the adapter draws from; postHttp changes it, and
     * onItemClick indexes into it.
     */
    private List<NewsListBean.Data> list;
    private SwipeRefreshLayout shuaxin;
    private int page = 1;
    /**
     * Argument key holding the class id; postHttp sends it as "classid" and onItemClick passes it
     * on to the article screen.
     */
    public static final String MESSAGE_TYPE="messageType";

    /**
     * postHttp and onItemClick both read the class id from getArguments(), so the fragment should
     * be built here so that the bundle is present.
     */
    public static MessageFragment newInstance(String type){
        Bundle args = new Bundle();
        MessageFragment fragment=new MessageFragment();
        args.putString(MESSAGE_TYPE,type);
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.item_single_listview,container,false);
        listView = (LoadMoreListView) view.findViewById(R.id.single_listview);
        shuaxin = (SwipeRefreshLayout) view.findViewById(R.id.shuaxin_bbbb);
        listView.setOnLoadMoreListener(this);
        listView.setOnItemClickListener(this);
        list=new ArrayList<>();
        adapter=new MessageAdapter(getContext(),list);
        listView.setAdapter(adapter);
        shuaxin.setOnRefreshListener(this);
        shuaxin.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // The first load starts at page 1 as a PULL, so the response fills the empty list.
        page = 1;
        postHttp(FreshEnum.PULL);

        return view;
    }

    private void postHttp(final FreshEnum freshEnum) {
        show();
        OkHttpUtils
                .post()
                .url("https://app.example/home/Art/index")
                .addParams("classid", getArguments().getString(MESSAGE_TYPE))
                .addParams("userid", SPUtils.getUserId(getContext().getApplicationContext()))
                .addParams("token", SPUtils.getToken(getContext().getApplicationContext()))
                .addParams("p", page+"")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Undoes the page++ of a failed load-more; for example, if page 2 fails,
                        // page goes back to 1 and the next scroll asks for 2 again.
                        if (freshEnum == FreshEnum.DOWN) page--;
                        shuaxin.setRefreshing(false);
                        listView.setLoadCompleted();
                        loadSuccess();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadSuccess();
                        Gson gson = new Gson();
                        NewsListBean newsListBean = gson.fromJson(response, NewsListBean.class);
                        // Here the code field is compared as the string "1"; any other value keeps
                        // the current rows but still clears both indicators below.
                        if (response!=null&&newsListBean!=null&&newsListBean.getCode().equals("1") ) {
                            // PULL replaces the rows with the returned page, and DOWN appends it.
                            if (freshEnum == FreshEnum.PULL) {
                                list.clear();
                                list.addAll(newsListBean.getData());
                            } else {
                                list.addAll(newsListBean.getData());
                            }
                            adapter.notifyDataSetChanged();
                        }
                        // These run whatever the code was, so the refresh spinner and the
                        // load-more footer stop once any response arrives.
                        shuaxin.setRefreshing(false);
                        listView.setLoadCompleted();
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh goes back to the first page and replaces the list.
        page=1;
        postHttp(FreshEnum.PULL);
    }

    @Override
    public void onloadMore() {
        // The page is advanced before the request, and onError rolls it back if the request fails.
        page++;
        postHttp(FreshEnum.DOWN);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent=new Intent();
        // Sends the tapped article's id together with the class id this fragment was created for,
        // so the article screen receives both.
        intent.putExtra("newsId",list.get(position).getId());
        intent.putExtra("classId",getArguments().getString(MESSAGE_TYPE));
        intent.setClass(getContext(), WebNesActivity.class);
        startActivity(intent);
    }
}
