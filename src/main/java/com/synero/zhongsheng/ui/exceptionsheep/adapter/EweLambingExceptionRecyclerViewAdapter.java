/*
 * Binds a list of abnormal-sheep records into rows of a RecyclerView, one row per record.
 * onCreateViewHolder inflates the row layout, and ViewHolder looks up its child views once.
 * onBindViewHolder then fills in the ear tag, time, category and grade text for a position, and
 * picks which action views to show from operationType and the user's API permissions. Clicks go to
 * an OnItemClickedListener: the delete view calls onActionClicked, and every other clickable view
 * calls onItemClicked. The listener is read at bind time, so it must be set before rows are bound
 * for their clicks to be wired.
 */
package com.synero.zhongsheng.ui.exceptionsheep.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.exceptionsheep.model.AbnormalSheepMessageV3Result;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class EweLambingExceptionRecyclerViewAdapter extends RecyclerView.Adapter<EweLambingExceptionRecyclerViewAdapter.ViewHolder> {
    
    private List<AbnormalSheepMessageV3Result.AbnormalSheepMessageV3> items;
    private LayoutInflater inflater;
    private OnItemClickedListener listener;
    /**
     * A null value hides the whole action area. The value 2 selects the report action and 3
     * selects the feedback action, and each also needs its own permission string.
     */
    private final Integer operationType;
    private final Context context;
    
    public interface OnItemClickedListener{
        void onItemClicked(AbnormalSheepMessageV3Result.AbnormalSheepMessageV3 item);
        void onActionClicked(AbnormalSheepMessageV3Result.AbnormalSheepMessageV3 item);
    }
    
    /**
     * The list is kept by reference, not copied, so later changes to it show up in getItemCount
     * and in the next bind.
     */
    public EweLambingExceptionRecyclerViewAdapter(Context context, List<AbnormalSheepMessageV3Result.AbnormalSheepMessageV3> items, Integer operationType) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        this.operationType = operationType;
    }
    
    /**
     * This takes effect only for rows bound after the call, because onBindViewHolder checks the
     * field when it attaches click handlers.
     */
    public void setOnItemClickedListener(OnItemClickedListener listener){
        this.listener = listener;
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params resolve. attachToRoot is false because
        // RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.item_ewe_lambing_excetion_layout, parent, false);
        return new ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is final so the anonymous click listeners below can capture the record for this
        // position.
        final AbnormalSheepMessageV3Result.AbnormalSheepMessageV3 item = items.get(position);
        // The ear tag is parsed from the sheep code string, and the tag view is refreshed after
        // the new tag is set.
        holder.earTag.setEarTag(EarTag.fromString(item.getSheepCode()));
        holder.earTag.refreshTagView();
        item.getDeliveryTime();
        // A null time shows a fixed placeholder text. Any other value is formatted by
        // TimeFormatUtils.getTime2Day.
        if (item.getTime() == null){
            holder.time.setText("未知");
        }else{
            holder.time.setText(TimeFormatUtils.getTime2Day(item.getTime()));
        }
        String sheepCategoryName = item.getSheepCategoryName();
        // TextUtils.isEmpty treats both null and "" as empty, and either case shows the same
        // placeholder as a missing time.
        if(TextUtils.isEmpty(sheepCategoryName)){
            holder.fold.setText("未知");
        } else {
            holder.fold.setText(sheepCategoryName);
        }
        // The big type and growth type are combined into one grade string, which fills the reason
        // view.
        String bigAndSmallGradeStrByType = SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(item.getSheepBigType(), item.getSheepGrowthType());
        holder.reason.setText(bigAndSmallGradeStrByType);
        
        // Visibility is set on every bind because holders are recycled. With no operation type,
        // all four action views are hidden.
        if(operationType == null){
            holder.actionLayout.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
            holder.cancel.setVisibility(View.GONE);
            holder.feedback.setVisibility(View.GONE);
        }
        else {
            holder.actionLayout.setVisibility(View.VISIBLE);
            // Here operationType is non-null, so unboxing it for == is sound. Example:
            // operationType 3 with the eliminate permission shows only feedback. operationType 2
            // with the report permission shows delete, relabelled as the report action. When
            // neither branch matches, only actionLayout is changed, and the child views keep
            // whatever state the layout or an earlier bind left.
            if (ApiPermission.hasPermission(context, "api:sheepAbnormal:report") && operationType == 2) {
                holder.delete.setVisibility(View.VISIBLE);
                (holder.delete).setText("上报异常");
    
            }
            else if (ApiPermission.hasPermission(context, "api:eliminate:update") && operationType == 3) {
                holder.delete.setVisibility(View.GONE);
                holder.cancel.setVisibility(View.GONE);
                holder.feedback.setVisibility(View.VISIBLE);
            }
        }
        
        // New listeners are made on each bind so they capture this position's item, not one from
        // an earlier bind of the same holder.
        if(listener!=null){
            holder.cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClicked(item);
                }
            });
            
            holder.feedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClicked(item);
                }
            });
            
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onActionClicked(item);
                }
            });
            
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClicked(item);
                }
            });
        }
    }
    
    /**
     * Child views are found once, when the row is created, so each bind reuses them without
     * searching the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        
        EarTagView earTag;
        TextView time;
        TextView fold;
        TextView reason;
        TextView feedback;
        TextView delete;
        TextView cancel;
        ConstraintLayout actionLayout;
        ViewHolder(View view){
            super(view);
            earTag = (EarTagView) view.findViewById(R.id.exception_sheep_item_ear_tag);
            time = (TextView) view.findViewById(R.id.exception_sheep_item_time);
            TextView shed = (TextView) view.findViewById(R.id.exception_sheep_item_shed);
            fold = (TextView) view.findViewById(R.id.exception_sheep_item_fold);
            reason = (TextView) view.findViewById(R.id.exception_sheep_item_reason);
            feedback = (TextView) view.findViewById(R.id.item_feedback);
            delete = (TextView) view.findViewById(R.id.item_delete);
            cancel = (TextView) view.findViewById(R.id.item_cancle);
            actionLayout = (ConstraintLayout) view.findViewById(R.id.right_action_layout);
        }
    }
    
    @Override
    public int getItemCount() {
        // The count comes straight from the held list, so it matches whatever the caller last put
        // in it.
        return this.items.size();
    }
}
