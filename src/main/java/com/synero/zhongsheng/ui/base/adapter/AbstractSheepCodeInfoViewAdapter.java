/*
 * Supplies row creation for an array adapter: each row is inflated from one item layout into the
 * shared ViewHolder, and binding is left to a subclass's onBindItem.
 */
package com.synero.zhongsheng.ui.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.junmu.zy.R;

public abstract class AbstractSheepCodeInfoViewAdapter <T> extends BaseArrayRecyclerViewAdapter<T, ViewHolder> {

    public AbstractSheepCodeInfoViewAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_abstract_breeding_adapter_layout, parent, false);
        return new ViewHolder(view);
    }
}
