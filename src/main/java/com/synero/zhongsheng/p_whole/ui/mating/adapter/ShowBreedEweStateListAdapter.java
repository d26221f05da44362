/*
 * Lists SheepWithCategoryName records, showing each sheep's ear tag and growth status in a row
 * with one ear tag and three text views. Only the first text view is filled, and the delete icon
 * is hidden when each holder is built. The list passed in is kept and read directly by
 * getItemCount and onBindViewHolder, and each item's id is simply its position.
 */
package com.synero.zhongsheng.p_whole.ui.mating.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.SheepGrowthType;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class ShowBreedEweStateListAdapter extends RecyclerView.Adapter<ShowBreedEweStateListAdapter.ViewHolder> {

    /**
     * Created once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater;

    private ViewHolder lastViewHolder;

    private List<SheepWithCategoryName> items;

    public ShowBreedEweStateListAdapter(List<SheepWithCategoryName> items, Context context) {
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The item is looked up by the holder's adapter position rather than by the position
        // argument.
        int adapterPosition = holder.getAdapterPosition();
        SheepWithCategoryName item = items.get(adapterPosition);
        holder.earTag.setEarTag(EarTag.fromString(item.getSheepCode()));

        // The growth type is cast to byte before the lookup; a code with no match leaves the
        // unknown placeholder.
        Byte growthType = (byte)item.getSheepGrowthType();

        String growthStatus = "未知";
        if (growthType != null) {
            SheepGrowthType sheepGrowthType = SheepGrowthType.fromCode(growthType);
            if (sheepGrowthType != null) {
                growthStatus = sheepGrowthType.getDescription();
            }
        }
        holder.oneTv.setText(growthStatus);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new holder is also stored in lastViewHolder, overwriting the one stored before.
        lastViewHolder = new ViewHolder(inflater.inflate(R.layout.item_eartag_3_tv_layout, parent, false));
        return lastViewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Ids equal positions, so an item's id changes whenever the item moves.
     */
    @Override
    public long getItemId(int position) {
        return position;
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
            // Hidden at creation; nothing in this adapter shows it again.
            deleteIcon.setVisibility(View.GONE);
        }
    }
}
