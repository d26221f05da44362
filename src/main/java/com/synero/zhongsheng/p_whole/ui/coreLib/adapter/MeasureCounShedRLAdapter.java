/*
 * Shows a list of ShedCore records in a RecyclerView, one row per record with shed name, core
 * name, count and date in four text views. Rows are inflated from item_one_four_tv_layout and
 * filled in onBindViewHolder. A tap on a row passes its current adapter position to
 * onClickListener when that field is not null.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.corelib.ShedCore;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class MeasureCounShedRLAdapter extends RecyclerView.Adapter<MeasureCounShedRLAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private ViewHolder viewHolder;
    private List<ShedCore> shedList = new ArrayList();
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onItemClick(int i);
    }

    /**
     * Keeps the caller's list by reference; getItemCount and binding both read that same list, so
     * changes to it appear after the caller notifies the adapter.
     */
    public MeasureCounShedRLAdapter(Context context, List<ShedCore> shedList, int type) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.shedList = shedList;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ShedCore bean = this.shedList.get(position);
        // Fallback text shown when the record has no core date; otherwise the date is formatted as
        // yyyy-MM-dd with no time part.
        String date = "未知";
        if (bean.getCoreDate() != null) {
            date = DateFormatUtils.format(bean.getCoreDate(), "yyyy-MM-dd");
        }
        holder.oneTv.setText(TextUtils.isEmpty(bean.getShedName()) ? "" : bean.getShedName());
        holder.towTv.setText(TextUtils.isEmpty(bean.getCoreName()) ? "" : bean.getCoreName());
        // A count of zero shows an empty cell instead of 0, while a count such as 12 shows as
        // "12"; getCount() must not return null, since longValue() is called on it.
        holder.threeTv.setText(bean.getCount().longValue() != 0 ? "" + bean.getCount() : "");
        holder.fourTv.setText(date);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                if (MeasureCounShedRLAdapter.this.onClickListener != null) {
                    // The position is read at click time rather than captured from bind, so it
                    // stays right after items move; it can be RecyclerView.NO_POSITION (-1) while
                    // the row is being removed.
                    MeasureCounShedRLAdapter.this.onClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewHolder keeps only the most recently created holder.
        this.viewHolder = new ViewHolder(this.inflater.inflate(R.layout.item_one_four_tv_layout, parent, false), this.context);
        return this.viewHolder;
    }

    @Override // android.support.v7.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.shedList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.four_tv)
        TextView fourTv;
        @BindView(R.id.one_tv)
        TextView oneTv;
        @BindView(R.id.three_tv)
        TextView threeTv;
        @BindView(R.id.tow_tv)
        TextView towTv;

        ViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
