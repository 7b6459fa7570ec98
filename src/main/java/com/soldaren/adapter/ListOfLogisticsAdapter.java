/*
 * Adapts a list of WuliuMingluBean entries to rows showing a picture, title, contact name, phone
 * and city. The constructor builds the inflater once from the context, and getView uses it for
 * each new row. Each row keeps its ViewHolder as its tag. Glide loads the picture, and every text
 * field is written behind a fixed label.
 */
package com.soldaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.soldaren.R;
import com.soldaren.bean.WuliuMingluBean;

import java.util.List;

public class ListOfLogisticsAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * This inflater is created once, so each new row inflates without another lookup from the
     * context.
     */
    private LayoutInflater lnflater;
    private List<WuliuMingluBean.Data> list;

    public ListOfLogisticsAdapter(Context context, List<WuliuMingluBean.Data> list) {
        mContext = context;
        lnflater = LayoutInflater.from(mContext);
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never asked for a position.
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
        ViewHolder holder = null;
        // Rows are inflated with no parent and get their holder as tag; a recycled row skips
        // inflation and the id lookups.
        if (convertView == null) {
            convertView = lnflater.inflate(R.layout.item_list_of_logistice, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The entry's picture path is appended to a fixed host prefix. If the load fails, Glide
        // shows the divider colour resource in place of the picture.
        Glide.with(mContext).load("https://img.example" + list.get(position).getTitlepic())
                .error(R.color.divider_line).into(holder.imageView);
        holder.tvGongsiName.setText(list.get(position).getTitle());
        // String concatenation turns a null getter result into the text null after the label, so a
        // missing value never throws here.
        holder.tvPoName.setText("联系人：" + list.get(position).getM_lxr());
        holder.tvPoPhone.setText("联系电话：" + list.get(position).getSmalltext());
        holder.city.setText("所在城市：" + list.get(position).getM_city());
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.imageView)
        ImageView imageView;
        @InjectView(R.id.tv_gongsi_name)
        TextView tvGongsiName;
        @InjectView(R.id.city)
        TextView city;
        @InjectView(R.id.tv_po_name)
        TextView tvPoName;
        @InjectView(R.id.tv_po_phone)
        TextView tvPoPhone;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
