/*
 * Shows a three-tab pager of ChuanboLianmengFragment pages, with header buttons for search and
 * publish. onCreate creates the three fragments first, because setTabLayoutAndViewpager reads them
 * from fragmentList to build the adapter. onCreate also fires two independent POST requests.
 * postHttp copies the names in the response's dq_type list into list. isVip sets vs from the
 * membership flag. onViewClicked reads vs to choose between opening ReleaseGoodsActivity and
 * showing IfoDialog, so until isVip's response arrives the publish button shows the dialog.
 */
package com.soldaren.activity;

import android.content.Intent;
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
import com.soldaren.bean.HuoYanBean;
import com.soldaren.bean.ShifouFabuBean;
import com.soldaren.fragment.ChuanboLianmengFragment;
import com.soldaren.utils.SPUtils;
import com.soldaren.view.IfoDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/*
* 货源界面  船方联盟  船货联盟
* */
public class ChuangfanLianmengActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.goods_tabLayout)
    TabLayout tabLayout;
    @InjectView(R.id.goods_viewPager)
    ViewPager viewPager;
    /**
     * Holds the same three fragment instances created in onCreate; the adapter hands them out by
     * position instead of creating new ones.
     */
    private List<ChuanboLianmengFragment> fragmentList;
    private List<String> titleList;
    private ChuanboLianmengFragment ChuanboLianmengFragment_1, ChuanboLianmengFragment_2, ChuanboLianmengFragment_3;
    public final int CODE1 = 121;
    public final int CODE2 = 122;
    /**
     * Filled by postHttp with the dq_type names, in response order.
     */
    private List<String> list = new ArrayList<>();
    private IfoDialog dialog;
    @InjectView(R.id.head_sousuo)
    TextView headSousuo;
    @InjectView(R.id.head_fabu)
    TextView headFabu;
    /**
     * True only after isVip receives code "1" with huiyuan "1". It starts false, so a tap on
     * publish before that response shows the dialog.
     */
    boolean vs = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chuanbo_jiaoyi);
        ButterKnife.inject(this);
        // 显示右上角
        setRightTitle("发布");
        setTitle("船方联盟");
        // The arguments map by index to the tab titles set later: "suozaidi" goes to 全部,
        // "changqihuo" to 长期货 and "tuijianhuo" to 热门货.
        ChuanboLianmengFragment_1 = ChuanboLianmengFragment.newInstance("suozaidi");
        ChuanboLianmengFragment_2 = ChuanboLianmengFragment.newInstance("changqihuo");
        ChuanboLianmengFragment_3 = ChuanboLianmengFragment.newInstance("tuijianhuo");
        postHttp();

        setTabLayoutAndViewpager();
        dialog = new IfoDialog();
        postOut();
        //  判断是否是VIP
        isVip();
    }

    // 设置 viewPager 数据
    private void setTabLayoutAndViewpager() {

        titleList = new ArrayList<>();
        titleList.add("全部");
        titleList.add("长期货");
        titleList.add("热门货");

        fragmentList = new ArrayList<>();
        fragmentList.add(ChuanboLianmengFragment_1);
        fragmentList.add(ChuanboLianmengFragment_2);
        fragmentList.add(ChuanboLianmengFragment_3);
        // 设置适配器（多页面）
        viewPager.setOffscreenPageLimit(titleList.size());  // 设置预记载的页数
        FragmentPagerAdapter fa = new FragmentPagerAdapter(getSupportFragmentManager()) {
            // 获取具体页面
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }
            // 获取页面数量
            @Override
            public int getCount() {
                // titleList and fragmentList both hold 3 entries, so the positions 0 to 2 that
                // this count allows are always valid in getItem and getPageTitle.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
            }
            @Override
            public boolean isViewFromObject(View view, Object object) {
                return super.isViewFromObject(view, object);
            }
            // 获取标题
            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }
        };
        viewPager.setAdapter(fa);

        // 将 #装有标题的 tabLayout 和多个页面的 viewPager 关联 --必须在关联之前设置相应的标题
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        //添加Tab，并设置文字和页码
        tabLayout.addTab(tabLayout.newTab().setText(titleList.get(0)), 0, true);
        tabLayout.addTab(tabLayout.newTab().setText(titleList.get(1)), 1, false);
        tabLayout.addTab(tabLayout.newTab().setText(titleList.get(2)), 2, false);
        tabLayout.setupWithViewPager(viewPager);

    }

    // 请求服务器
    private void postHttp() {
        // Starts the loading state. onResponse ends it with loadSuccess, and onError calls show
        // again and then loadFailed.
        show();
        OkHttpUtils
                .post()
                .url("https://hd.example/home/Goods/details")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        show();
                        loadFailed();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadSuccess();
                        if (response != null) {
                            // Code "1" with non-null data copies the region names. Code "-2" sends
                            // the user to login. Any other code is ignored.
                            HuoYanBean bean = JSON.parseObject(response, HuoYanBean.class);
                            if (bean.getCode().equals("1")) {
                                if (bean.getData() != null) {
                                    loadSuccess();
                                    for (int i = 0; i < bean.getData().getDq_type().size(); i++) {
                                        // Inserting at index i puts the names in response order.
                                        // For example, names A and B go to positions 0 and 1 of
                                        // the empty list.
                                        list.add(i, bean.getData().getDq_type().get(i).getName());
                                    }
                                }
                            } else if (bean.getCode().equals("-2")) {
                                // finishAll runs before LoginActivity is opened, so no earlier
                                // screen stays on the back stack behind login.
                                finishAll();
                                openActivityAndCloseThis(LoginActivity.class);
                            }
                        }
                    }
                });
    }
    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {

    }
    // 发布消息
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this, ReleaseGoodsActivity.class);
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    private void isVip() {
        OkHttpUtils.post().url("https://hd.example/home/Index/index")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }
            @Override
            public void onResponse(String response, int id) {
                // A code other than "1", or a huiyuan other than "1", sets vs to false. onError
                // leaves vs unchanged.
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

    @OnClick({R.id.head_sousuo, R.id.head_fabu})
    public void onViewClicked(View view) {
        // Search and publish both pass type "1" to the screens they open.
        switch (view.getId()) {
            case R.id.head_sousuo:
                Intent intent = new Intent(this, LianmengSearchActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.head_fabu:
                if (vs) {
                    Intent intent1 = new Intent(this, ReleaseGoodsActivity.class);
                    intent1.putExtra("type", "1");
                    startActivity(intent1);
                } else {
                    // The isvipinfor string is passed as the second argument to show, together
                    // with the support fragment manager.
                    dialog.show(getSupportFragmentManager(), getString(R.string.isvipinfor));
                }
                break;
        }
    }
}
