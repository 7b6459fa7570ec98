/*
 * Adapter that lists comment records, using the same row layout and ids as the complaint comment
 * adapter. getView inflates a row only when no recycled view is offered and caches its two
 * TextViews in a ViewHolder held by the tag. It rewrites both texts on every call, so a reused row
 * shows the current comment.
 */
package com.soldaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.soldaren.R;
import com.soldaren.bean.ListDetailsBean;

import java.util.List;

/**
 * Rows of the comments on a logistics entry: user name and text.
 */
public class LishipinglunAdapter extends BaseAdapter {
    private List<ListDetailsBean.Comment> list;
    private Context context;

    public LishipinglunAdapter(List<ListDetailsBean.Comment> list, Context context) {
        this.list = list;
        this.context = context;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.row2_pinglun, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The user name carries the 用户： label; the comment text is shown unchanged.
        holder.username.setText("用户：" + list.get(position).getUsername());
        holder.saytext.setText(list.get(position).getSaytext());
        return convertView;
    }

    static class ViewHolder {
        TextView username;
        TextView saytext;

        ViewHolder(View view) {
            username = (TextView) view.findViewById(R.id.row2_pl_username);
            saytext = (TextView) view.findViewById(R.id.row2_pl_saytext);
        }
    }
}
