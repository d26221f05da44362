/*
 * Lists folds as rows showing the shed and fold name, the batch name, the stage name and a
 * stage-day text built by StageDayUtil. A tap on a row is reported to an optional listener by the
 * row's index. The listener is read when a row is clicked, not when it is bound, so setting it
 * after the list is shown still takes effect.
 */
package com.synero.zhongsheng.ui.bind.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.util.StageDayUtil;
import com.junmu.zy.R;

import java.util.List;

public class ConflictBatchListAdapter extends RecyclerView.Adapter<ConflictBatchListAdapter.ViewHolder> {

    private List<Fold> folds;
    private LayoutInflater inflater;

    private ViewHolder lastHolder;

    public ConflictBatchListAdapter(List<Fold> folds, Context context) {
        this.folds = folds;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Fold fold = folds.get(position);
        // The names are joined directly; for example, "A" and "3" show as "A3".
        holder.foldShedNameTv.setText(fold.getShedName() + fold.getFoldName());
        holder.batchNameTv.setText(fold.getBatchName());
        holder.batchStageTv.setText(fold.getStageName());
        // Day text is set only when the stage type is present; otherwise it is cleared.
        if (fold.getStageType() != null) {
            holder.batchDayTv.setText(StageDayUtil.buildStageDayStr(fold.getStageType(), fold.getDay()));
        } else {
            holder.batchDayTv.setText("");
        }

        // A new handler is attached on every bind and replaces the recycled row's earlier one. It
        // reports the position passed to this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return folds.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        lastHolder = new ViewHolder(inflater.inflate(R.layout.item_conflic_batch_layout, parent, false));
        return lastHolder;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fold_shed_name_tv)
        TextView foldShedNameTv;
        @BindView(R.id.batch_stage_tv)
        TextView batchStageTv;
        @BindView(R.id.batch_name_tv)
        TextView batchNameTv;
        @BindView(R.id.batch_day_tv)
        TextView batchDayTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }


    public interface OnItemClickListener {

        void onItemClick(int position);

    }

    /**
     * Public, so callers can assign it directly as well as through the setter below.
     */
    public OnItemClickListener listener;


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
