/*
 * Lists sheep records as rows that show ear tag, sex, growth grade, breed and an optional
 * coefficient, each with a delete icon. The list is held by reference, so item count and binding
 * follow the caller's edits once the caller notifies the adapter. With highlighting on, rows whose
 * growth status is known and is none of three listed statuses get a light grey background, and the
 * delete icon is hidden unless deletion is allowed. With highlighting off, the icon always shows.
 * Tapping the icon reports the row index and its record to the OnDeleteListener.
 */
package com.synero.zhongsheng.ui.matingplan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.constant.SheepGrowthStatus;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class AddMatingPlanEweSheepsViewAdapter extends RecyclerView.Adapter<AddMatingPlanEweSheepsViewAdapter.ViewHolder> {
    /**
     * Shared with the caller and not copied, so removals made there change what getItemCount
     * returns.
     */
    private List<SheepWithCategoryName> sheeps;
    private OnDeleteListener deleteListener;
    private boolean deleteAllowed;
    private boolean highlightEnabled;

    private final LayoutInflater inflater;

    public AddMatingPlanEweSheepsViewAdapter(Context context, List<SheepWithCategoryName> sheeps, boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
        this.sheeps = sheeps;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        SheepWithCategoryName sheepWithCategoryName = sheeps.get(i);
        // 0 means no custom icon, and the recycled view then keeps whatever image it already had.
        if(sheepWithCategoryName.getResouceInt()!=0) {
            holder.deleteTv.setImageResource(sheepWithCategoryName.getResouceInt());
        }
        // The bound position is stored on the icon so the click listener can read which row was
        // tapped.
        holder.deleteTv.setTag(i);

        // Reset on every bind because a recycled view may still carry the grey from another row.
        holder.itemView.setBackgroundColor(Color.WHITE);

        String sheepCode = sheepWithCategoryName.getSheepCode();
        holder.earTag.setEarTag(EarTag.fromString(sheepCode));
        holder.earTag.enableInfoClick();

        Byte gender = sheepWithCategoryName.getGender();
        // "未知" is the fallback when gender is null or fromCode finds no match. Otherwise the text
        // is the description followed by "羊".
        String sex = "未知";
        if (gender != null) {
            SheepGender sheepGender = SheepGender.fromCode(gender);
            if (sheepGender != null) {
                sex = sheepGender.getDescription() + "羊";
            }
        }
        holder.gender.setText(sex);

        Byte growthStatus = sheepWithCategoryName.getGrowthStatus();
        // The null check must come first, because each comparison unboxes growthStatus and would
        // throw on null.
        if (growthStatus != null
                && SheepGrowthStatus.EWE_WAITING_BREED.getCode() != growthStatus
                && SheepGrowthStatus.UNKNOWN.getCode() != growthStatus
                && SheepGrowthStatus.EWE_RESTING.getCode() != growthStatus
                && highlightEnabled) {
            holder.itemView.setBackgroundColor(Color.LTGRAY);
        }

        String sheepGrowthTypeStr = SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(sheepWithCategoryName.getSheepBigType(), sheepWithCategoryName.getSheepGrowthType());
        holder.growthStatus.setText(sheepGrowthTypeStr);
        holder.variety.setText(sheepWithCategoryName.getSheepCategoryName());
        // A coefficient of -1.0f means none. The coefficient text is then cleared for this row.
        if (sheepWithCategoryName.getEweCoefficient()!=-1.0f){
            holder.inbreedingNum.setText("系数:"+sheepWithCategoryName.getEweCoefficient());
        } else {
            holder.inbreedingNum.setText("");
        }

        // The icon is hidden only when highlighting is on and deletion is off. Any other
        // combination shows it.
        if(highlightEnabled && !deleteAllowed) {
            holder.deleteTv.setVisibility(View.GONE);
        }
        else{
            holder.deleteTv.setVisibility(View.VISIBLE);
        }
        // deleteListener is read at click time, so a listener set after binding still receives
        // taps.
        holder.deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(deleteListener!=null)
                    deleteListener.onDelete((int)v.getTag(),sheeps.get((int)v.getTag()));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = inflater.inflate(R.layout.item_natural_breeding_start_sparate, viewGroup, false);
        return new ViewHolder(itemView);
    }


    public void onItemSelected(int selectedPosition) {
    }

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
        @BindView(R.id.item_delete)
        ImageView deleteTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public void setOnDeleteListener(OnDeleteListener listener){
        this.deleteListener = listener;
    }
    public interface OnDeleteListener {
        void onDelete(int index, SheepWithCategoryName sheepWithCategoryName);
    }

    @Override
    public int getItemCount() {
        return sheeps.size();
    }
    /**
     * Only rows bound after this call use the new value. Rows already on screen keep the old
     * visibility until they are rebound.
     */
    public void setDeleteAllowed(boolean deleteAllowed){
        this.deleteAllowed = deleteAllowed;
    }
}
