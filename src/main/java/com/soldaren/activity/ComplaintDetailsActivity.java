/*
 * Shows one complaint with its comment thread and lets the user add a comment. onCreate reads the
 * complaint id from the intent and attaches an adapter over a list the activity keeps. It calls
 * initData only when the id is non-empty. initData posts the id, user id and token to the details
 * endpoint and fills the text views and comment list from the Gson-parsed reply. onViewClicked
 * posts the trimmed comment text for the same id and, when the server answers with code "1", runs
 * initData again to reload everything.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.soldaren.R;
import com.soldaren.adapter.ComplaintDetailsAdapter;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.BaseBean;
import com.soldaren.bean.ComplaintDetailsBean;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ComplaintDetailsActivity extends BaseActivity {

    /**
     * Intent extra key carrying the complaint id, read once in onCreate into toushuId.
     */
    public static final String TOUSHU_XQ = "tousu_xiangqing";
    @InjectView(R.id.tv_tousu_leibie)
    TextView tvTousuLeibie;
    @InjectView(R.id.tv_beitousu_gongsi)
    TextView tvBeitousuGongsi;
    @InjectView(R.id.tv_beitousu_ren)
    TextView tvBeitousuRen;
    @InjectView(R.id.tv_beitousu_phone)
    TextView tvBeitousuPhone;
    @InjectView(R.id.tv_tousu_neirong)
    TextView tvTousuNeirong;
    @InjectView(R.id.tv_tousu_name)
    TextView tvTousuName;
    @InjectView(R.id.tv_tousu_phone)
    TextView tvTousuPhone;
    @InjectView(R.id.tv_tousu_gongsi)
    TextView tvTousuGongsi;
    @InjectView(R.id.tv_daodadi)
    TextView tvDaodadi;
    @InjectView(R.id._user_pinglun)
    ListView UserPinglun;
    @InjectView(R.id.et_user_pinglun)
    EditText etUserPinglun;
    @InjectView(R.id.but_send)
    Button butSend;
    /**
     * Complaint id shared by initData and onViewClicked, both of which send it as the id
     * parameter.
     */
    private String  toushuId = "";
    /**
     * Backing list handed to the adapter. It is refilled in place rather than replaced, so the
     * adapter keeps seeing the same instance.
     */
    private List<ComplaintDetailsBean.CommentBean> list;
    private ComplaintDetailsAdapter complaintDetailsAdapter;
    @InjectView(R.id.tv_tousushijian)
    TextView tvTousushijian;
    @InjectView(R.id.dianji)
    TextView dianji;
    @InjectView(R.id.view)
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_details);
        ButterKnife.inject(this);
        setTitle("投诉详情");
        toushuId = getIntent().getStringExtra(TOUSHU_XQ);
        // The list and adapter must exist before any initData call, since the details callback
        // clears and refills this list.
        list = new ArrayList<>();
        complaintDetailsAdapter = new ComplaintDetailsAdapter(list, this);
        UserPinglun.setAdapter(complaintDetailsAdapter);
        postOut();
        // An empty id skips the request entirely, leaving the layout's default texts and an empty
        // comment list.
        if (!toushuId.isEmpty()) {
            initData();
        }
    }

    @Override
    protected void initData() {
        show();
        OkHttpUtils
                .post()
                .url("https://hd-server.example/home/Complain/details")
                .addParams("id", toushuId)
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadFailed();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // loadFailed is called on every reply before parsing, and loadSuccess only
                        // after a code of 1 is confirmed below.
                        loadFailed();
                        Gson gson = new Gson();
                        ComplaintDetailsBean complaintDetailsBean = gson.fromJson(response, ComplaintDetailsBean.class);
                        if (response != null) {
                            // Here the code is compared as an int, while the comment-post reply in
                            // onViewClicked compares its code as the string "1".
                            if (complaintDetailsBean.getCode() == 1) {
                                loadSuccess();
                                tvTousushijian.setText(complaintDetailsBean.getData().getS_time());
                                tvTousuLeibie.setText(complaintDetailsBean.getData().getType());
                                tvBeitousuGongsi.setText(complaintDetailsBean.getData().getD_company());
                                tvBeitousuRen.setText(complaintDetailsBean.getData().getDefendant());
                                tvBeitousuPhone.setText(complaintDetailsBean.getData().getD_phone());
                                tvTousuNeirong.setText(complaintDetailsBean.getData().getContent());
                                tvTousuName.setText(complaintDetailsBean.getData().getPlaintiff());
                                tvTousuPhone.setText(complaintDetailsBean.getData().getP_phone());
                                tvTousuGongsi.setText(complaintDetailsBean.getData().getP_company());
                                // Shows the click count after a fixed prefix; for example, an
                                // onclick value of 12 displays as "浏览量:12".
                                dianji.setText("浏览量:" + complaintDetailsBean.getData().getOnclick());
                                // A null comment list leaves the previously shown comments in
                                // place. Otherwise the old entries are swapped for the new ones
                                // and the ListView is told to redraw.
                                if (complaintDetailsBean.getData().getComment() != null) {
                                    list.clear();
                                    list.addAll(complaintDetailsBean.getData().getComment());
                                    complaintDetailsAdapter.notifyDataSetChanged();
                                }
                            } else {
                                ToastUtils.showShortToast(ComplaintDetailsActivity.this, complaintDetailsBean.getMsg());
                            }
                        }
                    }
                });
    }

    @Override
    protected void initListener() {

    }


    /**
     * Runs for the send button through the listener set in the view injector. Text that is empty
     * after trimming is rejected with a toast, and nothing is sent.
     */
    @OnClick(R.id.but_send)
    public void onViewClicked() {
        if (!etUserPinglun.getText().toString().trim().equals("")) {
            // The comment text is trimmed before sending, so surrounding spaces never reach the
            // server, and the id ties the comment to the complaint shown.
            OkHttpUtils
                    .post()
                    .url("https://hd-server.example/home/Complain/press")
                    .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                    .addParams("token", SPUtils.getToken(getApplicationContext()))
                    .addParams("id", toushuId)
                    .addParams("saytext", etUserPinglun.getText().toString().trim())
                    .build()
                    .execute(new StringCallback() {
                        // Network failures are ignored, with no toast and no refresh.
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if (response != null) {
                                Gson gson = new Gson();
                                BaseBean baseBean = gson.fromJson(response, BaseBean.class);
                                // The server's msg is toasted for every parsed reply, so a code
                                // other than "1" shows it again in the else branch.
                                ToastUtils.showShortToast(ComplaintDetailsActivity.this, baseBean.getMsg());
                                if (baseBean.getCode().equals("1")) {
                                    // A successful post reloads the whole detail view through
                                    // initData, which is how the new comment reaches the list.
                                    initData();
                                } else {
                                    ToastUtils.showShortToast(ComplaintDetailsActivity.this, baseBean.getMsg());
                                }
                            }
                        }
                    });
        } else {
            ToastUtils.showShortToast(ComplaintDetailsActivity.this, "请填写评论");
        }
    }
}
