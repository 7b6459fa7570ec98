/*
 * Adapter that turns goods records into five-line rows. getView inflates row_to_record against the
 * parent without attaching it and reuses recycled rows through a ViewHolder kept in the tag. It
 * fills title, start, destination, tonnage and publish time from the record at that position, and
 * it rewrites every field on each call so reused rows hold no stale text.
 */
package com.soldaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.soldaren.R;
import com.soldaren.bean.LongTermBean;

import java.util.List;

/**
 * Goods rows: title, start, destination, tonnage and publish time.
 */
public class ToRecordAdapter extends BaseAdapter {
    private Context context;
    private List<LongTermBean.Data> list;

    public ToRecordAdapter(Context context, List<LongTermBean.Data> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.row_to_record, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The record is read once per call, and every field is taken from it.
        LongTermBean.Data item = list.get(position);
        holder.title.setText(item.getTitle());
        // Labels use a half-width colon and no space, so a start of A shows as 出发地:A. The title
        // alone is shown without a label.
        holder.start.setText("出发地:" + item.getStart());
        holder.end.setText("到达地:" + item.getEnd());
        holder.tonnage.setText("吨位:" + item.getTonnage());
        holder.time.setText("发布时间:" + item.getS_time());
        return convertView;
    }

    static class ViewHolder {
        TextView title;
        TextView start;
        TextView end;
        TextView tonnage;
        TextView time;

        ViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.row_to_record_title);
            start = (TextView) view.findViewById(R.id.row_to_record_start);
            end = (TextView) view.findViewById(R.id.row_to_record_end);
            tonnage = (TextView) view.findViewById(R.id.row_to_record_tonnage);
            time = (TextView) view.findViewById(R.id.row_to_record_time);
        }
    }
}
