/*
 * Lets a user request an SMS code and then submit the phone, that code, a password and the
 * yonghuming value. Clicks on send_code and fb_finish both arrive in onViewClicked. The first
 * calls postHttp, which starts the Times helper bound to sendCode when the server answers code
 * "1". The second checks the four inputs with loji and calls postMain, which finishes the activity
 * on code "1" and otherwise toasts the server's msg.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.GetCodeBean;
import com.soldaren.bean.YanzhengBean;
import com.soldaren.tools.Times;
import com.soldaren.utils.ToastUtils;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ForgetPwdActivity extends BaseActivity implements Times.TimeChoose {

    @InjectView(R.id.zhuce_input_phone)
    EditText zhuceInputPhone;
    @InjectView(R.id.send_code)
    TextView sendCode;
    @InjectView(R.id.zhuce_input_code)
    EditText zhuceInputCode;
    @InjectView(R.id.zhuce_input_pwd)
    EditText zhuceInputPwd;
    @InjectView(R.id.fb_finish)
    TextView fbFinish;
    @InjectView(R.id.head_title)
    TextView headTitle;
    @InjectView(R.id.head_back)
    ImageButton headBack;
    @InjectView(R.id.head_background)
    AutoRelativeLayout headBackground;
    @InjectView(R.id.yonghuming)
    EditText yonghuming;
    private Times times;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.inject(this);
        setTitle("忘记密码");
        // The Times helper is built around sendCode with 60000 and 1000 and is only started from
        // postHttp's success branch. setTimeChoose registers this activity for timeState, whose
        // body here is empty.
        times = new Times(getApplicationContext(),60000, 1000, sendCode);
        times.setTimeChoose(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    /**
     * Returns true when any of the four inputs is empty after trimming, and callers treat true as
     * invalid; for example, a phone of three spaces trims to "" and blocks submission.
     */
    private boolean loji() {
        if (zhuceInputPhone.getText().toString().trim().isEmpty()||zhuceInputCode.getText().toString().trim().isEmpty()||zhuceInputPwd.getText().toString().trim().isEmpty()||yonghuming.getText().toString().trim().isEmpty()) {
            return true;
        } else {
            return false;
        }
    }


    @OnClick({R.id.send_code, R.id.fb_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_code:
                // Only the phone is checked here, so the yonghuming text is sent as "username"
                // even when it is empty.
                if (!zhuceInputPhone.getText().toString().trim().isEmpty()) {
                    postHttp();
                }
                break;
            case R.id.fb_finish:
                if (loji()) {
                    ToastUtils.showShortToast(getApplication(), "请认真填写信息");
                } else {
                    postMain();
                }

                break;
        }
    }

    public void postHttp() {
        // show() is paired with loadSuccess() in both callbacks, so whatever show() starts is
        // ended on success and on failure alike.
        show();
        OkHttpUtils
                .post()
                .url("https://app.example/home/logic/smssend")
                .addParams("phone", zhuceInputPhone.getText().toString().trim())
                .addParams("username",yonghuming.getText().toString().trim())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        loadSuccess();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadSuccess();

                        if (response != null) {
                            GetCodeBean getCodeBean = JSON.parseObject(response, GetCodeBean.class);
                            // Code "1" starts the Times helper, and the server's msg is toasted
                            // whatever the code, so rejections reach the user too.
                            if (getCodeBean.getCode().equals("1")) {
                                times.start();
                            }
                            ToastUtils.showShortToast(getApplication(), getCodeBean.getMsg());
                        }
                    }


                });
    }

    @Override
    public void timeState(Boolean state) {

    }

    public void postMain() {

        // The same loji check runs again, so postMain stays guarded even when it is called from
        // somewhere other than the fb_finish click.
        if (loji()) {
            ToastUtils.showShortToast(getApplicationContext(), "请认真填写");
            return;
        }
        OkHttpUtils
                .post()
                .url("https://app.example/home/logic/codelogin")
                .addParams("username", yonghuming.getText().toString().trim())
                .addParams("phone", zhuceInputPhone.getText().toString().trim())
                .addParams("code", zhuceInputCode.getText().toString().trim())
                .addParams("password", zhuceInputPwd.getText().toString().trim())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Transport failures only get a fixed toast; this request has no
                        // show()/loadSuccess() pairing.
                        ToastUtils.showShortToast(getApplicationContext(), "网络错误");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("asdasdasdasd", response);
                        if (response != null) {
                            YanzhengBean yanzhengBean = JSON.parseObject(response, YanzhengBean.class);
                            // Code "1" closes the screen; any other code keeps the inputs in place
                            // and shows the server's msg.
                            if (yanzhengBean.getCode().equals("1")) {
                                finish();
                            } else {
                                ToastUtils.showShortToast(getApplicationContext(), yanzhengBean.getMsg());
                            }
                        }

                    }
                });
    }


}
