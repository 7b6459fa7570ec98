/*
 * Shows one screen with a login form and a register form, switched by two tab-like text labels and
 * their underline views. onCreate binds the views and makes this activity the click listener. It
 * hands each form layout to its own helper: LoginUtils gets the login layout and ZhuceUtils the
 * register layout. The next-step image sends the press to whichever helper owns the form on show,
 * judged by whether the login underline is visible, so the tab handlers are what keep that state.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.utils.AnimationUtil;
import com.soldaren.utils.LoginUtils;
import com.soldaren.utils.ZhuceUtils;
import com.soldaren.view.IfoDialog;
import com.zhy.autolayout.AutoLinearLayout;

/*
* 登录/注册页面
*
* */

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 登录/注册  到  文字
     */
    @InjectView(R.id.login)
    TextView login;
    /***
     * 登录/注册  到 下面的横线
     */
    @InjectView(R.id.login_view)
    View loginView;
    /**
     * 登录/注册  到  文字
     */
    @InjectView(R.id.register)
    TextView register;
    /**
     * 登录/注册  到  下面的横线
     */
    @InjectView(R.id.register_view)
    View registerView;
    /**
     * 登录布局
     */
    @InjectView(R.id.denglu_ly)
    AutoLinearLayout dengluLy;
    /**
     * 注册布局
     */
    @InjectView(R.id.zhuce_ly)
    AutoLinearLayout zhuceLy;
    /**
     * 登录/注册
     */
    @InjectView(R.id.next_step)
    ImageView nextStep;
    /**
     * 动画
     */
    private AnimationUtil animationUtil;
    /**
     * 错误提示
     */
    private IfoDialog dialog;
    /**
     * 登录页面
     */
    private LoginUtils loginutils;
    /**
     * 注册页面
     */
    private ZhuceUtils zhuceUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.e("login", "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come before initListener and before the helpers are built, because both use
        // the injected fields and would otherwise get null views.
        ButterKnife.inject(this);
        initData();
        initListener();
        b = false;
        dialog = new IfoDialog();
        loginutils = new LoginUtils(this, dengluLy);
        zhuceUtils = new ZhuceUtils(this, zhuceLy);
        // An "infor" extra equal to "1" opens the info dialog with a message that the account was
        // logged in elsewhere; a missing extra or any other value shows nothing.
        if (getIntent().getStringExtra("infor") != null) {
            if (getIntent().getStringExtra("infor").equals(
                    "1")) {
                dialog.show(getSupportFragmentManager(),
                        "账号在其他地点登录\n请重新登录");
            }

        }
        // Any non-null "zhuangtai" extra, whatever its value, forces the login form on and the
        // register form off; the label and underline colours are not changed here.
        if (getIntent().getStringExtra("zhuangtai") != null) {

            dengluLy.setVisibility(View.VISIBLE);
            zhuceLy.setVisibility(View.GONE);

        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        login.setOnClickListener(this);
        register.setOnClickListener(this);
        nextStep.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Highlights the login label and underline in the main colour, greys the register
            // label, shows the login form and hides the register underline, which is what later
            // routes next_step to the login helper.
            case R.id.login:
                login.setTextColor(getResources().getColor(
                        R.color.main_background));
                loginView.setBackgroundColor(getResources().getColor(
                        R.color.main_background));
                loginView.setVisibility(View.VISIBLE);

                register.setTextColor(getResources().getColor(
                        R.color.light_grey));
                registerView.setBackgroundColor(getResources().getColor(
                        R.color.light_grey));
                dengluLy.setVisibility(View.VISIBLE);
                zhuceLy.setVisibility(View.GONE);

                registerView.setVisibility(View.INVISIBLE);
                loginView.setVisibility(View.VISIBLE);

                break;
            case R.id.register:
                register.setTextColor(getResources().getColor(
                        R.color.main_background));
                registerView.setBackgroundColor(getResources().getColor(
                        R.color.main_background));
                registerView.setVisibility(View.VISIBLE);

                login.setTextColor(getResources().getColor(
                        R.color.light_grey));
                loginView.setBackgroundColor(getResources().getColor(
                        R.color.light_grey));
                dengluLy.setVisibility(View.GONE);
                zhuceLy.setVisibility(View.VISIBLE);
                registerView.setVisibility(View.VISIBLE);
                loginView.setVisibility(View.INVISIBLE);
                break;
            case R.id.next_step:
                // A visible login underline means login mode; INVISIBLE or GONE falls through to
                // registration.
                if (loginView.getVisibility() == View.VISIBLE) {
                    loginutils.login();// 登录的具体操作

                } else {
                    zhuceUtils.postMain();// 注册的具体操作
                }
                break;
        }
    }
}
