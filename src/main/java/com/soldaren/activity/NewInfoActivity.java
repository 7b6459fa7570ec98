/*
 * Shows the detail of one news item. onCreate inflates the layout, binds the views and then posts
 * the item id taken from the launching Intent, together with the stored userid and token. The JSON
 * reply is parsed into a NewsInfoBean and fills the title, picture, HTML body and date. A code of
 * "-2" sends the user to the login screen. The loading dialog opened by show() is closed by
 * loadSuccess() on both the error and the response path.
 */
package com.soldaren.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.NewsInfoBean;
import com.soldaren.utils.MyImageGetter;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class NewInfoActivity extends BaseActivity {

    @InjectView(R.id.news_tite)
    TextView newsTite;
    @InjectView(R.id.news_pic)
    ImageView newsPic;
    @InjectView(R.id.news_info)
    TextView newsInfo;
    @InjectView(R.id.news_data)
    TextView newsData;
    //传过来
    public static final String PUT_ID = "putId";

    /**
     * Makes a Drawable from a local file path and sizes it to its intrinsic width and height. If
     * Drawable.createFromPath returns null, setBounds throws, the exception is swallowed and null
     * is returned.
     */
    private Html.ImageGetter imgGetter = new Html.ImageGetter() {
        public Drawable getDrawable(String source) {
            Drawable drawable = null;
            drawable = Drawable.createFromPath(source);  // 从本地取
            try {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight());
            } catch (NullPointerException e) {
            }
            return drawable;
        }

    };

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must be set before ButterKnife.inject, and the views must be
        // bound before postHttp, whose callback writes to them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_info);
        ButterKnife.inject(this);
        setTitle("新闻详情");
        //网络
        postHttp();
        postOut();
    }

    /**
     * Shows the dialog, then posts userid, token and the PUT_ID extra to the details endpoint. If
     * the extra is absent, getStringExtra gives null for "id".
     */
    private void postHttp() {
        //显示对话框
        show();
        //加载网络
        OkHttpUtils.post()//
                .url("https://hd.logistics.example/home/Art/details")//
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("id", getIntent().getStringExtra(PUT_ID))//
                .build()//
                .execute(new Callback<NewsInfoBean>() {

                    @Override
                    public NewsInfoBean parseNetworkResponse(Response response, int id) throws Exception {
                        // Reads the whole body as a string and maps it with fastjson onto
                        // NewsInfoBean; any exception thrown here is routed to onError by the
                        // callback.
                        String string = response.body().string();
                        NewsInfoBean newsInfoBean = JSON.parseObject(string,NewsInfoBean.class);
                        return newsInfoBean;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network or parse failure, only the dialog is closed; no message is
                        // shown and the views keep their layout defaults.
                        loadSuccess();
                    }

                    @Override
                    public void onResponse(NewsInfoBean response, int id) {
                        //隐藏对话框
                        loadSuccess();

                        // Only two codes act: "1" fills the screen and "-2" goes to login. Any
                        // other code, or a null bean, leaves the screen empty apart from hiding
                        // the dialog.
                        if (response != null) {
                            if (response.getCode().equals("1")) {
                                loadSuccess();
                                if (response.getData()!=null) {

                                        Log.e("picpicpic", response.getData().getPic() + "");

                                        // A null picture hides the ImageView. So does an empty
                                        // string or any of the four bare site-root forms, since
                                        // those point at no image. Anything else is loaded by
                                        // Glide, with the logo as both placeholder and error
                                        // image.
                                        if (response.getData().getPic()==null){
                                            newsPic.setVisibility(View.GONE);
                                        }else {
                                            if (response.getData().getPic().equals("")||response.getData().getPic().equals("wap.logistics.example")||response.getData().getPic().equals("http://wap.logistics.example")||response.getData().getPic().equals("http://wap.logistics.example/")){
                                                newsPic.setVisibility(View.GONE);
                                            }else {
                                                //有图片
                                                Glide.with(NewInfoActivity.this)//
                                                        .load(response.getData().getPic())//
                                                        .error(R.drawable.logo)//
                                                        .placeholder(R.drawable.logo)//
                                                        .into(newsPic);
                                            }
                                        }

                                Log.e("picpicpic",response.getData().getPic()+"");


                                    // Title, body and date come from the same data object. The
                                    // body is parsed as HTML, and its images are fetched through
                                    // MyImageGetter tied to newsInfo, so they are drawn into that
                                    // TextView.
                                    newsTite.setText(response.getData().getTitle());

                                    //用html显示内容
                                    newsInfo.setText(Html.fromHtml(response.getData().getNewstext(),new MyImageGetter( NewInfoActivity.this.getBaseContext(),newsInfo),null));

                                    newsData.setText(response.getData().getS_time());



                                    }else {
                                        // Code "1" with no data object shows the short toast
                                        // "暂无数据" (no data) instead of filling the views.
                                        ToastUtils.showShortToast(getApplicationContext(), "暂无数据");
                                    }

                            } else if (response.getCode().equals("-2")) {
                                //跳转登录界面
                                finishAll();
                                // finishAll runs first to close the other open activities; then
                                // LoginActivity is opened and this screen is closed.
                                openActivityAndCloseThis(LoginActivity.class);
                            }
                        }

                    }
                });
    }


}
