/*
 * Holds a list row's single TextView, which its binding class fills from the item_single_text id.
 */
package com.synero.zhongsheng.p_whole.ui.weaning;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.junmu.zy.R;

class WarmRecyclerviewAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_single_text)
    TextView itemSingleText;

    protected WarmRecyclerviewAdapter$ViewHolder() {
        super(null);
    }
}
