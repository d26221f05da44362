/*
 * Connects a BusineesSituationReviewedListActivity to the views of its inflated layout. The
 * constructor looks up five views by id under source and writes each into the matching field of
 * the activity, and unbind later clears the same fields. The binder holds the activity only
 * between these two calls, so unbind must come after construction and run only once.
 */
package com.synero.zhongsheng.ui.economic;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BusineesSituationReviewedListActivity_ViewBinding implements Unbinder {
  private BusineesSituationReviewedListActivity target;

  /**
   * Each lookup throws, naming the field in its message, if the id is missing under source or the
   * view is of another class, so the layout must contain all five ids.
   */
  public BusineesSituationReviewedListActivity_ViewBinding(
      BusineesSituationReviewedListActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv,
        "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv,
        "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BusineesSituationReviewedListActivity target = this.target;
    // Dropping the activity reference before the fields are cleared makes a second unbind throw
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefresh = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}
