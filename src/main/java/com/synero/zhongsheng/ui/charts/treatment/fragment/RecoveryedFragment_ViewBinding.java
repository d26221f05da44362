/*
 * Connects RecoveryedFragment's four @BindView fields to the views with matching ids under the
 * root view, and sets them back to null on unbind. An instance serves a single bind, because
 * unbind refuses a second call.
 */
package com.synero.zhongsheng.ui.charts.treatment.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class RecoveryedFragment_ViewBinding implements Unbinder {
  private RecoveryedFragment target;

  /**
   * Each lookup searches source for the id and casts the result to the given class; the quoted
   * field description names the field in the error raised when that view is absent.
   */
  public RecoveryedFragment_ViewBinding(RecoveryedFragment target, View source) {
    this.target = target;

    target.fragmentListRecyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_list_recyclerview, "field 'fragmentListRecyclerview'", RecyclerView.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecoveryedFragment target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first keeps this binding from holding the fragment after unbind.
    this.target = null;

    target.fragmentListRecyclerview = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}
