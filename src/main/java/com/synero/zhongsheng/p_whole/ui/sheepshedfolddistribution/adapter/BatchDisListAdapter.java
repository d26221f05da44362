/*
 * Shows a list of BatchShedStage entries, one row each with the batch number and a stage line that
 * includes the current count, and reports row taps by index. onCreateViewHolder inflates the row
 * layout and the ViewHolder constructor binds its views through ButterKnife. onBindViewHolder
 * fills the texts and installs a click handler that forwards to whatever listener
 * setOnItemClickListener last stored.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.BatchShedStage;
import com.junmu.zy.R;

import java.util.List;

public class BatchDisListAdapter extends RecyclerView.Adapter<BatchDisListAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<BatchShedStage> stages;
    public OnItemClickListener itemClickListener;
    private ViewHolder lastViewHolder;

    public BatchDisListAdapter(List<BatchShedStage> stages, Context context) {
        this.stages = stages;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BatchShedStage stage = stages.get(position);
        holder.batcnNumberTv.setText(stage.getBatchNumber());
        // The stage line is the stage string, two spaces, a label and the count; stage "A" with
        // num 12 gives "A  现有：12" (the label here is the literal text in the code).
        holder.stageNameTv.setText(stage.getStageStr() + "  现有：" + stage.getNum());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing; the field is read when the tap happens,
                // so a listener set after binding still receives taps.
                if (itemClickListener != null) {
                    // Reports the position this row had when it was bound.
                    itemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public BatchDisListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.batch_stage_item_layout,parent,false);
        lastViewHolder = new BatchDisListAdapter.ViewHolder(view);
        return lastViewHolder;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so row 3 has id 3.
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read it.
        return stages == null ? 0 : stages.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fold_batch_number)
        TextView batcnNumberTv;
        @BindView(R.id.fold_stage_name)
        TextView stageNameTv;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
