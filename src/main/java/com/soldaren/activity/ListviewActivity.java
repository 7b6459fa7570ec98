/*
 * Shows a list of strings passed in by the caller and returns the one the user taps. The caller
 * supplies an optional title suffix and the string list as intent extras. A tap puts the chosen
 * string into the result intent and closes the screen.
 */
package com.soldaren.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.soldaren.R;
import com.soldaren.adapter.SingleListviewAdapter;
import com.soldaren.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 单选ListView
 */

public class ListviewActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Extra key for the text appended after 选择 in the title; without this extra, the title is just
     * 选择.
     */
    public static final String SET_TITLE = "setTitle";
    public static final String CHOOSE_LIST = "chooseList";
    public static final String BACK_CHOOSE = "backChoose";
    /**
     * Result code passed to setResult in place of RESULT_OK, so callers must compare against 1110.
     */
    public static final int BACK_CODE = 1110;

    private List<String> list;
    private SingleListviewAdapter adapter;



    @InjectView(R.id.choose_list)
    ListView chooseList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        postOut();
        setContentView(R.layout.activity_choose_listview);
        ButterKnife.inject(this);
        list = new ArrayList<>();
        setTitle(getIntent().getStringExtra(SET_TITLE) == null ? "选择" : "选择" + getIntent().getStringExtra(SET_TITLE));

        // Without the list extra, the list stays empty and nothing can be chosen.
        if (getIntent().getCharSequenceArrayListExtra(CHOOSE_LIST) != null)
            list.addAll(getIntent().getStringArrayListExtra(CHOOSE_LIST));
        adapter = new SingleListviewAdapter(ListviewActivity.this, list);
        chooseList.setAdapter(adapter);
        chooseList.setOnItemClickListener(this);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // Returns the tapped string under BACK_CHOOSE.
        intent.putExtra(BACK_CHOOSE, list.get(position));
        setResult(BACK_CODE,intent);
        finish();
    }
}
