/*
 * Adapter that shows the comments of a complaint as list rows; its constructor takes the list
 * first and then the context used for inflation. getView inflates a row only when no recycled view
 * is offered and keeps the found TextViews in a ViewHolder stored as the view's tag. It rewrites
 * both texts on every call, so reused rows show the current comment.
 */
package com.soldaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.soldaren.R;
import com.soldaren.bean.ComplaintDetailsBean;

import java.util.List;

/**
 * Rows of the comments on a complaint: user name and text.
 */
public class ComplaintDetailsAdapter extends BaseAdapter {
    private List<ComplaintDetailsBean.CommentBean> list;
    private Context context;

    public ComplaintDetailsAdapter(List<ComplaintDetailsBean.CommentBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null comment list yields zero rows instead of failing in getCount.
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
        // Only the user name gets a label; the comment text is shown as it comes.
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
