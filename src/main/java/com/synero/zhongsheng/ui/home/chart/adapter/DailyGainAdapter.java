/*
 * Shows each AnalysisWeightVo as one daily gain row, with a start-to-end name range on the left
 * and the average daily gain in kilograms on the right.
 */
package com.synero.zhongsheng.ui.home.chart.adapter;

import android.content.Context;

import com.synero.zhongsheng.ui.home.chart.model.AnalysisWeightVo;

public class DailyGainAdapter extends AbstractDailyGainAdapter<AnalysisWeightVo> {
    public DailyGainAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(DailyGainViewHolder holder, AnalysisWeightVo data) {
        holder.itemDailyGainLeftTv.setText(data.getStartCoreParamsName() + "-" + data.getEndCoreParamsName());

        // For a weight of 0.35 the right text reads 平均日增重：0.35kg.
        holder.itemDailyGainRightTv.setText("平均日增重：" + data.getWeight() + "kg");
    }
}
