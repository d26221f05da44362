/*
 * Multitype item binder that renders one failed-pregnancy shed entry in the shared failed-shed row
 * layout. It controls only which parts of the row are visible, based on the entry's tag state.
 * onCreateViewHolder inflates the row and the holder caches the three containers. onBindViewHolder
 * then sets their visibility from the state.
 */
package com.synero.zhongsheng.ui.sanyang.pergnancy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.zhongsheng.ui.sanyang.pergnancy.model.FailPregnancyShedVo;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import me.drakeet.multitype.ItemViewBinder;

public class SanFoldViewBinderFaile extends ItemViewBinder<FailPregnancyShedVo.FailPregnancyShedVoBean, SanFoldViewBinderFaile.ViewHolder> {
    @Override
    protected void onBindViewHolder(ViewHolder holder, FailPregnancyShedVo.FailPregnancyShedVoBean item) {
        // State 1 shows shed, fold and content. State 2 shows fold and content. State 3 shows
        // content only. Any other state returns early and changes nothing. Headers that a state
        // does not show are hidden.
        if (item.getTagState() == 1){
            holder.shedLayout.setVisibility(View.VISIBLE);
            holder.foldLayout.setVisibility(View.VISIBLE);
        } else if (item.getTagState() == 2){
            holder.shedLayout.setVisibility(View.GONE);
            holder.foldLayout.setVisibility(View.VISIBLE);
        } else if (item.getTagState() != 3){
            // For example, a tag state of 0 leaves here before the content step below, so
            // contentLayout keeps whatever visibility it already had.
            return;
        } else {
            holder.shedLayout.setVisibility(View.GONE);
            holder.foldLayout.setVisibility(View.GONE);
        }
        // Reached only for states 1, 2 and 3, so content is made visible in each of those cases.
        holder.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        View view = inflater.inflate(R.layout.item_pregnancy_failed_shed, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds the three containers whose visibility onBindViewHolder sets; the inflated row must
     * contain all three ids, or binding fails on a null view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout shedLayout;
        private final LinearLayout foldLayout;
        private final RelativeLayout contentLayout;

        ViewHolder(View itemView) {
            super(itemView);
            TextView shedTag = itemView.findViewById(R.id.sheep_shed_tag);
            TextView foldTag = itemView.findViewById(R.id.sheep_fold_tag);
            EarTagView sheepCodeTv = itemView.findViewById(R.id.sheep_code_tv);
            TextView pregnancyNums = itemView.findViewById(R.id.pregnancy_nums_tv);
            TextView pregnancyVarieties = itemView.findViewById(R.id.pregnancy_varieties_tv);
            this.shedLayout = itemView.findViewById(R.id.shed_layout);
            this.foldLayout = itemView.findViewById(R.id.fold_layout);
            this.contentLayout = itemView.findViewById(R.id.sheep_content_layout);
        }
    }
}
