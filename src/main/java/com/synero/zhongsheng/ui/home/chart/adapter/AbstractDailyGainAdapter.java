/*
 * Base adapter that fixes the row view for daily gain lists, leaving subclasses to choose the item
 * type and fill each DailyGainViewHolder.
 */
package com.synero.zhongsheng.ui.home.chart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.junmu.zy.R;

public abstract class AbstractDailyGainAdapter<T> extends BaseArrayRecyclerViewAdapter<T, DailyGainViewHolder> {
    private LayoutInflater inflater2;
    public AbstractDailyGainAdapter(Context context) {
        super(context);
        inflater2 = LayoutInflater.from(context);
    }

    @Override
    public DailyGainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing null as the parent leaves the row unattached, since RecyclerView adds item views
        // itself.
        return new DailyGainViewHolder(inflater2.inflate(R.layout.item_daily_gain_abstract_layout, null));
    }
}
