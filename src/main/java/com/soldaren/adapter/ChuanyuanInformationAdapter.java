/*
 * Supplies a list widget with one row per ChuanYuanInformationBean.Data item. getView inflates
 * item_chuanfanglianmeng or reuses a recycled row, then sets each of its five TextViews to a fixed
 * label followed by one field of the item at that position. A ViewHolder in the row's tag keeps
 * the views found on first inflation. getCount treats a null list as empty, and the caller's list
 * is kept by reference.
 */
package com.soldaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.soldaren.R;
import com.soldaren.bean.ChuanYuanInformationBean;

import java.util.List;

public class ChuanyuanInformationAdapter extends BaseAdapter {
    private Context context;
    /**
     * Package-private, unlike the private lists of the sibling adapters, so other code in this
     * package can reach it.
     */
    List<ChuanYuanInformationBean.Data> list;
    /**
     * The title label ends with two spaces, so a title "T" shows as "船源标题:  T".
     */
    private final String title = "船源标题:  ";
    private final String chufadi = "出发地：";
    private final String zhongliang = "吨位：";
    private final String daodadi = "到达地：";
    private final String fabushijian = "发布时间：";

    public ChuanyuanInformationAdapter(Context context, List<ChuanYuanInformationBean.Data> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never asked for a position in it.
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null){
            // Rows are inflated without a parent, so no parent layout parameters are applied at
            // inflation.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chuanfanglianmeng,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            // Recycled rows already hold their ViewHolder in the tag, so the lookups are skipped.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each view gets its label concatenated with one getter's result, for example "出发地："
        // followed by the start value.
        viewHolder.lianmengHead.setText(title+list.get(position).getTitle());
        viewHolder.lianmengLeixing.setText(chufadi+list.get(position).getStart());
        viewHolder.lianmengShifagang.setText(zhongliang+list.get(position).getTonnage());
        viewHolder.lianmengDaodagang.setText(daodadi+list.get(position).getEnd());
        viewHolder.lianmengDunwei.setText(fabushijian+list.get(position).getS_time());
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.lianmeng_head)
        TextView lianmengHead;
        @InjectView(R.id.lianmeng_leixing)
        TextView lianmengLeixing;
        @InjectView(R.id.lianmeng_shifagang)
        TextView lianmengShifagang;
        @InjectView(R.id.lianmeng_daodagang)
        TextView lianmengDaodagang;
        @InjectView(R.id.lianmeng_dunwei)
        TextView lianmengDunwei;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
