/*
 * Shows one row per batch in a stage. Each row has a title with the batch name and optional custom
 * name, a line with stage-day text and head count, a line of mode-dependent extra counts, and a
 * hideable list of the batch's sheds from OutLayerTowShedRLAdapter. Stage type and mode are fixed
 * per adapter instance, as OutLayerTagRLAdapter supplies them for the enclosing stage. Each row's
 * check flag decides whether its shed list is visible, and row clicks are reported by position
 * through OnClickListener.
 */
package com.synero.zhongsheng.ui.expgrowing.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.BatchCountVo;
import com.synero.zhongsheng.util.StageDayUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.List;

public class OutTowLayerTagRLAdapter extends RecyclerView.Adapter<OutTowLayerTagRLAdapter.ViewHolder> {
    private Context context;
    private List<BatchCountVo> batchCounts;
    private final int mode;
    private OnClickListener clickListener;
    /**
     * Passed with each batch's day to StageDayUtil.buildStageDayStr to build the text in front of
     * the head count.
     */
    private final byte stageType;


    public OutTowLayerTagRLAdapter(Context context, List<BatchCountVo> batchCounts, byte stageType, int mode) {
        this.context = context;
        this.batchCounts = batchCounts;
        this.stageType = stageType;
        this.mode = mode;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.batch_code_tv)
        TextView batchCodeTv;
        @BindView(R.id.turn_ewe_num_tv)
        TextView turnEweNumTv;
        @BindView(R.id.batch_other_num_tv)
        TextView batchOtherNumTv;
        @BindView(R.id.turn_ewe_empty)
        LinearLayout turnEweEmpty;
        @BindView(R.id.shed_rl)
        MyRecyclerview shedRl;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    @Override
    public OutTowLayerTagRLAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_out_tow_layer_layout, viewGroup, false);
        return new OutTowLayerTagRLAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OutTowLayerTagRLAdapter.ViewHolder viewHolder, final int i) {
        final BatchCountVo batchCountVo = batchCounts.get(i);

        // The custom name is added in parentheses only when non-empty: a batch named A1 with
        // custom name X shows "A1(X)", and with none just "A1".
        viewHolder.batchCodeTv.setText(batchCountVo.getBatchName() + (TextUtils.isEmpty(batchCountVo.getCustomName()) ? "" : "(" + batchCountVo.getCustomName() + ")"));
        String strValue = StageDayUtil.buildStageDayStr(stageType, batchCountVo.getDay());
        viewHolder.turnEweNumTv.setText(strValue + "现有：" + batchCountVo.getCount() + "只");


        int childbirthCount = batchCountVo.getChildbirthCount();
        int pregnancyTurnCount = batchCountVo.getPregnancyTurnCount();
        int pregnancyOneCount = batchCountVo.getPregnancyOneCount();
        int pregnancyTwoCount = batchCountVo.getPregnancyTwoCount();
        // Mode 3 shows pregnancyTurnCount and pregnancyOneCount, and mode 2 shows childbirthCount
        // and pregnancyTwoCount, each only when non-zero. Other modes set the line to empty text,
        // so a recycled holder keeps no earlier counts.
        switch (mode) {
            case 3:
                viewHolder.batchOtherNumTv.setText(
                        ""
                                + (pregnancyTurnCount == 0 ? "" : " 返情:" + pregnancyTurnCount)
                                + (pregnancyOneCount == 0 ? "" : " 孕检未妊娠:" + pregnancyOneCount)
                );
                break;
            case 2:
                viewHolder.batchOtherNumTv.setText(
                        ""
                                + (childbirthCount == 0 ? "" : "  已分娩:" + childbirthCount)
                                + (pregnancyTwoCount == 0 ? "" : " 孕检未妊娠:" + pregnancyTwoCount)
                );
                break;
            default:
                viewHolder.batchOtherNumTv.setText("");
        }


        // Set on every bind because a recycled holder may still carry the visibility of another
        // batch.
        if (batchCountVo.isCheck()) {
            viewHolder.shedRl.setVisibility(View.VISIBLE);
        } else {
            viewHolder.shedRl.setVisibility(View.GONE);
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    // Uses the position stored in the tag at the end of bind, read when the click
                    // happens.
                    clickListener.onItemClick((Integer) viewHolder.itemView.getTag());
                }
            }
        });


        if (batchCountVo.getShedMessageVos() != null) {
            final OutLayerTowShedRLAdapter rvAdapter = new OutLayerTowShedRLAdapter(context, batchCountVo.getShedMessageVos());
            // Each bind supplies a new vertical layout manager together with a new shed adapter
            // built from this batch's ShedMessageVo list.
            viewHolder.shedRl.setLayoutManager(new LinearLayoutManager(context));
            viewHolder.shedRl.setAdapter(rvAdapter);

        }
        viewHolder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return batchCounts.size();
    }


    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Receives the position of the clicked batch row within this stage's list.
     */
    public interface OnClickListener {
        void onItemClick(int i);

    }
}
