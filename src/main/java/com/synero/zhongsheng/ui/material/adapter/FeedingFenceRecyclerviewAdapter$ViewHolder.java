/*
 * RecyclerView row holder whose three fence text views are filled by ButterKnife.bind when it is
 * constructed.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.junmu.zy.R;

class FeedingFenceRecyclerviewAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.fence_name)
    TextView fenceName;
    @BindView(R.id.fence_sheep_num)
    TextView fenceSheepNum;
    @BindView(R.id.fence_material_num)
    TextView fenceMaterialNum;

    /**
     * Binding runs in the constructor, so the fields are set as soon as the holder exists.
     */
    protected FeedingFenceRecyclerviewAdapter$ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

}
