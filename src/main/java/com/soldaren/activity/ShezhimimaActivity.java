/*
 * Checks a password typed by the user, saves it with SPUtils and opens
 * ShezhiPicAndNickNameActivity, whose registration request later reads it back through
 * SPUtils.getPassword. The BaseActivity hooks initData and initListener are overridden with empty
 * bodies.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.soldaren.R;
import com.soldaren.base.BaseActivity;
import com.soldaren.utils.SPUtils;
import com.soldaren.utils.ToastUtils;

public class ShezhimimaActivity extends BaseActivity {
    @InjectView(R.id.zhuce_input_pwd)
    EditText zhuceInputPwd;
    @InjectView(R.id.next_step)
    ImageView nextStep;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shezhimmima);
        ButterKnife.inject(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.next_step)
    public void onViewClicked() {
        // Each check uses the trimmed text: "   " gets the empty prompt, "abc12" (5 characters)
        // fails the length check, and "abc123" passes.
        if (zhuceInputPwd.getText().toString().trim().isEmpty()) {
            ToastUtils.showShortToast(getApplicationContext(), "请输入密码");

        } else if (zhuceInputPwd.getText().toString().trim().length() < 6) {
            ToastUtils.showShortToast(getApplicationContext(), "请输入6位以上的密码");

        } else {
                // The trimmed value is what gets stored, so leading and trailing spaces never
                // reach the request.
                SPUtils.setPassword(getApplicationContext(), zhuceInputPwd.getText().toString().trim());
                openActivity(ShezhiPicAndNickNameActivity.class);
        }
    }
}
