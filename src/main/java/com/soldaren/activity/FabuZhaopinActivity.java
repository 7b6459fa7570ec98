/*
 * Screen for creating or editing a recruitment post. When the "exchange" extra is present,
 * getShuju loads that record into the form and the release request sends the extra as "id";
 * otherwise the saved username and phone prefill the contact fields and "id" is empty. The release
 * handler refuses an empty title, then posts all trimmed fields and closes the screen on a success
 * code. Both requests call show before starting and loadSuccess in both their error and response
 * callbacks.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.CrewHuntBean;
import com.soldaren.bean.QiuzhiXqBean;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class FabuZhaopinActivity extends BaseActivity {
    @InjectView(R.id.et_name)
    EditText etName;
    @InjectView(R.id.textView3)
    TextView textView3;
    @InjectView(R.id.et_title)
    EditText etTitle;
    @InjectView(R.id.et_phone_name)
    EditText etPhoneName;
    @InjectView(R.id.et_gnagwei)
    EditText etGnagwei;
    @InjectView(R.id.et_phone)
    EditText etPhone;
    @InjectView(R.id.et_zhize_miaoshu)
    EditText etZhizeMiaoshu;
    @InjectView(R.id.but_release)
    Button butRelease;
    @Override
    protected void initData() {

    }
    @Override
    protected void initListener() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabu_zhaopin);
        ButterKnife.inject(this);
        setTitle("招聘发布管理");
        // For a new post, the saved username goes into the contact field etPhoneName, while etName
        // stays blank.
        if (getIntent().getStringExtra("exchange") != null) {
            getShuju(getIntent().getStringExtra("exchange"));
        } else {
            etPhoneName.setText(SPUtils.getUsername(getApplicationContext()));
            etPhone.setText(SPUtils.getPhone(getApplicationContext()));
        }

        postOut();
    }

    /**
     * Shows the loading state, then fills the six form fields from the record's data.
     */
    private void getShuju(String id) {
        show();
        OkHttpUtils
                .post()
                .url("https://api.example/home/Advertises/details")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("id",id)
                .build()
                .execute(new Callback<QiuzhiXqBean>() {
                    @Override
                    public QiuzhiXqBean parseNetworkResponse(Response response, int id) throws Exception {
                        // The body is read once into s so it can be both logged and parsed.
                        String s = response.body().string();
                        Log.e("asdasd", s);
                        QiuzhiXqBean qiuzhiXqBean = JSON.parseObject(s, QiuzhiXqBean.class);
                        return qiuzhiXqBean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // loadSuccess runs on failure too, so every show here is matched whether
                        // the request fails or succeeds.
                        ToastUtils.showShortToast(getApplicationContext(), "网络错误");
                        loadSuccess();
                    }

                    @Override
                    public void onResponse(QiuzhiXqBean response, int id) {
                        loadSuccess();
                        if (response != null) {
                            // The form is filled only when the string code is "1" and data is
                            // present. Null data shows a no-data toast, and any other code shows
                            // nothing.
                            if (response.getCode().equals("1")) {
                                if (response.getData() != null) {
                                    etName.setText(response.getData().getUsername());
                                    etTitle.setText(response.getData().getTitle());
                                    etPhoneName.setText(response.getData().getZ_lian());
                                    etGnagwei.setText(response.getData().getZ_zhiwei());
                                    etPhone.setText(response.getData().getZ_tel());
                                    etZhizeMiaoshu.setText(response.getData().getZ_conter());
                                } else {
                                    ToastUtils.showShortToast(getApplicationContext(), "暂无数据");
                                }
                            }
                        }
                    }
                });

    }

    @OnClick(R.id.but_release)
    public void onViewClicked() {
        // Only the title is required, and trim makes whitespace count as empty. For example, "  "
        // trims to "", so the fill-in toast appears and no request is sent.
        if (etTitle.getText().toString().trim().isEmpty()) {
            Toast.makeText(getApplicationContext(), "请认真填写信息", Toast.LENGTH_SHORT).show();
        } else {
            show();
            // "id" is the "exchange" extra when editing and an empty string for a new post.
            OkHttpUtils
                    .post()
                    .url("https://api.example/home/Advertises/addedit")
                    .addParams("username",etName.getText().toString().trim())
                    .addParams("title",etTitle.getText().toString().trim())
                    .addParams("id",(getIntent().getStringExtra("exchange") == null)? "" : getIntent().getStringExtra("exchange"))
                    .addParams("z_lian",etPhoneName.getText().toString().trim())
                    .addParams("z_zhiwei",etGnagwei.getText().toString().trim())
                    .addParams("z_tel",etPhone.getText().toString().trim())
                    .addParams("z_conter",etZhizeMiaoshu.getText().toString().trim())
                    .addParams("userid",SPUtils.getUserId(getApplicationContext()))
                    .addParams("token",SPUtils.getToken(getApplicationContext()))
                    .build()
                    .execute(new Callback<CrewHuntBean>() {
                        @Override
                        public CrewHuntBean parseNetworkResponse(Response response, int id) throws Exception {
                            // The body is read and parsed in one step during the callback's parse
                            // stage.
                            CrewHuntBean crewHuntBean = JSON.parseObject(response.body().string(), CrewHuntBean.class);
                            return crewHuntBean;
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e("onError", "onError");
                            loadSuccess();
                        }

                        @Override
                        public void onResponse(CrewHuntBean response, int id) {
                            loadSuccess();
                            if (response != null) {
                                // Here code is an integer: 1 shows the message and finishes, and
                                // any other value shows the message and keeps the form. A null
                                // response only clears the loading state.
                                if (response.getCode() == 1) {
                                    ToastUtils.showLongToast(getApplicationContext(), response.getMsg());
                                    finish();
                                } else {
                                    ToastUtils.showLongToast(getApplicationContext(), response.getMsg());
                                }
                            }
                        }
                    });
        }
    }
}
