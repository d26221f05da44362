/*
 * Base for breeding list adapters over items of type T that fixes how rows are created: each row
 * is the shared sheep code info layout wrapped in the common ViewHolder.
 */
package com.synero.zhongsheng.ui.sanyang.breeding.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.ui.base.adapter.ViewHolder;
import com.junmu.zy.R;

public abstract class AbstractSanBreedingViewAdapter<T> extends BaseArrayRecyclerViewAdapter<T, ViewHolder> {

    public AbstractSanBreedingViewAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false gives the row the parent's layout params without attaching it, since the
        // RecyclerView attaches rows itself.
        View view = inflater.inflate(R.layout.item_base_sheep_code_info, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

}
