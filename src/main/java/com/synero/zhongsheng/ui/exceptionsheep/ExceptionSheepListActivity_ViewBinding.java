/*
 * Wires ExceptionSheepListActivity's four annotated view fields, the recycler view and the
 * empty-state layout, image and text, to views found by id under a root, and clears them again.
 * findRequiredViewAsType fails when an id is absent or the view has another type. unbind nulls
 * each field once and drops the target.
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

public class ExceptionSheepListActivity_ViewBinding implements Unbinder {
  private ExceptionSheepListActivity target;

  /**
   * The fields are assigned directly onto the target, so the activity can use them as soon as this
   * returns.
   */
  public ExceptionSheepListActivity_ViewBinding(ExceptionSheepListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.exception_sheep_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ExceptionSheepListActivity target = this.target;
    // Calling unbind twice throws here, because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}
