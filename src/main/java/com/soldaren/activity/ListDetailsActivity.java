/*
 * Shows one logistics directory entry with its comments and lets the user post a new comment on
 * it. onCreate reads the entry id from the launching intent, binds the views, puts an adapter over
 * a shared comment list and calls initData. initData posts that id with the stored user id and
 * token to the details endpoint, then fills the text views and comment list from the JSON reply.
 * The send button posts the comment text against the id taken from the last details reply, and a
 * success code reloads the details so the new comment appears.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.soldaren.R;
import com.soldaren.adapter.LishipinglunAdapter;
import com.soldaren.base.BaseActivity;
import com.soldaren.bean.BaseBean;
import com.soldaren.bean.ListDetailsBean;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.soldaren.view.SetHeihtListVew;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ListDetailsActivity extends BaseActivity {


    /**
     * Intent extra key that callers use to pass the entry id; onCreate reads it with
     * getStringExtra.
     */
    public static  final  String DELAILS_ID="delails_id";
    @InjectView(R.id.tv_shijian)
    TextView tvShijian;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_suozai_city)
    TextView tvSuozaiCity;
    @InjectView(R.id.tv_lianxi_name)
    TextView tvLianxiName;
    @InjectView(R.id.tv_lianxi_phone)
    TextView tvLianxiPhone;
    @InjectView(R.id.lv_user_pinglun)
    SetHeihtListVew lvUserPinglun;
    @InjectView(R.id.et_user_pinglun)
    EditText etUserPinglun;
    @InjectView(R.id.but_send)
    Button butSend;
    @InjectView(R.id.fabu_hist)
    TextView fabuHist;
    @InjectView(R.id.faburen)
    TextView faburen;
    @InjectView(R.id.faburen_phone)
    TextView faburenPhone;
    @InjectView(R.id.beizhu)
    TextView beizhu;
    @InjectView(R.id.liulan)
    TextView liulan;

    /**
     * Backing list of the comment adapter; it is cleared and refilled in place rather than
     * replaced, because the adapter was built over this same instance.
     */
    private List<ListDetailsBean.Comment> list;
    private LishipinglunAdapter lishipinglunAdapter;

    /**
     * Id of the loaded entry as returned by the details reply; it stays empty until a successful
     * details response, and the comment post sends whatever value it holds at that moment.
     */
    private String toushuId = "";//投诉id
    /**
     * Entry id from the launching intent, sent with the details request and passed on to the
     * history screen.
     */
    private String getID="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_details);
        // Must follow setContentView so that the bound ids already exist in the view tree.
        ButterKnife.inject(this);
        setTitle("名录详情");
        getID= getIntent().getStringExtra(DELAILS_ID);
         list=new ArrayList<>();
        // The adapter is attached before initData runs, so a details reply always finds it ready
        // to be notified.
        lishipinglunAdapter = new LishipinglunAdapter(list,this);
        lvUserPinglun.setAdapter(lishipinglunAdapter);

        initData();
//查看历史留言
        fabuHist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ListDetailsActivity.this,HistoricalRecordActivity.class);
                intent.putExtra("id",getID);
                intent.putExtra("type","0");
                startActivity(intent);
            }
        });
        postOut();
    }
@Override
    protected void initData() {

        // show() starts the loading indicator; both callbacks below call loadSuccess(), so it is
        // dismissed whether the request fails or succeeds.
        show();
        OkHttpUtils.post()
                .url("https://hd.example/home/Logistics/details")
                .addParams("id", getID)
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        loadSuccess();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadSuccess();
                        Gson gson = new Gson();
                        // Gson turns the reply into a ListDetailsBean; no view is updated unless
                        // it parses and its code equals "1".
                        ListDetailsBean listDetailsBean = gson.fromJson(response, ListDetailsBean.class);
                        if (response != null && listDetailsBean != null) {
                            loadSuccess();
                            if (listDetailsBean.getCode().equals("1")) {
                                // Appending "" turns whatever getId returns into its string form,
                                // so an id of 42 becomes "42" for the later comment post.
                                toushuId = listDetailsBean.getData().getId() + "";
                                tvTitle.setText(listDetailsBean.getData().getTitle());
                                tvShijian.setText(listDetailsBean.getData().getNewstime());
                                tvSuozaiCity.setText(listDetailsBean.getData().getM_city());
                                tvLianxiName.setText(listDetailsBean.getData().getM_lxr());
                                tvLianxiPhone.setText(listDetailsBean.getData().getSmalltext());
                                tvLianxiName.setText(listDetailsBean.getData().getM_lxr());
                                faburen.setText(listDetailsBean.getData().getM_lxr1());
                                faburenPhone.setText(listDetailsBean.getData().getSmalltext1());
                                // When the reply has no comment array, the previous comments stay
                                // on screen; otherwise the whole list is replaced and the adapter
                                // redrawn.
                                if(listDetailsBean.getData().getComment()!=null) {
                                    list.clear();
                                    list.addAll(listDetailsBean.getData().getComment());
                                    lishipinglunAdapter.notifyDataSetChanged();
                                }
                                beizhu.setText(listDetailsBean.getData().getM_cfhy());
                                // View count shown after its label, so an onclick value of 15
                                // displays as 浏览量:15.
                                liulan.setText("浏览量:"+listDetailsBean.getData().getOnclick());
                            }
                        }
                    }
                });
    }

    @OnClick(R.id.but_send)
    public void onViewClicked() {
        if (!etUserPinglun.getText().toString().trim().equals("")) {
            show();
        }
        // toushuId is only set by a successful details reply, so the comment is tied to the entry
        // that was last loaded.
        OkHttpUtils.post()
                .url("https://hd.example/home/Logistics/press")
                .addParams("userid", SPUtils.getUserId(getApplicationContext()))
                .addParams("token", SPUtils.getToken(getApplicationContext()))
                .addParams("id", toushuId)
                .addParams("saytext", etUserPinglun.getText().toString().trim())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        loadSuccess();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        loadSuccess();
                        if (response != null) {
                            Gson gson = new Gson();
                            BaseBean baseBean = gson.fromJson(response, BaseBean.class);
                            // A reply that parses to null ends here, after the indicator has
                            // already been dismissed.
                            if (baseBean == null) return;
                            ToastUtils.showShortToast(ListDetailsActivity.this, baseBean.getMsg());
                            if (baseBean.getCode().equals("1")) {
                                // A success code reloads the whole details view, which is how the
                                // newly posted comment reaches the list.
                                initData();
                            } else {
                                ToastUtils.showShortToast(ListDetailsActivity.this, baseBean.getMsg());
                            }
                        } else {
                            ToastUtils.showShortToast(ListDetailsActivity.this, "请填写评论");
                        }
                    }
                });
    }

    /**
     * Listeners are set in onCreate and through the click binding, so this hook has nothing to do.
     */
    @Override
    protected void initListener() {

    }


}
