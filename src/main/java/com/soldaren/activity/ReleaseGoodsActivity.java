/*
 * Shows a form for posting or editing a cargo listing, loads its choice lists from the server and
 * submits it in one add-or-edit request. onCreate binds views, fills the contact fields from
 * stored preferences, seeds both date fields with today, builds two date pickers and requests the
 * option lists; when the XIUGAI extra is present it also loads that record into the form. Tapping
 * a row opens ListviewActivity with one option list, and onActivityResult writes the choice back
 * by request code. The release button checks the two region fields, then onpost sends every field;
 * a successful new listing without a type extra continues into getTuisong.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.HuoYanBean;
import com.soldaren.bean.HuoyuanBianjiBean;
import com.soldaren.bean.TssBean;
import com.soldaren.bean.TuisongBean;
import com.soldaren.utils.DateUtils;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.soldaren.utils.TuisongPostUtils;
import com.soldaren.view.IfoDialog;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 发布货源Activity
 */
public class ReleaseGoodsActivity extends BaseActivity {

    /**
     * Intent extra key whose presence puts the screen in edit mode: panduan tests it, getShuju
     * loads the record with that id, and onpost sends it as id, or "" when it is absent.
     */
    public static final String XIUGAI = "exchange";
    @InjectView(R.id.et_name)
    EditText etName;
    @InjectView(R.id.et_dunwei)
    EditText etDunwei;
    /**
     * Filled from the CODE1 result, required to be non-empty before submit, and sent as start.
     */
    @InjectView(R.id.et_chufa_di)
    EditText etChufaDi;
    @InjectView(R.id.et_chufadi)
    EditText etChufadi;
    @InjectView(R.id.szq_ly)
    AutoLinearLayout szqLy;
    /**
     * Filled from the CODE2 result, required to be non-empty before submit, and sent as end.
     */
    @InjectView(R.id.et_daodadi)
    EditText etDaodadi;
    @InjectView(R.id.et_daoda_di)
    EditText etDaodaDi;
    @InjectView(R.id.ddq_ly)
    AutoLinearLayout ddqLy;
    @InjectView(R.id.et_baozhuangxingshi)
    EditText etBaozhuangxingshi;
    @InjectView(R.id.bz_ly)
    AutoLinearLayout bzLy;
    @InjectView(R.id.et_hangyunleixing)
    EditText etHangyunleixing;
    @InjectView(R.id.hy_ly)
    AutoLinearLayout hyLy;
    @InjectView(R.id.et_youxiaoqi)
    EditText etYouxiaoqi;
    @InjectView(R.id.yxq_ly)
    AutoLinearLayout yxqLy;
    @InjectView(R.id.et_lianxiren)
    EditText etLianxiren;
    @InjectView(R.id.textView4)
    TextView textView4;
    @InjectView(R.id.et_lianxidianhua)
    EditText etLianxidianhua;
    @InjectView(R.id.et_qishi_time)
    EditText etQishiTime;
    @InjectView(R.id.qishi_time_layoutc)
    AutoLinearLayout qishiTimeLayoutc;
    @InjectView(R.id.et_jieshu_time)
    EditText etJieshuTime;
    @InjectView(R.id.jieshu_time_layout)
    AutoLinearLayout jieshuTimeLayout;
    @InjectView(R.id.et_beizhu)
    EditText etBeizhu;
    @InjectView(R.id.but_release)
    Button butRelease;
    /**
     * Request codes for ListviewActivity. onActivityResult maps 121 through 125 to etChufaDi,
     * etDaodadi, etBaozhuangxingshi, etHangyunleixing and etYouxiaoqi in that order, so a code and
     * its target field must be changed together.
     */
    public final int CODE1 = 121;
    public final int CODE2 = 122;
    public final int CODE3 = 123;
    public final int CODE4 = 124;
    public final int CODE5 = 125;
    /**
     * Two independent pickers, each writing only its own three date parts and its own text field.
     */
    private TimePickerView timePickerViewQishi;
    private TimePickerView timePickerViewJieshu;


    /**
     * Option names filled by postHttp's response and passed to ListviewActivity. They stay empty
     * until that response arrives, so a picker opened earlier gets an empty list. dqTypeList
     * serves both region rows.
     */
    private List<String> bzTypeList = new ArrayList<>();
    private List<String> hyTypeList = new ArrayList<>();
    private List<String> yxTypeList = new ArrayList<>();
    private List<String> dqTypeList = new ArrayList<>();

    /**
     * Date parts held as strings apart from the date text boxes. onpost sends these rather than
     * the text, so any code that changes a displayed date must update the matching parts too.
     */
    String qishi_nian;
    String qishi_yue;
    String qishi_ri;
    String jieshu_nian;
    String jieshu_yue;
    String jieshu_ri;


    /**
     * Returns true when the XIUGAI extra exists. Every call logs its value, or the word null,
     * under the XIUGAI tag.
     */
    private boolean panduan() {
        if (getIntent().getStringExtra(XIUGAI) != null) {
            Log.e(XIUGAI, getIntent().getStringExtra(XIUGAI));
            return true;
        } else {
            Log.e(XIUGAI, "null");
            return false;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_goods);
        // Injection must follow setContentView, because the injector finds the views in the
        // inflated layout.
        ButterKnife.inject(this);

        setTitle("发布货源");
        // A type of "1" only changes the title here. Elsewhere any non-null type counts: postHttp
        // and getShuju then send tbtype "1" instead of "", and onpost sends "1" instead of "0".
        if (getIntent().getStringExtra("type") != null) {
            if (getIntent().getStringExtra("type").equals("1")) {
                setTitle("联盟货源");
            }
        }

        // 月份
        DateUtils.getMonth();
        etLianxiren.setText(SPUtils.getUsername(getApplicationContext()));//设置联系人
        etLianxidianhua.setText(SPUtils.getPhone(getApplicationContext()));//设置联系电话

        /*设置起始日期*/

        qishi_nian = DateUtils.getYear();
        qishi_yue = DateUtils.getMonth();
        qishi_ri = DateUtils.getDate();
        // In edit mode the first date box is left blank for getShuju to fill, but the qishi_*
        // parts still hold today until that response lands. The second date box is always seeded.
        if (!panduan()) {
            etQishiTime.setText(qishi_nian + "年" + qishi_yue + "月" + qishi_ri + "日");
        }

        //时间选择器
        timePickerViewQishi = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                qishi_nian = DateUtils.getYear(date);
                qishi_yue = DateUtils.getMonth(date);
                qishi_ri = DateUtils.getDate(date);
                etQishiTime.setText(qishi_nian + "年" + qishi_yue + "月" + qishi_ri + "日");

            }
        })
                .setLabel("年", "月", "日", "", "", "")
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();

        // Both pickers open at the current date, even after an edited record has loaded other
        // dates.
        timePickerViewQishi.setDate(Calendar.getInstance());


        /*设置结束日期*/
        jieshu_nian = DateUtils.getYear();
        jieshu_yue = DateUtils.getMonth();
        jieshu_ri = DateUtils.getDate();
        etJieshuTime.setText(jieshu_nian + "年" + jieshu_yue + "月" + jieshu_ri + "日");
        //时间选择器
        timePickerViewJieshu = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                jieshu_nian = DateUtils.getYear(date);
                jieshu_yue = DateUtils.getMonth(date);
                jieshu_ri = DateUtils.getDate(date);
                etJieshuTime.setText(jieshu_nian + "年" + jieshu_yue + "月" + jieshu_ri + "日");
            }
        })
                .setLabel("年", "月", "日", "", "", "")
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();

        timePickerViewJieshu.setDate(Calendar.getInstance());
        Log.e("联盟", getIntent().getStringExtra("type") == null ? "空" : "1");
        // Option lists are requested on every open, before the edit-mode load. The two requests
        // are independent, so their responses may arrive in either order.
        postHttp();
        //判断是否是修改货源
        if (panduan()) {
            getShuju(getIntent().getStringExtra(XIUGAI));
        }
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        postOut();
    }


    /**
     * One dialog instance, shown by getTuisong when the server answers with a non-"1" code.
     */
    IfoDialog ifoDialog = new IfoDialog();

    /**
     * Notice text taken from getTuisong's response and passed to TuisongPostUtils.init.
     */
    String tishi = "";

    //获取推送的内容
    private void getTuisong(final String ids) {
        // Each show() is matched by loadSuccess() in both callbacks, so the loading state also
        // ends on failure.
        show();
        OkHttpUtils.post()
                .url("https://api.example/home/Setting/pushtimes")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("type", "0")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadSuccess();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadSuccess();
                        TssBean tssBean = JSON.parseObject(response, TssBean.class);
                        if (tssBean.getCode().equals("1")) {
                            if (tssBean.getData() != null) {
                                tishi = tssBean.getData().getNotice();
                                TuisongPostUtils tuisongPostUtils = new TuisongPostUtils(getApplicationContext(), "https://api.example/home/Goods/sendgoods", ids, getSupportFragmentManager());
                                tuisongPostUtils.init(tishi);
                                tuisongPostUtils.setGetCodeListener(new TuisongPostUtils.GetTuisonListener() {
                                    @Override
                                    public void doSomething() {

                                        finish();
                                    }
                                });
                            }

                        } else {

                            ifoDialog.show(getSupportFragmentManager(), tssBean.getMsg());
                            ifoDialog.setChooseListener(new IfoDialog.chooseDialogListener() {
                                @Override
                                public void getChoose(IfoDialog.Type type, String tag, int position) {
                                    finish();
                                }
                            });

                        }
                    }
                });
    }

    /**
     * Fetches the four option lists without an id. Each name goes in with add(i, ...) in server
     * order; on an empty list that is the same as appending, so the names A, B become add(0, A)
     * and then add(1, B), giving [A, B]. A code other than "1" or a null data object leaves the
     * lists as they were.
     */
    private void postHttp() {
        show();
        OkHttpUtils.post()
                .url("https://api.example/home/Goods/details")
                .addParams("tbtype", getIntent().getStringExtra("type") == null ? "" : "1")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadSuccess();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadSuccess();
                        if (response != null) {
                            HuoYanBean huoYanBean = JSON.parseObject(response, HuoYanBean.class);
                            if (huoYanBean != null && huoYanBean.getCode().equals("1")) {
                                if (huoYanBean.getData() != null) {
                                    for (int i = 0; i < huoYanBean.getData().getBz_type().size(); i++) {
                                        bzTypeList.add(i, huoYanBean.getData().getBz_type().get(i).getName());
                                    }
                                    for (int i = 0; i < huoYanBean.getData().getHy_type().size(); i++) {
                                        hyTypeList.add(i, huoYanBean.getData().getHy_type().get(i).getName());
                                    }
                                    for (int i = 0; i < huoYanBean.getData().getYx_type().size(); i++) {
                                        yxTypeList.add(i, huoYanBean.getData().getYx_type().get(i).getName());
                                    }
                                    for (int i = 0; i < huoYanBean.getData().getDq_type().size(); i++) {
                                        dqTypeList.add(i, huoYanBean.getData().getDq_type().get(i).getName());
                                    }
                                }
                            }

                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CODE1 && resultCode == ListviewActivity.BACK_CODE) {

            etChufaDi.setText(data.getStringExtra("backChoose"));
        } else if (requestCode == CODE2 && resultCode == ListviewActivity.BACK_CODE) {
            etDaodadi.setText(data.getStringExtra("backChoose"));
        } else if (requestCode == CODE3 && resultCode == ListviewActivity.BACK_CODE) {
            etBaozhuangxingshi.setText(data.getStringExtra("backChoose"));
        } else if (requestCode == CODE4 && resultCode == ListviewActivity.BACK_CODE) {
            etHangyunleixing.setText(data.getStringExtra("backChoose"));
        } else if (requestCode == CODE5 && resultCode == ListviewActivity.BACK_CODE) {
            etYouxiaoqi.setText(data.getStringExtra("backChoose"));
        }
    }


    //提交货源的网络请求
    public void onpost() {


        show();
        Log.e("联盟", getIntent().getStringExtra("type") == null ? "空" : "1");
        OkHttpUtils.post()
                .url("https://api.example/home/Goods/addedit")
                .addParams("id", getIntent().getStringExtra(XIUGAI) == null ? "" : getIntent().getStringExtra(XIUGAI))
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("tbtype", getIntent().getStringExtra("type") == null ? "0" : "1")
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("name", etName.getText().toString().trim())
                .addParams("tonnage", etDunwei.getText().toString().trim())
                .addParams("start", etChufaDi.getText().toString().trim())
                .addParams("end", etDaodadi.getText().toString().trim())
                .addParams("package1", etBaozhuangxingshi.getText().toString().trim())
                .addParams("shipping", etHangyunleixing.getText().toString().trim())
                .addParams("valid", etYouxiaoqi.getText().toString().trim())
                .addParams("linkman", etLianxiren.getText().toString().trim())
                .addParams("phone", etLianxidianhua.getText().toString().trim())
                .addParams("connect", etBeizhu.getText().toString().trim())
                .addParams("nian", qishi_nian)
                .addParams("yue", qishi_yue)
                .addParams("ri", qishi_ri)
                .addParams("nian1", jieshu_nian)
                .addParams("yue1", jieshu_yue)
                .addParams("ri1", jieshu_ri)
                .build()
                .execute(new Callback<TuisongBean>() {

                    @Override
                    public TuisongBean parseNetworkResponse(Response response, int id) throws Exception {
                        TuisongBean tuisongBean = JSON.parseObject(response.body().string(), TuisongBean.class);
                        return tuisongBean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                        Log.e("onError", "onError");
                        loadSuccess();


                    }

                    @Override
                    public void onResponse(TuisongBean response, int id) {
                        loadSuccess();
                        if (response != null) {
                            if (response.getCode().equals("1")) {

                                ToastUtils.showLongToast(getApplicationContext(), response.getMsg());
                                // Only a brand-new listing without a type extra goes on to
                                // getTuisong. An edit, or a listing with a type extra, closes
                                // straight away. A failure code keeps the form open after the
                                // toast so the user can retry.
                                if (getIntent().getStringExtra("type") == null && getIntent().getStringExtra(XIUGAI) == null) {
                                    getTuisong(response.getData().getId());
                                } else {
                                    finish();
                                }


                            } else {
                                ToastUtils.showLongToast(getApplicationContext(), response.getMsg());
                            }

                        }

                    }
                });
    }


    @OnClick({R.id.yxq_ly, R.id.qishi_time_layoutc, R.id.jieshu_time_layout, R.id.but_release, R.id.szq_ly, R.id.ddq_ly, R.id.bz_ly, R.id.hy_ly})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.yxq_ly:
                Intent intent5 = new Intent(this, ListviewActivity.class);
                intent5.putExtra("setTitle", "有效期");
                intent5.putStringArrayListExtra("chooseList", (ArrayList<String>) yxTypeList);
                startActivityForResult(intent5, CODE5);
                break;
            case R.id.qishi_time_layoutc:
                timePickerViewQishi.show();
                break;
            case R.id.jieshu_time_layout:
                timePickerViewJieshu.show();
                break;
            case R.id.but_release:
                // Only the two region fields are checked; every other field may be sent empty.
                if (!etChufaDi.getText().toString().trim().isEmpty() && !etDaodadi.getText().toString().trim().isEmpty()) {
                    onpost();
                } else {

                    ToastUtils.showLongToast(getApplicationContext(), "请补全地区信息");
                }


                break;
            case R.id.szq_ly:
                Intent intent1 = new Intent(this, ListviewActivity.class);
                intent1.putExtra("setTitle", "所在区");
                intent1.putStringArrayListExtra("chooseList", (ArrayList<String>) dqTypeList);
                startActivityForResult(intent1, CODE1);
                break;
            // Both region rows offer dqTypeList, and only the request code decides which field
            // receives the choice.
            case R.id.ddq_ly:
                Intent intent2 = new Intent(this, ListviewActivity.class);
                intent2.putExtra("setTitle", "到达区");
                intent2.putStringArrayListExtra("chooseList", (ArrayList<String>) dqTypeList);
                startActivityForResult(intent2, CODE2);
                break;
            case R.id.bz_ly:
                Intent intent3 = new Intent(this, ListviewActivity.class);
                intent3.putExtra("setTitle", "包装类别");
                intent3.putStringArrayListExtra("chooseList", (ArrayList<String>) bzTypeList);
                startActivityForResult(intent3, CODE3);
                break;
            case R.id.hy_ly:
                Intent intent4 = new Intent(this, ListviewActivity.class);
                intent4.putExtra("setTitle", "航运类别");
                intent4.putStringArrayListExtra("chooseList", (ArrayList<String>) hyTypeList);
                startActivityForResult(intent4, CODE4);
                break;


        }
    }

    /**
     * 获取修改货源的数据
     *
     * @param id
     */
    private void getShuju(String id) {
        Log.e("联盟", getIntent().getStringExtra("type") == null ? "空" : "1");
        OkHttpUtils.post()
                .url("https://api.example/home/Goods/details")
                .addParams("id", id)
                .addParams("tbtype", getIntent().getStringExtra("type") == null ? "" : "1")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("error", "粗无哦");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("shuju", response);
                        if (response != null) {
                            HuoyuanBianjiBean backShuju = JSON.parseObject(response, HuoyuanBianjiBean.class);
                            if (backShuju != null && backShuju.getCode().equals("1")) {
                                Log.e("isisisisisisis", "isisisisisiisisis");
                                etName.setText(backShuju.getData().getName());
                                etDunwei.setText(backShuju.getData().getTonnage());
                                etChufaDi.setText(backShuju.getData().getStart());
                                etDaodadi.setText(backShuju.getData().getEnd());
                                etBaozhuangxingshi.setText(backShuju.getData().getPackage1());
                                etHangyunleixing.setText(backShuju.getData().getShipping());
                                etYouxiaoqi.setText(backShuju.getData().getValid());
                                etLianxiren.setText(backShuju.getData().getLinkman());
                                etLianxidianhua.setText(backShuju.getData().getPhone());
                                etBeizhu.setText(backShuju.getData().getConnect());

                                //获取日期
                                Log.e("heheh", DateUtils.getSplitData(backShuju.getData().getStarttime())[0]);
                                // A date's parts are overwritten only when the server's time
                                // string is non-empty; elements 0, 1 and 2 of
                                // DateUtils.getSplitData become the three parts. An empty time
                                // keeps the parts set in onCreate.
                                if (!backShuju.getData().getStarttime().isEmpty()) {
                                    qishi_nian = DateUtils.getSplitData(backShuju.getData().getStarttime())[0];
                                    qishi_yue = DateUtils.getSplitData(backShuju.getData().getStarttime())[1];
                                    qishi_ri = DateUtils.getSplitData(backShuju.getData().getStarttime())[2];
                                }
                                if (!backShuju.getData().getEndtime().isEmpty()) {
                                    jieshu_nian = DateUtils.getSplitData(backShuju.getData().getEndtime())[0];
                                    jieshu_yue = DateUtils.getSplitData(backShuju.getData().getEndtime())[1];
                                    jieshu_ri = DateUtils.getSplitData(backShuju.getData().getEndtime())[2];
                                }

                                // Both boxes are rebuilt from the parts even when neither time was
                                // present, so they then show today's parts.
                                etQishiTime.setText(qishi_nian + "年" + qishi_yue + "月" + qishi_ri + "日");
                                etJieshuTime.setText(jieshu_nian + "年" + jieshu_yue + "月" + jieshu_ri + "日");


                            } else if (backShuju != null && backShuju.getCode().equals("2")) {
                                //如果是被T 掉的话 注销当前 Activity 并且跳转到 登录界面
                                finishAll();
                                openActivityAndCloseThis(LoginActivity.class);
                            }
                        }
                    }
                });
    }
}
