/*
 * Adapter that shows news records as rows. getView inflates row_message against the parent without
 * attaching it and keeps the title and time views in a ViewHolder stored as the tag, so recycled
 * rows skip the lookups. On every call it sets both texts from the record at that position.
 */
package com.soldaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.soldaren.R;
import com.soldaren.bean.NewsListBean;

import java.util.List;

/**
 * News list rows: title and time.
 */
public class MessageAdapter extends BaseAdapter {
    private Context context;
    private List<NewsListBean.Data> list;

    public MessageAdapter(Context context, List<NewsListBean.Data> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list rather than failing.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.row_message, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NewsListBean.Data item = list.get(position);
        holder.title.setText(item.getTitle());
        // The time is shown exactly as the record holds it; no formatting happens here.
        holder.time.setText(item.getNewstime());
        return convertView;
    }

    static class ViewHolder {
        TextView title;
        TextView time;

        ViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.row_message_title);
            time = (TextView) view.findViewById(R.id.row_message_time);
        }
    }
}
