/*
 * Wires the early-warning fragment's layout views into its fields and clears them again. The
 * constructor looks up seven views in the given root by id, checking each one's type, and assigns
 * them to the fragment. unbind nulls the same fields so the fragment stops holding the views, and
 * it may be called only once per binding.
 */
package com.synero.zhongsheng.p_whole.ui.waring;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EarlyWarningFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards, which marks the binding as cleared.
   */
  private EarlyWarningFragment target;

  public EarlyWarningFragment_ViewBinding(EarlyWarningFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not the requested type, so
    // source must contain all seven views.
    target.earlyTagTv = Utils.findRequiredViewAsType(source, R.id.early_tag_tv, "field 'earlyTagTv'", TextView.class);

    target.earlyTagNumTv = Utils.findRequiredViewAsType(source, R.id.early_tag_num_tv, "field 'earlyTagNumTv'", TextView.class);

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);

    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);

    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);

    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);

    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EarlyWarningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.earlyTagTv = null;
    target.earlyTagNumTv = null;
    target.recyclerview = null;
    target.smartRefresh = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}
