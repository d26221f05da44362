/*
 * Shows each breeding plan of a list as one RecyclerView row. onCreateViewHolder inflates the row
 * layout, and the holder binds its views. onBindViewHolder then fills them from the plan at that
 * position: plan and remind dates with a countdown, the ram's ear tag, status, and counts of ewes
 * and of sheep turned in or out. It also fills the shed and fold name, and shows edit, delete and
 * execute buttons only when the user holds the matching permission. Clicks are forwarded to one
 * optional listener with the row's adapter position. The list is stored by reference, so changes
 * to it show only after the adapter is notified.
 */
package com.synero.zhongsheng.ui.matingplan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.matingplan.model.MatingPlanList;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class MatingPlanListFoldRecyclerViewAdapter extends RecyclerView.Adapter<MatingPlanListFoldRecyclerViewAdapter.ViewHolder> {

    /**
     * Every callback receives the adapter position the row has when it is clicked. It is
     * an index into the list given to the constructor.
     */
    public interface OnItemClickedListener {
        void onUpdatePlanClicked(int position);

        void onDeletePlanClicked(int position);

        void onTurnInClicked(int position);

        void onTurnOutClicked(int position);

        void onStartExecuteClicked(int position);

        void onJoinMatingEweClicked(int position);

    }

    /**
     * Stored as given and read directly by getItemCount and onBindViewHolder, so it must not be
     * null, and adapter positions index into it.
     */
    private List<MatingPlanList.BreedingPlanVoListBean> planList;
    private LayoutInflater inflater;
    /**
     * Used for the permission checks in onBindViewHolder. The inflater is built from the same
     * context.
     */
    private final Context context;
    /**
     * May stay null; each click handler checks it before calling out.
     */
    private OnItemClickedListener itemClickedListener;

    public MatingPlanListFoldRecyclerViewAdapter(Context context, List<MatingPlanList.BreedingPlanVoListBean> planList) {
        this.inflater = LayoutInflater.from(context);
        this.planList = planList;
        this.context = context;
    }

    @NonNull
    @Override
    public MatingPlanListFoldRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params without adding
        // the view, because RecyclerView attaches it itself.
        View itemView = inflater.inflate(R.layout.item_mating_plan_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MatingPlanListFoldRecyclerViewAdapter.ViewHolder holder, int viewPosition) {
        // The click listeners below read the holder's adapter position when clicked. A click
        // therefore reports the position the row has at click time.
        MatingPlanList.BreedingPlanVoListBean data = planList.get(viewPosition);

        // A plan time of 0 means there is no plan time, and the countdown views are
        // cleared. Example: a plan time 2 days in the past and one 2 days ahead both give a
        // 2-day span through Math.abs. The first is labelled "已超" with rightTime hidden, the
        // second "还剩" with rightTime shown.
        if (data.getPlanTime() != 0) {
            String time2YearMD = TimeFormatUtils.getTime2YearMD(Math.abs(data.getPlanTime() - System.currentTimeMillis()));
            holder.leftTimeBreeding.setText(" " + time2YearMD + " ");

            // The sign of this difference picks the label. A difference of exactly zero counts as
            // still remaining.
            long leftTimeBreeding = data.getPlanTime() - System.currentTimeMillis();
            holder.leftTime.setText(leftTimeBreeding < 0 ? "已超" : "还剩");
            if (leftTimeBreeding < 0) {
                holder.rightTime.setVisibility(View.GONE);
            } else {
                holder.rightTime.setVisibility(View.VISIBLE);
            }
        } else {
            // Clearing these texts keeps a recycled row from showing the countdown of a plan bound
            // earlier.
            holder.leftTimeBreeding.setText("");
            holder.leftTime.setText("");
            holder.rightTime.setVisibility(View.GONE);
        }

        // The ram code is parsed into an EarTag on every bind, and info click is enabled on the
        // tag view each time.
        holder.joinMatingRam.setEarTag(EarTag.fromString(data.getRamCode()));
        holder.joinMatingRam.enableInfoClick();

        // The day count needs all three conditions: a nonzero plan time, a non-null remind time
        // and a nonzero remind time. Otherwise the count shows "0" and the exact date is blanked.
        if (data.getPlanTime() != 0 && data.getRemindTime() != null  && data.getRemindTime().getTime() != 0) {
            // Remind time is passed as the start and plan time as the end. The result is shown
            // next to the remind date, formatted as yyyy-MM-dd in parentheses.
            long dayNumStartTime2EndTime = DateUtil.getDayNumStartTime2EndTime(data.getRemindTime().getTime(), data.getPlanTime());
            String format = DateFormatUtils.format(data.getRemindTime(), "yyyy-MM-dd");
            holder.parityContent.setText(dayNumStartTime2EndTime + "");
            holder.exactDateTv.setText("("+format+")");
        } else {
            holder.parityContent.setText( "0");
            holder.exactDateTv.setText("");
        }

        // A plan time of 0 leaves the tag blank instead of formatting the epoch start.
        if (data.getPlanTime() == 0) {
            holder.itemMatingPlanTimeTag.setText("");
        } else {
            String format = DateFormatUtils.format(data.getPlanTime(), "yyyy-MM-dd");
            holder.itemMatingPlanTimeTag.setText(format);
        }

        // The status text is built from both the big type and the growth type, and the label is
        // put in front of it.
        String status = SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(data.getSheepBigType(), data.getSheepGrowthType());
        holder.stateTv.setText("状态:" + status);


        // A null list counts as 0, and an empty list also gives 0 through size().
        if (data.getPlanEweVoList() == null) {
            holder.joinMatingEweNumTv.setText("0");
        } else {
            holder.joinMatingEweNumTv.setText(data.getPlanEweVoList().size() + "");
        }

        if (data.getTurnOutSheepCode() == null){
            holder.adjustmentTurnOutNum.setText("0");
        } else {
            holder.adjustmentTurnOutNum.setText(data.getTurnOutSheepCode().size()+"");
        }

        // The turn-in count comes from getTurnOnSheepCode, and the turn-out count above comes from
        // getTurnOutSheepCode.
        if (data.getTurnOnSheepCode() == null){
            holder.adjustmentTurnInNum.setText("0");
        } else {
            holder.adjustmentTurnInNum.setText(data.getTurnOnSheepCode().size()+"");
        }


        // Shed and fold are joined by a hyphen: shed "A" and fold "3" give "A-3". If either one is
        // null or empty, "未知" is shown instead.
        if (!TextUtils.isEmpty(data.getShedName()) && !TextUtils.isEmpty(data.getFoldName())) {
            holder.joinMatingFoldTv.setText(data.getShedName() + "-" + data.getFoldName());
        } else {
            holder.joinMatingFoldTv.setText("未知");
        }

        // Each permission string guards one button. Visibility is set in both branches because
        // holders are reused, so a recycled row never keeps the previous row's state.
        if (ApiPermission.hasPermission(context, "api:app.updateMatingPlan:plan")) {
            holder.updatePlan.setVisibility(View.VISIBLE);
        } else {
            holder.updatePlan.setVisibility(View.GONE);
        }

        if (ApiPermission.hasPermission(context, "api:app.deleteMatingPlan:plan")) {
            holder.deletePlan.setVisibility(View.VISIBLE);
        } else {
            holder.deletePlan.setVisibility(View.GONE);
        }

        if (ApiPermission.hasPermission(context, "api:app.executeMatingPlan:plan")) {
            holder.startExecute.setVisibility(View.VISIBLE);
        } else {
            holder.startExecute.setVisibility(View.GONE);
        }

        // A new handler replaces the old one on every bind. The handler captures the holder rather
        // than viewPosition. A click is dropped when the position is NO_POSITION, as for a row
        // being removed.
        holder.updatePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (itemClickedListener != null && position != RecyclerView.NO_POSITION)
                    itemClickedListener.onUpdatePlanClicked(position);
            }
        });

        holder.deletePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (itemClickedListener != null && position != RecyclerView.NO_POSITION)
                    itemClickedListener.onDeletePlanClicked(position);
            }
        });
        
        holder.turnInLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (itemClickedListener != null && position != RecyclerView.NO_POSITION)
                    itemClickedListener.onTurnInClicked(position);
            }
        });
        
        holder.turnOutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (itemClickedListener != null && position != RecyclerView.NO_POSITION)
                    itemClickedListener.onTurnOutClicked(position);
            }
        });
        holder.joinMatingEweLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                if (itemClickedListener != null && position != RecyclerView.NO_POSITION)
                    itemClickedListener.onJoinMatingEweClicked(position);
            }
        });

        // The execute handler is attached only if a listener is set at bind time, so
        // setItemClickedListener must be called before rows bind for this button to react. A
        // recycled holder keeps any handler attached earlier.
        if (itemClickedListener != null) {
            holder.startExecute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (itemClickedListener != null && position != RecyclerView.NO_POSITION)
                        itemClickedListener.onStartExecuteClicked(position);
                }
            });
        }
    }

    /**
     * The other buttons read this field when clicked, so a new value takes effect for them right
     * away.
     */
    public void setItemClickedListener(OnItemClickedListener itemClickedListener) {
        this.itemClickedListener = itemClickedListener;
    }

    @Override
    public int getItemCount() {
        // One row per list element; an empty list shows no rows.
        return planList.size();
    }

    /**
     * The field names and types must match those written by the binding class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_mating_plan_time_tag)
        TextView itemMatingPlanTimeTag;
        @BindView(R.id.join_mating_fold_tv)
        TextView joinMatingFoldTv;
        @BindView(R.id.join_mating_ram)
        EarTagView joinMatingRam;
        @BindView(R.id.state_tv)
        TextView stateTv;
        @BindView(R.id.join_mating_ewe_num_tv)
        TextView joinMatingEweNumTv;
        @BindView(R.id.adjustment_turn_in)
        TextView adjustmentTurnIn;
        @BindView(R.id.adjustment_turn_in_num)
        TextView adjustmentTurnInNum;
        @BindView(R.id.adjustment_turn_out)
        TextView adjustmentTurnOut;
        @BindView(R.id.adjustment_turn_out_num)
        TextView adjustmentTurnOutNum;
        @BindView(R.id.exact_date_tv)
        TextView exactDateTv;
        @BindView(R.id.parity_content)
        TextView parityContent;
        @BindView(R.id.start_execute)
        TextView startExecute;
        @BindView(R.id.update_plan)
        ImageView updatePlan;
        @BindView(R.id.delete_plan)
        ImageView deletePlan;
        @BindView(R.id.turn_in_layout)
        LinearLayout turnInLayout;
        @BindView(R.id.turn_out_layout)
        LinearLayout turnOutLayout;
        @BindView(R.id.join_mating_ewe_layout)
        LinearLayout joinMatingEweLayout;
        @BindView(R.id.left_time)
        TextView leftTime;
        @BindView(R.id.right_time)
        TextView rightTime;
        @BindView(R.id.left_time_breeding)
        TextView leftTimeBreeding;
        @BindView(R.id.left_time_absolute_breeding)
        TextView leftTimeAbsoluteBreeding;

        ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds the binding class by appending _ViewBinding to the holder's class
            // name and fills the fields. The returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
