/*
 * Screen for creating or editing a job-seeking post: it fills a form, can attach a photo through
 * the TakePhoto library, and posts the fields to the addedit endpoint. When the launching intent
 * carries an "exchange" extra, onCreate loads that record through postHttp, and both send paths
 * pass the extra as "id"; otherwise the saved username and phone prefill the form and "id" is
 * empty. The pic field links the photo flow to publishing: takeSuccess sets it, and onViewClicked
 * then picks send over sendNoPic.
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
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.QiuZhiBean;
import com.soldaren.bean.ZhaopinXqBean;
import com.soldaren.tools.CustomHelper;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.soldaren.view.CircleImageView;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implements TakeResultListener to receive photo outcomes and InvokeListener so the TakePhoto
 * proxy can ask this activity for permission checks.
 */
public class FabuQiuzhiActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener{
    @InjectView(R.id.qiuzhi_pic)
    CircleImageView qiuzhiPic;
    @InjectView(R.id.chuanyuan_chang_pic_layout)
    AutoLinearLayout chuanyuanChangPicLayout;
    @InjectView(R.id.et_biaoti)
    EditText etBiaoti;
    @InjectView(R.id.et_yonghuming)
    EditText etYonghuming;
    @InjectView(R.id.et_nianling)
    EditText etNianling;
    @InjectView(R.id.et_lianxiren)
    EditText etLianxiren;
    @InjectView(R.id.textView3)
    TextView textView3;
    @InjectView(R.id.et_zhiwei)
    EditText etZhiwei;
    @InjectView(R.id.et_dianhua)
    EditText etDianhua;
    @InjectView(R.id.et_gongzuojingyan)
    EditText etGongzuojingyan;
    @InjectView(R.id.et_xinzi)
    EditText etXinzi;
    @InjectView(R.id.et_beizhu)
    EditText etBeizhu;
    @InjectView(R.id.but_release)
    Button butRelease;
    /**
     * Built on first use by getTakePhoto. Every forward below goes through that getter, so this
     * field is never read directly.
     */
    private TakePhoto takePhoto;
    /**
     * Holds the compressed image file from the last successful take and stays null until one
     * succeeds. It decides which send path the release button uses.
     */
    private File pic = null;
    /**
     * Set by invoke only when the permission check answers WAIT, then handed to
     * handlePermissionsResult once the user responds.
     */
    private InvokeParam invokeParam;
    /**
     * Created in onCreate; showChoosePicDialog relies on it being set before any click.
     */
    private CustomHelper customHelper;

    /**
     * Lazily wraps a TakePhotoImpl that reports to this activity's take callbacks.
     * TakePhotoInvocationHandler binds it with this activity as the InvokeListener.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The photo helper is created here on the first getter call and receives the saved state
        // before super.onCreate and any layout work.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabu_qiuzhi);
        ButterKnife.inject(this);
        setTitle("发布求职管理");
        // The helper gets a null view, and the dialog later passes null as the clicked view as
        // well.
        customHelper = CustomHelper.of(null, getApplication());
        // A non-null "exchange" extra means an existing record is being edited, and its fetched
        // fields overwrite the form. Without the extra, only the username and phone are prefilled
        // from SPUtils.
        if (getIntent().getStringExtra("exchange") != null) {
            postHttp();
        } else {
            etYonghuming.setText(SPUtils.getUsername(getApplicationContext()));
            etDianhua.setText(SPUtils.getPhone(getApplicationContext()));
        }

        postOut();

    }

    @OnClick({R.id.but_release, R.id.chuanyuan_chang_pic_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_release://发布
                // Only a photo taken in this session sets pic. The image postHttp shows from a
                // loaded record leaves pic null, so that case still goes through sendNoPic.
                if (pic != null) {//有照片,发布
                    send();
                } else {//无照片
                    sendNoPic();
                }
                break;
            case R.id.chuanyuan_chang_pic_layout:
                showChoosePicDialog();
                break;
        }
    }

    /**
     * Fetches the record named by the "exchange" extra and copies its fields into the form.
     * Parsing happens in the callback's parse step, and the results are applied in onResponse.
     */
    private void postHttp() {
        OkHttpUtils
                .post()
                .url("https://api.example/home/Emerge/details")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("id", getIntent().getStringExtra("exchange"))
                .build()
                .execute(new Callback<ZhaopinXqBean>() {
                    @Override
                    public ZhaopinXqBean parseNetworkResponse(Response response, int id) throws Exception {
                        // An OkHttp body can be read only once, so it is kept in s for both the
                        // log and the fastjson parse.
                        String s = response.body().string();
                        Log.e("asdasdasdas", s);
                        ZhaopinXqBean bean = JSON.parseObject(s, ZhaopinXqBean.class);
                        return bean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showShortToast(getApplicationContext(), "网络错误");
                    }

                    @Override
                    public void onResponse(ZhaopinXqBean response, int id) {
                        if (response != null) {
                            // Here code is compared as the string "1", unlike the integer code on
                            // the send responses. Any other code shows the server's msg, and a
                            // null response shows nothing.
                            if (response.getCode().equals("1")) {
                                if (response.getData() != null) {
                                    // The stored picture is only displayed in the circle view; it
                                    // is not downloaded into pic.
                                    Glide.with(getBaseContext()).load(response.getData().getTitlepic()).into(qiuzhiPic);
                                    etBiaoti.setText(response.getData().getTitle());
                                    etYonghuming.setText(response.getData().getUsername());
                                    etLianxiren.setText(response.getData().getQ_xinnin());
                                    etNianling.setText(response.getData().getQ_nianling());
                                    etXinzi.setText(response.getData().getQ_xinzi());
                                    etZhiwei.setText(response.getData().getQ_zhiwu());
                                    etDianhua.setText(response.getData().getQ_tel());
                                    etGongzuojingyan.setText(response.getData().getQ_jingyan());
                                    etBeizhu.setText(response.getData().getQ_conter());
                                } else {
                                    ToastUtils.showShortToast(getApplicationContext(), "暂无数据");
                                }
                            } else {
                                ToastUtils.showShortToast(getApplicationContext(), response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 选择相册还是拍照
     */
    protected void showChoosePicDialog() {
        // Both items lead to the same helper call and differ only in the "type" value stored in
        // SPUtils just before it: "0" for the first item, "1" for the second. The negative button
        // has no listener, so it just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("设置头像");
        String[] items = {"选择本地照片", "拍照"};
        builder.setNegativeButton("取消", null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        SPUtils.put(getApplication(), "type", "0");
                        customHelper.onClick(null, getTakePhoto());
                        break;
                    case 1:
                        SPUtils.put(getApplication(), "type", "1");
                        customHelper.onClick(null, getTakePhoto());
                        break;
                }
            }
        });
        builder.create().show();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The photo helper writes its own state into outState before the base class adds its part.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results return here and must reach the photo helper, which reports to
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the permission result into a type and pairs it with the invokeParam saved by
        // invoke, so the library can act on the call it held at WAIT.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses the compressed path, so the upload sends the compressed copy. Setting pic here is
        // what routes the next release click to send.
        pic = new File(result.getImage().getCompressPath());
        Glide.with(this).load(pic).into(qiuzhiPic);
    }


    @Override
    public void takeFail(TResult result, String msg) {
        // A failure only logs, and pic keeps any earlier photo.
        Log.i("", "takeFail:" + msg);
    }

    /**
     * Cancelling leaves pic and the displayed image unchanged.
     */
    @Override
    public void takeCancel() {
    }

    /*无图片发布*/
    public void sendNoPic() {
        // Posts every form field trimmed, with "id" set to the "exchange" extra when editing or to
        // an empty string for a new post. No field is checked for emptiness before sending.
        OkHttpUtils
                .post()
                .url("https://api.example/home/Emerge/addedit")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("id", (getIntent().getStringExtra("exchange") == null) ? "" : getIntent().getStringExtra("exchange"))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("q_xinnin", etLianxiren.getText().toString().trim())
                .addParams("q_zhiwu", etZhiwei.getText().toString().trim())
                .addParams("q_tel", etDianhua.getText().toString().trim())
                .addParams("q_conter", etBeizhu.getText().toString().trim())
                .addParams("q_jingyan", etGongzuojingyan.getText().toString().trim())
                .addParams("username", etYonghuming.getText().toString().trim())
                .addParams("q_nianling", etNianling.getText().toString().trim())
                .addParams("q_xinzi", etXinzi.getText().toString().trim())
                .addParams("title", etBiaoti.getText().toString().trim())
                .build()
                .execute(new Callback<QiuZhiBean>() {
                    @Override
                    public QiuZhiBean parseNetworkResponse(Response response, int id) throws Exception {
                        String string = response.body().string();
                        QiuZhiBean bean = JSON.parseObject(string, QiuZhiBean.class);
                        return bean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("sendNoPic", "onError");
                    }

                    @Override
                    public void onResponse(QiuZhiBean response, int id) {
                        if (response != null) {
                            // Code 1 shows the server message and closes the screen. Any other
                            // code shows the message and keeps the form for another try. A null
                            // response, or a transport error that only logs, leaves the screen
                            // silent.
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

    /**
     * Sends the same fields as sendNoPic plus the photo as a multipart part named "titlepic". It
     * needs pic to be non-null, which onViewClicked ensures before calling it.
     */
    public void send() {
        // The upload filename is the current time in milliseconds plus ".jpg", not the local
        // file's name. The response handling matches sendNoPic.
        OkHttpUtils
                .post()
                .url("https://api.example/home/Emerge/addedit")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("id", (getIntent().getStringExtra("exchange") == null) ? "" : getIntent().getStringExtra("exchange"))
                .addParams("q_xinnin", etLianxiren.getText().toString().trim())
                .addParams("q_zhiwu", etZhiwei.getText().toString().trim())
                .addParams("q_tel", etDianhua.getText().toString().trim())
                .addParams("q_conter", etBeizhu.getText().toString().trim())
                .addParams("q_jingyan", etGongzuojingyan.getText().toString().trim())
                .addParams("username", etYonghuming.getText().toString().trim())
                .addParams("q_nianling", etNianling.getText().toString().trim())
                .addParams("q_xinzi", etXinzi.getText().toString().trim())
                .addParams("title", etBiaoti.getText().toString().trim())
                .addFile("titlepic", System.currentTimeMillis() + ".jpg", pic)
                .build()
                .execute(new Callback<QiuZhiBean>() {
                    @Override
                    public QiuZhiBean parseNetworkResponse(Response response, int id) throws Exception {
                        String string = response.body().string();
                        QiuZhiBean bean = JSON.parseObject(string, QiuZhiBean.class);
                        return bean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("onError", "onError");
                    }

                    @Override
                    public void onResponse(QiuZhiBean response, int id) {
                        if (response != null) {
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

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

}
