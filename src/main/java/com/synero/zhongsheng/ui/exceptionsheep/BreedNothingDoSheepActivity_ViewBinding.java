/*
 * Butter Knife binding for the abnormal-breeding list screen, created when the activity's onCreate
 * calls ButterKnife.bind. The constructor looks up the count text, the list, the refresh layout
 * and the three empty-state views by id and assigns them to the activity's package-visible fields.
 * unbind() sets the same six fields to null and throws on a second call, because it clears the
 * target reference first.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BreedNothingDoSheepActivity_ViewBinding implements Unbinder {
  private BreedNothingDoSheepActivity target;

  /**
   * Each lookup throws when the id is missing or the view has another type, so the activity's
   * layout must contain all six ids with these view classes.
   */
  public BreedNothingDoSheepActivity_ViewBinding(BreedNothingDoSheepActivity target,
      View source) {
    this.target = target;

    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.breedNothingRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'breedNothingRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BreedNothingDoSheepActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.numTv = null;
    target.breedNothingRecycler = null;
    target.refreshLayout = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}
