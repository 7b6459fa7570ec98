/*
 * Shows account details for the user id and token kept in SPUtils, and turns taps on its rows into
 * screen changes, calls, cache clearing, logout and setting changes. onCreateView inflates and
 * binds the layout, restores both checkbox states before attaching listeners, and starts the
 * contact and membership requests. setUserVisibleHint repeats the refresh each time the page
 * becomes visible while its view exists, which haveadd tracks. The membership request sets vs,
 * which onViewClicked reads to choose between opening FabuPersonActivity and showing IfoDialog.
 * Cache clearing runs on a worker thread and reports back through handler, while cancheck stops a
 * second clear from starting meanwhile.
 */
package com.soldaren.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.soldaren.R;
import com.soldaren.activity.FabuPersonActivity;
import com.soldaren.activity.GerenXiangqingXGActivity;
import com.soldaren.activity.HuiyuanZhuangtaiActivity;
import com.soldaren.activity.IndexActivity;
import com.soldaren.activity.LoginActivity;
import com.soldaren.activity.MyReleaseActivity;
import com.soldaren.activity.ShezhiActivity;
import com.soldaren.activity.ShimingRenzhengActivity;
import com.soldaren.activity.VipActivity;
import com.soldaren.activity.XiugaiMimaActivity;
import com.soldaren.base.BaseActivity;
import com.soldaren.base.BaseFragent;
import com.soldaren.bean.BaseBean;
import com.soldaren.bean.PersonCenterBean;
import com.soldaren.bean.RelationUsBean;
import com.soldaren.bean.ShifouFabuBean;
import com.soldaren.tools.CacheDataManager;
import com.soldaren.utils.NoUnderlineSpan;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.soldaren.view.CircleImageView;
import com.soldaren.view.IfoDialog;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 个人中心碎片
 */
public class PersonCenterFragment extends BaseFragent implements CompoundButton.OnCheckedChangeListener {
    @InjectView(R.id.my_fabu_huoyuan)
    AutoRelativeLayout myFabuHuoyuan;
    @InjectView(R.id.my_fabu_chuanyuan)
    AutoRelativeLayout myFabuChuanyuan;
    @InjectView(R.id.my_fabu_chuanbojiaoyi)
    AutoRelativeLayout myFabuChuanbojiaoyi;
    @InjectView(R.id.vip_dengji)
    TextView vipDengji;
    @InjectView(R.id.person_name)
    TextView personName;
    @InjectView(R.id.person_pic)
    CircleImageView personPic;
    @InjectView(R.id.vip_layout)
    AutoRelativeLayout vipLayout;
    @InjectView(R.id.my_fabu)
    TextView myFabu;
    @InjectView(R.id.my_fabu_layout)
    AutoRelativeLayout myFabuLayout;
    @InjectView(R.id.lianxi_women)
    TextView lianxiWomen;
    @InjectView(R.id.lianxi_women_layout)
    AutoRelativeLayout lianxiWomenLayout;
    @InjectView(R.id.shezhi)
    TextView shezhi;
    @InjectView(R.id.huiyuanjibie)
    TextView huiyuanjibie;
    @InjectView(R.id.daoqiriqi)
    TextView daoqiriqi;
    @InjectView(R.id.my_fabu_dangan)
    AutoRelativeLayout myFabuDangan;
    @InjectView(R.id.my_fabu_qiuzhi)
    AutoRelativeLayout myFabuQiuzhi;
    @InjectView(R.id.my_fabu_zhaopin)
    AutoRelativeLayout myFabuZhaopin;
    @InjectView(R.id.my_fabu_minglu)
    AutoRelativeLayout myFabuMinglu;
    @InjectView(R.id.my_fabu_tousu)
    AutoRelativeLayout myFabuTousu;
    @InjectView(R.id.person_head)
    AutoLinearLayout personHead;
    @InjectView(R.id.huiyuan_zhuangtai)
    TextView huiyuanZhuangtai;
    @InjectView(R.id.my_fabu_lianmeng)
    AutoRelativeLayout myFabuLianmeng;
    @InjectView(R.id.huiyuan_zhuangtai_layout)
    AutoRelativeLayout huiyuanZhuangtaiLayout;
    @InjectView(R.id.asd11)
    CircleImageView asd11;
    @InjectView(R.id.asd12)
    CircleImageView asd12;
    @InjectView(R.id.asd13)
    CircleImageView asd13;
    @InjectView(R.id.asd14)
    CircleImageView asd14;
    @InjectView(R.id.asd15)
    CircleImageView asd15;
    @InjectView(R.id.asd16)
    CircleImageView asd16;
    @InjectView(R.id.asd17)
    CircleImageView asd17;
    @InjectView(R.id.asd18)
    CircleImageView asd18;
    @InjectView(R.id.asd19)
    CircleImageView asd19;
    @InjectView(R.id.asd20)
    CircleImageView asd20;
    @InjectView(R.id.my_fabu22)
    TextView myFabu22;
    @InjectView(R.id.xiuggaimima)
    AutoRelativeLayout xiuggaimima;
    @InjectView(R.id.huancun)
    TextView huancun;
    @InjectView(R.id.qingchu_huanchu)
    AutoRelativeLayout qingchuHuanchu;
    @InjectView(R.id.textView10)
    TextView textView10;
    @InjectView(R.id.checkBox)
    CheckBox checkBox;
    @InjectView(R.id.textView11)
    TextView textView11;
    @InjectView(R.id.checkBox_tuisong)
    CheckBox checkBoxTuisong;
    @InjectView(R.id.tuisong)
    AutoRelativeLayout tuisong;

    /**
     * Request code shared by requestPermissions in callPhone and the matching case in
     * onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    /**
     * True once CALL_PHONE is known to be granted, set either by callPhone or by the permission
     * result. Only the lianxi_women_layout click reads it.
     */
    private boolean canCall;
    /**
     * One Intent reused by most clicks. setClass replaces only the target, so extras such as
     * fbtype and flags set by earlier clicks stay on it for later launches.
     */
    private Intent intent;
    /**
     * Replaced with a new LoadingDialog on every show() call.
     */
    public LoadingDialog ld;
    /**
     * Result code that, together with PersonCenterRequestCode, makes onActivityResult reload the
     * account details after the person_head screen returns.
     */
    public static final int PersonCenterResult = 12111;
    public static final int PersonCenterRequestCode = 12222;
    @InjectView(R.id.tuichu)
    TextView tuichu;
    @InjectView(R.id.renzheng_ly)
    AutoLinearLayout renzhengLy;
    /**
     * True while no cache clear is running. The qingchu_huanchu click sets it to false, and only
     * the handler's message 0 sets it back to true.
     */
    private boolean cancheck = true;
    /**
     * True between onCreateView and onDestroyView. setUserVisibleHint may arrive when no view
     * exists, and this flag keeps it from touching null fields.
     */
    private boolean haveadd = false;
    /**
     * Runs on every visibility change, but refreshes only when the page becomes visible and its
     * view has been created.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            if (haveadd) {
                // Re-reads the push setting on each return to the page, in case it was changed
                // elsewhere. Setting the checkbox here may fire onCheckedChanged, which stops or
                // resumes push to match.
                checkBoxTuisong.setChecked(SPUtils.getTuisong(getContext().getApplicationContext()));
                isVip();
                postHttp(false);
                // Falls back to getContext() when getActivity() is null. Either one must be a
                // BaseActivity, or the cast throws.
                BaseActivity baseActivity = (BaseActivity) (
                        getActivity() == null ? getContext() : getActivity());
                baseActivity.postOut();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before inflating so any visibility callback after this point is allowed to refresh.
        haveadd = true;
        // attachToRoot is false because the fragment system adds the returned view to container
        // itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.activity_person_center, container, false);
        ButterKnife.inject(this, view);
        intent = new Intent();

        // Reading the cache size can throw. In that case the label just keeps its layout text.
        try {
            huancun.setText(CacheDataManager.getTotalCacheSize(getContext().getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both checked states are restored before the listeners are attached below, so restoring
        // them does not trigger a notice request or a push change.
        checkBoxTuisong.setChecked(SPUtils.getTuisong(getContext().getApplicationContext()));
        checkBox.setChecked(SPUtils.getShouye(getContext().getApplicationContext()));
        checkBox.setOnCheckedChangeListener(this);
        checkBoxTuisong.setOnCheckedChangeListener(this);
        postPhoneHttps();
        isVip();
        // Loads account details now only if the page is already visible. Otherwise
        // setUserVisibleHint loads them once it becomes visible.
        if (getUserVisibleHint()) postHttp(false);
        // Created once per view and shown by every vs-gated publish row.
        dialog = new IfoDialog();
        return view;
    }

    /**
     * Sets vs from the server reply. For example, code "1" with huiyuan "1" gives true, while code
     * "1" with huiyuan "0", any other code, or a network error gives false.
     */
    private void isVip() {

        OkHttpUtils.post().url("https://server.example/home/Index/index").addParams("userid", SPUtils.getUserId(getContext().getApplicationContext()))
                .addParams("token", SPUtils.getToken(getContext().getApplicationContext()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        vs = false;
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ShifouFabuBean bean = JSON.parseObject(response, ShifouFabuBean.class);
                        assert bean != null;
                        if(bean.getCode().equals("1")){
                            if(bean.getData().getHuiyuan().equals("1")){
                                vs = true;
                            }else {
                                vs = false;
                            }
                        }else {
                            vs = false;
                        }

                    }
                });

    }


    /**
     * Starts false, so publish rows show IfoDialog until isVip's reply says otherwise.
     */
    boolean vs = false;

    /**
     * Builds and shows a fresh LoadingDialog each call and keeps it in ld.
     */
    @Override
    public void show() {
        ld = new LoadingDialog(getContext());
        ld.setLoadingText("加载中")
                .setSuccessText("加载成功")
                .setFailedText("加载失败")
                .setInterceptBack(false)
                .setLoadSpeed(LoadingDialog.Speed.SPEED_TWO)
                .setRepeatCount(0)
                .setDrawColor(getResources().getColor(R.color.light_grey))
                .show();
    }

    /**
     * If the permission is missing, this only asks for it, and the answer comes later in
     * onRequestPermissionsResult. canCall keeps its old value in the meantime, so the click that
     * asked does not dial.
     */
    private void callPhone() {
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.CALL_PHONE},
                    MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            canCall = true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE:
                // Reads only the first entry, since the request asks for CALL_PHONE alone. A
                // denial also clears canCall so later clicks stop dialing.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    canCall = true;
                } else {
                    canCall = false;
                    Toast.makeText(getContext(), "请开启电话权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }


    /**
     * Uses ACTION_CALL, which dials right away instead of opening the dialer. For example, the
     * text " 123 " becomes "tel:123".
     */
    private void turnPhone(TextView textView) {
        String s = textView.getText().toString().trim();
        if (s != null) {
            Intent myIntentDial = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + s));
            startActivity(myIntentDial);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets all bound fields to null. Later network callbacks see personName or lianxiWomen as
        // null and return without changing the UI.
        ButterKnife.reset(this);
        // Stops setUserVisibleHint from refreshing until onCreateView runs again.
        haveadd = false;
    }

    /**
     * Turns the body into a PersonCenterBean in parseNetworkResponse, then fills the profile
     * labels in onResponse. Errors are ignored, so the labels keep their previous values.
     */
    private void postHttp(boolean is) {
        OkHttpUtils.post().url("https://server.example/home/personal/index").addParams("userid", SPUtils.getUserId(getContext().getApplicationContext()))
                .addParams("token", SPUtils.getToken(getContext().getApplicationContext()))
                .build()
                .execute(new Callback<PersonCenterBean>() {
                    @Override
                    public PersonCenterBean parseNetworkResponse(Response response, int id) throws Exception {
                        String s = response.body().string();
                        PersonCenterBean bean = JSON.parseObject(s, PersonCenterBean.class);
                        return bean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(PersonCenterBean response, int id) {
                        // The reply can arrive after onDestroyView. Returning here avoids writing
                        // to views that are already unbound.
                        if (personName == null) return;
                        // Every level, from reply to data to username, must be present and the
                        // code must be "1" before any label is touched.
                        if (response != null && response.getCode().equals("1") && response.getData() != null && response.getData().getUsername() != null) {
                            Log.e("aa", "到期日期：" + response.getData().getUsername().getUserdate());
                            personName.setText("用户名：" + response.getData().getUsername().getUsername());
                            huiyuanjibie.setText("会员等级：" + response.getData().getUsername().getLevel());
                            daoqiriqi.setText("到期日期：" + response.getData().getUsername().getUserdate());
                            // The server returns a path, which is appended to the server base
                            // address. If the load fails, a color resource is shown instead of the
                            // picture.
                            Glide.with(getActivity().getApplicationContext()).load("https://server.example" + response.getData().getUsername().getTitlepic()).error(R.color.underline).into(personPic);
                            vipDengji.setText(response.getData().getUsername().getGroupName());
                        }
                    }
                });
    }

    /**
     * Fetches the contact phone, shows it in lianxiWomen, and removes the underline from any links
     * in that text. Errors are ignored.
     */
    private void postPhoneHttps() {
        OkHttpUtils.post().url("https://server.example/home/personal/contact").addParams("userid", SPUtils.getUserId(getContext().getApplicationContext()))
                .addParams("token", SPUtils.getToken(getContext().getApplicationContext())).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (lianxiWomen == null) return;
                        if (response != null) {
                            RelationUsBean rb = JSON.parseObject(response, RelationUsBean.class);
                            if (rb.getData() != null) {
                                if (rb.getData().getPhone() != null) {
                                    // If the reply has no phone, the label keeps its current text,
                                    // but the span pass below still runs.
                                    lianxiWomen.setText(rb.getData().getPhone().getPhone());
                                }

                                // Casting to Spannable assumes the TextView keeps its text as
                                // Spannable. Each URLSpan is swapped for a NoUnderlineSpan with
                                // the same URL over the same range, so the link stays but loses
                                // its underline.
                                URLSpan[] urlSpans = ((Spannable) lianxiWomen.getText()).getSpans(0, lianxiWomen.getText().length() - 1, URLSpan.class);
                                for (URLSpan urlSpan:urlSpans ) {
                                    String url = urlSpan.getURL();
                                    int start = ((Spannable) lianxiWomen.getText()).getSpanStart(urlSpan);
                                    int end = ((Spannable) lianxiWomen.getText()).getSpanEnd(urlSpan);
                                    NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan(url);
                                    ((Spannable) lianxiWomen.getText()).setSpan(noUnderlineSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }




                            }
                        }
                    }
                });
    }

    private IfoDialog dialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. The request code comes from the person_head click, and the result
        // code must equal PersonCenterResult.
        if (requestCode == PersonCenterRequestCode && resultCode == PersonCenterResult) {
            postHttp(false);
        }
    }

    /**
     * The ids here must match the listeners set up in PersonCenterFragment$$ViewInjector, because
     * every click arrives here and is routed by view.getId().
     */
    @OnClick({R.id.shezhi, R.id.person_head, R.id.huiyuan_zhuangtai_layout, R.id.vip_layout, R.id.my_fabu_layout,
                    R.id.my_fabu_huoyuan, R.id.my_fabu_chuanyuan, R.id.my_fabu_chuanbojiaoyi,
                    R.id.my_fabu_qiuzhi, R.id.my_fabu_zhaopin, R.id.my_fabu_lianmeng, R.id.my_fabu_dangan,
                    R.id.my_fabu_minglu, R.id.renzheng_ly,
            R.id.xiuggaimima, R.id.qingchu_huanchu,
                    R.id.my_fabu_tousu, R.id.tuichu, R.id.lianxi_women_layout
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {


            // This cast, like the other openActivity cases, requires the host activity to be an
            // IndexActivity.
            case R.id.shezhi:
                ((IndexActivity)getContext()).openActivity(ShezhiActivity.class);
                break;
            case R.id.person_head:
                intent.setClass(getContext(), GerenXiangqingXGActivity.class);
                // Uses the request code so onActivityResult reloads the profile after the screen
                // returns.
                startActivityForResult(intent, PersonCenterRequestCode);
                break;
            case R.id.huiyuan_zhuangtai_layout:
                ((IndexActivity)getContext()).openActivity(HuiyuanZhuangtaiActivity.class);
                break;
            case R.id.vip_layout:
                ((IndexActivity)getContext()).openActivity(VipActivity.class);

                break;
            case R.id.my_fabu_layout:
                ((IndexActivity)getContext()).openActivity(MyReleaseActivity.class);
                break;
            case R.id.my_fabu_huoyuan:

                // The vs-gated branches below differ only in fbtype: huoyuan "0", chuanyuan "1",
                // chuanbojiaoyi "2", dangan "3", zhaopin "4", qiuzhi "5", minglu "6", tousu "7",
                // lianmeng "8".
                if(vs){
                    intent.setClass(getActivity(), FabuPersonActivity.class);
                    intent.putExtra("fbtype", "0");
                    startActivity(intent);
                }else {
                    dialog.show(getFragmentManager(),getString(R.string.isvipinfor));
                }



                break;
            case R.id.my_fabu_chuanyuan:

                if(vs){
                    intent.setClass(getActivity(), FabuPersonActivity.class);
                    intent.putExtra("fbtype", "1");
                    startActivity(intent);
                }else {
                    dialog.show(getFragmentManager(),getString(R.string.isvipinfor));
                }

                break;
            case R.id.my_fabu_chuanbojiaoyi:

                if(vs){
                    intent.setClass(getActivity(), FabuPersonActivity.class);
                    intent.putExtra("fbtype", "2");
                    startActivity(intent);
                }else {
                    dialog.show(getFragmentManager(),getString(R.string.isvipinfor));
                }
                break;
            case R.id.my_fabu_qiuzhi:

                if(vs){
                    intent.setClass(getActivity(), FabuPersonActivity.class);
                    intent.putExtra("fbtype", "5");
                    startActivity(intent);
                }else {
                    dialog.show(getFragmentManager(),getString(R.string.isvipinfor));
                }

                break;
            case R.id.my_fabu_zhaopin:

                if(vs){
                    intent.setClass(getActivity(), FabuPersonActivity.class);
                    intent.putExtra("fbtype", "4");
                    startActivity(intent);
                }else {
                    dialog.show(getFragmentManager(),getString(R.string.isvipinfor));
                }
                break;
            case R.id.my_fabu_lianmeng:
                if(vs){
                    intent.setClass(getActivity(), FabuPersonActivity.class);
                    intent.putExtra("fbtype", "8");
                    startActivity(intent);
                }else {
                    dialog.show(getFragmentManager(),getString(R.string.isvipinfor));
                }
                break;
            case R.id.my_fabu_dangan:
                if(vs){
                    intent.setClass(getActivity(), FabuPersonActivity.class);
                    intent.putExtra("fbtype", "3");
                    startActivity(intent);
                }else {
                    dialog.show(getFragmentManager(),getString(R.string.isvipinfor));
                }
                break;
            case R.id.my_fabu_minglu:

                if(vs){
                    intent.setClass(getActivity(), FabuPersonActivity.class);
                    intent.putExtra("fbtype", "6");
                    startActivity(intent);
                }else {
                    dialog.show(getFragmentManager(),getString(R.string.isvipinfor));
                }
                break;


            case R.id.lianxi_women_layout:
                // callPhone has to run before the check, because it sets canCall when the
                // permission is already held.
                callPhone();
                if (canCall) turnPhone(lianxiWomen);
                break;
            case R.id.renzheng_ly:
                intent.setClass(getActivity(),ShimingRenzhengActivity.class);
                startActivity(intent);
                break;


            case R.id.xiuggaimima:
                Intent xiugaiMimaIntent = new Intent(getContext(), XiugaiMimaActivity.class);
                startActivity(xiugaiMimaIntent);
                break;
            case R.id.qingchu_huanchu:
                // Starts a clear only when none is running. Setting cancheck to false afterwards
                // makes repeated taps do nothing until the handler resets it.
                if (cancheck) {
                    Log.e("isrun", "hahahaha");
                    new Thread(new clearCache()).start();
                }
                cancheck = false;
                break;

            case R.id.my_fabu_tousu:
                if(vs){
                    intent.setClass(getActivity(), FabuPersonActivity.class);
                    intent.putExtra("fbtype", "7");
                    startActivity(intent);
                }else {
                    dialog.show(getFragmentManager(),getString(R.string.isvipinfor));
                }
                break;

            case R.id.tuichu:
                // The sign-out parameters are read from SPUtils while posttuichu builds the
                // request. That is why preferences are cleared only after this call.
                posttuichu();
                //清除本地缓存
                SPUtils.clear(getContext().getApplicationContext());
                intent.setClass(getContext(), LoginActivity.class);
                // These flags stay on the shared intent for any later launch that reuses it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    /**
     * Clears the cache, waits 3000 ms, then sends message 0 only if the new size string starts
     * with "0". Any exception is swallowed, and no message means cancheck stays false.
     */
    class clearCache implements Runnable {
        @Override
        public void run() {
            try {
                CacheDataManager.clearAllCache(getContext().getApplicationContext());
                Thread.sleep(3000);
                if (CacheDataManager.getTotalCacheSize(getContext().getApplicationContext()).startsWith("0")) {
                    handler.sendEmptyMessage(0);
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Receives message 0 from clearCache and updates huancun from the thread this Handler was
     * created on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    Toast.makeText(getContext().getApplicationContext(), "清理完成", Toast.LENGTH_SHORT).show();
                    try {
                        huancun.setText(CacheDataManager.getTotalCacheSize(getContext().getApplicationContext()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // Runs even if reading the size fails, so one finished clear always allows
                        // the next.
                        cancheck = true;
                    }
                    break;
            }
        }
    };

    @Override
    public void loadFailed() {

    }

    @Override
    public void loadSuccess() {

    }


    /**
     * Posts the sign-out. Reply code "1" finishes the activity and calls clearForTop with
     * LoginActivity, code "-2" calls finishAll and starts LoginActivity, and any other code or a
     * network error does nothing.
     */
    private void posttuichu() {
        OkHttpUtils.post().url("https://server.example/home/logic/signout").addParams("userid", SPUtils.getUserId(getContext().getApplicationContext()))
                .addParams("token", SPUtils.getToken(getContext().getApplicationContext()))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                //退出失败
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    // Calls the empty loadSuccess override below, which does nothing here.
                    loadSuccess();
                    BaseBean rb = JSON.parseObject(response, BaseBean.class);
                    if (rb.getCode().equals("1")) {
                        getActivity().finish();
                        ((IndexActivity)getActivity()).clearForTop(LoginActivity.class);
                    } else if (rb.getCode().equals("-2")) {
                        ((IndexActivity)getActivity()).finishAll();
                        intent.setClass(getContext(), LoginActivity.class);
                        startActivity(intent);
                    }
                }
            }

        });
    }


    /**
     * Sends the notice setting as type and shows the server's msg as a toast. Network errors are
     * silent.
     */
    private void postCheckedHttp(String type) {
        OkHttpUtils.post().url("https://server.example/home/Setting/notice").addParams("userid", SPUtils.getUserId(getContext().getApplicationContext()))
                .addParams("token", SPUtils.getToken(getContext().getApplicationContext()))
                .addParams("notice", type)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                if (response != null) {
                    BaseBean<String> baseBean = JSON.parseObject(response, BaseBean.class);
                    ToastUtils.showShortToast(getContext().getApplicationContext(), baseBean.getMsg());
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.checkBox:
                // The value sent is the opposite of the box: unchecked sends "1" and checked sends
                // "0". The local preference is saved first, whatever the server replies.
                if (!isChecked) {
                    SPUtils.setShouye(getContext().getApplicationContext(), false);
                    postCheckedHttp("1");
                } else {
                    SPUtils.setShouye(getContext().getApplicationContext(), true);
                    postCheckedHttp("0");
                }
                break;
            case R.id.checkBox_tuisong:
                Log.e("aaaaaa", isChecked + "");

                // Push is switched only on the device, through JPushInterface, with the choice
                // saved in SPUtils. No server request is made.
                if (!isChecked) {
                    SPUtils.setTuisong(getContext().getApplicationContext(), false);
                    JPushInterface.stopPush(getContext().getApplicationContext());
                } else {
                    SPUtils.setTuisong(getContext().getApplicationContext(), true);
                    JPushInterface.resumePush(getContext().getApplicationContext());
                }
                break;
        }
    }


}
