/*
 * Shows three tabs over a ViewPager, each holding a CuanboJiaoyiFragment created with the argument
 * "", "chushou" or "qiugou". Tab titles and fragments sit in two parallel lists indexed by
 * position, and a FragmentPagerAdapter serves them to the pager, which TabLayout then mirrors.
 * isVip fills the vs flag asynchronously, and onViewClicked reads it to choose between opening the
 * release screen and showing the dialog.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.ShifouFabuBean;
import com.soldaren.fragment.CuanboJiaoyiFragment;
import com.soldaren.utils.SPUtils;
import com.soldaren.view.IfoDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 船舶交易列表页
 */
public class ChuanboJiaoyiActivity extends BaseActivity {
    /**
     * Created once in onCreate and kept for the adapter to return by position.
     */
    private CuanboJiaoyiFragment allFragment, chushouFragment, qiugouFragment;
    /**
     * Titles in tab order, parallel to fragmentList. Index i titles fragment i, and getCount uses
     * this list's size, so both lists must stay the same length.
     */
    private List<String> list;
    private List<CuanboJiaoyiFragment> fragmentList;
    @InjectView(R.id.goods_tabLayout)
    TabLayout tabLayout;
    @InjectView(R.id.goods_viewPager)
    ViewPager viewPager;
    @InjectView(R.id.head_sousuo)
    TextView headSousuo;
    @InjectView(R.id.head_fabu)
    TextView headFabu;
    private IfoDialog dialog;
    boolean vs = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chuanbo_jiaoyi);
        ButterKnife.inject(this);
        setTitle(R.string.chuanbo_jiaoyi);
        // The fragments must exist before setTabLayoutAndViewpager runs, because that method
        // copies these fields into fragmentList.
        allFragment = CuanboJiaoyiFragment.newInstance("");
        chushouFragment = CuanboJiaoyiFragment.newInstance("chushou");
        qiugouFragment = CuanboJiaoyiFragment.newInstance("qiugou");
        dialog = new IfoDialog();
        setTabLayoutAndViewpager();
        postOut();
        isVip();
    }

    private void setTabLayoutAndViewpager() {
        list = new ArrayList<>();
        list.add("全部");
        list.add("出售");
        list.add("求购");

        fragmentList = new ArrayList<>();
        fragmentList.add(0, allFragment);
        fragmentList.add(1, chushouFragment);
        fragmentList.add(2, qiugouFragment);

        FragmentPagerAdapter fa = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance for each position rather than creating a new one.
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return list == null ? 0 : list.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return super.isViewFromObject(view, object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return list.get(position);
            }
        };
        viewPager.setAdapter(fa);
        //将TabLayout和ViewPager关联起来
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Builds the tabs from the adapter's getPageTitle, so it has to follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    //请求接口判断是否为VIP
    private void isVip() {
        OkHttpUtils
                .post()
                .url("https://hd.example/home/Index/index")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .build()
                .execute(new StringCallback() {
                    // A failed request leaves vs at its earlier value, false until a success sets
                    // it.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ShifouFabuBean bean = JSON.parseObject(response, ShifouFabuBean.class);
                        assert bean != null;
                        // vs becomes true only when both code and huiyuan equal "1"; any other
                        // combination gives false.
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

    @OnClick({R.id.head_sousuo, R.id.head_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_sousuo:
                openActivity(JiaoyiSearchActivity.class);
                break;
            case R.id.head_fabu:
                // Checked at click time, so until isVip succeeds a click shows the dialog instead
                // of opening ShipReleaseActivity.
                if (vs) {
                    openActivity(ShipReleaseActivity.class);
                } else {
                    dialog.show(getSupportFragmentManager(), getString(R.string.isvipinfor));
                }
                break;
        }
    }
}
