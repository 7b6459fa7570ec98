/*
 * Supplies a list widget with one row per ChuanboLianmengBean.Data item. getCount gives the number
 * of rows. getView inflates or recycles a row and fills its five TextViews, each with a fixed
 * label followed by one field of the item at that position. A ViewHolder kept in the row's tag
 * means each inflated row looks up its views only once. The adapter keeps the caller's list
 * reference and makes no copy of it.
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
import com.soldaren.bean.ChuanboLianmengBean;

import java.util.List;

public class ChuanFanglianmengAdapter extends BaseAdapter {
    private Context context;
    private List<ChuanboLianmengBean.Data> list;
    /**
     * Fixed label prefixes, each joined to one field value in the row text.
     */
    private final String chufadi = "出发地:";
    private final String fabushijian = "发布时间:";
    private final String dunwei = "吨位:";
    private final String daodadi = "到达地:";

    public ChuanFanglianmengAdapter(Context context, List<ChuanboLianmengBean.Data> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget shows no rows instead of failing.
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes if items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null){
            // Inflated with no parent, so the inflater does not apply layout parameters from the
            // parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chuanbo_dangan,null);
            viewHolder = new ViewHolder(convertView);
            // The else branch casts the tag back, which works because every row reaching it was
            // first built here with a holder in its tag.
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each text is a label plus a value; for example, a start value of "A" makes the second
        // view read "出发地:A".
        viewHolder.danganHead.setText(list.get(position).getTitle());
        viewHolder.danganLeixing.setText(chufadi+list.get(position).getStart());
        viewHolder.danganDunwei.setText(fabushijian+list.get(position).getS_time());
        viewHolder.danganShifagang.setText(dunwei+list.get(position).getTonnage());
        viewHolder.danganDaodagang.setText(daodadi+list.get(position).getEnd());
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
