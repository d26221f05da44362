/*
 * Connects the late-list detail activity's five view fields to its layout and clears them again.
 * The constructor looks each view up by id in source and casts it to the field's type, failing if
 * a view is missing or of another type. unbind nulls the same fields. ButterKnife.bind in the
 * activity's onCreate resolves to this class by its name.
 */
package com.synero.zhongsheng.ui.delivery;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PregnancySheepLateListFoldDetailActivity_ViewBinding implements Unbinder {
  private PregnancySheepLateListFoldDetailActivity target;

  public PregnancySheepLateListFoldDetailActivity_ViewBinding(
      PregnancySheepLateListFoldDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.breeding_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PregnancySheepLateListFoldDetailActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.countTv = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}
