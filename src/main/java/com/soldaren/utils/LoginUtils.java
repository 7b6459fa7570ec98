/*
 * Drives a login form inside a LoginActivity. The constructor wires the views, restores a username
 * and password passed in the launching intent, and at once asks the server whether this install's
 * appid needs a phone check. That answer sets type and shows or hides the phone-and-code layout.
 * login() later sends type with the credentials, the phone, the SMS code and the appid. The code
 * button sends an SMS through postHttp(), which starts a countdown only on success, and a
 * successful login stores the returned user data and the typed password in SPUtils before
 * IndexActivity opens.
 */
package com.soldaren.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.activity.ForgetPwdActivity;
import com.soldaren.activity.IndexActivity;
import com.soldaren.activity.LoginActivity;
import com.soldaren.bean.GetCodeBean;
import com.soldaren.bean.LoginBean;
import com.soldaren.bean.SendAppidBean;
import com.soldaren.tools.Times;
import com.soldaren.view.LoadingDialog;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

public class LoginUtils implements View.OnClickListener {
    /**
     * True while the password field masks its text; onClick flips it together with the eye icon.
     */
    private  boolean pwdHidden = true;
    private  EditText inputPhone;
    private  EditText inputPwd;
    private  Activity context;
    private ImageView seePwd;
    private EditText newputPhone;
    private EditText newputCode;
    private LoadingDialog loadingDialog;
   private Times times;
    private TextView code;
    private AutoLinearLayout layout;
    /**
     * Sent as appidtype at login. It is "1" when the phone-and-code layout is shown and "0" when
     * the server reports that this appid needs no check. It starts as "1", so a login sent before
     * sendAppid answers carries "1".
     */
    private String type = "1";
    /**
     * The activity must be a LoginActivity, since the request callbacks cast it to one; view must
     * hold every id looked up here.
     */
    public LoginUtils(Activity context,View view) {
       this.context=context;
       this.inputPhone=(EditText)view.findViewById(R.id.login_input_phone);
       this.inputPwd=(EditText)view.findViewById(R.id.login_input_pwd);
       this.seePwd=(ImageView)view.findViewById(R.id.see_pwd);
       TextView forgetpwd=(TextView)view.findViewById(R.id.forget_pwd);
        layout = (AutoLinearLayout)view.findViewById(R.id.ci_layout);
         code=(TextView)view.findViewById(R.id.sendnew_coderxq);
        code.setOnClickListener(this);
         newputPhone=(EditText)view.findViewById(R.id.loginnew_input_phone);
         newputCode=(EditText)view.findViewById(R.id.loginnew_input_pwd);

       seePwd.setOnClickListener(this);
       forgetpwd.setOnClickListener(this);
        Log.e("appid", Installation.id(context.getApplication()));
        // A countdown of 60000 ms in 1000 ms steps, bound to the code button; postHttp starts it
        // only after the server accepts the SMS request.
        times= new Times<>(context.getApplicationContext(), 60000, 1000, code);
        // Each extra is applied only when present, so an intent without them leaves the fields as
        // they are.
        if (context.getIntent().getStringExtra("userputusername")!=null) {
            inputPhone.setText(context.getIntent().getStringExtra("userputusername"));
        }
        if (context.getIntent().getStringExtra("pwd")!=null) {
            inputPwd.setText(context.getIntent().getStringExtra("pwd"));
        }

        loadingDialog = new LoadingDialog();
       // Runs after layout is assigned, since its callbacks change the visibility of layout.
       sendAppid();
    String ss="210102199909094444";
        String khh = ss.substring(0,4 );
        String v = ss.substring(ss.length() - 5, ss.length() - 1);
        String s=khh+"********"+v;
    }
    /**
     * True when either the username or the password is blank after trimming; for example, "   "
     * counts as empty.
     */
    private boolean loji() {
       return inputPhone.getText().toString().trim().isEmpty() || inputPwd.getText().toString().trim().isEmpty();
    }
    /**
     * 发送appid判断是否需要注册
     */
    private void sendAppid() {
        ((LoginActivity)context).show();
        // Every outcome calls loadSuccess to end the show() started above.
        OkHttpUtils
                .post()
                .url("https://service.example/home/logic/checkcode")
                .addParams("appid", Installation.id(context.getApplication()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network failure, the code layout is shown and type falls back to
                        // "1".
                        layout.setVisibility(View.VISIBLE);
                        type="1";
                        ((LoginActivity)context).loadSuccess();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        SendAppidBean bean = JSON.parseObject(response, SendAppidBean.class);
                        ((LoginActivity) context).loadSuccess();
                        // Code "1" with data "1" shows the layout, and data "0" hides it. Any
                        // other data leaves both type and layout as they were. Any other code
                        // resets type to "1" and makes the layout visible.
                        if (bean.getCode().equals("1")) {
                            if (bean.getData().equals("1")) {
                                type="1";
                                layout.setVisibility(View.VISIBLE);
                            } else if (bean.getData().equals("0")) {
                                type="0";
                                layout.setVisibility(View.GONE);
                            }
                        } else {
                            type="1";
                            layout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
    /**
     * 登陆
     */
    public void login(){
        // Stops with a toast when a field is blank. The SMS phone and code are sent as typed, even
        // when they are empty.
        if (loji()) {
            ToastUtils.showShortToast(context, "请认真填写");
            return;
        } else {
            ((LoginActivity) context).show();
        }
        Log.e("newly点登陆了", Installation.id(context.getApplication())+"/type/"+ type);
        OkHttpUtils
                .post()
                .url("https://service.example/home/logic/checklogin")
                .addParams("username", inputPhone.getText().toString().trim())
                .addParams("pass", inputPwd.getText().toString().trim())
                .addParams("phone", newputPhone.getText().toString().trim())
                .addParams("code", newputCode.getText().toString().trim())
                .addParams("appid", Installation.id(context.getApplication()))
                .addParams("appidtype",type)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        ((LoginActivity) context).loadSuccess();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        ((LoginActivity)context).loadSuccess();
                        if (response!=null) {
                            LoginBean loginBean = JSON.parseObject(response,LoginBean.class);
                            // Code 1 stores the user id, token, phone, username and the trimmed
                            // typed password in SPUtils, then opens IndexActivity. Code -3 reveals
                            // the phone-and-code layout so it can be filled for the next attempt.
                            if (loginBean.getCode()==1) {
                                SPUtils.setUserId(context, loginBean.getData().getUserid());
                                SPUtils.setToken(context, loginBean.getData().getToken());
                                SPUtils.setPhone(context, loginBean.getData().getPhone());
                                SPUtils.setUsername(context,loginBean.getData().getUsername());
                                SPUtils.setPassword(context, inputPwd.getText().toString().trim());
                                ((LoginActivity)context).openActivityAndCloseThis(IndexActivity.class);
                                ((LoginActivity)context).finish();
                            }else if (loginBean.getCode()==-3){
                                    layout.setVisibility(View.VISIBLE);
                            }
                            // Runs for every non-null response, success included, so the server's
                            // message is shown each time.
                            ToastUtils.showShortToast(context,loginBean.getMsg());
                        }
                    }
                });
    }
    //服务器发送验证码
    public void postHttp() {
        // Sends the code request without the loading indicator. The countdown starts only on code
        // "1"; otherwise the server message is toasted.
        OkHttpUtils
                .post()
                .url("https://service.example/home/logic/smssend")
                .addParams("phone", newputPhone.getText().toString().trim())
                .addParams("username", inputPhone.getText().toString().trim())
                .build()
                .execute(new Callback<GetCodeBean>() {
                    // Parses the raw body into a GetCodeBean before onResponse receives it.
                    @Override
                    public GetCodeBean parseNetworkResponse(Response response, int id) throws Exception {
                        String s = response.body().string();
                        GetCodeBean getCodeBean = JSON.parseObject(s, GetCodeBean.class);
                        return getCodeBean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures are only logged: no toast appears and the countdown does not
                        // start.
                        Log.e("shibai", "shibai");
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(GetCodeBean response, int id) {
                        if (response != null) {
                            if (response.getCode().equals("1")) {
                                times.start();

                            } else {
                                ToastUtils.showShortToast(context, response.getMsg());
                            }
                        }
                    }
                });
    }
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.see_pwd) {
            // Both branches move the caret to the end, because swapping the transformation method
            // resets the selection.
            if (pwdHidden) {
                pwdHidden=false;
                this.seePwd.setImageDrawable(context.getResources().getDrawable(R.mipmap.login_eyes_gray));
                this.inputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                this.inputPwd.setSelection(this.inputPwd.getText().toString().length());
            }else {
                pwdHidden=true;
                this.seePwd.setImageDrawable(context.getResources().getDrawable(R.mipmap.login_eyes));
                this.inputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                this.inputPwd.setSelection(this.inputPwd.getText().toString().length());
            }
        }
        else if (v.getId()==R.id.forget_pwd) {
            // Opens ForgetPwdActivity without finishing the current screen.
            Intent intent = new Intent();
            intent.setClass(context, ForgetPwdActivity.class);
            context.startActivity(intent);
        }
        else if(v.getId()==R.id.sendnew_coderxq) {
            // The code button sends the SMS without checking that the phone field is filled.
            postHttp();

        }

    }
}
