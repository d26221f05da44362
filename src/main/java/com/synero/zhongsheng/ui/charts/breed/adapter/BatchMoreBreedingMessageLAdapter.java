/*
 * RecyclerView adapter that shows each BatchBreedingMoreBean as a row with a label, a number and
 * the unit 只. Rows are inflated from a single layout, their views are bound through ButterKnife in
 * the ViewHolder, and onBindViewHolder fills them from the list. A row click is reported through
 * OnItemClickedListener when one is stored in itemClickedListener.
 */
package com.synero.zhongsheng.ui.charts.breed.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.charts.breed.BatchBreedingMoreBean;
import com.junmu.zy.R;

import java.util.List;

public class BatchMoreBreedingMessageLAdapter extends RecyclerView.Adapter<BatchMoreBreedingMessageLAdapter.ViewHolder> {
    private LayoutInflater inflater;

    private List<BatchBreedingMoreBean> items;

    private OnItemClickedListener itemClickedListener;

    public BatchMoreBreedingMessageLAdapter(Context context, List<BatchBreedingMoreBean> items) {
        this.inflater = LayoutInflater.from(context);
        // The list is kept by reference, not copied, so the caller's later changes show up once
        // the adapter is notified.
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent is passed only so
        // the layout's params are resolved.
        View view = inflater.inflate(R.layout.item_breed_analysis_rate_layout,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final BatchBreedingMoreBean item = items.get(position);
        // Concatenating with "" always passes text to setText, so a count of 12 shows as "12". A
        // bare int here would be taken as a string resource id.
        holder.rateTv.setText("" + item.getNum());
        holder.rateName.setText(item.getLeftStr());
        holder.rateRightTv.setText("只");
        // The listener is checked at bind time, so one set later applies only to rows bound after
        // that. item is final, so a click reports the bean from this bind.
        if (itemClickedListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickedListener.onItemClicked(item);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rate_name)
        TextView rateName;
        @BindView(R.id.rate_tv)
        TextView rateTv;
        @BindView(R.id.rate_right_tv)
        TextView rateRightTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * 条目单击事件
     *
     */
    public interface OnItemClickedListener {
        void onItemClicked(BatchBreedingMoreBean bean);
    }
}
