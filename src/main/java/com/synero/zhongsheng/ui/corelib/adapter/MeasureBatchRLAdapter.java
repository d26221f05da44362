/*
 * Shows measurement batches in a RecyclerView, one row per entry in the supplied list.
 * onCreateViewHolder inflates a row whose text views the ViewHolder binds, and onBindViewHolder
 * fills them and attaches a click handler. Clicks are passed by adapter position to an optional
 * listener that can be set at any time.
 */
package com.synero.zhongsheng.ui.corelib.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.junmu.zy.R;

import java.util.List;

public class MeasureBatchRLAdapter extends RecyclerView.Adapter<MeasureBatchRLAdapter.ViewHolder> {
    /**
     * Kept as the very list passed in, and getItemCount reads its size on every call, so it must
     * not be null.
     */
    private List<EnumKeyValue> items;
    private Context context;
    private OnItemClickListner listener;
    private LayoutInflater inflater;

    public MeasureBatchRLAdapter(List<EnumKeyValue> items, Context context) {
        this.items = items;
        this.context = context;
        // Created once from the context and reused for every row inflated in onCreateViewHolder.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        EnumKeyValue enumKeyValue = items.get(position);

        holder.measureBatchNameTv.setText("名称：示例牧场育肥料监测");
        holder.measureBatchStartTimeTv.setText("时间："+"2022/04/06");
        holder.measureBatchEndTimeTv.setTextColor(ContextCompat.getColor(context, R.color.black));
        holder.measureBatchEndTimeTv.setText("下次："+ "2022/05/06(还剩30天)");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not captured at bind time, so a row
                // that has moved since binding reports its current index. A click is dropped when
                // there is no listener or when the position is NO_POSITION, which happens while
                // the item is being removed or a layout is pending.
                if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the view itself while the parent's
        // layout params are still applied.
        return new ViewHolder(inflater.inflate(R.layout.item_measure_batch_layout, parent, false));
    }

    public void setOnItemClickListener(OnItemClickListner listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListner {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.measure_batch_name_tv)
        TextView measureBatchNameTv;
        @BindView(R.id.measure_batch_start_time_tv)
        TextView measureBatchStartTimeTv;
        @BindView(R.id.measure_batch_end_time_tv)
        TextView measureBatchEndTimeTv;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
