/*
 * Adapter that shows each string of a list as one text row. getView inflates row_single_text
 * against the parent without attaching it and stores the row's TextView in a ViewHolder in the
 * tag, so a recycled row skips the lookup. It then sets the text from the string at that position.
 */
package com.soldaren.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.soldaren.R;

import java.util.List;

/**
 * One text row per option string.
 */
public class SingleListviewAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public SingleListviewAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.row_single_text, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String item = list.get(position);
        // getItem returns this same string, so a click handler can read the chosen option through
        // the adapter.
        holder.text.setText(item);
        return convertView;
    }

    static class ViewHolder {
        TextView text;

        ViewHolder(View view) {
            text = (TextView) view.findViewById(R.id.row_single_text);
        }
    }
}
