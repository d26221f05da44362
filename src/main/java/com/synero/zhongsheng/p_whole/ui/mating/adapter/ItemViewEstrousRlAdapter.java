/*
 * Shows a list of EstrusEwe records as rows on a shared row layout, filling ear tag, pedigree,
 * growth status, breed and coefficient from each record. The base array adapter drives the rows:
 * onCreateViewHolder inflates them and onBindItem fills each row from one item. A delete callback
 * can be registered, but the holder hides the delete icon when it is built and this adapter never
 * shows it again.
 */
package com.synero.zhongsheng.p_whole.ui.mating.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.EstrusEwe;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class ItemViewEstrousRlAdapter extends BaseArrayRecyclerViewAdapter<EstrusEwe, ItemViewEstrousRlAdapter.ViewHolder> {

    /**
     * Optional; while null, taps on the delete icon do nothing.
     */
    private OnDeleteListener deleteListener;

    public ItemViewEstrousRlAdapter(Context context, boolean hasStableIds) {
        super(context);
    }

    @Override
    protected void onBindItem(ViewHolder holder, EstrusEwe item) {

        // Reset to white on every bind so a recycled row never keeps a colour set for an earlier
        // item.
        holder.itemView.setBackgroundColor(Color.WHITE);

        // A null or empty pedigree falls back to a fixed placeholder text.
        holder.pedigreeTv.setText(TextUtils.isEmpty(item.getPedigree()) ? "未知" : item.getPedigree());

        String sheepCode = item.getEweCode();

        // The ear tag is parsed from the ewe code and made clickable for info on every bind.
        holder.earTag.setEarTag(EarTag.fromString(sheepCode));
        holder.earTag.enableInfoClick();

        // The big type and the growth type are both narrowed to bytes and handed to the util,
        // which builds the grade text appended after the status label.
        holder.growthStatus.setText("状态：" + SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(item.getSheepBigType().byteValue(), item.getSheepGrowthType().byteValue()));
        holder.variety.setText(item.getSheepCategoryName());
        // A coefficient of -1 clears the text view; any other value, including 0, is
        // shown.
        if (item.getEweCoefficient() != -1){
            holder.inbreedingNum.setText("系数:" + String.valueOf(item.getEweCoefficient()));
        } else {
            holder.inbreedingNum.setText("");
        }

        // A new listener replaces the previous one on each bind. At click time it unboxes the item
        // view's tag as the position, so the tag must hold an Integer by then.
        holder.deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (deleteListener != null){
                    deleteListener.onDelete(((Integer) holder.itemView.getTag()).intValue(),item);
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches rows itself.
        final View view = inflater.inflate(R.layout.item_natural_breeding_start_sparate, parent, false);
        return new ViewHolder(view);
    }

    /**
     * ButterKnife.bind fills the annotated fields in the constructor, and the delete icon is set
     * to GONE there.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_natural_breeding_start_ear_tag)
        EarTagView earTag;
        @BindView(R.id.item_natural_breeding_start_gender)
        TextView gender;
        @BindView(R.id.item_natural_breeding_start_growth_status)
        TextView growthStatus;
        @BindView(R.id.item_natural_breeding_start_variety)
        TextView variety;
        @BindView(R.id.item_inbreeding_num)
        TextView inbreedingNum;

        @BindView(R.id.pedigree_tv
        )
        TextView pedigreeTv;

        @BindView(R.id.item_delete)
        ImageView deleteTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            deleteTv.setVisibility(View.GONE);
        }
    }

    public interface OnDeleteListener{
        /**
         * position is the value unboxed from the row's tag; the second argument is the record
         * bound to that row.
         */
        void onDelete(int position,EstrusEwe sheepWithCategoryName);
    }

    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }
}
