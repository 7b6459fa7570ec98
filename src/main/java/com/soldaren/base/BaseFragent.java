/*
 * Fragment base class with empty UI hooks and a private session check. postHttp posts the stored
 * token and user id, and fastjson parses the reply into a BaseBean. On a request error, or on a
 * reply code of "-10", the fragment opens LoginActivity with FLAG_ACTIVITY_CLEAR_TASK and calls
 * finishAll on its host BaseActivity. onCreateView adds nothing to Fragment's default.
 */
package com.soldaren.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.soldaren.activity.LoginActivity;
import com.soldaren.bean.BaseBean;
import com.soldaren.utils.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class BaseFragent extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fragment's default returns null, so a subclass that shows a layout must override this.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Empty hooks that do nothing in the base class; show, loadSuccess and loadFailed are public
     * so subclasses can override them.
     */
    public void show() {

    }

    public void loadSuccess() {

    }

    public void loadFailed() {

    }

    private void postHttp() {
        // Both parameters come from SPUtils through the application context, so getContext() must
        // be non-null here, which means the fragment must be attached when this runs.
        OkHttpUtils.post().url("https://hd.example/home/logic/check").addParams("token", SPUtils.getToken(getContext().getApplicationContext())).addParams("userid", SPUtils.getUserId(getContext().getApplicationContext())).build().execute(new Callback<BaseBean>() {
            @Override
            public BaseBean parseNetworkResponse(Response response, int id) throws Exception {
                // body().string() consumes the OkHttp response body, so the text can be read only
                // once before fastjson parses it.
                String s = response.body().string();
                BaseBean bs = JSON.parseObject(s, BaseBean.class);
                return bs;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                ((BaseActivity) getContext()).finishAll();
                startActivity(intent);
            }

            @Override
            public void onResponse(BaseBean response, int id) {
                // A null parse result is ignored. Among non-null replies, code "1" does nothing,
                // "-10" takes the login path, and any other code also does nothing.
                if (response != null) {
                    if (!response.getCode().equals("1")) {

                        //判断状态码
                        if (response.getCode().equals("-10")) {
                            Intent intent = new Intent();
                            intent.setClass(getContext(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            // Only this path adds the extra "infor" with value "1"; the onError
                            // path opens LoginActivity without it.
                            intent.putExtra("infor", "1");
                            startActivity(intent);
                            ((BaseActivity) getContext()).finishAll();
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }


}
