/*
 * Shows a user's shiming verification state fetched from the server and lets them attach photos
 * and submit them. onCreate binds the views and calls postHttp, whose reply sets isQiye and, once
 * shiming is no longer "0", hides the input and upload parts. Tapping one of three image views
 * stores a slot number in type and opens a picker dialog; TakePhoto then calls takeSuccess, and
 * showImg keeps the compressed file for that slot and displays it. Tapping tijiao checks the
 * required files before addPicFrom posts the fields and files, and a reply code of "1" closes the
 * screen.
 */
package com.soldaren.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.soldaren.R;
import com.soldaren.bean.BaseBean;
import com.soldaren.bean.ShimingRenzhengHuoquBean;
import com.soldaren.tools.CustomHelper;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

//实名认证
public class ShimingRenzhengActivity extends TakePhotoActivity {
    @InjectView(R.id.head_back)
    ImageButton headBack;
    @InjectView(R.id.head_title)
    TextView headTitle;
    @InjectView(R.id.renzheng_zhuangtai)
    TextView renzhengZhuangtai;
    @InjectView(R.id.realname)
    EditText realname;
    @InjectView(R.id.realname_ly)
    AutoLinearLayout realnameLy;
    @InjectView(R.id.input_idcard)
    EditText inputIdcard;
    @InjectView(R.id.pic_id)
    ImageView picId;
    @InjectView(R.id.pic_zhengshu)
    ImageView picZhengshu;
    @InjectView(R.id.zhengshu_ly)
    AutoLinearLayout zhengshuLy;
    @InjectView(R.id.tijiao)
    TextView tijiao;
    @InjectView(R.id.pic_qiyezhizhao)
    ImageView picQiyezhizhao;
    @InjectView(R.id.qiye_ly)
    AutoLinearLayout qiyeLy;
    @InjectView(R.id.time)
    TextView time;
    @InjectView(R.id.time_ly)
    AutoLinearLayout timeLy;
    @InjectView(R.id.update_pic_ly)
    AutoLinearLayout updatePicLy;
    /**
     * Replaced by a new builder on every showChoosePicDialog call.
     */
    private AlertDialog.Builder builder;
    private CustomHelper customHelper;
    /**
     * Slot chosen by the last image tap: 1 for picId, 2 for picZhengshu, 3 for picQiyezhizhao. It
     * stays 0 until a tap, and showImg does nothing for 0.
     */
    private int type;
    /**
     * Stays false until postHttp's reply arrives, so a submit before then follows the non-qiye
     * checks and requests.
     */
    private boolean isQiye = false;
    /**
     * These three files stay null until a photo is picked for their slot, and their null state
     * decides which addFile parts are sent.
     */
    private File shengfenzhengFile;
    private File chuanFile;
    private File qiyeFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shiming_renzheng);
        // Must follow setContentView because every binding in inject is a required lookup.
        ButterKnife.inject(this);
        postHttp();
        // Built here and used later by the picker dialog to start TakePhoto.
        customHelper = CustomHelper.of(null, getApplicationContext());
        headTitle.setText("实名认证");
        headBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Asks the server for the user's current state, using the userid and token kept in SPUtils.
     */
    private void postHttp() {
        OkHttpUtils
                .post()
                .url("https://api.example/home/personal/shiming")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Gson gson = new Gson();
                        // Gson parses the reply here, while the submit reply in callback is parsed
                        // with fastjson.
                        ShimingRenzhengHuoquBean renzhengBean = gson.fromJson(response, ShimingRenzhengHuoquBean.class);
                        // Only code "1" updates the screen; any other code just toasts the
                        // server's msg.
                        if (renzhengBean.getCode().equals("1")) {
                            // Any qiye value other than "0" counts as qiye, so "1" or "2" both set
                            // isQiye true and keep qiyeLy visible.
                            isQiye = !renzhengBean.getData().getQiye().equals("0");
                            if (!isQiye) {
                                qiyeLy.setVisibility(View.GONE);
                            }
                            // shiming "0" leaves the form editable and hides only the time row.
                            // Any other value hides the name, upload and submit parts and stops
                            // inputIdcard from taking focus.
                            if (renzhengBean.getData().getShiming().equals("0")) {

                                timeLy.setVisibility(View.GONE);
                            } else {
                                realnameLy.setVisibility(View.GONE);
                                inputIdcard.setFocusableInTouchMode(false);
                                inputIdcard.setFocusable(false);
                                qiyeLy.setVisibility(View.GONE);
                                updatePicLy.setVisibility(View.GONE);
                                zhengshuLy.setVisibility(View.GONE);
                                tijiao.setVisibility(View.GONE);
                            }
                            // Status, time and idnum are filled in both branches; the time row is
                            // hidden when shiming is "0".
                            renzhengZhuangtai.setText(renzhengBean.getData().getStatus());
                            time.setText(renzhengBean.getData().getSmtime());
                            inputIdcard.setText(renzhengBean.getData().getIdnum());
                        } else {
                            ToastUtils.showShortToast(getApplicationContext(), renzhengBean.getMsg());
                        }
                    }
                });
    }

    //提交
    private void addPicFrom() {
        // The four requests differ only in which files they attach. sfzpic is always sent, qypic
        // only when isQiye, and cbpic only when chuanFile has been picked.
        if (isQiye) {
            if (chuanFile != null) {
                OkHttpUtils.
                        post().
                        url("https://api.example/home/personal/doshiming").
                        addParams("userid", SPUtils.getUserId(getApplicationContext())).
                        addParams("token", SPUtils.getToken(getApplicationContext())).
                        addParams("name", realname.getText().toString().trim()).
                        addParams("idnum", inputIdcard.getText().toString().trim()).
                        addFile("cbpic", System.currentTimeMillis() + ".jpg", chuanFile).
                        addFile("qypic", System.currentTimeMillis() + ".jpg", qiyeFile).
                        addFile("sfzpic", System.currentTimeMillis() + ".jpg", shengfenzhengFile).
                        build().
                        execute(callback());
            } else {
                OkHttpUtils.
                        post().
                        url("https://api.example/home/personal/doshiming").
                        addParams("userid", SPUtils.getUserId(getApplicationContext())).
                        addParams("token", SPUtils.getToken(getApplicationContext())).
                        addParams("name", realname.getText().toString().trim()).
                        addParams("idnum", inputIdcard.getText().toString().trim()).
                        addFile("qypic", System.currentTimeMillis() + ".jpg", qiyeFile).
                        addFile("sfzpic", System.currentTimeMillis() + ".jpg", shengfenzhengFile).
                        build().
                        execute(callback());
            }
        } else {
            if (chuanFile != null) {
                OkHttpUtils.
                        post().
                        url("https://api.example/home/personal/doshiming").
                        addParams("userid", SPUtils.getUserId(getApplicationContext())).
                        addParams("token", SPUtils.getToken(getApplicationContext())).
                        addParams("name", realname.getText().toString().trim()).
                        addParams("idnum", inputIdcard.getText().toString().trim()).
                        addFile("sfzpic", System.currentTimeMillis() + ".jpg", shengfenzhengFile).
                        addFile("cbpic", System.currentTimeMillis() + ".jpg", chuanFile).
                        build().
                        execute(callback());
            } else {
                OkHttpUtils.
                        post().
                        url("https://api.example/home/personal/doshiming").
                        addParams("userid", SPUtils.getUserId(getApplicationContext())).
                        addParams("token", SPUtils.getToken(getApplicationContext())).
                        addParams("name", realname.getText().toString().trim()).
                        addParams("idnum", inputIdcard.getText().toString().trim()).
                        addFile("sfzpic", System.currentTimeMillis() + ".jpg", shengfenzhengFile).
                        build().
                        execute(callback());
            }
        }
    }

    /**
     * A new callback is built for each submit.
     */
    private StringCallback callback() {
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                BaseBean baseBean = JSON.parseObject(response, BaseBean.class);
                // On code "1" it toasts msg and closes the activity; any other code leaves the
                // screen open with no message.
                if (baseBean.getCode().equals("1")) {
                    ToastUtils.showShortToast(getApplicationContext(), baseBean.getMsg());
                    finish();
                }
            }
        };
        return stringCallback;
    }


    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        // The parent handles the result first, then the images are sorted into the slot chosen by
        // type.
        super.takeSuccess(result);

        showImg(result.getImages());
    }

    //显示照片
    private void showImg(ArrayList<TImage> images) {
        // Only the first image's compressed path is used. For example, a tap on picZhengshu sets
        // type 2, so the picked photo becomes chuanFile and is shown in picZhengshu. Picking again
        // for the same slot replaces the earlier file.
        switch (type) {
            case 1:
                shengfenzhengFile = new File(images.get(0).getCompressPath());
                Glide.
                        with(this).
                        load(shengfenzhengFile).
                        into(picId);
                break;
            case 2:
                chuanFile = new File(images.get(0).getCompressPath());
                Glide.
                        with(this).
                        load(chuanFile).
                        into(picZhengshu);
                break;
            case 3:
                qiyeFile = new File(images.get(0).getCompressPath());
                Glide.
                        with(this).
                        load(qiyeFile).
                        into(picQiyezhizhao);
                break;
        }
    }


    /**
     * 显示选择对话框
     */
    protected void showChoosePicDialog() {
        // Builds a new dialog each time an image view is tapped.
        builder = new AlertDialog.Builder(this);
        builder.setTitle("设置头像");
        String[] items = {"选择本地照片", "拍照"};
        // 设置一个下拉的列表选择项
        builder.setNegativeButton("取消", null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which 0 stores "0" and which 1 stores "1" under the SPUtils key "type";
                        // this is separate from the type field, which still holds the slot number.
                        // Both choices then hand getTakePhoto() to customHelper.
                        switch (which) {
                            case 0:
                                //打开选择,本地照片
                                SPUtils.put(getApplicationContext(), "type", "0");
                                customHelper.onClick(null, getTakePhoto());
                                break;
                            case 1:
                                //打开本地相机拍照
                                SPUtils.put(getApplicationContext(), "type", "1");
                                customHelper.onClick(null, getTakePhoto());
                                break;
                        }
                    }
                }
        );
        // 生成Dialog对象，并显示
        final AlertDialog mAlertDialog = builder.create();
        mAlertDialog.show();
    }


    @OnClick({R.id.pic_id, R.id.pic_zhengshu, R.id.pic_qiyezhizhao, R.id.tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pic_id:
                // type must be set before the dialog opens, because takeSuccess reads it later to
                // pick the slot.
                type = 1;
                showChoosePicDialog();
                break;
            case R.id.pic_zhengshu:
                type = 2;
                showChoosePicDialog();
                break;
            case R.id.pic_qiyezhizhao:
                type = 3;
                showChoosePicDialog();
                break;
            case R.id.tijiao:
                // With isQiye, shengfenzhengFile and qiyeFile are both required; otherwise only
                // shengfenzhengFile is. chuanFile is never required, and only the first missing
                // file is reported.
                if (isQiye) {
                    if (shengfenzhengFile == null) {
                        ToastUtils.showShortToast(getApplicationContext(), "请上传身份证");
                    } else if (qiyeFile == null) {
                        ToastUtils.showShortToast(getApplicationContext(), "请上传企业营业执照");
                    } else {
                        addPicFrom();
                    }
                } else {
                    if (shengfenzhengFile == null) {
                        ToastUtils.showShortToast(getApplicationContext(), "请上传身份证");
                    } else {
                        addPicFrom();
                    }
                }

                break;
        }
    }
}
