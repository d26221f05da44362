/*
 * Shows one row per BreedBatchAnalyse, each with the batch name, stage, total and remaining
 * counts, a day string, and a nested two-column grid of rate cells filled by
 * BatchMoreRateLAdapter. The list is kept by reference and read on every bind and count query. The
 * stageType given at construction is combined with each batch's bred day by StageDayUtil. Each
 * ViewHolder sets up the nested grid's layout and dividers once, and each bind gives that grid a
 * new adapter for the row's rate beans. An item listener only reaches rows bound after it is set.
 */
package com.synero.zhongsheng.ui.charts.batch.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.analysis.BreedBatchAnalyse;
import com.synero.zhongsheng.util.StageDayUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.List;

public class BatchAnalysisRLAdapter extends RecyclerView.Adapter<BatchAnalysisRLAdapter.ViewHolder>{
    private List<BreedBatchAnalyse> batchList;
    private LayoutInflater inflater;
    private OnItemClickedListener onItemClickedListener;
    private final Context context;
    /**
     * Fixed for the adapter's lifetime and passed with each row's bred day to buildStageDayStr, so
     * every row's day text uses the same stage type.
     */
    private final byte stageType;

    /**
     * A null list is accepted here but makes getItemCount throw on the first layout pass.
     */
    public BatchAnalysisRLAdapter(Context context,List<BreedBatchAnalyse> batchList,byte stageType){
        this.inflater = LayoutInflater.from(context);
        this.batchList=batchList;
        this.context =context;
        this.stageType = stageType;
    }

    public interface OnItemClickedListener{
        void onItemClicked(BreedBatchAnalyse batch, int position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final BreedBatchAnalyse batchAnalyse = batchList.get(position);
        // An empty or null name or stage falls back to fixed text, and a null count shows 0 after
        // the fixed prefix; for example, a total count of 12 shows the prefix followed by 12.
        holder.batchCodeTv.setText(TextUtils.isEmpty(batchAnalyse.getBatchName()) ? "\u672a\u77e5\u6279\u6b21" : batchAnalyse.getBatchName());
        holder.stageTv.setText(TextUtils.isEmpty(batchAnalyse.getStageName()) ? "\u672a\u77e5\u9636\u6bb5" : batchAnalyse.getStageName());
        holder.totalNumTv.setText(batchAnalyse.getTotalCount() == null ? "\u603b\u8ba1:0" : "\u603b\u8ba1:" + batchAnalyse.getTotalCount());
        holder.nowNumTv.setText(batchAnalyse.getResidueCount() == null ? "\u73b0\u6709:0" : "\u73b0\u6709:" + batchAnalyse.getResidueCount());
        holder.dayTv.setText(StageDayUtil.buildStageDayStr(stageType, batchAnalyse.getBredDay()));
        // Visibility is set in both branches because holders are recycled, and a row would
        // otherwise keep the nested grid's state from whichever batch it showed before.
        if(batchAnalyse.getShow()){
            holder.moreRateRl.setVisibility(View.VISIBLE);
        }else{
            holder.moreRateRl.setVisibility(View.GONE);
        }
        // The nested adapter is only replaced when rate beans exist; a null list clears the
        // adapter the holder already has.
        if(batchAnalyse.getRateBeans() != null){
            final BatchMoreRateLAdapter batchMoreRateLAdapter =
                    new BatchMoreRateLAdapter(context,batchAnalyse.getRateBeans());
            holder.moreRateRl.setAdapter(batchMoreRateLAdapter);
        }else{
            holder.moreRateRl.setAdapter(null);
        }
        // The click handler captures the batch and the position from bind time, so it reports them
        // as they stood when the row was bound.
        if(onItemClickedListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickedListener.onItemClicked(batchAnalyse,position);
                }
            });
        }
    }

    @Override
    public BatchAnalysisRLAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to RecyclerView.
        View view = inflater.inflate(R.layout.item_batch_analysis_layout, parent, false);
        return new BatchAnalysisRLAdapter.ViewHolder(view,context);
    }

    /**
     * Besides binding its fields, each holder configures its nested grid once, so rebinding does
     * not add the same dividers again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.batch_code_tv)
        TextView batchCodeTv;
        @BindView(R.id.day_tv)
        TextView dayTv;
        @BindView(R.id.stage_tv)
        TextView stageTv;
        @BindView(R.id.total_num_tv)
        TextView totalNumTv;
        @BindView(R.id.now_num_tv)
        TextView nowNumTv;
        @BindView(R.id.turn_ewe_empty)
        LinearLayout turnEweEmpty;
        @BindView(R.id.more_rate_rl)
        MyRecyclerview moreRateRl;

        ViewHolder(View view, Context context) {
            super(view);
            ButterKnife.bind(this, view);
            // The grid has two columns, with one decoration between rows and another between
            // columns. addItemDecoration appends to a list, which is why this setup runs in the
            // constructor and not on each bind.
            moreRateRl.setLayoutManager(new GridLayoutManager(context,2));
            DividerItemDecoration divider1 = new DividerItemDecoration(context,DividerItemDecoration.VERTICAL);
            divider1.setDrawable(ContextCompat.getDrawable(context,R.drawable.transparent_diver_h_shape));
            DividerItemDecoration divider2 = new DividerItemDecoration(context,DividerItemDecoration.HORIZONTAL);
            divider2.setDrawable(ContextCompat.getDrawable(context,R.drawable.transparent_diver_v_shape));
            moreRateRl.addItemDecoration(divider1);
            moreRateRl.addItemDecoration(divider2);
        }
    }

    /**
     * Rows that are already bound get no handler until they are bound again.
     */
    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }
    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so changes to the shared list must be
        // followed by a notify call before the view shows them.
        return batchList.size();
    }

}
