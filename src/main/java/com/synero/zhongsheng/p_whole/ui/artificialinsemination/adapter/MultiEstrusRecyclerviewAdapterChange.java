/*
 * Shows the chosen sheep as a grid of ear-tag cells with growth state, breed category name and
 * gender, backed by a list the adapter owns. Callers add sheep through addSheep, which skips any
 * whose sheepId is already present, and remove all through clearSheeps. Each change sends the
 * matching RecyclerView notification. While deletable is true, tapping a cell removes that sheep
 * and then calls the registered change listener, so the owner can react to what the user removed.
 * Otherwise the ear tag opens its info on click.
 */
package com.synero.zhongsheng.p_whole.ui.artificialinsemination.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.util.DensityUtil;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils;
import com.junmu.zy.R;

import java.util.ArrayList;

public class MultiEstrusRecyclerviewAdapterChange
        extends
        RecyclerView.Adapter<MultiEstrusRecyclerviewAdapterChange.ViewHolder>
{

    /**
     * Item order here is display order, and the positions passed to the notify calls index into
     * this list.
     */
    private ArrayList<SheepWithCategoryName> sheeps = new ArrayList<>();
    /**
     * Called only after a tap removes a sheep, not after addSheep or clearSheeps.
     */
    public interface DataNotifycChange {
        void onChanged();
    }
    private DataNotifycChange changeListener;

    /**
     * No shown code changes this, so every bound row takes the tap-to-remove path.
     */
    private boolean deletable = true;

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout containerLayout;
        EarTagView earTag;
        private final TextView stateTv;
        private final TextView varietiesTv;
        private final TextView genderTv;


        ViewHolder(View itemView, Context context) {
            super(itemView);
            containerLayout = (RelativeLayout) itemView.findViewById(R.id.grid_item_container);
            earTag = (EarTagView) itemView.findViewById(R.id.grid_item_ear_tag);
            stateTv= itemView.findViewById(R.id.state_tv);
            varietiesTv=itemView.findViewById(R.id.varieties_tv);
            genderTv=itemView.findViewById(R.id.gender_tv);
            ImageView deleteIv=itemView.findViewById(R.id.delete_iv);
            // Insets the ear tag by 10dp left and right and 3dp top and bottom, each converted to
            // pixels for the screen density.
            earTag.setPadding(DensityUtil.dip2px(context,10), DensityUtil.dip2px(context,3), DensityUtil.dip2px(context,10), DensityUtil.dip2px(context,3));
        }
    }

    /**
     * Linear scan matching on sheepId, so two objects for the same sheep count as one and the
     * second is not added.
     */
    private boolean containsSheep(Sheep sheep) {
        for (Sheep s : this.sheeps) {
            if (StringUtils.equals(s.getSheepId(), sheep.getSheepId())) return true;
        }
        return false;
    }

    public void addSheep(SheepWithCategoryName sheep) {
        if (!this.containsSheep(sheep)) {
            this.sheeps.add(sheep);
            // The new item is last, so with four sheep after the add the inserted position is 3.
            this.notifyItemInserted(sheeps.size() - 1);
        }
    }

    public void clearSheeps() {
        // Size is read before clearing because afterwards it would be 0. With 3 items, positions 0
        // to 2 are reported removed. With none, the range is empty.
        final int count = this.sheeps.size();
        this.sheeps.clear();
        this.notifyItemRangeRemoved(0, count);
    }

    /**
     * Returns the adapter's own list, so callers that change it must notify the adapter
     * themselves.
     */
    public ArrayList<SheepWithCategoryName> getSheeps() {
        return sheeps;
    }

    @Override
    public int getItemCount() {
        return sheeps.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SheepWithCategoryName sheep = sheeps.get(position);

        EarTag earTag = EarTag.fromString(sheep.getSheepCode());
        holder.earTag.setEarTag(earTag);
        holder.varietiesTv.setText(sheep.getSheepCategoryName());
        // The growth type is narrowed to a byte before being turned into state text.
        byte sheepType = (byte) sheep.getSheepGrowthType();
        SheepGrowthTypeUtil.setSmallGradTextData(holder.stateTv,sheepType);
        // The gender code is mapped to its description, and a fixed suffix is appended.
        holder.genderTv.setText(SheepGender.fromCode(sheep.getGender().byteValue()).getDescription() + "羊");


        // 在不可删除，即只读模式，不设置监听器
        if (this.deletable) {
            // Keeps the ear tag from taking the tap, so the tap reaches the container listener.
            holder.earTag.setClickable(false);

            holder.containerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time from the holder, because the position
                    // bound earlier goes stale after other removals.
                    RecyclerView.ViewHolder viewHolder = RecyclerViewAdapterUtils.getViewHolder(v);
                    if (viewHolder == null) {
                        return;
                    }
                    // 获取item position.
                    int position = viewHolder.getAdapterPosition();
                    // NO_POSITION means the holder is being removed or not yet laid out. Returning
                    // avoids notifying an invalid index.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }

                    // 移除item
                    sheeps.remove(sheep);
                    notifyItemRemoved(position);
                    if (changeListener!=null){
                        // Fires after the list and the view are updated, so the listener sees the
                        // new contents.
                        changeListener.onChanged();
                    }
                }});
        } else {
            holder.earTag.enableInfoClick();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching, because RecyclerView attaches the view itself.
        View v = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.grid_item_ear_tag, viewGroup, false);

        ViewHolder viewHolder = new ViewHolder(v,viewGroup.getContext());
        return viewHolder;
    }

    public void setChangeListener(DataNotifycChange changeListener) {
        this.changeListener = changeListener;
    }


}
