/*
 * Shows a read-only table with one row per FodderTypeOfDay: the fodder name and six quantities,
 * namely warehousing, consume, loss, roll-in, roll-out and restock. Each number passes through
 * DoubleUtil.preventionScientificCounting with scale 2, and that result through
 * DoubleUtil.filterDataShowUi, before it is set as text. Rows keep no listeners and never write
 * back to the list.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.sell.FodderTypeOfDay;
import com.synero.zhongsheng.util.DoubleUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 上报饲料表格
 */
public class ReportMaterialListRLAdapter extends RecyclerView.Adapter<ReportMaterialListRLAdapter.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list, so the table shows whatever that list
     * holds the next time rows are bound.
     */
    private List<FodderTypeOfDay> days = new ArrayList<>();
    private LayoutInflater inflater;

    public ReportMaterialListRLAdapter(Context context, List<FodderTypeOfDay> days) {
        inflater = LayoutInflater.from(context);
        this.days = days;
    }

    /**
     * One TextView for the name and six for the quantities, in the column order used by
     * onBindViewHolder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.one_tv)
        TextView oneTv;
        @BindView(R.id.tow_tv)
        TextView towTv;
        @BindView(R.id.three_tv)
        TextView threeTv;
        @BindView(R.id.four_tv)
        TextView fourTv;
        @BindView(R.id.five_tv)
        TextView fiveTv;
        @BindView(R.id.six_tv)
        TextView sixTv;
        // 构造方法
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    private ViewHolder lastHolder;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_report_material_layout, viewGroup, false));
        lastHolder = holder;
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        FodderTypeOfDay materialMessageDo = days.get(i);
        viewHolder.typeTv.setText(materialMessageDo.getForageName());
        // The same two-step formatting is applied to all six numeric cells, so every column uses
        // the same number format.
        viewHolder.oneTv.setText(DoubleUtil.filterDataShowUi(DoubleUtil.preventionScientificCounting(materialMessageDo.getWarehousingNumber(),2)));
        viewHolder.towTv.setText(DoubleUtil.filterDataShowUi(DoubleUtil.preventionScientificCounting(materialMessageDo.getConsumeNumber(),2)));
        viewHolder.threeTv.setText(DoubleUtil.filterDataShowUi(DoubleUtil.preventionScientificCounting(materialMessageDo.getLoss(),2)));
        viewHolder.fourTv.setText(DoubleUtil.filterDataShowUi(DoubleUtil.preventionScientificCounting(materialMessageDo.getRollInNumber(),2)));
        viewHolder.fiveTv.setText(DoubleUtil.filterDataShowUi(DoubleUtil.preventionScientificCounting(materialMessageDo.getRollOutNumber(),2)));
        viewHolder.sixTv.setText(DoubleUtil.filterDataShowUi(DoubleUtil.preventionScientificCounting(materialMessageDo.getRestockForageNumber(),2)));
        // Stores the adapter position on the row view so other code can read which row was
        // touched.
        viewHolder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        // An empty list gives an empty table.
        return days.size();
    }

}
