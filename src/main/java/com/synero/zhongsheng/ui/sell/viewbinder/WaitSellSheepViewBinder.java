/*
 * Binds one row for each sheep waiting to be sold, showing its ear tag, category and a grade
 * label, and copies the sheep's selected flag onto the row view. A click on the row flips that
 * flag on the model and on the view, then tells the listener. A click on the checkbox leaves the
 * flag alone and only tells the listener through its own callback. Selection is kept in the
 * WaitSellSheep objects, so a row that is bound again after scrolling gets its state back from the
 * model.
 */
package com.synero.zhongsheng.ui.sell.viewbinder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.synero.zhongsheng.constant.SheepEliminateStatus;
import com.synero.zhongsheng.model.sell.WaitSellSheep;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.Set;

import me.drakeet.multitype.ItemViewBinder;

public class WaitSellSheepViewBinder extends ItemViewBinder<WaitSellSheep, WaitSellSheepViewBinder.ViewHolder> {

    public WaitSellSheepViewBinder(Set<String> selectCodes) {}
    /**
     * onItemClick is called after the row has already toggled the sheep's selected flag.
     * onCheckClick is called from the checkbox, and nothing is changed here before it.
     */
    public interface OnItemClickedListener {
        void onItemClick(WaitSellSheep sheep);
        void onCheckClick(WaitSellSheep sheep);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_waiting_sell_sheep, parent, false);
        ViewHolder viewHolder = new ViewHolder(root);
        return viewHolder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        EarTagView earTagView;
        TextView categoryView;
        TextView statusView;
        CheckBox checkBox;
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            earTagView = itemView.findViewById(R.id.item_wss_ear_tag);
            categoryView = itemView.findViewById(R.id.item_wss_category);
            statusView = itemView.findViewById(R.id.item_wss_status);
            checkBox=itemView.findViewById(R.id.single_chck_box);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final WaitSellSheep item) {
        holder.earTagView.setEarTag(EarTag.fromString(item.getSheepCode()));
        holder.earTagView.enableInfoClick();

        String categoryName = item.getSheepCategoryName();
        // A category name that StringUtils.isBlank reports as blank is shown as "未知" instead.
        if(StringUtils.isBlank(categoryName)) {
            categoryName = "未知";
        }
        holder.categoryView.setText(categoryName);

        // The grade text is built from the big type and the growth type. If the sheep's eliminate
        // status code maps to SHEEP_ELIMINATE, "已淘汰" is put in front of it. A null status code
        // skips the lookup.
        String sbStr=SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(item.getSheepBigType(),item.getSheepGrowthType());
        if(item.getEliminateStatus()!=null){
            SheepEliminateStatus eliminateStatus=SheepEliminateStatus.fromCode(item.getEliminateStatus());
            if(eliminateStatus==SheepEliminateStatus.SHEEP_ELIMINATE){
                sbStr = "已淘汰"+sbStr;
            }
        }
       holder.statusView.setText(sbStr);
        // Set on every bind because holders are reused. Without it, a recycled row could show the
        // selection of the sheep it held before.
        holder.itemView.setSelected(item.isSelected());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is the inverse of the model flag, not of the view, so the model
                // decides. For example, an unselected sheep becomes selected on the first click
                // and unselected on the second.
                boolean selected = !item.isSelected();
                v.setSelected(selected);
                item.setSelected(selected);
                if(listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onCheckClick(item);
                }
            }
        });
    }
    /**
     * One listener for all rows. When it is null, a row click only changes the selection.
     */
    private OnItemClickedListener listener;

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.listener = listener;
    }
}
