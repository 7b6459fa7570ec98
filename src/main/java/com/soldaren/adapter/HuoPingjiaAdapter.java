/*
 * Shows a list of CommentBean entries as rows with user name, time, type and text. getView
 * inflates a row only when no recycled view is passed in and stores a ViewHolderS on it as its
 * tag. On every call it refills the four TextViews from the entry at that position.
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
import com.soldaren.bean.NewHuoBean;

import java.util.List;

public class HuoPingjiaAdapter extends BaseAdapter {
    private Context context;
    private List<NewHuoBean.Data.CommentBean> list;

    public HuoPingjiaAdapter(Context context, List<NewHuoBean.Data.CommentBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows and getView never reads
        // it.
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
        ViewHolderS holder = null;
        // A recycled row already carries its holder as tag, so the id lookups run once per
        // inflated row, not once per position.
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.item_huo_new_child, null);
            holder = new ViewHolderS(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderS) convertView.getTag();
        }
        // All four fields are set on each call, because a recycled row still shows the previous
        // entry's text until it is overwritten.
        holder.username.setText("用户："+list.get(position).getUsername());
        holder.time.setText(list.get(position).getSaytime());
        holder.pingjiaLevels.setText(list.get(position).getType());
        holder.neirong.setText(list.get(position).getSaytext());
        return convertView;
    }

    class ViewHolderS {
        @InjectView(R.id.username)
        TextView username;
        @InjectView(R.id.time)
        TextView time;
        @InjectView(R.id.pingjia_levels)
        TextView pingjiaLevels;
        @InjectView(R.id.neirong)
        TextView neirong;

        ViewHolderS(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
