/*
 * Outer adapter for the failed-pregnancy list, with one row per shed. Each row shows the shed name
 * above a nested vertical list of that shed's folds, driven by SanShedFoldCountFaileItemAdapter.
 * The caller's bean list is kept as given, so changes to it appear only after the caller notifies
 * this adapter.
 */
package com.synero.zhongsheng.ui.sanyang.pergnancy.adapter;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.zhongsheng.ui.sanyang.pergnancy.model.FailPregnancyShedVo;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.junmu.zy.R;

import java.util.List;

public class SanShedFoldCountFaileAdapter extends RecyclerView.Adapter<SanShedFoldCountFaileAdapter.SanFaileViewHodler> {
    private List<FailPregnancyShedVo.FailPregnancyShedVoBean> beans;
    private  Context context;
    private LayoutInflater inflater;

    public SanShedFoldCountFaileAdapter(Context context,List<FailPregnancyShedVo.FailPregnancyShedVoBean> beans) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.beans = beans;
    }

    @Override
    public void onBindViewHolder(SanFaileViewHodler holder, int position) {
        FailPregnancyShedVo.FailPregnancyShedVoBean shedVoBean = beans.get(position);
        // The shed header in the shared row layout is shown for every shed row.
        holder.shedLayout.setVisibility(View.VISIBLE);
        EarTag earTag =new  EarTag();
        earTag.parseTag(shedVoBean.getSheepCode());
        holder.shedTag.setText(shedVoBean.getShedName());
        // A new inner adapter and layout manager are attached on every bind, so the nested list
        // always shows the folds of the bean currently bound.
        SanShedFoldCountFaileItemAdapter itemAdapter = new SanShedFoldCountFaileItemAdapter(context,shedVoBean.getFailPregnancyFoldVoList());
            holder.foldRecycler.setLayoutManager(new LinearLayoutManager(context));
        // Decorations survive recycling, so without this flag each rebind of a reused holder would
        // add another divider and the dividers would stack.
        if (!holder.dividerAdded) {
            DividerItemDecoration dividerItemDecoration =new  DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            holder.foldRecycler.addItemDecoration(dividerItemDecoration);
            holder.dividerAdded = true;
        }
        holder.foldRecycler.setAdapter(itemAdapter);
    }

    @Override
    public SanFaileViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_pregnancy_failed_shed, parent, false);
        return new SanFaileViewHodler(view);
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the caller's list, which must therefore be non-null.
        return beans.size();
    }

    static  class SanFaileViewHodler extends RecyclerView.ViewHolder{
        private final TextView shedTag;
        private final LinearLayout shedLayout;
        private final MyRecyclerview foldRecycler;
        /**
         * False on a new holder; set once its nested list has received its single divider.
         */
        private boolean dividerAdded;

        SanFaileViewHodler(View itemView) {
            super(itemView);
            this.shedTag = itemView.findViewById(R.id.sheep_shed_tag);
            this.shedLayout =itemView.findViewById(R.id.shed_layout);
            this.foldRecycler = itemView.findViewById(R.id.item_pregnancy_failed_reycler);
        }
    }
}
