/*
 * Connects TreatCaseFragment's four view fields to views looked up by id under a root view, and
 * disconnects them later. The constructor fills every field at once. unbind nulls them and can run
 * only once.
 */
package com.synero.zhongsheng.ui.treatment.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class TreatCaseFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. Its null value marks the bindings as already cleared.
   */
  private TreatCaseFragment target;

  public TreatCaseFragment_ViewBinding(TreatCaseFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or has the wrong view type, and the error names the
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.treat_case_recycler, "field 'recyclerView'", RecyclerView.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TreatCaseFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to its destroyed views.
    target.recyclerView = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}
