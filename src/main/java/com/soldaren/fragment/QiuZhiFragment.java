/*
 * Shows a form of nine text fields and a round picture, lets the user pick or shoot a picture, and
 * posts the form to the server. onCreateView inflates the layout, binds the fields and pre-fills
 * the user name and phone from stored preferences. A click on the release button posts the trimmed
 * field texts together with the stored user id and token. Whether a picture file is attached
 * depends on pic, which stays null until takeSuccess delivers an image. On a response with code 1
 * the hosting activity gets result code 11 and finishes; otherwise the server message is shown as
 * a toast.
 */
package com.soldaren.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.soldaren.R;
import com.soldaren.bean.QiuZhiBean;
import com.soldaren.tools.CustomHelper;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.soldaren.view.CircleImageView;
import com.soldaren.view.LoadingDialog;
import com.jph.takephoto.app.TakePhotoFragment;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Extends TakePhotoFragment so that the picture flow reports back through takeSuccess, takeFail
 * and takeCancel.
 */
public class QiuZhiFragment extends TakePhotoFragment{

    @InjectView(R.id.qiuzhi_pic)
    CircleImageView qiuzhiPic;
    @InjectView(R.id.et_yonghuming)
    EditText etYonghuming;
    @InjectView(R.id.et_nianling)
    EditText etNianling;
    @InjectView(R.id.et_lianxiren)
    EditText etLianxiren;
    @InjectView(R.id.et_zhiwei)
    EditText etZhiwei;
    @InjectView(R.id.et_dianhua)
    EditText etDianhua;
    @InjectView(R.id.et_gongzuojingyan)
    EditText etGongzuojingyan;
    @InjectView(R.id.et_xinzi)
    EditText etXinzi;
    @InjectView(R.id.et_biaoti)
    EditText etBiaoti;
    @InjectView(R.id.et_beizhu)
    EditText etBeizhu;
    /**
     * Null until a picture has been picked; its value decides between sendNoPic and send when
     * release is clicked.
     */
    private File pic=null;
    @InjectView(R.id.but_release)
    Button butRelease;
    private Context mcontext;
    private CustomHelper customHelper;
    /**
     * Created once per view and shown only around the upload in send, where that request's
     * callbacks dismiss it.
     */
    private LoadingDialog dialog;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_chuanyuan_qiuzhi,container,false);
        dialog=LoadingDialog.newInstance("");
        mcontext=getActivity();
        // Binding must happen before the setText calls below, because those use the injected
        // fields.
        ButterKnife.inject(this,view);
        // The helper is built over the inflated view and is later asked to start the pick or
        // capture flow.
        customHelper = CustomHelper.of(view,getActivity());
        etYonghuming.setText(SPUtils.getUsername(getContext().getApplicationContext()));//用户名
        etDianhua.setText(SPUtils.getPhone(getContext().getApplicationContext()));//电话

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views after the view is destroyed; they are bound again in the next
        // onCreateView.
        ButterKnife.reset(this);
    }

    @OnClick({R.id.but_release, R.id.qiuzhi_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_release:
                // Without a picture the request carries only text parameters; with one, send also
                // attaches the file under titlepic.
                if (pic==null){
                    sendNoPic();
                }else {
                    send();
                }
                break;
            case R.id.qiuzhi_pic:
                showChoosePicDialog();
                break;
        }
    }
    /**
     * Posts the form fields as trimmed strings with the stored user id and token; no loading
     * dialog is shown for this request.
     */
    public void sendNoPic(){
        OkHttpUtils.post().url("https://app.example/home/Emerge/addedit")
                .addParams("userid", SPUtils.getUserId(getContext().getApplicationContext()))
                .addParams("token", SPUtils.getToken(getContext().getApplicationContext()))
                .addParams("q_xinnin",etLianxiren.getText().toString().trim())//昵称  姓名
                .addParams("q_zhiwu",etZhiwei.getText().toString().trim())//职务
                .addParams("q_tel",etDianhua.getText().toString().trim())//电话
                .addParams("q_conter",etBeizhu.getText().toString().trim())//备注
                .addParams("q_jingyan",etGongzuojingyan.getText().toString().trim())//工作经验
                .addParams("username",etYonghuming.getText().toString().trim())//用户名
                .addParams("q_nianling",etNianling.getText().toString().trim())//年龄
                .addParams("q_xinzi",etXinzi.getText().toString().trim())//薪资
                .addParams("title",etBiaoti.getText().toString().trim())//标题
                .build()
                .execute(new Callback<QiuZhiBean>() {
                    @Override
                    public QiuZhiBean parseNetworkResponse(Response response, int id) throws Exception {
                        // Reads the whole body as one string and maps it to QiuZhiBean with
                        // fastjson.
                        QiuZhiBean bean = JSON.parseObject(response.body().string(),QiuZhiBean.class);
                        return bean;
                    }
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("onError","onError");
                    }

                    @Override
                    public void onResponse(QiuZhiBean response, int id) {
                        // Returns when the fragment is no longer attached, since the calls below
                        // need its activity.
                        if (getActivity() == null) return;
                        if (response!=null){
                            // Code 1 counts as success: the server message is toasted, result code
                            // 11 is set and the activity closes. Any other code only shows the
                            // message.
                            if (response.getCode()==1){
                                ToastUtils.showLongToast(mcontext,response.getMsg());
                                getActivity().setResult(11);
                                getActivity().finish();
                            }else {
                                ToastUtils.showLongToast(mcontext,response.getMsg());
                            }
                        }
                    }
                });
    }
    public void send(){
        // The dialog is shown before the request starts and is dismissed in onError and in
        // onResponse.
        dialog.show(getFragmentManager(),"");
        OkHttpUtils.post().url("https://app.example/home/Emerge/addedit")
                .addParams("userid", SPUtils.getUserId(getContext().getApplicationContext()))
                .addParams("token", SPUtils.getToken(getContext().getApplicationContext()))
                .addParams("q_xinnin",etLianxiren.getText().toString().trim())//昵称  姓名
                .addParams("q_zhiwu",etZhiwei.getText().toString().trim())//职务
                .addParams("q_tel",etDianhua.getText().toString().trim())//电话
                .addParams("q_conter",etBeizhu.getText().toString().trim())//备注
                .addParams("q_jingyan",etGongzuojingyan.getText().toString().trim())//工作经验
                .addParams("username",etYonghuming.getText().toString().trim())//用户名
                .addParams("q_nianling",etNianling.getText().toString().trim())//年龄
                .addParams("q_xinzi",etXinzi.getText().toString().trim())//薪资
                .addParams("title",etBiaoti.getText().toString().trim())//标题
                .addFile("titlepic",System.currentTimeMillis()+".jpg",pic)
                .build()
                .execute(new Callback<QiuZhiBean>() {
                    @Override
                    public QiuZhiBean parseNetworkResponse(Response response, int id) throws Exception {
                        QiuZhiBean bean = JSON.parseObject(response.body().string(),QiuZhiBean.class);
                        return bean;
                    }
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        QiuZhiFragment.this.dialog.dismiss();
                        Log.e("onError","onError");
                    }

                    @Override
                    public void onResponse(QiuZhiBean response, int id) {
                        if (getActivity() == null) return;
                        QiuZhiFragment.this.dialog.dismiss();
                        if (response!=null){
                            if (response.getCode()==1){
                                ToastUtils.showLongToast(mcontext,response.getMsg());
                                getActivity().setResult(11);
                                getActivity().finish();
                            }else {
                                ToastUtils.showLongToast(mcontext,response.getMsg());
                            }
                        }
                    }
                });
    }
    /**
     * Offers two sources for the picture. The chosen index is written to preferences under key
     * type, as 0 or 1, before CustomHelper starts the TakePhoto flow. That stored value is the
     * only thing that differs between the two branches.
     */
    protected void showChoosePicDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("设置头像");
        String[] items = new String[]{"选择本地照片", "拍照"};

        // A null listener means Cancel simply closes the dialog.
        builder.setNegativeButton("取消", null);

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        SPUtils.put(getActivity(),"type","0");
                        customHelper.onClick(null,getTakePhoto());
                        break;
                    case 1:
                        SPUtils.put(getActivity(),"type","1");
                        customHelper.onClick(null,getTakePhoto());
                        break;

                }
            }
        });
        builder.create().show();
    }
    /**
     * Cancel and failure keep the base behaviour and leave pic unchanged, so a picture picked
     * earlier still applies.
     */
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
        // The base call runs first, then the result's images are shown and kept for upload.
        super.takeSuccess(result);
        showImg(result.getImages());
    }

    /**
     * Uses only the compressed path of the first image, so the result must hold at least one image
     * or get(0) throws. Setting pic switches the next release to send, and Glide shows the same
     * file in the round view.
     */
    private void showImg(ArrayList<TImage> images) {
        pic=new File(images.get(0).getCompressPath());
        Glide.with(this).load(pic).into(qiuzhiPic);
    }
}
