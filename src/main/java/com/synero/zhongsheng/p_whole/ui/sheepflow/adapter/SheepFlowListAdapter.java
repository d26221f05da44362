/*
 * Shows the sheep transfer records of one flow group, one row per `TurnShedVo`. Each row gives the
 * source shed, transfer time and operator, and a head count per sheep category. It also shows the
 * target shed, falling back to the area name. Turn type 1 shows a claim button and hides the
 * receive details; type 2 hides the button and shows the receive time and operator. Row clicks and
 * claim clicks go to `OnItemClickListener` with the row's bind-time position.
 */
package com.synero.zhongsheng.p_whole.ui.sheepflow.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.TurnShedVo;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class SheepFlowListAdapter extends RecyclerView.Adapter<SheepFlowListAdapter.ViewHolder> {
    private List<TurnShedVo> turnSheds;
    private LayoutInflater inflater;
    /**
     * Only assigned here, in `onCreateViewHolder`; it holds whichever holder was created most
     * recently.
     */
    private ViewHolder viewHolder;

    public SheepFlowListAdapter(List<TurnShedVo> turnSheds, Context context) {
        this.turnSheds = turnSheds;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        TurnShedVo turnShedVo = turnSheds.get(position);
        holder.outShedTv.setText(turnShedVo.getSourceShedName());
        // A zero timestamp is treated like a missing one and shows "未知".
        if (turnShedVo.getTurnShedTime() != null && turnShedVo.getTurnShedTime().getTime() != 0) {
            holder.outShedTimeTv.setText(DateFormatUtils.format(turnShedVo.getTurnShedTime().getTime(), "yyyy-MM-dd HH:mm"));
        } else {
            holder.outShedTimeTv.setText("未知");
        }
        holder.outShedOperatorTv.setText(TextUtils.isEmpty(turnShedVo.getTurnUserName()) ? "未知" : turnShedVo.getTurnUserName());
        // Builds a two-line summary; counts 5, 1, 0, 3, 2 give "种母羊5只   种公羊1只  断奶羊羔0只" and then "
        // 后备母羊3只   后备公羊2只".
        holder.outInNumTv.setText("种母羊" + turnShedVo.getBreedingEweCount() + "只   种公羊" + turnShedVo.getBreedingRamCount() +
                "只  断奶羊羔" + turnShedVo.getLambCount() + "只\n 后备母羊" + turnShedVo.getReserveEweCount() + "只   后备公羊" + turnShedVo.getReserveRamCount() + "只");
        // Uses the area name when the target shed name is null or empty.
        holder.inShedTv.setText(TextUtils.isEmpty(turnShedVo.getTargetShedName()) ? turnShedVo.getAreaName() : turnShedVo.getTargetShedName());
        // Any other turn type changes no visibility, so a recycled holder keeps the visibility
        // from its previous binding.
        if (turnShedVo.getTurnType() == 1) {//1转出 2转入
            holder.claimTv.setVisibility(View.VISIBLE);
            holder.inShedTimeTv.setVisibility(View.GONE);
            holder.inShedOperatorTv.setVisibility(View.GONE);
        } else if (turnShedVo.getTurnType() == 2) {
            holder.claimTv.setVisibility(View.GONE);
            holder.inShedTimeTv.setVisibility(View.VISIBLE);
            holder.inShedOperatorTv.setVisibility(View.VISIBLE);
            // As with the source time, null or zero shows "未知".
            if (turnShedVo.getReceiveShedTime() != null && turnShedVo.getReceiveShedTime().getTime() != 0) {
                holder.inShedTimeTv.setText(DateFormatUtils.format(turnShedVo.getReceiveShedTime().getTime(), "yyyy-MM-dd HH:mm"));
            } else {
                holder.inShedTimeTv.setText("未知");
            }
            holder.inShedOperatorTv.setText(TextUtils.isEmpty(turnShedVo.getReceiveUserName()) ? "未知" : turnShedVo.getReceiveUserName());
        }
        // Both click handlers are replaced on each bind and capture the bind-time position; a null
        // listener makes a click do nothing.
        holder.claimTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 if (listener != null) {
                     listener.onClaimClicked(position);
                 }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 if (listener != null) {
                     listener.onItemClicked(position);
                 }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent for layout params but not attached.
        viewHolder = new ViewHolder(inflater.inflate(R.layout.item_sheep_flow_layout, viewGroup, false));
        return viewHolder;
    }

    /**
     * Public and settable directly or through `setListener`; it is read only when a click happens.
     */
    public OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return turnSheds.size();
    }

    @Override
    public long getItemId(int i) {
        // The id equals the position, so it follows the row's place in the list rather than the
        // record itself.
        return i;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.out_shed_tv)
        TextView outShedTv;
        @BindView(R.id.out_shed_time_tv)
        TextView outShedTimeTv;
        @BindView(R.id.out_shed_operator_tv)
        TextView outShedOperatorTv;
        @BindView(R.id.tag_iv)
        ImageView tagIv;
        @BindView(R.id.out_in_num_tv)
        TextView outInNumTv;
        @BindView(R.id.in_shed_tv)
        TextView inShedTv;
        @BindView(R.id.in_shed_time_tv)
        TextView inShedTimeTv;
        @BindView(R.id.in_shed_operator_tv)
        TextView inShedOperatorTv;
        @BindView(R.id.claim_tv)
        TextView claimTv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Positions passed here are indexes into the record list given to the constructor.
     */
    public interface OnItemClickListener {
        void onItemClicked(int position);
        void onClaimClicked(int position);
    }
}
