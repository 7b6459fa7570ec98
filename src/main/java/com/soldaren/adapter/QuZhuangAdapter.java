/*
 * Shows QuzhuangBean entries as rows listing name, tonnage, phone, amount, remark and time, each
 * behind a fixed label. getView inflates a row only when nothing is recycled and keeps the
 * ViewHolder in the row's tag. It then rewrites six text fields from the entry at the given
 * position, on new and recycled rows alike.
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
import com.soldaren.bean.QuzhuangBean;

import java.util.List;

public class QuZhuangAdapter extends BaseAdapter {
    private List<QuzhuangBean.Data> list;
    private LayoutInflater lnflater;
    private Context mContext;

    public QuZhuangAdapter(Context context, List<QuzhuangBean.Data> quzhuangList) {
        list = quzhuangList;
        mContext = context;
        lnflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView never indexes into it.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem returns null for every position, so code that needs an entry must read it from
        // the list passed to the constructor rather than through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Each new row is inflated with no parent, and its holder is stored as tag so a
            // recycled row skips the id lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_to_quzhuanglist, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each value is concatenated after its label, so a null from a getter shows as the label
        // followed by the text null rather than throwing. For example, a null tonnage displays as
        // 吨位:null.
        viewHolder.quzhuangrenName.setText("去装人姓名:" + list.get(position).getUname());
        viewHolder.dunwei.setText("吨位:" + list.get(position).getTonnage());
        viewHolder.lianxidianhua.setText("联系人电话:" + list.get(position).getPhone());
        viewHolder.jine.setText("运费总额:" + list.get(position).getMoney());
        viewHolder.beizhu.setText("备注:" + list.get(position).getConnect());
        // Every written field is set on each call, so a recycled row never keeps the previous
        // entry's values in these six views.
        viewHolder.quzhuangTime.setText("去装时间:" + list.get(position).getS_time());

        return convertView;
    }

    static class ViewHolder {
        @InjectView(R.id.tv_title)
        TextView tvTitle;
        @InjectView(R.id.quzhuangren_name)
        TextView quzhuangrenName;
        @InjectView(R.id.dunwei)
        TextView dunwei;
        @InjectView(R.id.lianxidianhua)
        TextView lianxidianhua;
        @InjectView(R.id.jine)
        TextView jine;
        @InjectView(R.id.beizhu)
        TextView beizhu;
        @InjectView(R.id.quzhuang_time)
        TextView quzhuangTime;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
