/*
 * Profile editing screen built on TakePhotoActivity. onCreate inflates and binds the layout, then
 * postxiangqingHttp loads the current profile into the avatar and the ten edit fields. Tapping
 * touxiang opens a dialog that starts photo capture or picking through CustomHelper; takeSuccess
 * passes the result to showImg, which stores the compressed file in picFile and previews it.
 * Tapping head_right submits the fields through postHavepicHttp when picFile is set and
 * postNopicHttp otherwise. Both requests send the same form with the userid and token from
 * SPUtils, and both close the screen when the reply's code is "1".
 */
package com.soldaren.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.soldaren.R;
import com.soldaren.bean.BaseBean;
import com.soldaren.bean.GerenXiangqingBean;
import com.soldaren.fragment.PersonCenterFragment;
import com.soldaren.tools.CustomHelper;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.soldaren.view.CircleImageView;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class GerenXiangqingXGActivity extends TakePhotoActivity {


    @InjectView(R.id.head_title)
    TextView headTitle;
    @InjectView(R.id.head_back)
    ImageButton headBack;
    @InjectView(R.id.head_right)
    TextView headRight;
    @InjectView(R.id.head_background)
    AutoRelativeLayout headBackground;
    @InjectView(R.id.person_pic)
    CircleImageView personPic;
    @InjectView(R.id.touxiang)
    AutoLinearLayout touxiang;
    @InjectView(R.id.put_name)
    EditText putName;
    @InjectView(R.id.put_shoujihao)
    EditText putShoujihao;
    @InjectView(R.id.put_QQ)
    EditText putQQ;
    @InjectView(R.id.put_sheng)
    EditText putSheng;
    @InjectView(R.id.put_jiedao)
    EditText putJiedao;
    @InjectView(R.id.put_chuanbo)
    EditText putChuanbo;
    @InjectView(R.id.put_chuanbodunwei)
    EditText putChuanbodunwei;
    @InjectView(R.id.put_youxiang)
    EditText putYouxiang;
    @InjectView(R.id.put_hangxian_start)
    EditText putHangxianStart;
    @InjectView(R.id.put_hangxian_end)
    EditText putHangxianEnd;
    /**
     * Null until a photo is taken or chosen. Once showImg sets it, every later submit goes through
     * postHavepicHttp and uploads the most recent image.
     */
    private File picFile = null;
    // 弹框
    private AlertDialog.Builder builder;
    // 照片处理的帮助类
    private CustomHelper customHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the root by hand lets the same view serve as ButterKnife's source and as
        // CustomHelper's root.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_person, null);
        setContentView(view);
        ButterKnife.inject(this, view);
        headTitle.setText("修改个人信息");
        headRight.setText("完成");
        customHelper = CustomHelper.of(view, getApplicationContext());

        // The profile request is sent last, after every field it fills has been bound.
        postxiangqingHttp();
    }

    private void postxiangqingHttp() {
        OkHttpUtils
                .post()
                .url("https://app.example/home/personal/person")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .build()
                .execute(new Callback<GerenXiangqingBean>() {

                             // Parsing happens here, so onResponse receives a GerenXiangqingBean
                             // instead of a raw string; the body is read once into s.
                             @Override
                             public GerenXiangqingBean parseNetworkResponse(Response response, int id) throws Exception {
                                 String s = response.body().string();
                                 GerenXiangqingBean baseBean = JSON.parseObject(s, GerenXiangqingBean.class);
                                 return baseBean;
                             }

                             @Override
                             public void onError(Call call, Exception e, int id) {
                                 // A failed fetch closes the screen, so the form is never left
                                 // open blank for editing.
                                 ToastUtils.showShortToast(getApplicationContext(), "网络错误");
                                 finish();
                             }

                             @Override
                             public void onResponse(GerenXiangqingBean response, int id) {
                                 if (response != null) {
                                     // Fields are filled only when code is "1" and data is
                                     // present. Code "1" with null data toasts the msg, and any
                                     // other code leaves the form as inflated without a message.
                                     if (response.getCode().equals("1")) {
                                         if (response.getData() != null) {
                                             putName.setText(response.getData().getXingm());
                                             // Puts the cursor at the end of the name unless it is
                                             // blank after trimming: "Li" puts it at 2, while "  "
                                             // trims to empty and puts it at 0 even though its
                                             // length is 2.
                                             putName.setSelection(putName.getText().toString().trim().isEmpty() ? 0 : putName.getText().length());
                                             // The server's titlepic value is appended to the
                                             // fixed host to form the image address; if the load
                                             // fails, the divider_line color resource is shown
                                             // instead.
                                             Glide.with(getApplicationContext())
                                                     .load("https://app.example" + response.getData().getTitlepic())
                                                     .error(R.color.divider_line)
                                                     .into(personPic);
                                             putShoujihao.setText(response.getData().getPhone());
                                             // The QQ field is filled from ocip, matching the
                                             // "ocip" parameter it is sent back as on submit.
                                             putQQ.setText(response.getData().getOcip());
                                             putYouxiang.setText(response.getData().getEmail());
                                             putSheng.setText(response.getData().getShen());
                                             putJiedao.setText(response.getData().getAddress());
                                             putChuanbo.setText(response.getData().getChcm());
                                             putChuanbodunwei.setText(response.getData().getCbdw());
                                             putHangxianStart.setText(response.getData().getHxstart());
                                             putHangxianEnd.setText(response.getData().getHxend());
                                         } else {
                                             ToastUtils.showShortToast(getApplicationContext(), response.getMsg());
                                         }
                                     }
                                 }

                             }
                         }
                );
    }


    @OnClick({R.id.touxiang, R.id.head_back, R.id.head_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.touxiang:
                showChoosePicDialog();
                break;
            case R.id.head_back:
                finish();
                break;
            case R.id.head_right:
                // The request type follows picFile: when it is set, the multipart upload is used,
                // and when it is null, the plain form is used.
                if (panduan()) {
                    if (picFile != null) {
                        postHavepicHttp();
                    } else {
                        postNopicHttp();
                    }
                }
                // The result code is set at click time, before any reply arrives, so it is already
                // recorded when a successful response later calls finish(). It is set on every
                // head_right click.
                setResult(PersonCenterFragment.PersonCenterResult);
                break;
        }
    }

    /**
     * Posts the userid and token with each of the ten edit fields, trimmed. Parameter names differ
     * from field names; for example, putYouxiang goes out as "Email" and putJiedao as "address".
     */
    private void postNopicHttp() {
        OkHttpUtils
                .post()
                .url("https://app.example/home/personal/edit")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("username", putName.getText().toString().trim())
                .addParams("phone", putShoujihao.getText().toString().trim())
                .addParams("ocip", putQQ.getText().toString().trim())
                .addParams("shen", putSheng.getText().toString().trim())
                .addParams("address", putJiedao.getText().toString().trim())
                .addParams("chcm", putChuanbo.getText().toString().trim())
                .addParams("cbdw", putChuanbodunwei.getText().toString().trim())
                .addParams("hxstart", putHangxianStart.getText().toString().trim())
                .addParams("hxend", putHangxianEnd.getText().toString().trim())
                .addParams("Email", putYouxiang.getText().toString().trim())
                .build()
                .execute(new Callback<BaseBean>() {

                    @Override
                    public BaseBean parseNetworkResponse(Response response, int id) throws Exception {
                        Log.i("postNopicHttpID", id + "");
                        String s = response.body().string();
                        BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                        return baseBean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Logs whether the call had been executed or cancelled, then shows a fixed
                        // toast; the screen stays open so the user can submit again.
                        Log.e("call.isExecuted()" + call.isExecuted(), "call.isCanceled()" + call.isCanceled());
                        ToastUtils.showShortToast(getApplicationContext(), "网络错误");
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (response != null) {
                            // Code "1" toasts the server's msg and closes the screen with the
                            // result code set earlier in onViewClicked. Any other code toasts the
                            // msg and keeps the edits.
                            if (response.getCode().equals("1")) {
                                ToastUtils.showShortToast(getApplicationContext(), response.getMsg());
                                finish();
                            } else {
                                ToastUtils.showShortToast(getApplicationContext(), response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Uses the same form and reply handling as postNopicHttp, plus a multipart titlepic part
     * holding picFile. The part's file name is System.currentTimeMillis() followed by ".jpg".
     */
    private void postHavepicHttp() {
        OkHttpUtils
                .post()
                .url("https://app.example/home/personal/edit")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("username", putName.getText().toString().trim())
                .addParams("phone", putShoujihao.getText().toString().trim())
                .addParams("ocip", putQQ.getText().toString().trim())
                .addParams("shen", putSheng.getText().toString().trim())
                .addParams("address", putJiedao.getText().toString().trim())
                .addParams("chcm", putChuanbo.getText().toString().trim())
                .addParams("cbdw", putChuanbodunwei.getText().toString().trim())
                .addParams("hxstart", putHangxianStart.getText().toString().trim())
                .addParams("hxend", putHangxianEnd.getText().toString().trim())
                .addParams("Email", putYouxiang.getText().toString().trim())
                .addFile("titlepic", System.currentTimeMillis() + ".jpg", picFile)
                .build()
                .execute(new Callback<BaseBean>() {

                    @Override
                    public BaseBean parseNetworkResponse(Response response, int id) throws Exception {
                        Log.i("postHavepicHttp", id + "");
                        String s = response.body().string();
                        BaseBean baseBean = JSON.parseObject(s, BaseBean.class);
                        return baseBean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        call.request();
                        Log.e("call.isExecuted()" + call.isExecuted(), "call.isCanceled()" + call.isCanceled());
                        ToastUtils.showShortToast(getApplicationContext(), "网络错误");
                    }

                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (response != null) {
                            if (response.getCode().equals("1")) {
                                ToastUtils.showShortToast(getApplicationContext(), response.getMsg());
                                finish();
                            } else {
                                ToastUtils.showShortToast(getApplicationContext(), response.getMsg());
                            }
                        }
                    }
                });


    }

    /**
     * Cancel and failure only delegate to the base class, so picFile and the preview keep their
     * previous values.
     */
    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    /**
     * super.takeSuccess runs first, then the result's images go to showImg, which uses only the
     * first entry.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        showImg(result.getImages());
    }

    private void showImg(ArrayList<TImage> images) {
        // An empty list throws on get(0). Otherwise the compressed copy's path, not the
        // original's, becomes the upload file.
        picFile = new File(images.get(0).getCompressPath());
        // Glide.with(this) ties this preview load to the activity's lifecycle, whereas the profile
        // image load uses the application context.
        Glide.with(this)
                .load(picFile)
                .into(personPic);
    }


    /**
     * 弹出选择图片来源弹框
     */
    protected void showChoosePicDialog() {
        // A new builder is made on every tap, so each dialog starts from this fixed title, two
        // items and a cancel button with no listener.
        builder = new AlertDialog.Builder(this);
        builder.setTitle("设置头像");
        String[] items = {"选择本地照片", "拍照"};
        builder.setNegativeButton("取消", null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Both items make the same customHelper call. They differ only in the "type" value
                // stored through SPUtils just before it: "0" for the first item and "1" for the
                // second.
                switch (which) {
                    case 0:
                        SPUtils.put(getApplicationContext(), "type", "0");
                        customHelper.onClick(null, getTakePhoto());
                        break;
                    case 1:
                        SPUtils.put(getApplicationContext(), "type", "1");
                        customHelper.onClick(null, getTakePhoto());
                        break;
                }
            }
        });
        builder.create().show();
    }

    /**
     * Returns true unconditionally, so the check in onViewClicked never blocks a submit.
     */
    private boolean panduan() {

        return true;
    }
}
