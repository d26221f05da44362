/*
 * Holds the ear tag view, delete icon, parent layout and three TextViews of one list item. The
 * constructor binds them with ButterKnife.bind, so every field is set as soon as the holder
 * exists.
 */
package com.synero.zhongsheng.ui.corelib.adapter;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

class WarningSheepRLAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ear_tag)
    EarTagView earTag;
    @BindView(R.id.delete_icon)
    ImageView deleteIcon;
    @BindView(R.id.parent_layout)
    ConstraintLayout parentLayout;
    @BindView(R.id.one_tv)
    TextView oneTv;
    @BindView(R.id.three_tv)
    TextView threeTv;
    @BindView(R.id.tow_tv)
    TextView towTv;

    protected WarningSheepRLAdapter$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
