/*
 * Shows the regional goods-source layout with its title. onCreate calls initData directly after
 * injecting the views, and initData looks up the grid.
 */
package com.soldaren.activity;

import android.os.Bundle;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.soldaren.R;
import com.soldaren.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class DiquHuoActivty extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diqu_huoyuan);
        ButterKnife.inject(this);
        setTitle("地区货源");
        initData();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        GridView gridView= (GridView) findViewById(R.id.gridView);
        List<String> datas=new ArrayList<>();
    }
}
