/*
 * A form whose release button posts its text fields, together with the stored user id and token,
 * to the server. onCreateView injects the views, keeps the activity as mContext for toasts, and
 * prefills the contact name and phone from SPUtils. onViewClicked refuses to send while the title
 * is blank. Otherwise it calls show(), posts every field trimmed, and each callback calls
 * loadSuccess(). When the reply code is 1, the fragment sets result code 10 on the host activity
 * and finishes it. The server's message is shown as a toast whatever the code.
 */
package com.soldaren.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.soldaren.R;
import com.soldaren.base.BaseFragent;
import com.soldaren.bean.CrewHuntBean;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class CrewHuntFragment extends BaseFragent {


    /**
     * The injected fields are package-private so CrewHuntFragment$$ViewInjector can assign them
     * directly.
     */
    @InjectView(R.id.et_name)
    EditText etName;
    @InjectView(R.id.et_title)
    EditText etTitle;
    @InjectView(R.id.et_phone_name)
    EditText etPhoneName;
    @InjectView(R.id.et_gnagwei)
    EditText etGnagwei;
    @InjectView(R.id.et_phone)
    EditText etPhone;
    @InjectView(R.id.but_release)
    Button butRelease;
    @InjectView(R.id.et_zhize_miaoshu)
    EditText etZhizeMiaoshu;
    /**
     * The host activity, captured in onCreateView and used as the context for every toast in this
     * fragment.
     */
    private Context mContext;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_crew_hunt, container, false);
        ButterKnife.inject(this, view);
        mContext = getActivity();
        // Prefills the contact name and phone from the stored user data. The user can still edit
        // both before sending.
        etPhoneName.setText(SPUtils.getUsername(getContext().getApplicationContext()));
        etPhone.setText(SPUtils.getPhone(getContext().getApplicationContext()));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @OnClick(R.id.but_release)
    public void onViewClicked() {
        // Only the title is checked, so every other field may be sent as an empty string.
        if (etTitle.getText().toString().trim().isEmpty()) {
            Toast.makeText(mContext, "请认真填写信息", Toast.LENGTH_SHORT).show();
        } else {
            // Paired with loadSuccess() at the start of both callbacks.
            show();
            OkHttpUtils.post().url("https://api.example/home/Advertises/addedit")
                    .addParams("username", etName.getText().toString().trim())
                    .addParams("title", etTitle.getText().toString().trim())
                    .addParams("z_lian", etPhoneName.getText().toString().trim())
                    .addParams("z_zhiwei", etGnagwei.getText().toString().trim())
                    .addParams("z_tel", etPhone.getText().toString().trim())
                    .addParams("z_conter", etZhizeMiaoshu.getText().toString().trim())
                    .addParams("userid", SPUtils.getUserId(getContext().getApplicationContext()))
                    .addParams("token", SPUtils.getToken(getContext().getApplicationContext()))
                    .build()
                    .execute(new Callback<CrewHuntBean>() {
                        @Override
                        public CrewHuntBean parseNetworkResponse(Response response, int id) throws Exception {
                            CrewHuntBean bean = JSON.parseObject(response.body().string(), CrewHuntBean.class);
                            return bean;
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failed request only logs. The user sees no toast and the form
                            // stays open.
                            loadSuccess();
                            Log.e("onError", "onError");
                        }

                        @Override
                        public void onResponse(CrewHuntBean response, int id) {
                            // Runs before the activity check, so loadSuccess() is called even if
                            // the fragment has been detached.
                            loadSuccess();
                            if (getActivity() == null) return;
                            if (response != null) {
                                // Here the code is compared as an int with 1, unlike the string
                                // comparisons in the list fragments.
                                if (response.getCode() == 1) {
                                    ToastUtils.showLongToast(mContext, response.getMsg());
                                    // Result code 10 is set before finish(), so it is delivered to
                                    // the activity that started this one.
                                    getActivity().setResult(10);
                                    getActivity().finish();
                                } else {
                                    ToastUtils.showLongToast(mContext, response.getMsg());
                                }
                            }
                        }
                    });

        }
    }

}
