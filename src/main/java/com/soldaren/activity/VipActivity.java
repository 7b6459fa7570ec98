/*
 * Shows the user's membership level. A fixed ten-row table of badge images and point ranges fills
 * the grid, and one request fetches the user's avatar, level name, points and type. The points
 * drive a disabled SeekBar capped at 1501, and the type picks a badge from a reversed copy of the
 * table. onCreate builds list and fanxiangList before postHttp runs, because the response handler
 * reads fanxiangList.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.soldaren.R;
import com.soldaren.adapter.VipAdapter;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.VipBean;
import com.soldaren.bean.VipPicBean;
import com.soldaren.utils.NoScrollGridView;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.soldaren.view.CircleImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * VIP 等级
 */
public class VipActivity extends BaseActivity {
    @InjectView(R.id.vip_shenmdengji_pic)
    ImageView vipShenmdengjiPic;
    @InjectView(R.id.vip_shenmedengji)
    TextView vipShenmedengji;
    @InjectView(R.id.min_logo)
    ImageView minLogo;
    @InjectView(R.id.revel_ly)
    RelativeLayout revelLy;
    @InjectView(R.id.person_pic)
    CircleImageView personPic;
    @InjectView(R.id.person_name)
    TextView personName;
    @InjectView(R.id.pic_layout)
    AutoLinearLayout picLayout;
    @InjectView(R.id.pb)
    SeekBar pb;
    @InjectView(R.id.pbtext_l)
    TextView pbtextL;
    @InjectView(R.id.pb_text_right)
    TextView pbTextRight;
    @InjectView(R.id.vip_gridview)
    NoScrollGridView vipGridview;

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
        setContentView(R.layout.activity_vip_levels);
        setTitle("Vip");
        ButterKnife.inject(this);
        // Disabled so the bar only displays progress and cannot be dragged. Its maximum equals the
        // 1501 threshold of the top row, so that score fills the bar.
        pb.setEnabled(false);
        pb.setMax(1501);
        list = new ArrayList<>();
        fanxiangList = new ArrayList<>();
        // fanxiangList is copied from list after list is filled, then reversed into ascending
        // order: index 0 is the 0-11 row and index 9 is the 1501-and-above row.
        addList();
        fanxiangList.addAll(list);
        Collections.reverse(fanxiangList);
        adapter = new VipAdapter(this, list);
        vipGridview.setAdapter(adapter);
        postHttp();
        initData();
    }

    /**
     * Rows run from the highest range to the lowest, which is the order the grid shows. Each row
     * pairs a drawable with its range label.
     */
    private void addList() {
        list.add(0, new VipPicBean(R.drawable.vip_huangguan, "1501以上"));
        list.add(1, new VipPicBean(R.drawable.vip_yinguan, "801-1500"));
        list.add(2, new VipPicBean(R.drawable.vip_jinzuan, "451-800"));
        list.add(3, new VipPicBean(R.drawable.vip_yinzuan, "251-450"));
        list.add(4, new VipPicBean(R.drawable.vip_jinbi, "151-250"));
        list.add(5, new VipPicBean(R.drawable.vip_yinbi, "101-151"));
        list.add(6, new VipPicBean(R.drawable.vip_tongbi, "51-101"));
        list.add(7, new VipPicBean(R.drawable.vip_putong3, "31-51"));
        list.add(8, new VipPicBean(R.drawable.vip_putong2, "11-31"));
        list.add(9, new VipPicBean(R.drawable.vip_putong1, "0-11"));
    }

    /**
     * Ascending copy of list. The response handler indexes it with the user's type minus one.
     */
    private List<VipPicBean> fanxiangList;
    List<VipPicBean> list;
    private VipAdapter adapter;

    private void postHttp() {
        show();
        OkHttpUtils.post()
                .url("https://hdsy.example/home/personal/memberlevel")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadFailed();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadFailed();
                        if (response != null) {
                            loadSuccess();
                            VipBean loginBean = JSON.parseObject(response, VipBean.class);
                            if (loginBean.getCode().equals("1")) {
                                // The head field is a path appended to the service host to form
                                // the avatar URL.
                                Glide.with(getApplicationContext()).load("https://hdsy.example" + loginBean.getData()
                                        .getHead()).into(personPic);
                                //会员等级
                                vipShenmedengji.setText(loginBean.getData().getLevel());
                                //得分
                                int jif = Integer.parseInt(loginBean.getData().getJifen());
                                // Clamp to the bar's maximum. For example, 2000 points become 1501
                                // and fill the bar, while the label below still shows the raw
                                // 2000.
                                if (jif >= 1501) {
                                    jif = 1501;
                                }
                                pb.setProgress(jif);
                                personName.setText("当前荣誉值为:" + loginBean.getData().getJifen());
                                // The type is treated as 1-based. Type 1 maps to index 0 of
                                // fanxiangList (the 0-11 badge) and type 3 to index 2 (the 31-51
                                // badge). Type 0 gives -1 and leaves the badge unchanged.
                                int p = Integer.parseInt(loginBean.getData()
                                        .getType()) - 1;
                                if (p >= 0) {
                                    vipShenmdengjiPic.setImageResource(fanxiangList.get(p).getPic());
                                }
                            } else {
                                ToastUtils.showShortToast(getApplication(), loginBean.getMsg());
                            }
                        }
                    }
                });
    }
}
