/*
 * Works like the action list base, but rows inflate item_employee_layout into an
 * EployeeViewHodler. The view type is ignored, so every row shares one layout and subclasses only
 * bind data.
 */
package com.synero.zhongsheng.ui.home.monitor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.junmu.zy.R;

public abstract class AbstractEmployeeLogAdapter<T> extends BaseArrayRecyclerViewAdapter<T,EployeeViewHodler> {
    /**
     * Built once from the constructor's context and reused for every row.
     */
    private LayoutInflater inflater4;

    public AbstractEmployeeLogAdapter(Context context) {
        super(context);
        inflater4 = LayoutInflater.from(context);
    }

    @Override
    public EployeeViewHodler onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = inflater4.inflate(R.layout.item_employee_layout, viewGroup, false);
        return new EployeeViewHodler(inflate);
    }

}
