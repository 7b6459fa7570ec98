/*
 * Supplies a list widget with one row per HuoyuanJiaoyiBean.Data item. getView inflates
 * item_chuanbojiaoyi_chushou or reuses a recycled row, then sets each of its six TextViews to a
 * fixed label followed by one field of the item at that position. The ViewHolder kept in the row's
 * tag holds the looked-up views for reuse. getCount treats a null list as empty, and the list is
 * held by reference, not copied.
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
import com.soldaren.bean.HuoyuanJiaoyiBean;

import java.util.List;

public class ChuanboJiaoyiAdapter extends BaseAdapter {
    private Context context;
    private List<HuoyuanJiaoyiBean.Data> list;
    /**
     * Label prefixes for the six row fields; unlike the other adapters' labels, these fields are
     * not final.
     */
    private String chuanboleixing = "交易类别：";
    private String chuanbochang = "船长：";
    private String chuanbojianzhaoshijian = "建造日期：";
    private String chuanbokuan = "船宽：";
    private String faburiqi = "发布日期：";
    private String chuanboshen = "船深：";

    public ChuanboJiaoyiAdapter(Context context, List<HuoyuanJiaoyiBean.Data> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of a NullPointerException.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position is returned as the id, so ids follow row order, not item identity.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with a null parent, so no parent layout parameters are applied at
            // inflation.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chuanbojiaoyi_chushou, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            // The tag was set when the row was first inflated, so the cast finds this adapter's
            // holder.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each view shows a label joined to one getter's value; for example, a c_type of "X" gives
        // "交易类别：X".
        viewHolder.jycsLeixing.setText(chuanboleixing + list.get(position).getC_type());
        viewHolder.jycsChuankuan.setText(chuanbochang + list.get(position).getChang());
        viewHolder.jycsJianzhaotime.setText(chuanbojianzhaoshijian + list.get(position).getC_date());
        viewHolder.jycsChuanchang.setText(chuanbokuan + list.get(position).getKuan());
        viewHolder.jycsChuanshen.setText(faburiqi + list.get(position).getF_time());
        viewHolder.jycsJiage.setText(chuanboshen + list.get(position).getShen());
        return convertView;
    }

    /**
     * Unlike the other adapters' holders this one is an inner, non-static class, so each holder
     * also keeps a reference to its adapter.
     */
    class ViewHolder {
        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        @InjectView(R.id.jycs_leixing)
        TextView jycsLeixing;
        @InjectView(R.id.jycs_chuankuan)
        TextView jycsChuankuan;
        @InjectView(R.id.jycs_jianzhaotime)
        TextView jycsJianzhaotime;
        @InjectView(R.id.jycs_chuanchang)
        TextView jycsChuanchang;
        @InjectView(R.id.jycs_chuanshen)
        TextView jycsChuanshen;
        @InjectView(R.id.jycs_jiage)
        TextView jycsJiage;
    }
}
