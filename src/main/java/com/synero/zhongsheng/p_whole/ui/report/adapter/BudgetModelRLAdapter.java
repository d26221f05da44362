/*
 * Shows one row of flock statistics per BudgetMessage in a RecyclerView. The adapter checks the
 * pregnancy permission once, in its constructor. onBindViewHolder uses that flag to show either
 * one pregnancy count or two, then fills the breeding, delivery, weaning, loss, sale, stock and
 * month cells. The list passed in is kept by reference, so the caller must notify the adapter
 * after it changes that list.
 */
package com.synero.zhongsheng.p_whole.ui.report.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.model.BudgetMessage;
import com.synero.zhongsheng.util.StringUtils;
import com.junmu.zy.R;

import java.util.List;

public class BudgetModelRLAdapter extends RecyclerView.Adapter<BudgetModelRLAdapter.ViewHolder> {

    /**数据源*/
    private List<BudgetMessage> budgetMessages;
    /**填充器*/
    private LayoutInflater inflater;
    /**
     * Read once when the adapter is constructed; a permission change afterwards shows up only in a
     * newly built adapter.
     */
    private boolean hasPregnancyPermission = false;


    public BudgetModelRLAdapter(List<BudgetMessage> sheepList, Context mContext) {
        this.budgetMessages = sheepList;
        hasPregnancyPermission = ApiPermission.hasPermissionCode(ApiPermission.W_S_T_PREGNANCY.getCode());
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        BudgetMessage budgetMessage = budgetMessages.get(position);

        // Both branches set the label and the visibility of the second pregnancy count, so a
        // recycled holder never keeps the other mode's state.
        if (hasPregnancyPermission){
            viewHolder.pregancyTagTv.setText("孕检<1-2>");
            viewHolder.prengancyCnenterLine.setVisibility(View.VISIBLE);
            viewHolder.pregnancyTowNumTv.setVisibility(View.VISIBLE);
            viewHolder.pregnancyOneNumTv.setText(StringUtils.getStringByInt(budgetMessage.getPregnancyOneCount()));
            viewHolder.pregnancyTowNumTv.setText(StringUtils.getStringIsZeroByInt(budgetMessage.getPregnancyTwoCount()));
        }else {
            // Without the permission, the separator and the second count are hidden with GONE, so
            // they take no space and the single count stands alone.
            viewHolder.pregnancyTowNumTv.setVisibility(View.GONE);
            viewHolder.prengancyCnenterLine.setVisibility(View.GONE);
            viewHolder.pregnancyOneNumTv.setText(StringUtils.getStringByInt(budgetMessage.getPregnancyOneCount()));
            viewHolder.pregancyTagTv.setText("孕检");

        }


        viewHolder.breedNumTv.setText(StringUtils.getStringByInt(budgetMessage.getBreedingCount()));
        viewHolder.deliveryEweNumTv.setText(StringUtils.getStringByInt(budgetMessage.getDeliveryEweCount()));
        viewHolder.deliveryLambNumTv.setText(StringUtils.getStringByInt(budgetMessage.getDeliveryLambCount()));
        viewHolder.weaningNumTv.setText(StringUtils.getStringByInt(budgetMessage.getWeaningCount()));
        // Deaths and eliminations share one cell; for example, 2 deaths and 3 eliminations show as
        // 5.
        int deadEliminNum = budgetMessage.getDeathCount() + budgetMessage.getEliminateCount();
        viewHolder.deadEliminNumTv.setText(StringUtils.getStringByInt(deadEliminNum));
        viewHolder.saleNumTv.setText(StringUtils.getStringByInt(budgetMessage.getSaleCount()));
        viewHolder.stockTv.setText(StringUtils.getStringByInt(budgetMessage.getAllCount()));
        // Months below 10 get a leading "0" from the ternary, so month 3 is written as "0"
        // followed by its number and month 11 gets no prefix; the label ends with 月.
        viewHolder.tagMonthTv.setText("2022."+(budgetMessage.getMonth() < 10 ? "0" : "")+StringUtils.getStringByInt(budgetMessage.getMonth())+"月");

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        return new ViewHolder((inflater.inflate(R.layout.item_budget_model_layout, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        return budgetMessages.size();
    }

    /**
     * Binds its views in the constructor and sets the delivery label there, because that label is
     * the same for every row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tag_month_tv)
        TextView tagMonthTv;
        @BindView(R.id.stock_tv)
        TextView stockTv;
        @BindView(R.id.breed_num_tv)
        TextView breedNumTv;
        @BindView(R.id.pregnancy_one_num_tv)
        TextView pregnancyOneNumTv;
        @BindView(R.id.prengancy_cnenter_line)
        TextView prengancyCnenterLine;
        @BindView(R.id.pregnancy_tow_num_tv)
        TextView pregnancyTowNumTv;
        @BindView(R.id.delivery_ewe_num_tv)
        TextView deliveryEweNumTv;
        @BindView(R.id.delivery_cnenter_line)
        TextView deliveryCnenterLine;
        @BindView(R.id.delivery_lamb_num_tv)
        TextView deliveryLambNumTv;
        @BindView(R.id.ewe_delivery_layout)
        LinearLayout eweDeliveryLayout;
        @BindView(R.id.one_layout)
        LinearLayoutCompat oneLayout;
        @BindView(R.id.weaning_num_tv)
        TextView weaningNumTv;
        @BindView(R.id.dead_elimin_num_tv)
        TextView deadEliminNumTv;
        @BindView(R.id.sale_num_tv)
        TextView saleNumTv;
        @BindView(R.id.pregancy_tag_tv)
        TextView pregancyTagTv;
        @BindView(R.id.delivery_tag_tv)
        TextView deliveryTagTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Set once per holder instead of in onBindViewHolder, because nothing in the row data
            // changes it.
            deliveryTagTv.setText("产羔<窝-羔>");

        }
    }


}
