/*
 * Lets the user pick one ship type from twelve text options and returns the chosen label to the
 * calling screen. A tap on an option reaches onViewClicked(View), which uses breakcolor to
 * highlight that option, paint the other eleven in the default color, and store the option's
 * displayed text in ship_type. The confirm button's onViewClicked() puts ship_type into the "text"
 * extra, sets result code 1 and finishes. The view fields are filled by ButterKnife.inject in
 * onCreate, so both handlers depend on that call having run.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.soldaren.R;
import com.soldaren.base.BaseActivity;

/**
 * 选择船舶类型页面
 */
public class ShipTypeActivity extends BaseActivity {

    @InjectView(R.id.tv_sanhuo)
    TextView tvSanhuo;
    @InjectView(R.id.tv_jizhuangxiang)
    TextView tvJizhuangxiang;
    @InjectView(R.id.tv_duoyongtu)
    TextView tvDuoyongtu;
    @InjectView(R.id.tv_tuochuan)
    TextView tvTuochuan;
    @InjectView(R.id.tv_youchuan)
    TextView tvYouchuan;
    @InjectView(R.id.tv_jiaban)
    TextView tvJiaban;
    @InjectView(R.id.tv_xisha)
    TextView tvXisha;
    @InjectView(R.id.but_ok)
    Button butOk;
    @InjectView(R.id.tv_sanzhuangshuini)
    TextView tvSanzhuangshuini;
    @InjectView(R.id.tv_bulao)
    TextView tvBulao;
    @InjectView(R.id.tv_huaxuepin)
    TextView tvHuaxuepin;
    @InjectView(R.id.tv_qita)
    TextView tvQita;
    @InjectView(R.id.tv_lengcang)
    TextView tvLengcang;
    /**
     * Holds the label of the most recently tapped option. It is null until the user taps one, and
     * in that case confirm sends back a null "text" extra.
     */
    private String ship_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ship_type);
        // Must come after setContentView, because the views are looked up in the layout that call
        // inflates.
        ButterKnife.inject(this);
        setTitle("选择船舶类型");
    }

    @Override
    protected void initData() {
        postOut();
    }

    @Override
    protected void initListener() {

    }

    //选择类型的点选功能
    @OnClick({R.id.tv_sanhuo, R.id.tv_jizhuangxiang, R.id.tv_duoyongtu, R.id.tv_tuochuan, R.id.tv_youchuan, R.id.tv_lengcang,
            R.id.tv_jiaban, R.id.tv_xisha, R.id.tv_sanzhuangshuini, R.id.tv_bulao, R.id.tv_huaxuepin, R.id.tv_qita})
    public void onViewClicked(View view) {
        // Each case passes the tapped view as breakcolor's first argument and the other eleven in
        // any order, since only the first is treated specially. For example, tapping tv_lengcang
        // passes tvLengcang first and tvSanhuo in the last slot, so tvSanhuo is reset to the
        // default color. An id with no case changes neither the colors nor ship_type.
        switch (view.getId()) {
            case R.id.tv_sanhuo:
                breakcolor(tvSanhuo, tvJizhuangxiang, tvDuoyongtu, tvTuochuan, tvYouchuan, tvJiaban, tvXisha,
                        tvSanzhuangshuini, tvBulao, tvHuaxuepin, tvQita, tvLengcang);
                // The value returned to the caller is the text shown in the layout, not the view
                // id. Changing a label's wording therefore changes the value the caller receives.
                ship_type = tvSanhuo.getText().toString();
                break;
            case R.id.tv_jizhuangxiang:
                breakcolor(tvJizhuangxiang, tvSanhuo, tvDuoyongtu, tvTuochuan, tvYouchuan, tvJiaban, tvXisha,
                        tvSanzhuangshuini, tvBulao, tvHuaxuepin, tvQita, tvLengcang);
                ship_type = tvJizhuangxiang.getText().toString();
                break;
            case R.id.tv_duoyongtu:
                breakcolor(tvDuoyongtu, tvJizhuangxiang, tvSanhuo, tvTuochuan, tvYouchuan, tvJiaban, tvXisha,
                        tvSanzhuangshuini, tvBulao, tvHuaxuepin, tvQita, tvLengcang);
                ship_type = tvDuoyongtu.getText().toString();
                break;
            case R.id.tv_tuochuan:
                breakcolor(tvTuochuan, tvJizhuangxiang, tvDuoyongtu, tvSanhuo, tvYouchuan, tvJiaban, tvXisha,
                        tvSanzhuangshuini, tvBulao, tvHuaxuepin, tvQita, tvLengcang);
                ship_type = tvTuochuan.getText().toString();

                break;
            case R.id.tv_youchuan:
                breakcolor(tvYouchuan, tvJizhuangxiang, tvDuoyongtu, tvTuochuan, tvSanhuo, tvJiaban, tvXisha,
                        tvSanzhuangshuini, tvBulao, tvHuaxuepin, tvQita, tvLengcang);
                ship_type = tvYouchuan.getText().toString();
                break;
            case R.id.tv_jiaban:
                breakcolor(tvJiaban, tvJizhuangxiang, tvDuoyongtu, tvTuochuan, tvYouchuan, tvSanhuo, tvXisha,
                        tvSanzhuangshuini, tvBulao, tvHuaxuepin, tvQita, tvLengcang);
                ship_type = tvJiaban.getText().toString();
                break;
            case R.id.tv_xisha:
                breakcolor(tvXisha, tvJizhuangxiang, tvDuoyongtu, tvTuochuan, tvYouchuan, tvJiaban, tvSanhuo,
                        tvSanzhuangshuini, tvBulao, tvHuaxuepin, tvQita, tvLengcang);
                ship_type = tvXisha.getText().toString();
                break;
            case R.id.tv_sanzhuangshuini:
                breakcolor(tvSanzhuangshuini, tvJizhuangxiang, tvDuoyongtu, tvTuochuan, tvYouchuan, tvJiaban, tvSanhuo,
                        tvXisha, tvBulao, tvHuaxuepin, tvQita, tvLengcang);
                ship_type = tvSanzhuangshuini.getText().toString();
                break;
            case R.id.tv_bulao:
                breakcolor(tvBulao, tvJizhuangxiang, tvDuoyongtu, tvTuochuan, tvYouchuan, tvJiaban, tvSanhuo,
                        tvXisha, tvSanzhuangshuini, tvHuaxuepin, tvQita, tvLengcang);
                ship_type = tvBulao.getText().toString();
                break;
            case R.id.tv_huaxuepin:
                breakcolor(tvHuaxuepin, tvJizhuangxiang, tvDuoyongtu, tvTuochuan, tvYouchuan, tvJiaban, tvSanhuo,
                        tvXisha, tvBulao, tvSanzhuangshuini, tvQita, tvLengcang);
                ship_type = tvHuaxuepin.getText().toString();
                break;
            case R.id.tv_lengcang:
                breakcolor(tvLengcang, tvJizhuangxiang, tvDuoyongtu, tvTuochuan, tvYouchuan, tvJiaban, tvXisha,
                        tvSanzhuangshuini, tvBulao, tvHuaxuepin, tvQita, tvSanhuo);
                ship_type = tvLengcang.getText().toString();
                break;
            case R.id.tv_qita:
                breakcolor(tvQita, tvJizhuangxiang, tvDuoyongtu, tvTuochuan, tvYouchuan, tvJiaban, tvSanhuo,
                        tvXisha, tvBulao, tvHuaxuepin, tvSanzhuangshuini, tvLengcang);
                ship_type = tvQita.getText().toString();
                break;
        }
    }

    @OnClick(R.id.but_ok)
    public void onViewClicked() {
        // Reuses the intent that started this screen rather than a new one. Any extras the caller
        // put in it are sent back along with "text".
        Intent intent = getIntent();
        intent.putExtra("text", ship_type);//数据传递，到上一级页面
        // The result code is 1, not RESULT_OK, so the calling screen must compare against 1 to
        // accept the selection.
        setResult(1, intent);
        finish();
    }

    //第一个设为选中背景色，其余恢复默认背景色
    private void breakcolor(TextView c1, TextView c2, TextView c3, TextView c4,
                            TextView c6, TextView c7, TextView c8, TextView c9, TextView c10,
                            TextView c11, TextView c12, TextView c13) {
        // The first view gets acolor and the rest get head_text_color. The selected view must
        // appear only as c1: if it were passed again later, that later call would repaint it in
        // the default color.
        c1.setBackgroundColor(ContextCompat.getColor(this, R.color.acolor));
        c2.setBackgroundColor(ContextCompat.getColor(this, R.color.head_text_color));
        c3.setBackgroundColor(ContextCompat.getColor(this, R.color.head_text_color));
        c4.setBackgroundColor(ContextCompat.getColor(this, R.color.head_text_color));
        c6.setBackgroundColor(ContextCompat.getColor(this, R.color.head_text_color));
        c7.setBackgroundColor(ContextCompat.getColor(this, R.color.head_text_color));
        c8.setBackgroundColor(ContextCompat.getColor(this, R.color.head_text_color));
        c9.setBackgroundColor(ContextCompat.getColor(this, R.color.head_text_color));
        c10.setBackgroundColor(ContextCompat.getColor(this, R.color.head_text_color));
        c11.setBackgroundColor(ContextCompat.getColor(this, R.color.head_text_color));
        c12.setBackgroundColor(ContextCompat.getColor(this, R.color.head_text_color));
        c13.setBackgroundColor(ContextCompat.getColor(this, R.color.head_text_color));
    }
}
