/*
 * Adapter that turns a list of complaint records into labelled list rows. getView inflates a row
 * only when the list offers no recycled view, and it stores a ViewHolder in the view's tag. On
 * reuse it reads the holder back, so findViewById runs once per row view. Each call rewrites all
 * four texts, so a reused row does not keep the previous record's values.
 */
package com.soldaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.soldaren.R;
import com.soldaren.bean.ChuanboToushuBean;

import java.util.List;

/**
 * Rows of the ship complaint list: type, defendant, defendant's company and time.
 */
public class ChuanboToushuAdapter extends BaseAdapter {
    private Context context;
    private List<ChuanboToushuBean.Data> list;

    public ChuanboToushuAdapter(Context context, List<ChuanboToushuBean.Data> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so an adapter built with null shows an empty list.
        return list == null ? 0 : list.size();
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row2_chuanbo_toushu, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each text is a fixed label plus the raw field, so a type of x shows as 投诉类别：x. A null
        // field appears as the word null after its label, because string concatenation turns null
        // into that text.
        holder.type.setText("投诉类别：" + list.get(position).getType());
        holder.defendant.setText("被投诉人：" + list.get(position).getDefendant());
        holder.company.setText("被投诉公司：" + list.get(position).getD_company());
        holder.time.setText("投诉时间：" + list.get(position).getS_time());
        return convertView;
    }

    static class ViewHolder {
        TextView type;
        TextView defendant;
        TextView company;
        TextView time;

        ViewHolder(View view) {
            type = (TextView) view.findViewById(R.id.row2_ts_type);
            defendant = (TextView) view.findViewById(R.id.row2_ts_defendant);
            company = (TextView) view.findViewById(R.id.row2_ts_company);
            time = (TextView) view.findViewById(R.id.row2_ts_time);
        }
    }
}
