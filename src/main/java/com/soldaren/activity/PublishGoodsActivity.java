/*
 * Goods-publishing form screen. It inflates activity_publish_goods, binds its nine views with
 * ButterKnife and sets the title "发布货源"; its initData and initListener hooks are empty.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.soldaren.R;
import com.soldaren.base.BaseActivity;

public class PublishGoodsActivity extends BaseActivity {

    @InjectView(R.id.input_name)
    EditText inputName;
    @InjectView(R.id.input_weight)
    EditText inputWeight;
    @InjectView(R.id.input_line)
    EditText inputLine;
    @InjectView(R.id.input_start)
    EditText inputStart;
    @InjectView(R.id.input_end)
    EditText inputEnd;
    @InjectView(R.id.input_person)
    EditText inputPerson;
    @InjectView(R.id.input_phone)
    EditText inputPhone;
    @InjectView(R.id.input_remark)
    EditText inputRemark;
    @InjectView(R.id.confirm_publish)
    TextView confirmPublish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_goods);
        // Binding must follow setContentView, because the required lookups search the inflated
        // layout.
        ButterKnife.inject(this);
        setTitle("发布货源");
        postOut();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
