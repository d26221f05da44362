/*
 * Fills the five view fields of SheepFoldDistributionActivity from a root view, including the
 * empty-state image, text and layout, and clears them on unbind.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SheepFoldDistributionActivity_ViewBinding implements Unbinder {
  private SheepFoldDistributionActivity target;

  public SheepFoldDistributionActivity_ViewBinding(SheepFoldDistributionActivity target,
      View source) {
    this.target = target;

    // Every lookup needs a view with the given id and type under source. The quoted name labels
    // the field if the lookup fails.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SheepFoldDistributionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes a repeated unbind throw the exception above rather than clearing
    // the fields twice.
    this.target = null;

    // After this the activity no longer refers to these views, and any code reading them sees
    // null.
    target.recyclerview = null;
    target.smartRefresh = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}
