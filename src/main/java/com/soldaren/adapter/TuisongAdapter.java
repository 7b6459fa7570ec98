/*
 * Adapter that shows push messages as rows. getView inflates row_tuisong against the parent
 * without attaching it and keeps the three TextViews in a ViewHolder stored as the tag, so
 * recycled rows skip findViewById. It rewrites all three texts on each call.
 */
package com.soldaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.soldaren.R;
import com.soldaren.bean.TuisongListBean;

import java.util.List;

/**
 * Push message rows: title, content and time.
 */
public class TuisongAdapter extends BaseAdapter {
    private Context context;
    private List<TuisongListBean.Data> list;

    public TuisongAdapter(Context context, List<TuisongListBean.Data> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_tuisong, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All three fields are set without labels, exactly as the record holds them, and a reused
        // row keeps nothing from its previous message.
        TuisongListBean.Data item = list.get(position);
        holder.title.setText(item.getTitle());
        holder.content.setText(item.getContent());
        holder.time.setText(item.getTime());
        return convertView;
    }

    static class ViewHolder {
        TextView title;
        TextView content;
        TextView time;

        ViewHolder(View view) {
            title = (TextView) view.findViewById(R.id.row_tuisong_title);
            content = (TextView) view.findViewById(R.id.row_tuisong_content);
            time = (TextView) view.findViewById(R.id.row_tuisong_time);
        }
    }
}
