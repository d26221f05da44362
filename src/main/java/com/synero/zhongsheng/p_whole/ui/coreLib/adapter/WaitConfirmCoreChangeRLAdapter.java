/*
 * Shows a list of pending core-group changes, one row for each entry, where tapping a row opens or
 * closes its detail area. The open state lives in each item's boolean, which the row click flips
 * and onBindViewHolder reads back after notifyItemChanged. The agree and cancel buttons pass the
 * row's current position to the registered OnClickListener, which the caller sets with
 * setOnItemClickListener. Row labels come from changeType, not from the item, so every row shares
 * the same wording.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class WaitConfirmCoreChangeRLAdapter extends RecyclerView.Adapter<WaitConfirmCoreChangeRLAdapter.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list without copying it, so the caller and
     * the adapter share the same entries.
     */
    private List<EnumKeyValue> items=new ArrayList<>();
    private LayoutInflater inflater;
    private OnClickListener listener;
    private ViewHolder lastViewHolder;
    /**
     * Fixed at construction, so every row of one adapter uses the same direction wording.
     */
    private final int changeType;//1调入，否则调出

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final EnumKeyValue enums=items.get(position);
        // Every row shows the same tag, parsed from a constant string, whatever the item holds.
        holder.earTagView2.setEarTag(EarTag.fromString("Y__HM001"));
        String changeTypeStr="";
        if(changeType==1) {
            changeTypeStr="调入";
        }else {
            changeTypeStr="调出";
        }
        // For example, changeType 1 gives "系统建议调入时间：" and any other value, such as 2, gives
        // "系统建议调出时间：".
        holder.changeTimeTagTv.setText("系统建议"+changeTypeStr+"时间：");
        // The date shown is the device's current day, formatted as year-month-day, not a value
        // read from the item.
        holder.changeTimeTv.setText(DateFormatUtils.format(System.currentTimeMillis(),"yyyy-MM-dd"));
        holder.changeReasonTv.setText(changeTypeStr+"原因：");
        holder.changeRemarksTv.setText("备注：");
        // The detail area reflects the item's stored flag, so it stays open or closed correctly
        // when a recycled view is rebound.
        holder.deatilLayout.setVisibility(enums.isaBoolean()?View.VISIBLE:View.GONE);

        // The position is read when the user clicks, not captured at bind time, so a row that has
        // moved since binding reports where it is now.
        holder.agreeWaitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onAgreeClick(holder.getAdapterPosition());
            }
        });

        holder.cancelWaitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onCancelClick(holder.getAdapterPosition());
            }
        });

        // Flips the item's flag; notifyItemChanged then rebinds this row, so the visibility line
        // above shows or hides the detail area.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(items.get(holder.getAdapterPosition()).isaBoolean())
                    items.get(holder.getAdapterPosition()).setaBoolean(false);
                else
                    items.get(holder.getAdapterPosition()).setaBoolean(true);
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
        // The tag holds the position at bind time and is not refreshed if the row later moves
        // without a rebind.
        holder.itemView.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while the parent's layout
        // parameters still apply.
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_wait_confirm_cord_change_layout, parent, false));
        lastViewHolder = holder;
        return holder;
    }

    public WaitConfirmCoreChangeRLAdapter(Context context, List<EnumKeyValue> configModelList, int changeType) {
        this.inflater = LayoutInflater.from(context);
        items=configModelList;
        this.changeType=changeType;
    }

    public void setOnItemClickListener(OnClickListener listener1) {
        listener = listener1;
    }

    /**
     * The callbacks receive adapter positions; row-body taps are handled inside the adapter and
     * never reach this listener.
     */
    public interface OnClickListener {
        void onAgreeClick(int position);
        void onCancelClick(int position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.earTagView2)
        EarTagView earTagView2;
        @BindView(R.id.change_time_tag_tv)
        TextView changeTimeTagTv;
        @BindView(R.id.change_time_tv)
        TextView changeTimeTv;
        @BindView(R.id.change_reason_tv)
        TextView changeReasonTv;
        @BindView(R.id.change_remarks_tv)
        TextView changeRemarksTv;
        @BindView(R.id.agree_wait_tv)
        TextView agreeWaitTv;
        @BindView(R.id.cancel_wait_tv)
        TextView cancelWaitTv;
        @BindView(R.id.deatil_layout)
        ConstraintLayout deatilLayout;

        ViewHolder(View item) {
            super(item);
            // Fills the annotated fields from the row view; the holder cannot be used before this
            // call has finished.
            ButterKnife.bind(this, item);
        }
    }
}
