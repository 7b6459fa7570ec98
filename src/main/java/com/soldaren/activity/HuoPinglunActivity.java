/*
 * Shows the comments on one item, filtered by rating, and lets the user go on to write one.
 * onCreate reads the item id and type extras, wires the radio group and list adapter, and maps the
 * type to the classid sent with each request. Every fetch goes through postHttp, which fills the
 * shared list and the four count labels. onResume fetches all ratings, and a radio change fetches
 * the chosen level. When the write screen answers request 111 with result 111, the same code is
 * set as this screen's result.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.adapter.HuoPingjiaAdapter;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.NewHuoBean;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HuoPinglunActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener {


    @InjectView(R.id.head_title)
    TextView headTitle;
    @InjectView(R.id.head_back)
    ImageButton headBack;
    @InjectView(R.id.head_background)
    AutoRelativeLayout headBackground;
    @InjectView(R.id.pinglun_all)
    RadioButton pinglunAll;
    @InjectView(R.id.pinglun_hao)
    RadioButton pinglunHao;
    @InjectView(R.id.pinglun_zhong)
    RadioButton pinglunZhong;
    @InjectView(R.id.pinglun_cha)
    RadioButton pinglunCha;
    @InjectView(R.id.pinglun_group)
    RadioGroup pinglunGroup;
    @InjectView(R.id.listview_pinglun)
    ListView listviewPinglun;
    @InjectView(R.id.head_right)
    TextView headRight;
    /**
     * Holds the classid sent with each request; onCreate replaces this default in every branch of
     * its switch before any fetch.
     */
    private String type = "0";

    /**
     * Backing list shared with the adapter; postHttp changes it in place and then notifies, so the
     * adapter keeps seeing the same instance.
     */
    private List<NewHuoBean.Data.CommentBean> list;
    private HuoPingjiaAdapter adapter;
    private String getID;

    @Override
    protected void initData() {
        postOut();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_pinglun_mian);
        ButterKnife.inject(this);
        getID = getIntent().getStringExtra("id");
        list = new ArrayList<>();
        adapter = new HuoPingjiaAdapter(this,list);
        listviewPinglun.setAdapter(adapter);
        // Checking the default before the listener is attached means no request fires here; the
        // first load comes from onResume with level 0.
        pinglunGroup.check(R.id.pinglun_all);//默认全部
        pinglunGroup.setOnCheckedChangeListener(this);
        setTitle("评论详情");
        headRight.setOnClickListener(this);
        // map the incoming type to the classid sent with the request
        switch (getIntent().getStringExtra("type")){
            case "0":

                type = "115";
                break;
            case "1":

                type = "145";
                break;
            // Any other type, for instance "7", is sent as the classid unchanged.
            default:type = getIntent().getStringExtra("type");
                break;
        }
    }


    /**
     * Posts the item id, the stored user id and token, the mapped classid and the rating level,
     * and renders the answer into the count labels and the list.
     */
    private void postHttp(String levels){
        show();
        OkHttpUtils.post()
                .url("https://shop.example/home/Goods/pl")
                .addParams("id",getID)
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token",SPUtils.getToken(getApplicationContext()))
                .addParams("classid",type)
                .addParams("level",levels)//0全部,1好评,2中评,3差评
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadFailed();
                        Log.e("asdasdasd","eee"+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Both callbacks begin with loadFailed(); only a reply with code 1 then
                        // follows it with loadSuccess().
                        loadFailed();
                        NewHuoBean nb = JSON.parseObject(response, NewHuoBean.class);
                        // Only code "1" counts as success. Any other code shows the server's
                        // message, and an empty answer shows nothing; both leave the list and
                        // counts as they were.
                        if (nb != null && "1".equals(nb.getCode())) {
                            loadSuccess();
                            if (nb.getData() != null) {
                                if (nb.getData().getPer() != null) {
                                    // Each label puts its count on a second line, e.g. an
                                    // all-count of 12 gives 全部 and then (12) beneath it.
                                    pinglunAll.setText("全部\n(" + nb.getData().getPer().getAll() + ")");
                                    pinglunHao.setText("好评\n(" + nb.getData().getPer().getHao() + ")");
                                    pinglunZhong.setText("一般\n(" + nb.getData().getPer().getZhong() + ")");
                                    pinglunCha.setText("差评\n(" + nb.getData().getPer().getCha() + ")");
                                }
                                if (nb.getData().getComment() != null) {
                                    list.clear();
                                    list.addAll(nb.getData().getComment());
                                    adapter.notifyDataSetChanged();
                                }else{
                                    list.clear();
                                    adapter.notifyDataSetChanged();
                                    ToastUtils.showShortToast(getApplicationContext(), "暂无数据");
                                }
                            } else {
                                ToastUtils.showShortToast(getApplicationContext(), nb.getMsg());
                            }
                        } else if (nb != null) {
                            ToastUtils.showShortToast(getApplicationContext(), nb.getMsg());
                        }
                    }
                });
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.pinglun_all:postHttp("0");
                break;
            case R.id.pinglun_hao:postHttp("1");
                break;
            case R.id.pinglun_zhong:postHttp("2");
                break;
            case R.id.pinglun_cha:postHttp("3");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return to the screen, always asking for level 0 whatever
        // button is checked.
        postHttp("0");
    }


    @Override
    public void onClick(View v) {
        // Opens the write screen for the same item, passing the raw type extra rather than the
        // mapped classid; request code 111 lets onActivityResult pick out its answer.
        Intent intent = new Intent(this,HuoyuanpinglunActivity.class);
        intent.putExtra("id",getID);
        intent.putExtra("type",getIntent().getStringExtra("type"));
        startActivityForResult(intent, 111);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A comment written here is handed on, so the screen that opened this one refetches too.
        if (requestCode == 111 && resultCode == 111) {
            setResult(111);
        }
    }
}
