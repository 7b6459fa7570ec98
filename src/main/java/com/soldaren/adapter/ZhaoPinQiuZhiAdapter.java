/*
 * Feeds one row layout from either of two list types, chosen once by the type string given to the
 * constructor. The constructor casts the list into the field that matches the type, and getCount,
 * getItem and typePut each branch on the same string to read it. getView inflates or reuses a row,
 * keeps a ViewHolder in its tag, and hands the text to typePut. typePut fills three views and
 * hides the other three.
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
import com.soldaren.bean.QiuzhiListBean;
import com.soldaren.bean.ZhaopinBean;

import java.util.List;

/**
 * 招聘与求职共用的整合适配器
 */
public class ZhaoPinQiuZhiAdapter extends BaseAdapter {
    /**
     * Selects the list for the life of the adapter. Only zhaopin and qiuzhi fill a list field.
     */
    private String type;
    private List<ZhaopinBean.Data> zhaopinlist;
    private List<QiuzhiListBean.Data> qiuzhiList;
    private Context context;

    /**
     * type must not be null, since equals is called on it. A value other than the two known
     * strings stores the list in neither field; getCount then finds qiuzhiList null and reports
     * zero rows, so no row is ever drawn.
     */
    public ZhaoPinQiuZhiAdapter(String type, Context context, List<?> list) {
        this.type = type;
        this.context = context;
        if (type.equals("zhaopin")) {
            zhaopinlist = (List<ZhaopinBean.Data>) list;
        } else if (type.equals("qiuzhi")) {
            qiuzhiList = (List<QiuzhiListBean.Data>) list;
        }
    }

    @Override
    public int getCount() {
        // Only the exact string zhaopin reads zhaopinlist; every other type falls through to
        // qiuzhiList, with a null list counting as empty.
        if (type.equals("zhaopin")) {
            return zhaopinlist == null ? 0 : zhaopinlist.size();
        }
        return qiuzhiList == null ? 0 : qiuzhiList.size();
    }

    @Override
    public Object getItem(int position) {
        // Only the exact string qiuzhi reads qiuzhiList; any other type reads zhaopinlist.
        if (type.equals("qiuzhi")) {
            return qiuzhiList.get(position);
        } else {
            return zhaopinlist.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            // All rows share the item_qiuzhi_list layout whichever list is shown, so both branches
            // of typePut write the same six views.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_qiuzhi_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // typePut runs for new and recycled rows alike, so a reused row never keeps the previous
        // position's text.
        typePut(holder, position);
        return convertView;
    }

    /**
     * Writes the three L views from the entry at position, each behind a fixed label, and hides
     * the three R views. As in getItem, any type other than qiuzhi takes the zhaopin branch.
     */
    private void typePut(ViewHolder viewHolder, int position) {

        if (type.equals("qiuzhi")) {
            viewHolder.typeL1.setText("标题："+qiuzhiList.get(position).getTitle());
            viewHolder.typeL2.setText("应聘职务：" +qiuzhiList.get(position).getQ_zhiwu());
            viewHolder.typeL3.setText("工作经历：" +qiuzhiList.get(position).getQ_conter());
            // The R views are hidden on every call in both branches, so each row shows only the
            // three L fields, recycled or not.
            viewHolder.typeR1.setVisibility(View.GONE);
            viewHolder.typeR2.setVisibility(View.GONE);
            viewHolder.typeR3.setVisibility(View.GONE);
        } else {
            viewHolder.typeL1.setText("标题："+zhaopinlist.get(position).getTitle());
            viewHolder.typeL2.setText("招聘职位：" +zhaopinlist.get(position).getZ_zhiwei());
            viewHolder.typeL3.setText("职责描述：" +zhaopinlist.get(position).getZ_conter());
            viewHolder.typeR1.setVisibility(View.GONE);
            viewHolder.typeR2.setVisibility(View.GONE);
            viewHolder.typeR3.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the six views of one row so getView looks them up only once per inflated row.
     */
    static class ViewHolder {

        @InjectView(R.id.type_l1)
        TextView typeL1;
        @InjectView(R.id.type_r1)
        TextView typeR1;
        @InjectView(R.id.type_l2)
        TextView typeL2;
        @InjectView(R.id.type_r2)
        TextView typeR2;
        @InjectView(R.id.type_l3)
        TextView typeL3;
        @InjectView(R.id.type_r3)
        TextView typeR3;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);

        }
    }
}
