/*
 * Form screen for publishing a directory entry. onCreate inflates the layout, binds the inputs and
 * sets the title. publishFile shows the loading dialog and posts the stored userid and token to
 * the addedit endpoint. Both the success and the error callback just close the dialog again.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class PublishFileActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.input_company_name)
    EditText inputCompanyName;
    @InjectView(R.id.input_city_name)
    EditText inputCityName;
    @InjectView(R.id.input_person_name)
    EditText inputPersonName;
    @InjectView(R.id.input_phone)
    EditText inputPhone;
    @InjectView(R.id.input_QQ)
    EditText inputQQ;
    @InjectView(R.id.input_remark)
    EditText inputRemark;
    @InjectView(R.id.confirm_publish)
    TextView confirmPublish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.inject, otherwise the required view lookups
        // fail.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_file);
        ButterKnife.inject(this);
        setTitle("发布名录");
        postOut();
    }

    //提交信息到远程服务器
    public void publishFile() {
        //显示加载对话框
        show();
        // Credentials are read from SPUtils with "" as the default, so a user who is not logged in
        // sends empty strings rather than null. The cast assumes the stored values are Strings.
        String userid = (String) SPUtils.get(this, "userid", "");
        String token = (String) SPUtils.get(this, "token", "");
        //开始提交
        OkHttpUtils.post()//
                .url("https://hd.logistics.example/home/Logistics/addedit")//
                .addParams("userid", userid)//
                .addParams("token", token)//
                .build()//
                .execute(new StringCallback() {
                    // A failure prints the stack trace and closes the dialog; the user sees no
                    // message.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        loadSuccess();
                    }

                    // The response body is not inspected; success only closes the dialog.
                    @Override
                    public void onResponse(String response, int id) {
                        loadSuccess();
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onClick(View v) {

    }
}
