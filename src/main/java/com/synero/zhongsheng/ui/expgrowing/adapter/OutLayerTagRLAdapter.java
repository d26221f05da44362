/*
 * Shows one row per stage: a summary line above a hideable nested list of that stage's batches,
 * whose rows come from OutTowLayerTagRLAdapter. The mode given at construction picks which extra
 * counts the summary shows, and it is passed unchanged to every inner adapter. Clicks on a stage
 * row and on a batch row both go through one OnClickListener, and the batch click also carries the
 * stage position. Whether the batches show is read from each StageCountVo's open flag on bind, so
 * showing or hiding them takes changing that flag and rebinding the row.
 */
package com.synero.zhongsheng.ui.expgrowing.adapter;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.StageCountVo;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.List;

public class OutLayerTagRLAdapter extends RecyclerView.Adapter<OutLayerTagRLAdapter.ViewHolder> {
    private Context context;
    private List<StageCountVo> stageCounts;
    private OnClickListener clickListener;
    /**
     * Selects the summary format in onBindViewHolder: 3 and 2 each add their own pair of counts,
     * and any other value shows only the total with a unit suffix.
     */
    private int mode;

    public OutLayerTagRLAdapter(Context context, List<StageCountVo> stageCounts, int mode) {
        this.context = context;
        this.stageCounts = stageCounts;
        this.mode = mode;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shed_name_tv)
        TextView shedNameTv;
        @BindView(R.id.shed_rl)
        MyRecyclerview shedRl;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Decoration and layout manager are set once per holder here rather than on each bind,
            // so a recycled holder does not gather another divider every time it is bound.
            DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
            shedRl.addItemDecoration(decoration);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            shedRl.setLayoutManager(linearLayoutManager);
        }

    }


    @Override
    public OutLayerTagRLAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_turn_site_shed_layout, viewGroup, false);
        return new OutLayerTagRLAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OutLayerTagRLAdapter.ViewHolder viewHolder, final int i) {
        final StageCountVo stageCountVo = stageCounts.get(i);
        int count = stageCountVo.getCount();
        int childbirthCount = stageCountVo.getChildbirthCount();
        int pregnancyTurnCount = stageCountVo.getPregnancyTurnCount();
        int pregnancyOneCount = stageCountVo.getPregnancyOneCount();
        int pregnancyTwoCount = stageCountVo.getPregnancyTwoCount();
        // Zero counts are left out: in mode 3 with count 12, pregnancyTurnCount 0 and
        // pregnancyOneCount 3, the text becomes "<stage name> 现有:12 孕检未妊娠:3".
        switch (mode) {
            case 3:
                viewHolder.shedNameTv.setText(
                        stageCountVo.getStageName()
                                + " 现有:" + count
                                + ""
                                + (pregnancyTurnCount == 0 ? "" : " 返情:" + pregnancyTurnCount)
                                + (pregnancyOneCount == 0 ? "" : " 孕检未妊娠:" + pregnancyOneCount)
                );
                break;
            // Mode 2 uses childbirthCount and pregnancyTwoCount instead, with the same rule that a
            // zero count adds nothing.
            case 2:
                viewHolder.shedNameTv.setText(
                        stageCountVo.getStageName()
                                + " 现有:" + count
                                + ""
                                + (childbirthCount == 0 ? "" : "  已分娩:" + childbirthCount)
                                + (pregnancyTwoCount == 0 ? "" : " 孕检未妊娠:" + pregnancyTwoCount)
                );
                break;
            default:
                viewHolder.shedNameTv.setText(stageCountVo.getStageName() + " 现有:" + count + "只");
        }


        if (stageCountVo.isOpen()) {
            viewHolder.shedRl.setVisibility(View.VISIBLE);
        } else {
            viewHolder.shedRl.setVisibility(View.GONE);
        }

        // The position is read from the tag when the click happens, not captured from i, so it
        // follows whatever row this holder is bound to at that moment.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick((Integer) viewHolder.itemView.getTag());
                }
            }
        });

        // With a null batch list the inner adapter is cleared, so a recycled holder does not keep
        // the batches from the row it showed before.
        if (stageCountVo.getBatchCountVos() != null) {
            final OutTowLayerTagRLAdapter towLayerTagRLAdapter = new OutTowLayerTagRLAdapter(context, stageCountVo.getBatchCountVos(), stageCountVo.getStageType(), mode);
            viewHolder.shedRl.setAdapter(towLayerTagRLAdapter);
            towLayerTagRLAdapter.setClickListener(new OutTowLayerTagRLAdapter.OnClickListener() {
                @Override
                public void onItemClick(int i) {
                    if (clickListener != null) {
                        clickListener.onSubItemClick((Integer) viewHolder.itemView.getTag(), i);
                    }
                }
            });
        } else {
            viewHolder.shedRl.setAdapter(null);
        }
        // Set after the listeners are attached, but they read it only on click, and by then it
        // holds this bind's position.
        viewHolder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return stageCounts.size();
    }


    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * onItemClick receives a stage position; onSubItemClick receives the stage position first,
     * then the batch position within it.
     */
    public interface OnClickListener {
        void onItemClick(int i);

        void onSubItemClick(int i, int j);
    }
}
