/*
 * Holds three views of a weaning parent row: a tag text, a right-hand text and a nested
 * MyRecyclerview, each found by its layout id.
 */
package com.synero.zhongsheng.p_whole.ui.weaning.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

class WeaningParentAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_tag_tv)
    TextView itemTagTv;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.item_myrecycler)
    MyRecyclerview itemMyrecycler;

    protected WeaningParentAdapter$ViewHolder() {
        super(null);
    }
}
