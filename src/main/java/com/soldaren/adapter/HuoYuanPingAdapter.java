/*
 * Adapter for the comments attached to a goods record; its constructor takes the list before the
 * context. getView reuses recycled row views through a ViewHolder kept in the tag. It inflates
 * against the parent without attaching, so the row's XML layout parameters apply, and then writes
 * the user and text from the comment at that position.
 */
package com.soldaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.soldaren.R;
import com.soldaren.bean.HuoYuanxiangqingBean;

import java.util.List;

/**
 * Comment preview rows of a goods record: user and text.
 */
public class HuoYuanPingAdapter extends BaseAdapter {
    private Context context;
    private List<HuoYuanxiangqingBean.Comment> list;

    public HuoYuanPingAdapter(List<HuoYuanxiangqingBean.Comment> list, Context context) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // Zero rows when the list is null, so a missing comment set shows nothing.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.row_huoyuan_pinglun, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The item is read once and both fields are taken from it. A null user name would show as
        // the word null after the label.
        HuoYuanxiangqingBean.Comment item = list.get(position);
        holder.username.setText("用户：" + item.getUsername());
        holder.saytext.setText(item.getSaytext());
        return convertView;
    }

    static class ViewHolder {
        TextView username;
        TextView saytext;

        ViewHolder(View view) {
            username = (TextView) view.findViewById(R.id.row_pinglun_username);
            saytext = (TextView) view.findViewById(R.id.row_pinglun_saytext);
        }
    }
}
