/*
 * Holds the views of one inventory row: a tag icon, a date text, and two titled sections, each
 * pairing a MyRecyclerview list with the LinearLayout that wraps it. The constructor hands the row
 * view to ButterKnife, which fills every annotated field.
 */
package com.synero.zhongsheng.ui.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

class InventoryPopulationRLAdapter$ViewHolder extends RecyclerView.ViewHolder {
   @BindView(R.id.dialy_tag_iv)
   ImageView dialyTagIv;
   @BindView(R.id.date_des_tv)
   TextView dateDesTv;
   @BindView(R.id.population_title_tv)
   TextView populationTitleTv;
   @BindView(R.id.population_rl)
   MyRecyclerview populationRl;
   @BindView(R.id.population_layout)
   LinearLayout populationLayout;
   @BindView(R.id.production_title_tv)
   TextView productionTitleTv;
   @BindView(R.id.production_rl)
   MyRecyclerview productionRl;
   @BindView(R.id.production_layout)
   LinearLayout productionLayout;

   protected InventoryPopulationRLAdapter$ViewHolder(View itemView) {
      // Binding must follow super(itemView) because it looks up each id inside this row view, and
      // a missing id fails here rather than at first use.
      super(itemView);
      ButterKnife.bind(this, itemView);
   }
}
