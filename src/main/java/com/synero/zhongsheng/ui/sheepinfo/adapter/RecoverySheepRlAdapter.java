/*
 * Lists sheep by ear tag with a status label, and reports taps on a row's delete icon by position
 * to one listener. The caller's list of SheepMessageVo is held by reference. onCreateViewHolder
 * inflates a row that ButterKnife binds into ViewHolder. onBindViewHolder fills the tag and status
 * and installs the delete handler. That handler reads onItemClickListener at tap time, so the
 * listener can be set before or after rows are bound.
 */
package com.synero.zhongsheng.ui.sheepinfo.adapter;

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

import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class RecoverySheepRlAdapter extends RecyclerView.Adapter<RecoverySheepRlAdapter.ViewHolder> {


    /**
     * Held by reference; changes from the caller show once the adapter is notified.
     */
    private List<SheepMessageResult.SheepMessageVo> sheepList;

    private LayoutInflater inflater;

    public RecoverySheepRlAdapter(List<SheepMessageResult.SheepMessageVo> sheepList, Context context) {
        this.sheepList = sheepList;
        inflater = LayoutInflater.from(context);
    }

    private ViewHolder lastViewHolder;

    @Override
    public void onBindViewHolder(final ViewHolder holder, int i) {
        SheepMessageResult.SheepMessageVo entity = sheepList.get(i);
        // Called on every bind so that recycled rows also keep tag-info clicks enabled.
        holder.earTag.enableInfoClick();
        // A null or empty code skips setEarTag and hides the tag view, so no earlier tag shows.
        if (!TextUtils.isEmpty(entity.getSheepCode())) {
            holder.earTag.setVisibility(View.VISIBLE);
            holder.earTag.setEarTag(EarTag.fromString(entity.getSheepCode()));
        } else {
            holder.earTag.setVisibility(View.INVISIBLE);
        }
        // Status checks run in a fixed order: dead (1), then eliminated (2), then sold (2). A
        // sheep with survival status 1 and sale status 2 shows only the dead label. The null
        // checks come first because comparing a null status with a number would throw on unboxing.
        if (entity.getSurvivalStatus() != null && entity.getSurvivalStatus() == 1) {
            holder.towTv.setText("已死亡");
        } else if (entity.getEliminateStatus() != null && entity.getEliminateStatus() == 2) {
            holder.towTv.setText("已淘汰");
        } else if (entity.getSaleStatus() != null && entity.getSaleStatus() == 2) {
            holder.towTv.setText("已出售");
        } else {
            // Clearing the label stops a recycled row from showing the status of the sheep it
            // showed before.
            holder.towTv.setText("");
        }
        // Unlike the other adapters, this handler is always installed, and onItemClickListener is
        // checked only when the icon is tapped.
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // The position is read when tapped, not captured at bind, so it follows moves
                    // and removals. A tap while the row has no adapter position is ignored.
                    onItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public RecoverySheepRlAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v =
                inflater.inflate(R.layout.item_eartag_3_tv_layout, viewGroup, false);
        lastViewHolder = new RecoverySheepRlAdapter.ViewHolder(v);
        return lastViewHolder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ear_tag)
        EarTagView earTag;
        @BindView(R.id.one_tv)
        TextView oneTv;
        @BindView(R.id.tow_tv)
        TextView towTv;
        @BindView(R.id.three_tv)
        TextView threeTv;
        @BindView(R.id.delete_icon)
        ImageView deleteIcon;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Public, so callers may also assign it directly instead of using the setter.
     */
    public OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return sheepList.size();

    }

    @Override
    public long getItemId(int position) {
        // The id is the current position, so it follows the index rather than a particular sheep
        // when items shift.
        return position;
    }
}
