/*
 * Contract for adapters that bind the item at a position into a holder.
 */
package com.synero.zhongsheng.base;

import android.support.v7.widget.RecyclerView;

public interface BaseAdapterInterface<VH extends RecyclerView.ViewHolder> {

    /**
     * 项目绑定
     */
    void bindItem(VH holder, int position);

}
