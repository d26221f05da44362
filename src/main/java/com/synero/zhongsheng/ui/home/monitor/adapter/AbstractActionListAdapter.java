/*
 * Supplies one shared row layout, item_employee_action, for adapters whose rows are
 * ActionViewHodlers. Subclasses only fill each holder through onBindItem, and the base adapter
 * holds the items.
 */
package com.synero.zhongsheng.ui.home.monitor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.junmu.zy.R;

public abstract class AbstractActionListAdapter<T> extends BaseArrayRecyclerViewAdapter<T,ActionViewHodler> {
    private LayoutInflater inflater3;

    public AbstractActionListAdapter(Context context) {
        super(context);
        inflater3 = LayoutInflater.from(context);
    }

    @Override
    public ActionViewHodler onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed with attachToRoot false, so the row takes its layout params from
        // the RecyclerView but is not added to it here.
        View inflate = inflater3.inflate(R.layout.item_employee_action, viewGroup, false);
        return new ActionViewHodler(inflate);
    }
}
