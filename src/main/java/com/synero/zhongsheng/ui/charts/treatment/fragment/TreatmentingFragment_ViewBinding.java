/*
 * Connects TreatmentingFragment's four @BindView fields to the views with matching ids in the
 * given root view, and sets them back to null on unbind. After one unbind the instance can't be
 * unbound again.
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

public class TreatmentingFragment_ViewBinding implements Unbinder {
  private TreatmentingFragment target;

  /**
   * Each required lookup finds the id under source and casts the view to the stated class; the
   * quoted text names the field in the error raised when the view is absent.
   */
  public TreatmentingFragment_ViewBinding(TreatmentingFragment target, View source) {
    this.target = target;

    target.fragmentListRecyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_list_recyclerview, "field 'fragmentListRecyclerview'", RecyclerView.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TreatmentingFragment target = this.target;
    // Stops a repeated unbind, since target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the fragment reference before the fields are cleared means this binding no longer
    // holds the fragment.
    this.target = null;

    target.fragmentListRecyclerview = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}
