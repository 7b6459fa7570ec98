/*
 * Runs the first registration step inside a LoginActivity. The user enters a phone and taps the
 * code button, and postHttp asks the server to text a code. On success it starts a 60-second
 * countdown and keeps the returned id both in putid and in SPUtils. postMain then sends the phone,
 * the typed code and putid for checking. On code "1" it saves the phone and code and opens
 * NewZhuceActivity. show and loadSuccess bracket each request.
 */
package com.soldaren.utils;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.activity.LoginActivity;
import com.soldaren.activity.NewZhuceActivity;
import com.soldaren.bean.GetCodeBean;
import com.soldaren.bean.YanzhengBean;
import com.soldaren.tools.Times;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

public class ZhuceUtils implements View.OnClickListener {
    private EditText inputPhone;
    private EditText inputPwd;
    /**
     * Typed as LoginActivity because show, loadSuccess and openActivity are called on it directly.
     */
    private LoginActivity context;
    /**
     * Empty until an SMS request succeeds. postMain sends it as it is, so checking before a code
     * was sent posts an empty id.
     */
    private String putid="";
    private TextView getcode;
    private Times times;

    public ZhuceUtils(LoginActivity loginActivity, View zhuceLy) {
        this.context = loginActivity;
        this.inputPhone = (EditText) zhuceLy.findViewById(R.id.zhuce_input_phone);
        this.inputPwd = (EditText) zhuceLy.findViewById(R.id.zhuce_input_pwd);
        getcode=(TextView)zhuceLy.findViewById(R.id.send_coderxq);
        getcode.setOnClickListener(this);
        // A countdown of 60000 ms in 1000 ms steps on the code button, started only when the SMS
        // request succeeds.
        times= new Times<>(context.getApplicationContext(), 60000, 1000, getcode);
    }
       /**
        * A blank phone or code only shows a toast. Otherwise, the text of inputPwd is posted as
        * code along with putid.
        */
       public void postMain() {
           if (loji()) {
               ToastUtils.showShortToast(context, "请认真填写");
           } else {
               context.show();
               OkHttpUtils
                       .post()
                       .url("https://service.example/home/Register/checkcode")
                       .addParams("phone", inputPhone.getText().toString().trim())
                       .addParams("code", inputPwd.getText().toString().trim())
                       .addParams("id", putid)
                       .build()
                       .execute(new StringCallback() {
                           @Override
                           public void onError(Call call, Exception e, int id) {
                               e.printStackTrace();
                               context.loadSuccess();
                           }

                           @Override
                           public void onResponse(String response, int id) {
                               Log.e("asdasdasdasd", response);
                               context.loadSuccess();
                               if (response != null) {
                                   YanzhengBean yanzhengBean = JSON.parseObject(response, YanzhengBean.class);
                                   // Only code "1" saves the phone and code and opens the next
                                   // screen. The server message is toasted for every non-null
                                   // response.
                                   if (yanzhengBean.getCode().equals("1")) {
                                       SPUtils.setPhone(context.getApplicationContext(), inputPhone.getText().toString().trim());
                                       SPUtils.setCode(context.getApplicationContext(), inputPwd.getText().toString().trim());
                                       context.openActivity(NewZhuceActivity.class);
                                   }
                                   ToastUtils.showShortToast(context, yanzhengBean.getMsg());
                               }
                           }
                       });
           }
       }
    /**
     * True when the phone or the code field is blank after trimming.
     */
    private boolean loji() {
        return inputPhone.getText().toString().trim().isEmpty() || inputPwd.getText().toString().trim().isEmpty();
    }
    /**
     * Sends only the phone number; onClick refuses to call this method while the phone field is
     * blank.
     */
    public void postHttp() {
        context.show();
        OkHttpUtils
                .post()
                .url("https://service.example/home/Register/smssend")
                .addParams("phone", inputPhone.getText().toString().trim())
                .build()
                .execute(new Callback<GetCodeBean>() {
                    @Override
                    public GetCodeBean parseNetworkResponse(Response response, int id) throws Exception {
                        String s = response.body().string();
                        GetCodeBean getCodeBean = JSON.parseObject(s, GetCodeBean.class);
                        return getCodeBean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("shibai", "shibai");
                        context.loadSuccess();
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(GetCodeBean response, int id) {
                        context.loadSuccess();
                        if (response != null) {
                            // Keeps the returned id twice: in SPUtils, and in putid, which
                            // postMain sends.
                            if (response.getCode().equals("1")) {
                                times.start();
                                SPUtils.setPutId(context.getApplicationContext(),response.getData().getId());
                                putid= response.getData().getId();
                            } else {
                                // A rejected request shows the server message and leaves the
                                // countdown idle.
                                ToastUtils.showShortToast(context, response.getMsg());
                            }
                        }
                    }
                });
    }
      /**
       * Guards postHttp so that an empty phone never reaches the server.
       */
      @Override
      public void onClick(View v) {
          if (v.getId() == R.id.send_coderxq) {
              Log.e("dianjie","点击");
              if (inputPhone.getText().toString().trim().isEmpty()) {
                  ToastUtils.showShortToast(context, "请输入手机号");
              } else {
                  Log.e("dianjie","点击1111111");
                  postHttp();
              }
          }
      }



}
