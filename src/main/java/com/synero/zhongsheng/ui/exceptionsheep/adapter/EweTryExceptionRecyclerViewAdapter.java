/*
 * Binds EnumKeyValue entries into rows of a RecyclerView. Each entry's key becomes the ear tag,
 * its date becomes the report time, and its value becomes a day count. It uses the same row layout
 * resource as the lambing exception adapter. To fit that layout, it overwrites the report-time
 * label and the shed label on each bind, and it hides the state area once when a holder is
 * created. Action visibility and click routing follow the same rules as the lambing adapter:
 * operationType and permissions choose the visible actions, and the listener must be set before
 * binding for clicks to reach it.
 */
package com.synero.zhongsheng.ui.exceptionsheep.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class EweTryExceptionRecyclerViewAdapter extends RecyclerView.Adapter<EweTryExceptionRecyclerViewAdapter.ViewHolder> {
    
    /**
     * Each entry's key is an ear tag code, its value is the day count as text, and its date is
     * when it was reported.
     */
    private List<EnumKeyValue> items;
    private LayoutInflater inflater;
    private OnItemClickedListener listener;
    /**
     * null hides the action area. The value 2 selects the report action and 3 selects the feedback
     * action, each also gated by a permission string.
     */
    private final Integer operationType;
    private final Context context;
    
    public interface OnItemClickedListener{
        void onItemClicked(EnumKeyValue item);
        void onActionClicked(EnumKeyValue item);
    }
    
    /**
     * The list is stored by reference, so getItemCount follows any changes the caller makes to it.
     */
    public EweTryExceptionRecyclerViewAdapter(Context context, List<EnumKeyValue> items, Integer operationType) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;
        this.operationType = operationType;
    }
    
    public void setOnItemClickedListener(OnItemClickedListener listener){
        this.listener = listener;
    }
    
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is shared with the lambing list, so bind overwrites the label texts that
        // differ for this list.
        View view = inflater.inflate(R.layout.item_ewe_lambing_excetion_layout, parent, false);
        return new ViewHolder(view);
    }
    
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final EnumKeyValue item = items.get(position);
        // The key string is parsed into an ear tag, and the tag view is refreshed after the new
        // tag is set.
        holder.earTag.setEarTag(EarTag.fromString(item.getKey()));
        holder.earTag.refreshTagView();
        Date date = item.getDate();
        // The label is set on every bind rather than once, so a recycled row always carries this
        // list's wording.
        holder.reportTimeTag.setText("上报试情：");
        if (item.getDate() == null){
            holder.time.setText("未知");
        }else{
            // The date is shown to the minute with DateFormatUtils, as year-month-day then
            // hour:minute. A null date shows a fixed placeholder text.
            holder.time.setText(DateFormatUtils.format(date, "yyyy-MM-dd HH:mm"));
        }
        String enumValue = item.getValue();
        // The shed view is relabelled as the day-count caption. An entry with value "12" shows
        // "12" followed by a space and a day unit.
        holder.shed.setText("已试情天数：");
        if(TextUtils.isEmpty(enumValue)){
            holder.fold.setText("未知");
        } else {
            holder.fold.setText(enumValue + " 天");
        }
        
        
        // A null operation type hides all four action views on every bind, undoing any state left
        // by an earlier bind of the recycled holder.
        if(operationType == null){
            holder.actionLayout.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
            holder.cancel.setVisibility(View.GONE);
            holder.feedback.setVisibility(View.GONE);
        }
        else {
            holder.actionLayout.setVisibility(View.VISIBLE);
            // Example: operationType 2 with the report permission shows delete, relabelled as the
            // report action. When neither branch matches, only actionLayout is made visible, and
            // its children keep their earlier state.
            if (ApiPermission.hasPermission(context, "api:sheepAbnormal:report") && operationType == 2) {
                holder.delete.setVisibility(View.VISIBLE);
                holder.delete.setText("上报异常");
            }
            else if (ApiPermission.hasPermission(context, "api:eliminate:update") && operationType == 3) {
                holder.delete.setVisibility(View.GONE);
                holder.cancel.setVisibility(View.GONE);
                holder.feedback.setVisibility(View.VISIBLE);
            }
        }
        
        // Listeners are recreated on each bind to capture this item. Delete calls onActionClicked,
        // while cancel, feedback and the row itself call onItemClicked.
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
    
    static class ViewHolder extends RecyclerView.ViewHolder{
        
        EarTagView earTag;
        TextView time;
        TextView shed;
        TextView fold;
        TextView feedback;
        TextView delete;
        TextView cancel;
        TextView reportTimeTag;
        RelativeLayout stateLayout;
        ConstraintLayout actionLayout;
        /**
         * The child views are looked up once per inflated row and reused across binds.
         */
        ViewHolder(View view){
            super(view);
            earTag = (EarTagView) view.findViewById(R.id.exception_sheep_item_ear_tag);
            time = (TextView) view.findViewById(R.id.exception_sheep_item_time);
            shed = (TextView) view.findViewById(R.id.exception_sheep_item_shed);
            fold = (TextView) view.findViewById(R.id.exception_sheep_item_fold);
            TextView reason = (TextView) view.findViewById(R.id.exception_sheep_item_reason);
            feedback = (TextView) view.findViewById(R.id.item_feedback);
            delete = (TextView) view.findViewById(R.id.item_delete);
            cancel = (TextView) view.findViewById(R.id.item_cancle);
            reportTimeTag = (TextView) view.findViewById(R.id.report_time_tag);
            stateLayout = (RelativeLayout) view.findViewById(R.id.state_layout);
            actionLayout = (ConstraintLayout) view.findViewById(R.id.right_action_layout);
            // The state area is hidden here once, at creation, and no bind code shows it again.
            stateLayout.setVisibility(View.GONE);
        }
    }
    
    @Override
    public int getItemCount() {
        // The count comes straight from the held list, so it matches whatever the caller last put
        // in it.
        return this.items.size();
    }
}
