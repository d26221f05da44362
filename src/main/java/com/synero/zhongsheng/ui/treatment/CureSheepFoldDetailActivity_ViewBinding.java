/*
 * Looks up the activity's recycler view and count text in the given root view and stores them in
 * its fields, then clears those fields on unbind. Both views are required, so binding fails if the
 * layout lacks either id or either view has the wrong type.
 */
package com.synero.zhongsheng.ui.treatment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class CureSheepFoldDetailActivity_ViewBinding implements Unbinder {
  private CureSheepFoldDetailActivity target;

  public CureSheepFoldDetailActivity_ViewBinding(CureSheepFoldDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.breeding_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CureSheepFoldDetailActivity target = this.target;
    // A second unbind throws, because the first one already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.countTv = null;
  }
}
