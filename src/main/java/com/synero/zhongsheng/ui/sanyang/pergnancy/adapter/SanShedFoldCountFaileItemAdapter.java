/*
 * Inner adapter listing the folds of one shed in the failed-pregnancy view. Each row shows the
 * fold name, the breed, the pregnancy-check count, the ear tag and the last check time.
 * SanShedFoldCountFaileAdapter creates a new instance on each shed bind, passing that shed's fold
 * list. This adapter keeps the list as given.
 */
package com.synero.zhongsheng.ui.sanyang.pergnancy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.zhongsheng.ui.sanyang.pergnancy.model.FailPregnancyFoldVo;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class SanShedFoldCountFaileItemAdapter extends RecyclerView.Adapter<SanShedFoldCountFaileItemAdapter.SanFaileViewHodler> {
 private List<FailPregnancyFoldVo> voList;
    private LayoutInflater inflater;

    public SanShedFoldCountFaileItemAdapter(Context context, List<FailPregnancyFoldVo> voList) {
        this.inflater = LayoutInflater.from(context);
        this.voList =voList;
    }

    @Override
    public void onBindViewHolder(SanFaileViewHodler holder, int position) {
        FailPregnancyFoldVo foldVo = voList.get(position);
        // Only position 0 sets the fold header visible, so the header marks the start of the
        // shed's folds; no other position changes its visibility.
        if (position ==0){
            holder.foldLayout.setVisibility(View.VISIBLE);
        }
        holder.foldTag.setText(foldVo.getFoldName());
        // Concatenation turns a null breed name or count into the literal text null rather than
        // failing.
        holder.pregnancyVarieties.setText("品种："+foldVo.getSheepCategoryName());
        holder.pregnancyNums.setText( "孕检次数："+foldVo.getCount());
        EarTag earTag = new EarTag();
        earTag.parseTag(foldVo.getSheepCode());
        holder.earTag.setEarTag(earTag);
        holder.earTag.enableInfoClick();
        // The time is formatted to minute precision with the pattern shown, in the default time
        // zone.
        holder.nextPregnancyTime.setText("上次孕检："+ DateFormatUtils.format(foldVo.getDate(),"yyyy-MM-dd HH:mm"));
    }

    @Override
    public SanFaileViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_item_san_pregnancy_faile_layout, parent, false);
        return new SanFaileViewHodler(view);
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the fold list passed in, so the shed's fold list must be
        // non-null.
        return voList.size();
    }

    /**
     * Caches the six views that a bind writes to, looked up once when the holder is created rather
     * than on every bind.
     */
    static class SanFaileViewHodler extends RecyclerView.ViewHolder{
        private final TextView foldTag;
        private final EarTagView earTag;
        private final TextView pregnancyNums;
        private final TextView pregnancyVarieties;
        private final TextView nextPregnancyTime;
        private final LinearLayout foldLayout;

        SanFaileViewHodler(View itemView) {
            super(itemView);
            this.foldTag = itemView.findViewById(R.id.sheep_fold_tag);
            this.earTag = itemView.findViewById(R.id.sheep_code_tv);
            this.pregnancyNums = itemView.findViewById(R.id.pregnancy_nums_tv);
            this.pregnancyVarieties = itemView.findViewById(R.id.pregnancy_varieties_tv);
            this.nextPregnancyTime =itemView.findViewById(R.id.sheep_next_pregnancy_time);
            this.foldLayout =itemView.findViewById(R.id.fold_layout);
        }
    }
}
