/*
 * A form for creating a ship trade entry, or editing one when the launching intent carries an
 * "exchange" extra. onCreate binds the views, prefills the contact fields from SPUtils and loads
 * the option lists for four pickers. It also prepares a year-month picker and, in edit mode,
 * copies the stored entry into the fields. Picker rows open ListviewActivity with one list, and
 * onActivityResult writes the choice back by request code; the photo row goes through TakePhoto,
 * whose success sets picFile. The release button posts the form to addedit with or without
 * picFile. A new entry then runs the push-notice step before finishing, while an edit finishes at
 * once.
 */
package com.soldaren.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.ChuanboJiaoyiXqBean;
import com.soldaren.bean.FabuJiaoyiBean;
import com.soldaren.bean.TssBean;
import com.soldaren.bean.TuisongBean;
import com.soldaren.tools.CustomHelper;
import com.soldaren.utils.DateUtils;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.soldaren.utils.TuisongPostUtils;
import com.soldaren.view.IfoDialog;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The activity is its own TakePhoto result listener and its own permission InvokeListener, so
 * photo results and permission checks both route back into it.
 */
public class ShipReleaseActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    @InjectView(R.id.et_jiaoyi_leibie)
    EditText etJiaoyiLeibie;
    @InjectView(R.id.jy_type_ly)
    AutoLinearLayout jyTypeLy;
    @InjectView(R.id.et_chuanbo_leixing)
    EditText etChuanboLeixing;
    @InjectView(R.id.cb_type_ly)
    AutoLinearLayout cbTypeLy;
    @InjectView(R.id.et_youxiaoqi)
    EditText etYouxiaoqi;
    @InjectView(R.id.yxq_type_ly)
    AutoLinearLayout yxqTypeLy;
    @InjectView(R.id.et_baojia)
    EditText etBaojia;
    @InjectView(R.id.et_bizhong)
    EditText etBizhong;
    @InjectView(R.id.bz_type_ly)
    AutoLinearLayout bzTypeLy;
    @InjectView(R.id.et_jianzao_shijian)
    EditText etJianzaoShijian;
    @InjectView(R.id.et_jianzao_didian)
    EditText etJianzaoDidian;
    @InjectView(R.id.et_shizaizhong)
    EditText etShizaizhong;
    @InjectView(R.id.et_chuanchang)
    EditText etChuanchang;
    @InjectView(R.id.et_chuanshen)
    EditText etChuanshen;
    @InjectView(R.id.textView4)
    TextView textView4;
    @InjectView(R.id.et_chuankuan)
    EditText etChuankuan;
    @InjectView(R.id.et_name)
    EditText etName;
    @InjectView(R.id.et_phone)
    EditText etPhone;
    @InjectView(R.id.et_beizhu)
    EditText etBeizhu;
    @InjectView(R.id.but_release)
    Button butRelease;
    @InjectView(R.id.add_pic)
    ImageView addPic;
    private AlertDialog.Builder builder;
    private CustomHelper customHelper;
    private InvokeParam invokeParam;
    private TakePhoto takePhoto;
    /**
     * Null until a photo succeeds through takeSuccess. Only this null check decides whether
     * release sends the multipart request with a pic part or the plain one.
     */
    private File picFile;

    /**
     * Request codes that pair each ListviewActivity launch with the field to fill on return: CODE1
     * etJiaoyiLeibie, CODE2 etChuanboLeixing, CODE3 etYouxiaoqi, CODE4 etBizhong.
     */
    public final int CODE1 = 121;
    public final int CODE2 = 122;
    public final int CODE3 = 123;
    public final int CODE4 = 124;
    private TimePickerView timePicker;
    /**
     * Year and month strings joined into etJianzaoShijian. They start from DateUtils calls without
     * a date and are replaced on each picker selection.
     */
    private String qishi_nian, qishi_yue;
    /**
     * Filled from postHttp's response and handed to ListviewActivity. They stay empty until that
     * response arrives, and also if it fails or lacks data. onViewClicked casts them to ArrayList,
     * which holds because they are created as ArrayList here.
     */
    private List<String> jyTypeList = new ArrayList<>();
    private List<String> cbTypeList = new ArrayList<>();
    private List<String> yxqTypeList = new ArrayList<>();
    private List<String> bjTypeList = new ArrayList<>();
    IfoDialog ifoDialog = new IfoDialog();
    /**
     * Notice text taken from the push-count response and passed to TuisongPostUtils.init.
     */
    String tishi = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TakePhoto receives the saved state before anything else runs. getTakePhoto creates the
        // instance lazily, so this call also creates it.
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.activity_ship_release);
        // Every view field is null until this injection, and every later line in onCreate that
        // touches a view depends on it.
        ButterKnife.inject(this);
        setTitle("发布船舶");
        etName.setText(SPUtils.getUsername(getApplicationContext()));
        etPhone.setText(SPUtils.getPhone(getApplicationContext()));
        customHelper = CustomHelper.of(null, getApplicationContext());
        // The option lists load first. In edit mode, getShuju then overwrites the name and phone
        // prefilled above with the stored entry's contact.
        postHttp();
        addView();
        if(panduan()){
            getShuju(getIntent().getStringExtra("exchange"));
        }
        postOut();

    }
    /**
     * Returns true when the intent carries an "exchange" extra. The submit callbacks repeat the
     * same null test to choose between the new-entry and edit paths.
     */
    private boolean panduan() {
        boolean hasExchange;
        if(getIntent().getStringExtra("exchange")==null){
            hasExchange = false;
        }else{
            hasExchange = true;
        }
        return hasExchange;
    }

    /**
     * Fetches the entry with this id. The body is parsed with fastjson in parseNetworkResponse,
     * and onResponse fills the views only for a non-null bean whose code is "1". A network error
     * only shows a toast, leaving the form as prefilled.
     */
    private void getShuju(String id) {
        OkHttpUtils
                .post()
                .url("https://api.example/home/Transaction/details")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("id",id)
                .build()
                .execute(new Callback<ChuanboJiaoyiXqBean>() {
                    @Override
                    public ChuanboJiaoyiXqBean parseNetworkResponse(Response response, int id) throws Exception {
                        String s = response.body().string();
                        Log.e("chaonima",s);
                        ChuanboJiaoyiXqBean bean = JSON.parseObject(s, ChuanboJiaoyiXqBean.class);
                        return bean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showShortToast(getApplicationContext(), "网络错误");
                    }

                    @Override
                    public void onResponse(ChuanboJiaoyiXqBean response, int id) {
                        if(response!=null){
                            if(response.getCode().equals("1")){
                                Log.e("建筑时间",response.getData().getValid()==null?"111":"2222");

                                // Each getter's value goes straight into its field. A null from
                                // the server leaves that field empty.
                                etYouxiaoqi.setText(response.getData().getValid());
                                etJiaoyiLeibie.setText(response.getData().getTrade());
                                etBizhong.setText(response.getData().getRmb());
                                // This onclick value is overwritten by the boat value a few lines
                                // below, so etChuanboLeixing ends up showing boat.
                                etChuanboLeixing.setText(response.getData().getOnclick());
                                Log.e("lujing",response.getData().getPic()+"");
                                Log.e("ididiasdasd", response.getData().getId()+"");
                                // If pic fails to load, the addimage drawable is shown. picFile
                                // stays null either way, so submitting without picking a new photo
                                // takes the no-picture path.
                                Glide.with(ShipReleaseActivity.this)
                                        .load(response.getData().getPic())
                                        .error(R.drawable.addimage)
                                        .into(addPic);
                                // Removes the literal "人民币" from the price, so "100人民币" becomes
                                // "100"; the currency arrives separately in etBizhong.
                                etBaojia.setText(response.getData().getPrice().replace("人民币",""));
                                etChuanboLeixing.setText( response.getData().getBoat());
                                etChuanchang.setText(response.getData().getChang());
                                etChuankuan.setText(response.getData().getKuan());
                                etChuanshen.setText(response.getData().getShen());
                                etJianzaoDidian.setText(response.getData().getC_address());
                                etShizaizhong.setText(response.getData().getTonnage());
                                etName.setText(response.getData().getLinkman());
                                etPhone.setText(response.getData().getPhone());
                                etBeizhu.setText(response.getData().getConnect());
                                // In edit mode addView skips its default date, so this stored
                                // value is the only text that field receives.
                                etJianzaoShijian.setText(response.getData().getC_time());

                            }
                        }

                    }
                });


    }

    @Override
    protected void initData() {

    }

    /**
     * Sets the build-date default and creates the picker. The picker is built once here and reused
     * by every jianzao_ly click.
     */
    private void addView() {
        qishi_nian = DateUtils.getYear();
        qishi_yue = DateUtils.getMonth();
        // Only a new entry gets the current year-month default; when editing, the field is left
        // for getShuju.
        if(!panduan()){
            etJianzaoShijian.setText(qishi_nian + "年" + qishi_yue + "月");
        }

        timePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                qishi_nian = DateUtils.getYear(date);
                qishi_yue = DateUtils.getMonth(date);
                // Uses the same year + 年 + month + 月 pattern as the default above, so a picked
                // date and the default look alike in the field.
                etJianzaoShijian.setText(qishi_nian + "年" + qishi_yue + "月");
            }
        })
                .setLabel("年", "月", "日", "", "", "")
                .setType(new boolean[]{true, true, false, false, false, false})
                .build();
        // The picker opens on the current date, not on any date already in the field.
        timePicker.setDate(Calendar.getInstance());
    }

    @Override
    protected void initListener() {
    }

    /**
     * Loads the four option lists. show() is matched by loadSuccess() in both callbacks, so the
     * loading state ends on success and on failure alike.
     */
    private void postHttp() {
        show();
        OkHttpUtils
                .post()
                .url("https://api.example/home/Transaction/details")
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
                            loadSuccess();
                            FabuJiaoyiBean bean = JSON.parseObject(response, FabuJiaoyiBean.class);
                            // "1" is the success code checked throughout this screen; any other
                            // code leaves the lists empty.
                            if (bean != null && bean.getCode().equals("1")) {
                                if (bean.getData() != null) {
                                    // Adding at index i while i counts up from 0 appends the names
                                    // in the server's order.
                                    for (int i = 0; i < bean.getData().getBj_type().size(); i++) {
                                        bjTypeList.add(i, bean.getData().getBj_type().get(i).getName());
                                    }
                                    for (int i = 0; i < bean.getData().getCb_type().size(); i++) {
                                        cbTypeList.add(i, bean.getData().getCb_type().get(i).getName());
                                    }
                                    for (int i = 0; i < bean.getData().getJy_type().size(); i++) {
                                        jyTypeList.add(i, bean.getData().getJy_type().get(i).getName());
                                    }
                                    for (int i = 0; i < bean.getData().getYxq_type().size(); i++) {
                                        yxqTypeList.add(i, bean.getData().getYxq_type().get(i).getName());
                                    }
                                }

                            }

                        }

                    }
                });
    }

    /**
     * Every bound view forwards here, and the switch chooses the action by view id.
     */
    @OnClick({R.id.but_release, R.id.jy_type_ly, R.id.cb_type_ly, R.id.yxq_type_ly, R.id.bz_type_ly, R.id.jianzao_ly, R.id.add_pic})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.but_release:
                // Trade type is the only field checked. Every other field is sent trimmed, and may
                // be empty.
                if(etJiaoyiLeibie.getText().toString().trim().isEmpty()){
                    Toast.makeText(this,"请认真填写信息",Toast.LENGTH_SHORT).show();
                }else{
                // The presence of a photo file picks between the multipart request and the plain
                // one; both send the same form parameters.
                if (picFile == null) {
                    postnopicHttp();
                } else {
                    posthaveHttp();
                }
            }
                break;
            case R.id.iv_chuanbo_leixing:
                intent = new Intent(this, ShipTypeActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.jy_type_ly:
                intent = new Intent(this, ListviewActivity.class);
                intent.putExtra("setTitle", "交易类别");
                // The dialog title goes in "setTitle" and the options in "chooseList". The choice
                // comes back in "backChoose" with ListviewActivity.BACK_CODE.
                intent.putStringArrayListExtra("chooseList", (ArrayList<String>) jyTypeList);
                startActivityForResult(intent, CODE1);
                break;
            case R.id.cb_type_ly:
                intent = new Intent(this, ListviewActivity.class);
                intent.putExtra("setTitle", "船舶类别");
                intent.putStringArrayListExtra("chooseList", (ArrayList<String>) cbTypeList);
                startActivityForResult(intent, CODE2);
                break;
            case R.id.yxq_type_ly:
                intent = new Intent(this, ListviewActivity.class);
                intent.putExtra("setTitle", "有效期");
                intent.putStringArrayListExtra("chooseList", (ArrayList<String>) yxqTypeList);
                startActivityForResult(intent, CODE3);
                break;
            case R.id.bz_type_ly:
                intent = new Intent(this, ListviewActivity.class);
                intent.putExtra("setTitle", "币种");
                intent.putStringArrayListExtra("chooseList", (ArrayList<String>) bjTypeList);
                startActivityForResult(intent, CODE4);
                break;
            // Opens the year-month picker built in addView; its callback writes the result into
            // etJianzaoShijian.
            case R.id.jianzao_ly:
                timePicker.show();
                break;
            // 点击头像
            case R.id.add_pic:
                showChoosePicDialog();
                break;
            default:
                break;
        }
    }


    /**
     * Submits the form together with picFile. The file part is named from
     * System.currentTimeMillis() plus ".jpg", so the upload name does not depend on the local
     * file's name.
     */
    private void posthaveHttp() {
        show();
        Log.e("有限期", etYouxiaoqi.getText().toString().trim());
        OkHttpUtils
                .post()
                .url("https://api.example/home/Transaction/addedit")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("id", getIntent().getStringExtra("exchange")==null?"":getIntent().getStringExtra("exchange"))
                .addParams("trade", etJiaoyiLeibie.getText().toString().trim()  )
                .addParams("boat", etChuanboLeixing.getText().toString().trim())
                .addParams("valid", etYouxiaoqi.getText().toString().trim())
                .addParams("price", etBaojia.getText().toString().trim())
                .addParams("rmb", etBizhong.getText().toString().trim())
                .addParams("c_time", etJianzaoShijian.getText().toString().trim())
                .addParams("c_address", etJianzaoDidian.getText().toString().trim())
                .addParams("tonnage", etShizaizhong.getText().toString().trim())
                .addParams("chang", etChuanchang.getText().toString().trim())
                .addParams("kuan", etChuankuan.getText().toString().trim())
                .addParams("shen", etChuanshen.getText().toString().trim())
                .addParams("linkman", etName.getText().toString().trim())
                .addParams("phone", etPhone.getText().toString().trim())
                .addParams("connect", etBeizhu.getText().toString().trim())
                .addFile("pic", System.currentTimeMillis() + ".jpg", picFile)

                .build()
                .execute(new Callback<TuisongBean>() {

                    @Override
                    public TuisongBean parseNetworkResponse(Response response, int id) throws Exception {
                        String res = response.body().string();
                        TuisongBean bean = JSON.parseObject(res, TuisongBean.class);
                        return bean;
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
                            // On code "1", a new entry continues to getTuisong with the id
                            // returned in the response data, while an edit finishes at once. Other
                            // codes show the server message and keep the screen open.
                            if (response.getCode().equals("1")) {
                                Log.e("hahahahaha",etShizaizhong.getText().toString().trim());
                                ToastUtils.showShortToast(getApplicationContext(), response.getMsg());
                                if (getIntent().getStringExtra("exchange") == null)
                                getTuisong(response.getData().getId());
                                else
                                    finish();
                            } else {
                                ToastUtils.showLongToast(getApplicationContext(), response.getMsg());
                            }

                        }

                    }
                });

    }
    /**
     * Asks for the push notice with type "2". The ids are not sent in this request; they are
     * forwarded to TuisongPostUtils together with the sendtrans URL.
     */
    private void getTuisong(String ids) {
        OkHttpUtils
                .post()
                .url("https://api.example/home/Setting/pushtimes")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("type", "2")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadSuccess();
            }

                    @Override
                    public void onResponse(String response, int id) {
                        TssBean bean = JSON.parseObject(response, TssBean.class);
                        // On success with data, the notice drives TuisongPostUtils. With a non-"1"
                        // code the message is shown in IfoDialog instead.
                        if (bean.getCode().equals("1")) {
                            if (bean.getData() != null) {
                                tishi = bean.getData().getNotice();
                                TuisongPostUtils tuisongPostUtils = new TuisongPostUtils(getApplicationContext(), "https://api.example/home/Transaction/sendtrans", ids, getSupportFragmentManager());
                                tuisongPostUtils.init(tishi);
                                // The screen closes only when TuisongPostUtils calls doSomething,
                                // so finishing waits on its flow.
                                tuisongPostUtils.setGetCodeListener(new TuisongPostUtils.GetTuisonListener() {
                                    @Override
                                    public void doSomething() {
                                        finish();
                                    }
                                });
                            }
                        } else {
                            ifoDialog.show(getSupportFragmentManager(), bean.getMsg());
                            // Any choice in the dialog finishes the activity, so the flow still
                            // ends after the entry was saved even when the push lookup fails.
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
     * Same request as posthaveHttp without the pic part. Its parameter list has to stay in step
     * with posthaveHttp's so both paths send the same fields.
     */
    private void postnopicHttp() {
        show();
        Log.e("有限期", etYouxiaoqi.getText().toString().trim());
        OkHttpUtils
                .post()
                .url("https://api.example/home/Transaction/addedit")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("id", getIntent().getStringExtra("exchange")==null?"":getIntent().getStringExtra("exchange"))
                .addParams("trade", etJiaoyiLeibie.getText().toString().trim())
                .addParams("boat", etChuanboLeixing.getText().toString().trim())
                .addParams("valid", etYouxiaoqi.getText().toString().trim())
                .addParams("price", etBaojia.getText().toString().trim())
                .addParams("rmb", etBizhong.getText().toString().trim())
                .addParams("c_time", etJianzaoShijian.getText().toString().trim())
                .addParams("c_address", etJianzaoDidian.getText().toString().trim())
                .addParams("tonnage", etShizaizhong.getText().toString().trim())
                .addParams("chang", etChuanchang.getText().toString().trim())
                .addParams("kuan", etChuankuan.getText().toString().trim())
                .addParams("shen", etChuanshen.getText().toString().trim())
                .addParams("linkman", etName.getText().toString().trim())
                .addParams("phone", etPhone.getText().toString().trim())
                .addParams("connect", etBeizhu.getText().toString().trim())
                .build()
                .execute(new Callback<TuisongBean>() {

                    @Override
                    public TuisongBean parseNetworkResponse(Response response, int id) throws Exception {
                        String res = response.body().string();
                        TuisongBean bean = JSON.parseObject(res, TuisongBean.class);
                        return bean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("onError", "onError");
                        loadSuccess();
                    }

                    @Override
                    public void onResponse(TuisongBean response, int id) {
                        // Clears the loading state before checking the response, so a null or
                        // failed bean does not leave the loading state showing.
                        loadSuccess();
                        if (response != null) {
                            if (response.getCode().equals("1")) {
                                ToastUtils.showLongToast(getApplicationContext(), response.getMsg());
                                if (getIntent().getStringExtra("exchange") == null)
                                    getTuisong(response.getData().getId());
                                else
                                finish();

                            } else {
                                ToastUtils.showLongToast(getApplicationContext(), response.getMsg());
                            }

                        }

                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto sees every result first, so its own capture and pick results are handled
        // before the four list codes are tested.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        // A result from the list screen needs both the matching request code and BACK_CODE. data
        // is read only then, so a cancelled pick changes nothing.
        if (requestCode == CODE1 && resultCode == ListviewActivity.BACK_CODE) {
            etJiaoyiLeibie.setText(data.getStringExtra("backChoose"));
        } else if (requestCode == CODE2 && resultCode == ListviewActivity.BACK_CODE) {
            etChuanboLeixing.setText(data.getStringExtra("backChoose"));
        } else if (requestCode == CODE3 && resultCode == ListviewActivity.BACK_CODE) {
            etYouxiaoqi.setText(data.getStringExtra("backChoose"));
        } else if (requestCode == CODE4 && resultCode == ListviewActivity.BACK_CODE) {
            etBizhong.setText(data.getStringExtra("backChoose"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto stores its state in the bundle before the superclass saves the rest.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission outcome is combined with the invokeParam saved by invoke, so a TakePhoto
        // call that waited for permission can resume through this activity.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Created on first use, first from onCreate. The invocation handler wraps the implementation
     * so each TakePhoto call is checked through invoke before it runs.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Only success changes picFile; takeFail and takeCancel leave an earlier photo in place.
        showImg(result.getImages());


    }

    private void showImg(ArrayList<TImage> images) {
        // Only the first image's compressed path is used, so a multi-image result keeps just one
        // file.
        picFile = new File(images.get(0).getCompressPath());
        // Replaces whatever image addPic showed, including one loaded by getShuju, with the new
        // local file.
        Glide.with(this)
                .load(picFile)
                .into(this.addPic);


    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request is pending. The parameter is kept so
        // onRequestPermissionsResult can hand it back to PermissionManager.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * 选择图片dialog
     */
    protected void showChoosePicDialog() {
        // A new builder is created on every tap, and the cancel button needs no listener.
        builder = new AlertDialog.Builder(this);
        builder.setTitle("设置头像");
        String[] items = {"选择本地照片", "拍照"};
        builder.setNegativeButton("取消", null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // Both items make the same customHelper.onClick call. Only the value
                        // stored under "type" beforehand ("4" here, "3" for the camera item)
                        // differs between them.
                        SPUtils.put(getApplicationContext(), "type", "4");
                        customHelper.onClick(null, getTakePhoto());
                        break;
                    case 1:
                        SPUtils.put(getApplicationContext(), "type", "3");
                        customHelper.onClick(null, getTakePhoto());
                        break;
                    default:
                        break;
                }
            }
        });
        builder.create().show();
    }


}
