/*
 * Declares the five row views that ButterKnife fills for ConfirmPregnancyExcepDialogRlAdapter's
 * row holder, matched by the id on each @BindView. The fields are package-visible so that the
 * matching binding class can assign and clear them.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

class ConfirmPregnancyExcepDialogRlAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_ear_tag)
    EarTagView itemEarTag;

    @BindView(R.id.item_sex)
    ImageView itemSex;
    @BindView(R.id.item_growth_status)
    TextView itemGrowthStatus;
    @BindView(R.id.item_delete)
    ImageView itemDelete;
    @BindView(R.id.item_tow_tv)
    TextView itemTowTv;

    protected ConfirmPregnancyExcepDialogRlAdapter$ViewHolder() {
        super(null);
    }
}
