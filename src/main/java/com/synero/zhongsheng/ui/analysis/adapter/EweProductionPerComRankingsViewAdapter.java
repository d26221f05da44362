/*
 * Shows ewe production performance scores as a RecyclerView list, one row per
 * EwePerformanceListBean. Each row is inflated from the ranking item layout, its views are bound
 * by ButterKnife in the ViewHolder, and onBindItem fills them from the item: ear tag, category
 * name, shed plus fold name and the formatted performance value.
 */
package com.synero.zhongsheng.ui.analysis.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.analysis.EweScoreBean;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.text.DecimalFormat;

/**
 * 母羊生产性能综合排名的适配器
 */
public class EweProductionPerComRankingsViewAdapter extends BaseArrayRecyclerViewAdapter<EweScoreBean.EwePerformanceListBean, EweProductionPerComRankingsViewAdapter.ViewHolder> {


    private final DecimalFormat performanceFormat;

    public EweProductionPerComRankingsViewAdapter(Context context) {
        super(context);

        // The pattern keeps at least one integer digit and two to three decimals, so 0.5 shows as
        // 0.50, 3 as 3.00 and 12.3456 as 12.346; one instance is built here and reused for every
        // row.
        performanceFormat = new DecimalFormat("##0.00#");
    }

    @Override
    protected void onBindItem(ViewHolder holder, EweScoreBean.EwePerformanceListBean item) {

        holder.itemEweRankingEartTag.enableInfoClick();
        holder.itemEweRankingEartTag.setEarTag(EarTag.fromString(item.getSheepCode()));

        holder.itemEweRankingVataries.setText(item.getSheepCategoryName());
        // Shed and fold names are joined directly, with no separator between them.
        holder.itemEweRankingShedFold.setText(item.getShedName() + item.getFoldName());
        holder.itemEweRankingCoefficient.setText(performanceFormat.format(item.getPerformance()));
    }

    @Override
    public EweProductionPerComRankingsViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself;
        // parent is passed so the layout's params are resolved against it.
        View view = inflater.inflate(R.layout.item_ewe_pro_ranking_layout, parent, false);
        return new EweProductionPerComRankingsViewAdapter.ViewHolder(view);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_ewe_ranking_eart_tag)
        EarTagView itemEweRankingEartTag;
        @BindView(R.id.item_ewe_ranking_vataries)
        TextView itemEweRankingVataries;
        @BindView(R.id.item_ewe_ranking_shed_fold)
        TextView itemEweRankingShedFold;
        @BindView(R.id.item_ewe_ranking_coefficient)
        TextView itemEweRankingCoefficient;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs the generated ViewHolder binding, which fills the four annotated fields; they
            // stay null until this call.
            ButterKnife.bind(this, itemView);
        }
    }

}
