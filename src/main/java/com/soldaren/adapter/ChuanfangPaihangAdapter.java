/*
 * Adapter for a ranking list whose row order gives the rank. getView reuses recycled row views
 * through a ViewHolder kept in the tag. It numbers each row from its position, loads the picture
 * with Glide, and fills name, ship and points from the record at that position.
 */
package com.soldaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.soldaren.R;
import com.soldaren.bean.ChuanfangPaihangBean;

import java.util.List;

/**
 * Rows of the ranking: place, picture, name, ship and points.
 */
public class ChuanfangPaihangAdapter extends BaseAdapter {
    private Context context;
    private List<ChuanfangPaihangBean.Data> list;

    public ChuanfangPaihangAdapter(Context context, List<ChuanfangPaihangBean.Data> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.row2_chuanfang_paihang, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The rank is the position plus one, so the first record shows 1 and the tenth shows 10.
        // The place shown depends on the list's order, not on any field of the record.
        holder.num.setText(String.valueOf(position + 1));
        // The logo shows while the picture loads and again if the load fails. Because Glide
        // targets the ImageView, a recycled row's earlier load is replaced by this one.
        Glide.with(context).load(list.get(position).getTitlepic())
                .placeholder(R.drawable.logo).error(R.drawable.logo).into(holder.pic);
        holder.name.setText(list.get(position).getUsername());
        holder.ship.setText("船舶：" + list.get(position).getShip());
        holder.jifen.setText("积分：" + list.get(position).getJifen());
        return convertView;
    }

    static class ViewHolder {
        TextView num;
        ImageView pic;
        TextView name;
        TextView ship;
        TextView jifen;

        ViewHolder(View view) {
            num = (TextView) view.findViewById(R.id.row2_ph_num);
            pic = (ImageView) view.findViewById(R.id.row2_ph_pic);
            name = (TextView) view.findViewById(R.id.row2_ph_name);
            ship = (TextView) view.findViewById(R.id.row2_ph_ship);
            jifen = (TextView) view.findViewById(R.id.row2_ph_jifen);
        }
    }
}
