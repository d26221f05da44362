/*
 * Holds the left and right TextViews of a daily gain row. The constructor binds them through
 * ButterKnife, which fills these package-private fields through DailyGainViewHolder_ViewBinding.
 */
package com.synero.zhongsheng.ui.home.chart.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.junmu.zy.R;

public class DailyGainViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_daily_gain_left_tv)
    TextView itemDailyGainLeftTv;
    @BindView(R.id.item_daily_gain_right_tv)
    TextView itemDailyGainRightTv;
    public DailyGainViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
