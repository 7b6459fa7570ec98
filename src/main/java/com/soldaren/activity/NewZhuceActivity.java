/*
 * Screen where the user picks a registration type from a two-option radio group. The button
 * launches the personal or the enterprise registration screen, passing a "getcode" extra of "1" or
 * "3". The back text simply finishes this activity.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.soldaren.R;
import com.soldaren.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class NewZhuceActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @InjectView(R.id.zhuce_goback)
    TextView zhuceGoback;
    @InjectView(R.id.textView7)
    TextView textView7;
    @InjectView(R.id.textView8)
    TextView textView8;
    @InjectView(R.id.button)
    ImageView button;
    @InjectView(R.id.radioButton)
    RadioButton radioButton;
    @InjectView(R.id.radioButton2)
    RadioButton radioButton2;
    @InjectView(R.id.rg_zhuce)
    RadioGroup rgZhuce;


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuce_huiyuan_choose);
        ButterKnife.inject(this);
        // The activity registers itself as the group's listener; selection is only read later,
        // when the button is pressed.
        rgZhuce.setOnCheckedChangeListener(this);

        zhuceGoback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick(R.id.button)
    public void onViewClicked() {
        // Reads the checked id at click time. If nothing is checked, the group returns -1, no case
        // matches, and the click does nothing.
        switch (rgZhuce.getCheckedRadioButtonId()){

            case R.id.radioButton:

                Map<String ,String> map1 = new HashMap<>();
                // Personal registration gets getcode "1"; for example, checking radioButton and
                // pressing the button opens GerenZhuceActivity with {getcode=1}.
                map1.put("getcode", "1");
                openActivityIntent(GerenZhuceActivity.class, map1, false);
                break;
            case R.id.radioButton2:
                //企业注册跳转
                Map<String ,String> map = new HashMap<>();
                // Enterprise registration gets getcode "3" and opens QiYeZhuceActivity.
                map.put("getcode", "3");

                openActivityIntent(QiYeZhuceActivity.class, map, false);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }
}
