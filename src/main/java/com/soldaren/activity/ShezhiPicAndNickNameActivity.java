/*
 * Collects a nickname and an optional avatar picture, then sends a registration request that
 * combines them with the id, password, phone and code saved earlier through SPUtils. Tapping the
 * picture opens a dialog that stores a "type" choice and hands off to CustomHelper and the
 * TakePhoto framework, whose callbacks set haveFile and picFile. The next button uses haveFile to
 * choose between the request with a picture part and the one without. A response code of 1 clears
 * the task and opens LoginActivity, and any other code shows the server's message.
 */
package com.soldaren.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.soldaren.R;
import com.soldaren.bean.LoginBean;
import com.soldaren.tools.CustomHelper;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * Extending TakePhotoActivity is what routes the takeSuccess, takeFail and takeCancel callbacks to
 * this class.
 */
public class ShezhiPicAndNickNameActivity extends TakePhotoActivity {
    @InjectView(R.id.shezhi_pic)
    ImageView shezhiPic;
    @InjectView(R.id.zhuce_input_pwd)
    EditText zhuceInputPwd;
    @InjectView(R.id.next_step)
    ImageView nextStep;
    /**
     * Set only in showImg, and uploaded only while haveFile is true.
     */
    private File picFile = null;
    private AlertDialog.Builder builder;
    private CustomHelper customHelper;
    /**
     * Decides at submit time whether postHttp or postnoHttp runs.
     */
    private boolean haveFile = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //强制屏幕竖直方向显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The light status bar icon flag needs API 23, so the whole status bar styling is limited
        // to that level and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            //这个属性保证显示Window 背景的时候绘出所有区域
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏的颜色
            window.setStatusBarColor(getResources().getColor(R.color.main_background));
            //状态栏使用深色图标
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_shezhimima_pic);
        // Must follow setContentView so the ids resolve, and must precede the next line, which
        // needs shezhiPic to be non-null.
        ButterKnife.inject(this);
        customHelper = CustomHelper.of(shezhiPic,getApplicationContext());

    }

    @OnClick({R.id.next_step, R.id.shezhi_pic, R.id.zhuce_input_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shezhi_pic:
                showChoosePicDialog();
                break;
            case R.id.zhuce_input_pwd:
                break;
            case R.id.next_step:
                // The text is trimmed first, so a name of only spaces such as "   " becomes "" and
                // gets the prompt instead of a request.
                if (zhuceInputPwd.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShortToast(getApplicationContext(), "请输入昵称");

                } else if (haveFile) {
                    postHttp();
                } else if (!haveFile) {
                    postnoHttp();
                }
                break;
        }
    }

    private void postHttp() {
        // This form has a file part and goes out as a multipart post, with the nickname typed here
        // sent as "username" and the picture named after the current time in milliseconds.
        OkHttpUtils.post().url("https://api.example/home/Register/register")
                .addParams("userid", SPUtils.getPutId(getApplicationContext()))
                .addParams("username", zhuceInputPwd.getText().toString().trim())
                .addParams("password", SPUtils.getPassword(getApplicationContext()))
                .addParams("phone", SPUtils.getPhone(getApplicationContext()))
                .addFile("titlepic", System.currentTimeMillis() + ".jpg", picFile)
                .addParams("code", SPUtils.getCode(getApplicationContext()))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Any network or HTTP failure only shows a toast; nothing is retried, and the user
                // can tap next again.
                ToastUtils.showShortToast(getApplicationContext(), "网络错误");
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                // The response is parsed into LoginBean, and code 1 is the only success value.
                LoginBean loginBean = gson.fromJson(response, LoginBean.class);
                if (loginBean.getCode() == 1) {
                    Intent intent = new Intent();
                    intent.setClass(ShezhiPicAndNickNameActivity.this, LoginActivity.class);
                    // NEW_TASK together with CLEAR_TASK empties the back stack, so back from the
                    // login screen does not return to these registration screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    ToastUtils.showShortToast(getApplicationContext(), loginBean.getMsg());

                }
            }
        });
    }

    private void postnoHttp() {
        // Same fields as postHttp minus the titlepic part; this variant also shows a success toast
        // after starting LoginActivity.
        OkHttpUtils.post().url("https://api.example/home/Register/register")
                .addParams("userid", SPUtils.getPutId(getApplicationContext()))
                .addParams("username", zhuceInputPwd.getText().toString().trim())
                .addParams("password", SPUtils.getPassword(getApplicationContext()))
                .addParams("phone", SPUtils.getPhone(getApplicationContext()))
                .addParams("code", SPUtils.getCode(getApplicationContext()))
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShortToast(getApplicationContext(), "网络错误");
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                LoginBean loginBean = gson.fromJson(response, LoginBean.class);
                if (loginBean.getCode() == 1) {
                    Intent intent = new Intent();
                    intent.setClass(ShezhiPicAndNickNameActivity.this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    ToastUtils.showShortToast(getApplicationContext(), "注册成功");
                } else {
                    ToastUtils.showShortToast(getApplicationContext(), loginBean.getMsg());

                }
            }
        });
    }

    @Override
    public void takeCancel() {
        // A cancelled pick makes the next submit use the request without a picture.
        haveFile = false;
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // A failed pick likewise falls back to the request without a picture.
        haveFile = false;
        super.takeFail(result, msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        haveFile = true;
        super.takeSuccess(result);
        // Runs after the superclass has handled the result, and hands over the list of picked
        // images.
        showImg(result.getImages());
    }

    private void showImg(ArrayList<TImage> images) {
        haveFile = true;
        // Only the first image's compressed path is used, so the list must hold at least one
        // entry.
        picFile = new File(images.get(0).getCompressPath());
        Glide.with(this).load(picFile).into(shezhiPic);
    }

    protected void showChoosePicDialog() {
        builder = new AlertDialog.Builder(this);
        builder.setTitle("设置头像");
        // Index 0 is the local photo option and index 1 is the camera option; these match the
        // which values handled below.
        String[] items = {"选择本地照片", "拍照"};
        builder.setNegativeButton("取消", null);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        // Both branches make the same customHelper call and differ only in the
                        // "type" value written here, so that value has to be stored before the
                        // call.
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
}
