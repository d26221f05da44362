/*
 * Holder type with one text field, which WarmListDialogAdapter$ViewHolder_ViewBinding fills from
 * the item_single_text view and clears on unbind.
 */
package com.synero.zhongsheng.p_whole.ui.weaning.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.junmu.zy.R;

class WarmListDialogAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_single_text)
    TextView itemSingleText;

    protected WarmListDialogAdapter$ViewHolder() {
        super(null);
    }
}
