/*
 * Form screen that sends two typed values and a chosen area to the server and, on success, moves
 * on to ChuangfanLianmengActivity. onCreate binds the views, fills the spinner from the localcity
 * string array and runs the token check. onItemSelected records the chosen index, and
 * onViewClicked checks that both text fields are filled. postHttp then sends the request while the
 * loading dialog shows. mItems and positonSelect are shared between the spinner set-up and the
 * request, so both must refer to the same array.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.BaseBean;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class JiaruLianmengActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    @InjectView(R.id.head_right)
    TextView headRight;
    @InjectView(R.id.head_background)
    AutoRelativeLayout headBackground;
    @InjectView(R.id.dongdong1)
    EditText dongdong1;
    @InjectView(R.id.dongdong2)
    EditText dongdong2;
    @InjectView(R.id.dongdong3)
    Spinner dongdong3;
    private String[] mItems;
    /**
     * Index into mItems that is sent as the area. It starts at 0, so the first array entry is sent
     * if the user never picks another.
     */
    private int positonSelect = 0;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shuru_lianmeng);
        // Must follow setContentView, because the injector looks up the annotated views in the
        // layout that was just set.
        ButterKnife.inject(this);

        headRight.setText("完成");
        setTitle("加入联盟");
        mItems = getResources().getStringArray(R.array.localcity);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, mItems);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dongdong3.setAdapter(adapter);
        dongdong3.setOnItemSelectedListener(this);
        dongdong3.setSelection(positonSelect, true);

        ArrayList<String> aaa = new ArrayList<>();
        aaa.add("aaaaa");
        aaa.add("bbbbb");
        aaa.add("ccccc");

        // Runs the shared token check; a "-10" reply closes this screen along with every other and
        // opens the login screen.
        postOut();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    private void postHttp() {
        // Shows the loading dialog; both callbacks call loadSuccess to dismiss it.
        show();
        OkHttpUtils
                .post()
                .url("https://api.example/home/Index/cflm")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))//用户id
                .addParams("token", SPUtils.getToken(getApplicationContext()))//用户token
                .addParams("chcm", dongdong1.getText().toString().trim())//船舶船名
                .addParams("cbdw", dongdong2.getText().toString().trim())//船舶单位
                .addParams("shen", mItems[positonSelect])//所在地区
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadSuccess();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadSuccess();
                        BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                        // Only code "1" closes this form and opens the next screen. For other
                        // codes the dialog is already dismissed, and the screen stays open with
                        // the entered values.
                        if (baseBean.getCode().equals("1")) {
                            loadSuccess();
                            finish();
                            openActivity(ChuangfanLianmengActivity.class);
                        }

                    }
                });
    }

    @OnClick(R.id.head_right)
    public void onViewClicked() {
        // Because of trim, fields holding only spaces count as empty. The spinner is not checked
        // here because positonSelect already holds an index.
        if (!dongdong1.getText().toString().trim().isEmpty() && !dongdong2.getText().toString().trim().isEmpty()) {
            postHttp();
        } else {
            ToastUtils.showShortToast(getApplicationContext(), "请补全信息");
        }

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the same mItems array given to the adapter; for example, picking the
        // third entry stores 2.
        positonSelect = position;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
