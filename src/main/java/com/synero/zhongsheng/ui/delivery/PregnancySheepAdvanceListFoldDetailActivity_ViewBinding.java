/*
 * Looks up breeding_recycler_view in the given root view and stores it as the activity's
 * recyclerView. unbind() nulls it again and throws IllegalStateException if it is called after the
 * bindings were cleared.
 */
package com.synero.zhongsheng.ui.delivery;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PregnancySheepAdvanceListFoldDetailActivity_ViewBinding implements Unbinder {
  private PregnancySheepAdvanceListFoldDetailActivity target;

  public PregnancySheepAdvanceListFoldDetailActivity_ViewBinding(
      PregnancySheepAdvanceListFoldDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.breeding_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PregnancySheepAdvanceListFoldDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
