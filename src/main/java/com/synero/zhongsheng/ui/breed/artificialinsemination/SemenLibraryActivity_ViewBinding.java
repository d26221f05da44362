/*
 * Wires SemenLibraryActivity's three view fields to views found under a given root view, and sets
 * them back to null on unbind.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SemenLibraryActivity_ViewBinding implements Unbinder {
  private SemenLibraryActivity target;

  public SemenLibraryActivity_ViewBinding(SemenLibraryActivity target, View source) {
    this.target = target;

    // Each lookup throws an error naming the quoted field if the id is missing or the view there
    // has another type.
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'totalNum'", TextView.class);
    target.totalMl = Utils.findRequiredViewAsType(source, R.id.total_ml, "field 'totalMl'", TextView.class);
    target.rvCollect = Utils.findRequiredViewAsType(source, R.id.collect_recycler_view, "field 'rvCollect'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SemenLibraryActivity target = this.target;
    // unbind works once; a second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalNum = null;
    target.totalMl = null;
    target.rvCollect = null;
  }
}
