/*
 * Adapter that fills a grid with one cell per ChangBean. getView inflates the cell against the
 * parent without attaching it, so the XML layout parameters are kept and the grid adds the cell
 * itself. A ViewHolder in the tag spares repeated view lookups when a cell is recycled.
 */
package com.soldaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.soldaren.R;
import com.soldaren.bean.ChangBean;

import java.util.List;

/**
 * Area grid cells: area name and its goods count.
 */
public class DiquHuoyuanAdapter extends BaseAdapter {
    private Context context;
    private List<ChangBean> list;

    public DiquHuoyuanAdapter(Context context, List<ChangBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid instead of failing.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.row_diqu_huoyuan, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChangBean item = list.get(position);
        holder.area.setText(item.getNo1());
        // getNo1 is shown as is, while getNo2 is wrapped in parentheses; for example, a value of
        // 12 shows as (12).
        holder.count.setText("(" + item.getNo2() + ")");
        return convertView;
    }

    static class ViewHolder {
        TextView area;
        TextView count;

        ViewHolder(View view) {
            area = (TextView) view.findViewById(R.id.row_diqu_area);
            count = (TextView) view.findViewById(R.id.row_diqu_count);
        }
    }
}
