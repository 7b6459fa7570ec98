/*
 * Lists the current user's own published entries of one kind, picked by the fbtype extra, with
 * pull-to-refresh and load-more, and lets the user publish, edit, delete or move an entry to the
 * top. onCreate reads the kind, then getUrl picks the endpoint and creates a fresh list and
 * adapter. postHttp posts the page, and getCallback hands each reply to a per-kind parser that
 * replaces rows on PULL and appends them on DOWN. Tapping a row stores pullId and pullPosition,
 * which the ToolsDialog action and the IfoDialog delete confirmation then use. The page field is
 * shared by every request path.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.soldaren.R;
import com.soldaren.adapter.ChuanboDanganAdapter;
import com.soldaren.adapter.ChuanboJiaoyiAdapter;
import com.soldaren.adapter.ChuanboToushuAdapter;
import com.soldaren.adapter.ChuanyuanInformationAdapter;
import com.soldaren.adapter.ListOfLogisticsAdapter;
import com.soldaren.adapter.ToRecordAdapter;
import com.soldaren.adapter.ZhaoPinQiuZhiAdapter;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.BaseBean;
import com.soldaren.bean.ChuanYuanInformationBean;
import com.soldaren.bean.ChuanboDanganBean;
import com.soldaren.bean.ChuanboToushuBean;
import com.soldaren.bean.HuoyuanJiaoyiBean;
import com.soldaren.bean.LongTermBean;
import com.soldaren.bean.QiuzhiListBean;
import com.soldaren.bean.WuliuMingluBean;
import com.soldaren.bean.ZhaopinBean;
import com.soldaren.utils.FreshEnum;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.soldaren.view.IfoDialog;
import com.soldaren.view.LoadMoreListView;
import com.soldaren.view.ToolsDialog;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 个人发布信息的管理列表，按发布类型加载、编辑、删除和置顶
 */
public class FabuPersonActivity extends BaseActivity implements AdapterView.OnItemClickListener, LoadMoreListView.OnLoadMoreListener
        , SwipeRefreshLayout.OnRefreshListener, ToolsDialog.ChooseCallback, IfoDialog.chooseDialogListener {

    /**
     * Page number sent as the p parameter. It starts at 1, onloadMore increments it, and a failed
     * DOWN request decrements it again. Refresh, resume and a successful move-to-top set it back
     * to 1. dangan, qiuzhi, zhaopin and wuliu also read it to decide whether a -1 reply should
     * empty the list.
     */
    private int page = 1;

    /**
     * Handles the action picked in ToolsDialog for the row last tapped, whose id is in pullId.
     * Only the tags totop, change and delete are handled; any other tag does nothing and leaves
     * the dialog open.
     */
    @Override
    public void choose(@ToolsDialog.ToolsType String type) {
        switch (type) {
            case "totop":
                /**置顶*/

                if (getFabuType.equals(FabuType.HUOYUAN + "")) {
                    // page is reset first because a successful move-to-top reloads with PULL from
                    // whatever page holds. For kinds other than these three, totop sends nothing
                    // and only closes the dialog.
                    page = 1;
                    toTopFromHttp("https://api.example/home/Goods/maketop");
                } else if (getFabuType.equals(FabuType.CHUANYUAN + "")) {
                    page = 1;
                    toTopFromHttp("https://api.example/home/Ship/maketop");
                } else if (getFabuType.equals(FabuType.JIAOYI + "")) {
                    page = 1;
                    toTopFromHttp("https://api.example/home/Transaction/maketop");
                }

                toolsDialog.dismiss();
                break;
            case "change":
                /**编辑*/
                bianjie(getFabuType);
                toolsDialog.dismiss();
                break;
            case "delete":
                /**删除*/
                toolsDialog.dismiss();
                // Nothing is deleted here. The confirmation dialog is shown, and getChoose sends
                // the delete only when the user confirms.
                ifoDialog.show(getSupportFragmentManager(), "是否删除？");
                break;
        }
    }

    /**
     * Opens the publish screen for the current kind in edit mode, passing the selected entry's id
     * as the exchange extra. LIANMENG reuses the goods screen and adds type=1, the same way
     * onViewClicked opens it for new entries. TOUSHU has no case, so choosing edit for it opens
     * nothing.
     */
    private void bianjie(String type) {
        Intent intent;
        switch (type) {
            case FabuType.HUOYUAN:
                intent = new Intent(this, ReleaseGoodsActivity.class);
                intent.putExtra("exchange", pullId);
                startActivity(intent);
                break;
            case FabuType.LIANMENG:
                intent = new Intent(this, ReleaseGoodsActivity.class);
                intent.putExtra("exchange", pullId);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case FabuType.CHUANYUAN:
                intent = new Intent(this, FabuChuanyuanActivity.class);
                intent.putExtra("exchange", pullId);
                startActivity(intent);
                break;
            case FabuType.JIAOYI:
                intent = new Intent(this, ShipReleaseActivity.class);
                intent.putExtra("exchange", pullId);
                startActivity(intent);
                break;
            case FabuType.DANGAN:
                intent = new Intent(this, ShipArchivesActivity.class);
                intent.putExtra("exchange", pullId);
                startActivity(intent);
                break;
            case FabuType.ZHAOPIN:
                intent = new Intent(this, FabuZhaopinActivity.class);
                intent.putExtra("exchange", pullId);
                startActivity(intent);
                break;
            case FabuType.QIUZHI:
                intent = new Intent(this, FabuQiuzhiActivity.class);
                intent.putExtra("exchange", pullId);
                startActivity(intent);
                break;
            case FabuType.WULIU:
                intent = new Intent(this, LogisticsDirectoryActivity.class);
                intent.putExtra("exchange", pullId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Posts the selected entry's id, together with the stored userid and token, to the given
     * move-to-top endpoint. On code "1" the list reloads with PULL from the page that choose reset
     * to 1. The server message is toasted whether or not the request succeeded. onError is empty,
     * so a network failure produces neither a toast nor a reload.
     */
    private void toTopFromHttp(String url) {
        OkHttpUtils.post().url(url)
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("id", pullId)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                // fastjson parses the reply into BaseBean. Its code is compared as a string, so
                // only "1" counts as success.
                BaseBean bean = JSON.parseObject(response, BaseBean.class);

                if (bean.getCode().equals("1")) {
                    postHttp(FreshEnum.PULL);
                }
                ToastUtils.showShortToast(getApplicationContext(), bean.getMsg());

            }
        });
    }


    /**
     * Both dialogs are created once in onCreate and report back to this activity through choose
     * and getChoose.
     */
    private ToolsDialog toolsDialog;
    private IfoDialog ifoDialog;
    ////////////////////////////////////////////////////////////////
    @InjectView(R.id.head_right)
    TextView headRight;
    /**
     * These view fields are assigned by the generated view injector when ButterKnife.inject runs
     * in onCreate, and they are null until then.
     */
    @InjectView(R.id.head_title)
    TextView headTitle;
    @InjectView(R.id.head_back)
    ImageButton headBack;
    @InjectView(R.id.head_background)
    AutoRelativeLayout headBackground;
    /**
     * setLoadCompleted is called on this list after every list request, whether it succeeded or
     * failed.
     */
    @InjectView(R.id.listview)
    LoadMoreListView listview;
    /**
     * This spinner is stopped after every list request, whether it succeeded or failed.
     */
    @InjectView(R.id.shuaxin)
    SwipeRefreshLayout shuaxin;

    /**
     * Id and list position of the row last tapped. Only onItemClick sets them; edit, move-to-top
     * and delete read them. The position is later used to remove the row locally, so it indexes
     * the list as it stood when the row was tapped.
     */
    String pullId;
    int pullPosition;

    /**
     * Reads the tapped entry's id from the list that belongs to the current kind, then opens
     * ToolsDialog. LIANMENG shares list_hy with HUOYUAN. The tag zhiding is passed only for the
     * three kinds that have a move-to-top endpoint; all other kinds get an empty tag.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        pullPosition = position;
        switch (getFabuType) {
            case FabuType.LIANMENG:
                pullId = list_hy.get(position).getId();
                break;
            case FabuType.HUOYUAN:
                pullId = list_hy.get(position).getId();
                break;
            case FabuType.CHUANYUAN:
                pullId = list_cy.get(position).getId();
                break;
            case FabuType.JIAOYI:
                pullId = list_jy.get(position).getId();
                break;
            case FabuType.DANGAN:
                pullId = list_dangan.get(position).getId();
                break;
            case FabuType.ZHAOPIN:
                pullId = list_zp.get(position).getId();
                break;
            case FabuType.QIUZHI:
                pullId = list_qz.get(position).getId();
                break;
            case FabuType.WULIU:
                pullId = list_wl.get(position).getId();
                break;
            case FabuType.TOUSHU:
                pullId = list_ts.get(position).getId();
                break;
        }

        if (getFabuType.equals(FabuType.HUOYUAN + "")) {
            toolsDialog.show(getSupportFragmentManager(), "zhiding");
        } else if (getFabuType.equals(FabuType.CHUANYUAN + "")) {
            toolsDialog.show(getSupportFragmentManager(), "zhiding");
        } else if (getFabuType.equals(FabuType.JIAOYI + "")) {
            toolsDialog.show(getSupportFragmentManager(), "zhiding");

        } else {
            toolsDialog.show(getSupportFragmentManager(), "");

        }
    }

    /**
     * Asks for the next page and appends it. If the request fails, postHttp's error path undoes
     * this increment.
     */
    @Override
    public void onloadMore() {
        page += 1;
        postHttp(FreshEnum.DOWN);
    }


    /**
     * Reloads from page 1 and replaces the list contents instead of appending.
     */
    @Override
    public void onRefresh() {
        page = 1;
        postHttp(FreshEnum.PULL);
    }

    /**
     * Maps a kind to its delete endpoint; HUOYUAN and LIANMENG share the goods endpoint. A kind
     * without a case leaves durl at its initial value.
     */
    private String getDeleteURl(String type) {
        String durl = "";
        switch (type) {
            case FabuType.HUOYUAN:
            case FabuType.LIANMENG:
                durl = "https://api.example/home/Goods/delete";
                break;
            case FabuType.CHUANYUAN:
                durl = "https://api.example/home/Ship/delete";
                break;
            case FabuType.JIAOYI:
                durl = "https://api.example/home/Transaction/delete";
                break;
            case FabuType.DANGAN:
                durl = "https://api.example/home/shipload/delete";
                break;
            case FabuType.ZHAOPIN:
                durl = "https://api.example/home/Advertises/delete";
                break;
            case FabuType.QIUZHI:
                durl = "https://api.example/home/Emerge/delete";
                break;
            case FabuType.WULIU:
                durl = "https://api.example/home/Logistics/delete";
                break;
            case FabuType.TOUSHU:
                durl = "https://api.example/home/Complain/delete";
                break;
        }
        return durl;
    }

    /**
     * Sent as tbtype with list and delete requests. onCreate sets it to "1" for LIANMENG and to
     * empty for every other kind. It is the only request parameter that differs between LIANMENG
     * and HUOYUAN, which share the goods endpoints.
     */
    private String tbtype = "";

    /**
     * Removes the deleted row from the kind's local list and refreshes the adapter, so no reload
     * from the server is needed. position must still be a valid index in that list;
     * ArrayList.remove throws IndexOutOfBoundsException otherwise.
     */
    private void getnewDelete(int position, String type) {
        switch (type) {
            case FabuType.HUOYUAN:
            case FabuType.LIANMENG:
                list_hy.remove(position);
                adapter_hy.notifyDataSetChanged();
                break;
            case FabuType.CHUANYUAN:
                list_cy.remove(position);
                adapter_cy.notifyDataSetChanged();
                break;
            case FabuType.JIAOYI:
                list_jy.remove(position);
                adapter_jy.notifyDataSetChanged();
                break;
            case FabuType.DANGAN:
                list_dangan.remove(position);
                adapter_dangan.notifyDataSetChanged();
                break;
            case FabuType.ZHAOPIN:
                list_zp.remove(position);
                adapter_zp.notifyDataSetChanged();
                break;
            case FabuType.QIUZHI:
                list_qz.remove(position);
                adapter_qz.notifyDataSetChanged();
                break;
            case FabuType.WULIU:
                list_wl.remove(position);
                adapter_wl.notifyDataSetChanged();
                break;
            case FabuType.TOUSHU:
                list_ts.remove(position);
                adapter_ts.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Result of the delete confirmation. SURE sends the delete for pullId; any other choice just
     * closes the dialog. tag and position are ignored, and the row to remove comes from
     * pullPosition instead.
     */
    @Override
    public void getChoose(IfoDialog.Type type, String tag, int position) {
        if (type == IfoDialog.Type.SURE) {
            deletePostHttp(getFabuType, pullId);
            ifoDialog.dismiss();
        } else {
            ifoDialog.dismiss();
        }
    }

    /**
     * Opens the screen for publishing a new entry of the current kind. ZHAOPIN and QIUZHI add
     * thisType=1, and LIANMENG adds type=1 to the goods screen. The other kinds open through
     * openActivity with no extras.
     */
    @OnClick(R.id.head_right)
    public void onViewClicked() {
        Intent it;
        switch (getFabuType) {
            case FabuType.HUOYUAN:
                openActivity(ReleaseGoodsActivity.class);
                break;
            case FabuType.CHUANYUAN:
                openActivity(FabuChuanyuanActivity.class);
                break;
            case FabuType.JIAOYI:
                openActivity(ShipReleaseActivity.class);
                break;
            case FabuType.DANGAN:
                openActivity(ShipArchivesActivity.class);
                break;
            case FabuType.ZHAOPIN:
                it = new Intent(this, FabuZhaopinActivity.class);
                it.putExtra("thisType", "1");
                startActivity(it);
                break;
            case FabuType.QIUZHI:
                it = new Intent(this, FabuQiuzhiActivity.class);
                it.putExtra("thisType", "1");
                startActivity(it);
                break;
            case FabuType.WULIU:
                openActivity(LogisticsDirectoryActivity.class);
                break;
            case FabuType.TOUSHU:
                openActivity(ShipComplaintActivity.class);
                break;
            case FabuType.LIANMENG:
                it = new Intent(this, ReleaseGoodsActivity.class);
                it.putExtra("type", "1");
                startActivity(it);
                break;
        }
    }

    /**
     * Prepares the screen for one kind: it sets the title, chooses the list endpoint, creates that
     * kind's list and adapter, and attaches the adapter to listview. Only the chosen kind's pair
     * is created, so every other list_ and adapter_ field stays null. The parsers and row handlers
     * therefore depend on getFabuType keeping the value it had here. LIANMENG uses the same
     * endpoint, list and adapter as HUOYUAN and differs only by tbtype.
     */
    private void getUrl(String type) {
        switch (type) {
            case FabuType.HUOYUAN:
                Log.e("HUOYUAN", "HUOYUAN");
                setTitle("货源发布管理");
                url = "https://api.example/home/Goods/index";
                list_hy = new ArrayList<>();
                adapter_hy = new ToRecordAdapter(this, list_hy);
                listview.setAdapter(adapter_hy);
                break;
            case FabuType.LIANMENG:
                Log.e("lianmeng", "lianmeng");
                setTitle("联盟发布管理");
                url = "https://api.example/home/Goods/index";
                list_hy = new ArrayList<>();
                adapter_hy = new ToRecordAdapter(this, list_hy);
                listview.setAdapter(adapter_hy);
                break;

            case FabuType.CHUANYUAN:
                setTitle("船源发布管理");
                Log.e("CHUANYUAN", "CHUANYUAN");
                url = "https://api.example/home/Ship/index";
                list_cy = new ArrayList<>();
                adapter_cy = new ChuanyuanInformationAdapter(this, list_cy);
                listview.setAdapter(adapter_cy);
                break;
            case FabuType.JIAOYI:
                setTitle("船舶交易发布管理");
                url = "https://api.example/home/Transaction/index";
                list_jy = new ArrayList<>();
                adapter_jy = new ChuanboJiaoyiAdapter(this, list_jy);
                listview.setAdapter(adapter_jy);
                break;
            case FabuType.DANGAN:
                setTitle("船舶档案发布管理");
                url = "https://api.example/home/shipload/index";
                list_dangan = new ArrayList<>();
                adapter_dangan = new ChuanboDanganAdapter(this, list_dangan);
                listview.setAdapter(adapter_dangan);
                break;
            case FabuType.ZHAOPIN:
                setTitle("招聘发布管理");
                url = "https://api.example/home/Advertises/index";
                list_zp = new ArrayList<>();
                adapter_zp = new ZhaoPinQiuZhiAdapter("zhaopin", this, list_zp);
                listview.setAdapter(adapter_zp);
                break;
            case FabuType.QIUZHI:
                setTitle("求职发布管理");
                url = "https://api.example/home/Emerge/index";
                list_qz = new ArrayList<>();
                adapter_qz = new ZhaoPinQiuZhiAdapter("qiuzhi", this, list_qz);
                listview.setAdapter(adapter_qz);
                break;
            case FabuType.WULIU:
                setTitle("物流名录发布管理");
                url = "https://api.example/home/Logistics/index";
                list_wl = new ArrayList<>();
                adapter_wl = new ListOfLogisticsAdapter(this, list_wl);
                listview.setAdapter(adapter_wl);
                break;
            case FabuType.TOUSHU:
                setTitle("投诉发布管理");
                url = "https://api.example/home/Complain/index";
                list_ts = new ArrayList<>();
                adapter_ts = new ChuanboToushuAdapter(this, list_ts);
                listview.setAdapter(adapter_ts);
                break;
            default:
                break;
        }
    }

    /**
     * 列表请求地址
     */
    private String url = "";
    /**
     * 接受的参数
     */
    private String getFabuType = "";//货源 招聘 求职 船源
    /**
     * Per-kind rows and their adapters. getUrl builds each adapter with its list, and the parsers
     * change that same list object in place before calling notifyDataSetChanged.
     */
    private ChuanyuanInformationAdapter adapter_cy;
    private List<ChuanYuanInformationBean.Data> list_cy;
    private List<ZhaopinBean.Data> list_zp;
    private List<WuliuMingluBean.Data> list_wl;
    private ToRecordAdapter adapter_hy;
    private List<LongTermBean.Data> list_hy;
    private ListOfLogisticsAdapter adapter_wl;
    private ZhaoPinQiuZhiAdapter adapter_zp;
    private ZhaoPinQiuZhiAdapter adapter_qz;
    private ChuanboJiaoyiAdapter adapter_jy;
    private ChuanboToushuAdapter adapter_ts;
    private ChuanboDanganAdapter adapter_dangan;
    private List<ChuanboToushuBean.Data> list_ts;
    private List<QiuzhiListBean.Data> list_qz;
    private List<ChuanboDanganBean.Data> list_dangan;
    private List<HuoyuanJiaoyiBean.Data> list_jy;

    /**
     * Left empty; all setup for this screen is done in onCreate.
     */
    @Override
    protected void initData() {

    }

    /**
     * Parses a goods reply with Gson, while the other parsers use fastjson. Here code is compared
     * as a number, and 1 means success. PULL replaces the rows and any other mode appends them. A
     * missing data list adds nothing and shows no toast. Any other code toasts the server message.
     */
    private void huoyuan(FreshEnum freshEnum, String response) {
        Gson gson = new Gson();
        LongTermBean longTermBean = gson.fromJson(response, LongTermBean.class);
        if (response != null) {
            if (longTermBean.getCode() == 1) {
                if (freshEnum == FreshEnum.PULL) {
                    Log.e("管理", "asd");
                    list_hy.clear();
                    if (longTermBean.getData() != null) list_hy.addAll(longTermBean.getData());
                } else {
                    if (longTermBean.getData() != null) list_hy.addAll(longTermBean.getData());

                }
                adapter_hy.notifyDataSetChanged();
            } else {
                ToastUtils.showShortToast(getApplicationContext(), longTermBean.getMsg());
            }
        }
    }

    /**
     * On code "1", PULL replaces the rows and DOWN appends them. If DOWN gets an empty list, a
     * no-more-data toast is shown instead, and a null data list changes nothing. Any other code
     * toasts the server message.
     */
    private void chuanyuan(FreshEnum freshEnum, String response) {
        ChuanYuanInformationBean bean = JSON.parseObject(response, ChuanYuanInformationBean.class);
        if (bean.getCode().equals("1")) {

            if (freshEnum == FreshEnum.PULL) {
                list_cy.clear();
                if (bean.getData() != null) list_cy.addAll(bean.getData());
            } else if (freshEnum == FreshEnum.DOWN) {
                if (bean.getData() != null) {
                    if (bean.getData().size() > 0) {
                        list_cy.addAll(bean.getData());
                    } else {
                        ToastUtils.showShortToast(getApplicationContext(), "没有更多数据了");
                    }
                }
            }
            adapter_cy.notifyDataSetChanged();
        } else {
            ToastUtils.showShortToast(getApplicationContext(), bean.getMsg());
        }
    }

    /**
     * Follows the same rules as chuanyuan, applied to list_jy and adapter_jy.
     */
    private void jiaoyi(FreshEnum freshEnum, String response) {
        HuoyuanJiaoyiBean bean = JSON.parseObject(response, HuoyuanJiaoyiBean.class);
        if (bean.getCode().equals("1")) {
            if (freshEnum == FreshEnum.PULL) {
                list_jy.clear();
                if (bean.getData() != null) list_jy.addAll(bean.getData());
            } else if (freshEnum == FreshEnum.DOWN) {
                if (bean.getData() != null) {
                    if (bean.getData().size() > 0) {
                        list_jy.addAll(bean.getData());
                    } else {
                        ToastUtils.showShortToast(getApplicationContext(), "没有数据了");
                    }
                }
            }
            adapter_jy.notifyDataSetChanged();
        } else {
            ToastUtils.showShortToast(getApplicationContext(), bean.getMsg());
        }
    }

    /**
     * On code "1" this works like chuanyuan, except that a null data list on DOWN also gets the
     * no-more-data toast. Code "-1" empties the list only on page 1 when it holds at most one row.
     * Example: one cached row, the user refreshes, the reply is -1 with page 1, so 1 <= 1 and the
     * list is cleared. With two cached rows the same reply only toasts the message.
     */
    private void dangan(FreshEnum freshEnum, String response) {
        ChuanboDanganBean bean = JSON.parseObject(response, ChuanboDanganBean.class);
        if (bean.getCode().equals("1")) {
            if (freshEnum == FreshEnum.PULL) {
                list_dangan.clear();
                if (bean.getData() != null) list_dangan.addAll(bean.getData());
            } else if (freshEnum == FreshEnum.DOWN) {
                if (bean.getData() != null && bean.getData().size() > 0) {
                    list_dangan.addAll(bean.getData());
                } else {
                    ToastUtils.showShortToast(getApplicationContext(), "没有更多数据了");
                }
            }
            adapter_dangan.notifyDataSetChanged();

        } else if (bean.getCode().equals("-1") && list_dangan.size() <= 1 && page == 1) {
            list_dangan.clear();
            adapter_dangan.notifyDataSetChanged();
        } else {
            ToastUtils.showShortToast(getApplicationContext(), bean.getMsg());
        }
    }

    /**
     * On code "1" with data, PULL replaces the rows and DOWN appends them. Null data shows a
     * no-data toast and keeps the rows. Code "-1" clears the list only on page 1 with at most one
     * row. Any other outcome, including -1 outside that case, changes nothing and shows no
     * message.
     */
    private void qiuzhi(FreshEnum freshEnum, String response) {
        QiuzhiListBean bean = JSON.parseObject(response, QiuzhiListBean.class);
        if (bean.getCode().equals("1")) {
            if (bean.getData() != null) {
                if (freshEnum == FreshEnum.PULL) {
                    list_qz.clear();
                    list_qz.addAll(bean.getData());
                } else if (freshEnum == FreshEnum.DOWN) {
                    list_qz.addAll(bean.getData());
                }
            } else {

                ToastUtils.showShortToast(getApplicationContext(), "暂无数据");
            }
            adapter_qz.notifyDataSetChanged();
        } else if (bean.getCode().equals("-1")) {
            if (list_qz.size() <= 1 && page == 1) {
                list_qz.clear();
                adapter_qz.notifyDataSetChanged();
            }
        }
    }

    /**
     * Follows the same rules as qiuzhi for list_zp, including the silent handling of codes other
     * than "1" and "-1".
     */
    private void zhaopin(FreshEnum freshEnum, String response) {
        ZhaopinBean bean = JSON.parseObject(response, ZhaopinBean.class);
        if (bean.getCode().equals("1")) {
            if (bean.getData() != null) {
                if (freshEnum == FreshEnum.PULL) {
                    list_zp.clear();
                    list_zp.addAll(bean.getData());
                } else if (freshEnum == FreshEnum.DOWN) {
                    list_zp.addAll(bean.getData());
                }
            } else {

                ToastUtils.showShortToast(getApplicationContext(), "暂无数据");
            }
            adapter_zp.notifyDataSetChanged();
        } else if (bean.getCode().equals("-1")) {
            if (page == 1)
                if (list_zp.size() <= 1) {
                    list_zp.clear();
                    adapter_zp.notifyDataSetChanged();
                }
        }
    }

    /**
     * On code "1", PULL replaces the rows and DOWN appends them, or shows a no-more-data toast for
     * an empty page. Null data leaves the rows as they are. Code "-1" on page 1 with at most one
     * row clears the list. Every other code shows a fixed no-data toast rather than the server
     * message.
     */
    private void wuliu(FreshEnum freshEnum, String response) {
        WuliuMingluBean bean = JSON.parseObject(response, WuliuMingluBean.class);
        if (bean.getCode().equals("1")) {
            if (bean.getData() != null) {
                if (freshEnum == FreshEnum.PULL) {
                    list_wl.clear();
                    list_wl.addAll(bean.getData());
                } else if (freshEnum == FreshEnum.DOWN) {
                    if (bean.getData() != null) {
                        if (bean.getData().size() > 0) {
                            list_wl.addAll(bean.getData());
                        } else {
                            ToastUtils.showShortToast(getApplicationContext(), "没有更多数据");
                        }
                    }
                }
            }
            adapter_wl.notifyDataSetChanged();
        } else if (bean.getCode().equals("-1") && page == 1 && list_wl.size() <= 1) {
            list_wl.clear();
            adapter_wl.notifyDataSetChanged();
        } else {
            ToastUtils.showShortToast(getApplicationContext(), "暂无数据");

        }
    }

    /**
     * On code "1" with data, PULL replaces the rows and DOWN appends them, or toasts no-more-data
     * for an empty page. The adapter is refreshed only in that branch. Null data shows a no-data
     * toast, and any other code toasts the server message. This kind has no -1 clearing case.
     */
    private void tousu(FreshEnum freshEnum, String response) {
        ChuanboToushuBean bean = JSON.parseObject(response, ChuanboToushuBean.class);
        if (bean.getCode().equals("1")) {
            if (bean.getData() != null) {
                if (freshEnum == FreshEnum.PULL) {
                    list_ts.clear();
                    list_ts.addAll(bean.getData());
                } else if (freshEnum == FreshEnum.DOWN) {
                    if (bean.getData() != null)
                        if (bean.getData().size() > 0) {
                            list_ts.addAll(bean.getData());
                        } else {
                            ToastUtils.showShortToast(getApplicationContext(), "没有更多数据");
                        }
                }
                adapter_ts.notifyDataSetChanged();

            } else {
                ToastUtils.showShortToast(getApplicationContext(), "暂无数据");
            }
        } else {
            ToastUtils.showShortToast(getApplicationContext(), bean.getMsg());
        }
    }

    /**
     * Sends a list reply to the parser for the current kind; HUOYUAN and LIANMENG share huoyuan.
     * An unrecognized kind is only logged, and the reply is dropped.
     */
    private void getCallback(String type, FreshEnum freshEnum, String response) {
        switch (type) {
            case FabuType.HUOYUAN:
            case FabuType.LIANMENG:
                huoyuan(freshEnum, response);
                break;
            case FabuType.CHUANYUAN:
                chuanyuan(freshEnum, response);
                break;
            case FabuType.JIAOYI:
                jiaoyi(freshEnum, response);
                break;
            case FabuType.DANGAN:
                dangan(freshEnum, response);
                break;
            case FabuType.ZHAOPIN:
                zhaopin(freshEnum, response);
                break;
            case FabuType.QIUZHI:
                qiuzhi(freshEnum, response);
                break;
            case FabuType.WULIU:
                wuliu(freshEnum, response);
                break;
            case FabuType.TOUSHU:
                tousu(freshEnum, response);
                break;
            default:
                Log.e("失败", "失败00");
                break;
        }
    }

    /**
     * Reloads page 1 whenever the screen returns to the foreground, so entries added or edited in
     * the publish screens opened from here appear on return. On first start this runs right after
     * onCreate, which has already sent its own PULL, so two page-1 requests go out.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        postHttp(FreshEnum.PULL);
    }

    /**
     * Left empty; the list, refresh and dialog listeners are attached in onCreate.
     */
    @Override
    protected void initListener() {
    }

    /**
     * Sends the delete for one entry to the kind's delete endpoint with userid, token, tbtype and
     * id. show() starts the loading state, and loadSuccess or loadFailed ends it. On code "1" the
     * row at pullPosition is removed locally. The server message is toasted either way.
     */
    private void deletePostHttp(String type, String id) {
        show();
        Log.e("shanchu", tbtype);
        OkHttpUtils.post().url(getDeleteURl(type))
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("tbtype", tbtype)
                .addParams("id", id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadFailed();
            }

            @Override
            public void onResponse(String response, int id) {
                loadSuccess();
                Log.e("删除", response);
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                if (response != null) {

                    if (baseBean.getCode().equals("1")) {
                        getnewDelete(pullPosition, getFabuType);
                    }
                    ToastUtils.showShortToast(getApplicationContext(), baseBean.getMsg());
                }
            }
        });

    }

    /**
     * Requests one page of the user's own entries (my=1, p=page) from the kind's list endpoint.
     * The callbacks capture freshEnum, which tells the parser whether to replace or append rows.
     * Both callbacks stop the refresh spinner and the load-more state. On error, a DOWN request
     * decrements page, so the next load-more asks for the same page again. Example: page 2 is
     * loaded, load-more makes it 3, the request fails, and page goes back to 2.
     */
    private void postHttp(FreshEnum freshEnum) {
        show();
        Log.e("postHttp", tbtype + "123213213");
        OkHttpUtils.post().url(url)
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("tbtype", tbtype)
                .addParams("my", "1")
                .addParams("p", page + "")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                loadFailed();
                if (freshEnum == FreshEnum.DOWN) page--;
                shuaxin.setRefreshing(false);
                listview.setLoadCompleted();
            }

            @Override
            public void onResponse(String response, int id) {
                loadSuccess();
                Log.e("数据", response);
                getCallback(getFabuType, freshEnum, response);
                shuaxin.setRefreshing(false);
                listview.setLoadCompleted();
            }
        });
    }

    /**
     * String constants for the nine publish kinds, compared against the fbtype extra. They are
     * compile-time constants, which lets the switches use them as case labels. The annotation type
     * here only serves as a holder for these constants.
     */
    public @interface FabuType {
        String HUOYUAN = "0";
        String CHUANYUAN = "1";
        String JIAOYI = "2";
        String DANGAN = "3";

        String ZHAOPIN = "4";
        String QIUZHI = "5";
        String WULIU = "6";
        String TOUSHU = "7";
        String LIANMENG = "8";
    }

    /**
     * Intent extra key the caller must set to one of the FabuType values. onCreate calls equals on
     * the value, so a missing extra throws NullPointerException.
     */
    public static final String FABU_TYPE = "fbtype";

    /**
     * Order matters here. Views must be injected before the listeners and getUrl use them, and the
     * dialogs must exist before any row is tapped. getUrl must set url and create the adapter
     * before postHttp's reply is parsed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview);
        ButterKnife.inject(this);
        headRight.setText("发布 ");
        listview.setOnItemClickListener(this);
        listview.setOnLoadMoreListener(this);
        shuaxin.setOnRefreshListener(this);
        shuaxin.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);

        toolsDialog = new ToolsDialog();
        toolsDialog.setChooseCallback(this);


        ifoDialog = new IfoDialog();
        ifoDialog.setChooseListener(this);
        getFabuType = getIntent().getStringExtra(FABU_TYPE);
        // FabuType constants are already Strings, so toString returns the same value.
        if (getFabuType.equals(FabuType.LIANMENG.toString())) {
            Log.e("lianmen", "tbtype");
            this.tbtype = "1";
        } else {
            tbtype = "";
        }
        getUrl(getFabuType);
        postHttp(FreshEnum.PULL);
        postOut();
    }
}
