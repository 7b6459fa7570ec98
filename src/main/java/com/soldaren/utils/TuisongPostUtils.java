/*
 * Shows a confirm dialog and, when the user picks SURE, posts the stored id with the saved user id
 * and token to the given url. On server code "1" the dialog closes, the message is toasted and the
 * optional listener runs. Other codes only toast and leave the dialog open. The instance registers
 * itself as the dialog's choice listener in both constructors.
 */
package com.soldaren.utils;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.soldaren.bean.BaseBean;
import com.soldaren.view.IfoDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Call;
import okhttp3.Response;

public class TuisongPostUtils implements IfoDialog.chooseDialogListener{
    private String url;
    private Context context;
    private String id;
    private IfoDialog ifoDialog;
    private FragmentManager fm;
    private GetTuisonListener getCodeListener;

    /**
     * Leaves url, context, id and fm null, so init and postHttp need the four-argument
     * constructor.
     */
    public TuisongPostUtils() {
        ifoDialog=new IfoDialog();
        ifoDialog.setChooseListener(this);
    }

    public TuisongPostUtils(Context context, String url,String id, FragmentManager fm) {
        this.context = context;
        this.url = url;
        this.id = id;
        this.fm = fm;
        ifoDialog=new IfoDialog();
        ifoDialog.setChooseListener(this);
    }

    public void init(String message) {
        ifoDialog.show(fm,message);
    }

    /**
     * 推送的post
     */
   public  void postHttp() {

       OkHttpUtils
               .post()
               .url(url)
               .addParams("userid", SPUtils.getUserId(context))
               .addParams("token", SPUtils.getToken(context))
               .addParams("id", id)
               .build()
               .execute(new Callback<BaseBean>() {
                   // Turns the body into a BaseBean so that onResponse can read its code and
                   // message.
                   @Override
                   public BaseBean parseNetworkResponse(Response response, int id) throws Exception {
                       String s = response.body().string();
                       BaseBean bean = JSON.parseObject(s, BaseBean.class);

                       return bean;
                   }

                   // Network errors are ignored: no toast appears and the dialog stays open.
                   @Override
                   public void onError(Call call, Exception e, int id) {

                   }

                   @Override
                   public void onResponse(BaseBean response, int id) {
                       if (response != null) {
                           if (response.getCode().equals("1")) {
                               ifoDialog.dismiss();
                               ToastUtils.showShortToast(context,response.getMsg());
                               if (getCodeListener!=null) {
                                   getCodeListener.doSomething();
                               }
                           }else {
                               ToastUtils.showShortToast(context,response.getMsg());
                           }
                       }

                   }
               });
    }
    public void setGetCodeListener(GetTuisonListener getCodeListener) {
        this.getCodeListener = getCodeListener;
    }

    /**
     * SURE sends the request and leaves the dialog open until the server answers; any other choice
     * just closes the dialog.
     */
    @Override
    public void getChoose(IfoDialog.Type type, String tag, int pageType) {
        if (type== IfoDialog.Type.SURE) {
            postHttp();
        } else {
            ifoDialog.dismiss();
        }
    }
    /**
     * Called after a successful post, once the dialog has been dismissed.
     */
    public interface GetTuisonListener {
        void doSomething();
    }
}
