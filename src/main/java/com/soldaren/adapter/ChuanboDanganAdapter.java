/*
 * Supplies a list widget with one row per ChuanboDanganBean.Data item. getCount gives the row
 * count. getView inflates a row or reuses a recycled one, then sets each of its five TextViews to
 * a fixed label followed by one field of the item at that position. The ViewHolder stored in the
 * row's tag avoids repeating view lookups when a row is reused. The caller's list is held by
 * reference and is not copied.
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
import com.soldaren.bean.ChuanboDanganBean;

import java.util.List;

public class ChuanboDanganAdapter extends BaseAdapter {
    private Context context;
    private List<ChuanboDanganBean.Data> list;
    /**
     * Label prefixes that are concatenated with the item's field values in getView.
     */
    private final String chuanming = "船名:";
    private final String leixing = "类型:";
    private final String dunwei = "吨位:";
    private final String shifagang = "始发港:";
    private final String daodagang = "到达港:";

    public ChuanboDanganAdapter(Context context,List<ChuanboDanganBean.Data> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the widget never calls getView against it.
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the item id, so ids are not tied to the items themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null){
            // Rows are inflated with no parent, so no parent layout parameters are applied at
            // inflation.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chuanbo_dangan,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            // A recycled row already carries its holder in the tag, so no view lookup is repeated.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The title gets the 船名 label; for example, a title "B" shows as "船名:B". The other four
        // views follow the same label-plus-value pattern.
        viewHolder.danganHead.setText(chuanming+ list.get(position).getTitle());
        viewHolder.danganLeixing.setText(shifagang+ list.get(position).getCb_sfg());
        viewHolder.danganDunwei.setText(dunwei+ list.get(position).getCb_dw());
        viewHolder.danganShifagang.setText(leixing+ list.get(position).getCb_leixing());
        viewHolder.danganDaodagang.setText(daodagang+ list.get(position).getCb_ddg());
        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.dangan_head)
        TextView danganHead;
        @InjectView(R.id.dangan_leixing)
        TextView danganLeixing;
        @InjectView(R.id.dangan_shifagang)
        TextView danganShifagang;
        @InjectView(R.id.dangan_daodagang)
        TextView danganDaodagang;
        @InjectView(R.id.dangan_dunwei)
        TextView danganDunwei;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
