/*
 * Form screen for publishing a ship listing or editing an existing one. onCreate binds the views,
 * prefills contact name and phone from SPUtils, builds two date pickers and requests the option
 * lists for four choice rows; when the intent carries an "exchange" extra, it also loads that
 * record into the form. Choice rows open ListviewActivity with one list and a request code, and
 * onActivityResult writes the picked text back into the matching EditText. The release button
 * posts every field plus the six stored date parts; after success a new listing continues to
 * getTuisong, while an edit closes. The "exchange" extra is the shared switch: panduan reads it,
 * it is the id sent on save, and it picks the post-save path.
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
import com.soldaren.bean.ChuanyuanBean;
import com.soldaren.bean.HuoyuanxqBean;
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
 * 描述: 发布船源
 */
public class FabuChuanyuanActivity extends BaseActivity {
    @InjectView(R.id.et_name)
    EditText etName;
    @InjectView(R.id.bt_ly)
    AutoLinearLayout btLy;
    @InjectView(R.id.et_dunwei)
    EditText etDunwei;
    @InjectView(R.id.et_chufa_di)
    EditText etChufaDi;
    @InjectView(R.id.et_daodadi)
    EditText etDaodadi;
    @InjectView(R.id.et_hangxian)
    EditText etHangxian;
    @InjectView(R.id.hx_ly)
    AutoLinearLayout hxLy;
    @InjectView(R.id.et_chuanboleixing)
    EditText etChuanboleixing;
    @InjectView(R.id.cb_ly)
    AutoLinearLayout cbLy;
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
     * Year, month and day parts of the start (qishi_) and end (jieshu_) dates, as strings from
     * DateUtils. They are set by initPickView, the picker callbacks and getShuju. onpost sends
     * them as nian/yue/ri and nian1/yue1/ri1, so these parts, not the text of etQishiTime or
     * etJieshuTime, are what gets saved.
     */
    String qishi_ri;
    String qishi_yue;
    String qishi_nian;
    String jieshu_ri;
    String jieshu_yue;
    String jieshu_nian;
    /**
     * Request codes for ListviewActivity; onActivityResult maps 121 to etName, 122 to etHangxian,
     * 123 to etChuanboleixing and 124 to etYouxiaoqi.
     */
    public final int CODE1 = 121;
    public final int CODE2 = 122;
    public final int CODE3 = 123;
    public final int CODE4 = 124;
    //起始时间及结束时间
    private TimePickerView timePickerViewQishi, timePickerViewJieshu;
    /**
     * Option names for the four choice rows, filled by postHttpType and handed to
     * ListviewActivity. Each is created as an ArrayList, which is what lets onViewClicked cast it
     * for putStringArrayListExtra; a row opened before the response arrives receives an empty
     * list.
     */
    private List<String> yxqTypeList = new ArrayList<>();
    private List<String> btTypeList = new ArrayList<>();
    private List<String> cbTypeList = new ArrayList<>();
    private List<String> hxTypeList = new ArrayList<>();
    /**
     * One dialog instance, shown by getTuisong when the notice request does not return code "1".
     */
    IfoDialog ifoDialog = new IfoDialog();
    //提示文字
    String tishi = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.inject must follow setContentView because it looks the views up in the
        // inflated layout, and it must precede the setText calls below, which use the bound
        // fields.
        setContentView(R.layout.activity_fabu_chuanyuan);
        ButterKnife.inject(this);
        setTitle("发布船源");
        etLianxiren.setText(SPUtils.getUsername(getApplicationContext()));
        etLianxidianhua.setText(SPUtils.getPhone(getApplicationContext()));
        //初始化时间
        initPickView();
        //请求接口
        postHttpType();
        //单独处理id传进来的数据
        if (panduan()) {
            // getShuju answers asynchronously, so its values land after initPickView has already
            // set the date fields, and they overwrite them.
            getShuju(getIntent().getStringExtra("exchange"));
        }
        postOut();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * 初始化时间控件
     */
    private void initPickView() {
        // The start parts always begin as today, even in edit mode, where only the start text is
        // left blank; until getShuju's response arrives, the start date that would be saved is
        // today while the field shows nothing.
        qishi_nian = DateUtils.getYear();
        qishi_yue = DateUtils.getMonth();
        qishi_ri = DateUtils.getDate();
        if (!panduan()) {
            etQishiTime.setText(qishi_nian + "年" + qishi_yue + "月" + qishi_ri + "日");
        }
        // On selection the picker replaces all three start parts from the chosen Date and rewrites
        // the text as year 年 month 月 day 日, so the parts and the text change together.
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
        // Each picker opens on the current date, not on a date loaded by getShuju.
        timePickerViewQishi.setDate(Calendar.getInstance());

        jieshu_nian = DateUtils.getYear();
        jieshu_yue = DateUtils.getMonth();
        jieshu_ri = DateUtils.getDate();
        // Unlike the start field, the end text is filled with today in both new and edit mode.
        etJieshuTime.setText(jieshu_nian + "年" + jieshu_yue + "月" + jieshu_ri + "日");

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
    }

    /**
     * 请求接口 点击修改修改接口
     */
    private void getShuju(final String id) {
        OkHttpUtils
                .post()
                .url("https://hd.example/home/Ship/details")
                .addParams("id", id)
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (response != null) {
                            HuoyuanxqBean huoyuanxqBean = JSON.parseObject(response, HuoyuanxqBean.class);
                            if (huoyuanxqBean != null && huoyuanxqBean.getCode().equals("1")) {
                                Log.e("isisisisisisis", "isisisisisiisisis");
                                etName.setText(huoyuanxqBean.getData().getTitle());
                                etDunwei.setText(huoyuanxqBean.getData().getTonnage());
                                etChufaDi.setText(huoyuanxqBean.getData().getStart());
                                etDaodadi.setText(huoyuanxqBean.getData().getEnd());
                                etYouxiaoqi.setText(huoyuanxqBean.getData().getValid());
                                etLianxiren.setText(huoyuanxqBean.getData().getLinkman());
                                etLianxidianhua.setText(huoyuanxqBean.getData().getPhone());
                                etBeizhu.setText(huoyuanxqBean.getData().getComment());
                                Log.e("heheh", DateUtils.getSplitData(huoyuanxqBean.getData().getStarttime())[0]);
                                // getSplitData is called once per part on the same string, and
                                // indices 0, 1 and 2 are read as year, month and day, so the split
                                // must yield at least three elements or the indexing throws.
                                qishi_nian = DateUtils.getSplitData(huoyuanxqBean.getData().getStarttime())[0];
                                qishi_yue = DateUtils.getSplitData(huoyuanxqBean.getData().getStarttime())[1];
                                qishi_ri = DateUtils.getSplitData(huoyuanxqBean.getData().getStarttime())[2];

                                jieshu_nian = DateUtils.getSplitData(huoyuanxqBean.getData().getEndtime())[0];
                                jieshu_yue = DateUtils.getSplitData(huoyuanxqBean.getData().getEndtime())[1];
                                jieshu_ri = DateUtils.getSplitData(huoyuanxqBean.getData().getEndtime())[2];
                                etChuanboleixing.setText(huoyuanxqBean.getData().getShiptype());
                                etHangxian.setText(huoyuanxqBean.getData().getType());
                                // The text fields are rebuilt from the parts so that what is shown
                                // matches what onpost will send.
                                etQishiTime.setText(qishi_nian + "年" + qishi_yue + "月" + qishi_ri + "日");
                                etJieshuTime.setText(jieshu_nian + "年" + jieshu_yue + "月" + jieshu_ri + "日");
                            }

                        }
                    }
                });
    }

    /**
     * 请求接口,获取提示信息
     */
    private void getTuisong(final String ids) {
        show();
        OkHttpUtils
                .post()
                .url("https://hd.example/home/Setting/pushtimes")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("type", "1")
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
                                TuisongPostUtils tuisongPostUtils = new TuisongPostUtils(getApplicationContext(), "https://hd.example/home/ship/sendship", ids, getSupportFragmentManager());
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
     * Submits the form. The id parameter is the "exchange" extra, or an empty string when
     * creating. etName feeds both name and title, and the dates come from the stored parts rather
     * than from the date text.
     */
    public void onpost() {
        show();
        OkHttpUtils
                .post()
                .url("https://hd.example/home/Ship/addedit")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("id", getIntent().getStringExtra("exchange") == null ? "" : getIntent().getStringExtra("exchange"))
                .addParams("linkman", etLianxiren.getText().toString().trim())
                .addParams("phone", etLianxidianhua.getText().toString().trim())
                .addParams("start", etChufaDi.getText().toString().trim())
                .addParams("end", etDaodadi.getText().toString().trim())
                .addParams("name", etName.getText().toString().trim())
                .addParams("tonnage", etDunwei.getText().toString().trim())
                .addParams("nian", qishi_nian)
                .addParams("yue", qishi_yue)
                .addParams("ri", qishi_ri)
                .addParams("nian1", jieshu_nian)
                .addParams("yue1", jieshu_yue)
                .addParams("ri1", jieshu_ri)
                .addParams("comment", etBeizhu.getText().toString().trim())
                .addParams("title", etName.getText().toString().trim())
                .addParams("shiptype", etChuanboleixing.getText().toString().trim())
                .addParams("type", etHangxian.getText().toString().trim())
                .addParams("valid", etYouxiaoqi.getText().toString().trim())
                .build()
                .execute(new Callback<TuisongBean>() {
                    @Override
                    public TuisongBean parseNetworkResponse(Response response, int id) throws Exception {
                        // The body is read as a string and parsed into TuisongBean before
                        // onResponse sees it; response.body().string() can be read only once.
                        TuisongBean tuisongBean = JSON.parseObject(response.body().string(), TuisongBean.class);
                        return tuisongBean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadSuccess();
                        Log.e("onError", "onError");
                    }

                    @Override
                    public void onResponse(TuisongBean response, int id) {
                        loadSuccess();
                        if (response != null) {
                            // Code "1" on a new listing continues to getTuisong with the returned
                            // id; on an edit it closes the screen. The toast with the server
                            // message is shown for every non-null response, success or not.
                            if (response.getCode().equals("1")) {
                                if (getIntent().getStringExtra("exchange") == null) {
                                    getTuisong(response.getData().getId());
                                } else {
                                    finish();
                                }
                            }
                            ToastUtils.showLongToast(getApplicationContext(), response.getMsg());
                        }
                    }
                });
    }

    /**
     * 对接口发送请求
     */
    private void postHttpType() {
        // Fetches the option lists for the four choice rows, sending only userid and token. Code
        // "1" fills the lists, and code "-2" closes all activities and opens LoginActivity; other
        // codes and errors only hide the progress.
        show();
        OkHttpUtils
                .post()
                .url("https://hd.example/home/Ship/details")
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
                            ChuanyuanBean chuanyuanBean = JSON.parseObject(response, ChuanyuanBean.class);
                            if (chuanyuanBean != null && chuanyuanBean.getCode().equals("1")) {
                                if (chuanyuanBean.getData() != null) {
                                    // add(i, name) into a list that starts empty appends in order,
                                    // so three yxq_type entries become those three names at
                                    // indices 0 to 2; a second call would insert the new names
                                    // before the old ones.
                                    for (int i = 0; i < chuanyuanBean.getData().getYxq_type().size(); i++) {
                                        yxqTypeList.add(i, chuanyuanBean.getData().getYxq_type().get(i).getName());
                                    }
                                    for (int i = 0; i < chuanyuanBean.getData().getBt_type().size(); i++) {
                                        btTypeList.add(i, chuanyuanBean.getData().getBt_type().get(i).getName());
                                    }
                                    for (int i = 0; i < chuanyuanBean.getData().getCb_type().size(); i++) {
                                        cbTypeList.add(i, chuanyuanBean.getData().getCb_type().get(i).getName());
                                    }
                                    for (int i = 0; i < chuanyuanBean.getData().getHx_type().size(); i++) {
                                        hxTypeList.add(i, chuanyuanBean.getData().getHx_type().get(i).getName());
                                    }
                                }
                            } else if (chuanyuanBean != null && chuanyuanBean.getCode().equals("-2")) {
                                finishAll();
                                openActivityAndCloseThis(LoginActivity.class);
                            }
                        }
                    }
                });
    }


    /**
     * 是否为修改已有船源
     */
    private boolean panduan() {
        // True exactly when the intent has an "exchange" extra, which marks edit mode; the result
        // is read fresh on each call.
        if (getIntent().getStringExtra("exchange") != null) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * The seven ids match the views given listeners in the injector. The four choice rows each
     * open ListviewActivity with a title, their option list and their own request code; the two
     * date rows show their picker, and the release button submits.
     */
    @OnClick({R.id.bt_ly, R.id.qishi_time_layoutc, R.id.jieshu_time_layout, R.id.hx_ly, R.id.cb_ly, R.id.yxq_ly, R.id.but_release})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_ly:
                //标题
                Intent intent = new Intent(this, ListviewActivity.class);
                intent.putExtra("setTitle", "标题");
                intent.putStringArrayListExtra("chooseList", (ArrayList<String>) btTypeList);
                startActivityForResult(intent, CODE1);
                break;
            case R.id.hx_ly:
                //选择航线
                Intent intent2 = new Intent(this, ListviewActivity.class);
                intent2.putExtra("setTitle", "航线");
                intent2.putStringArrayListExtra("chooseList", (ArrayList<String>) hxTypeList);
                startActivityForResult(intent2, CODE2);
                break;
            case R.id.cb_ly:
                //船舶类型
                Intent intent3 = new Intent(this, ListviewActivity.class);
                intent3.putExtra("setTitle", "船舶类型");
                intent3.putStringArrayListExtra("chooseList", (ArrayList<String>) cbTypeList);
                startActivityForResult(intent3, CODE3);
                break;
            case R.id.yxq_ly:
                //有效期
                Intent intent4 = new Intent(this, ListviewActivity.class);
                intent4.putExtra("setTitle", "有效期");
                intent4.putStringArrayListExtra("chooseList", (ArrayList<String>) yxqTypeList);
                startActivityForResult(intent4, CODE4);
                break;
            case R.id.qishi_time_layoutc:
                //起始时间
                timePickerViewQishi.show();
                break;
            case R.id.jieshu_time_layout:
                //结束时间
                timePickerViewJieshu.show();
                break;
            case R.id.but_release:
                onpost();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with ListviewActivity.BACK_CODE are applied, and any other result code
        // leaves the field unchanged. The chosen text arrives in the "backChoose" extra.
        if (requestCode == CODE1 && resultCode == ListviewActivity.BACK_CODE) {
            etName.setText(data.getStringExtra("backChoose"));
        } else if (requestCode == CODE2 && resultCode == ListviewActivity.BACK_CODE) {
            etHangxian.setText(data.getStringExtra("backChoose"));
        } else if (requestCode == CODE3 && resultCode == ListviewActivity.BACK_CODE) {
            etChuanboleixing.setText(data.getStringExtra("backChoose"));
        } else if (requestCode == CODE4 && resultCode == ListviewActivity.BACK_CODE) {
            etYouxiaoqi.setText(data.getStringExtra("backChoose"));
        }
    }

}
