/*
 * Adapter for a grid of VIP levels built from local VipPicBean items. getView reuses recycled
 * cells through a ViewHolder kept in the tag and sets the picture and caption from the item at
 * that position. The picture comes from a drawable resource id, so no image loading or network is
 * involved.
 */
package com.soldaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldaren.R;
import com.soldaren.bean.VipPicBean;

import java.util.List;

/**
 * VIP level grid cells: level icon and points range.
 */
public class VipAdapter extends BaseAdapter {
    private Context context;
    private List<VipPicBean> list;

    public VipAdapter(Context context, List<VipPicBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.row_vip, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VipPicBean item = list.get(position);
        // getPic must be a valid drawable resource id, because setImageResource resolves it from
        // the app's resources.
        holder.pic.setImageResource(item.getPic());
        holder.text.setText(item.getText());
        return convertView;
    }

    static class ViewHolder {
        ImageView pic;
        TextView text;

        ViewHolder(View view) {
            pic = (ImageView) view.findViewById(R.id.row_vip_pic);
            text = (TextView) view.findViewById(R.id.row_vip_text);
        }
    }
}
