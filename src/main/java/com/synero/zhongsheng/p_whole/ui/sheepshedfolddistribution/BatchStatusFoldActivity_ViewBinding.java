/*
 * Fills the fold page's list and refresh layout fields by id from the source view, and sets them
 * back to null on unbind. Only the first unbind succeeds; a second one throws.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BatchStatusFoldActivity_ViewBinding implements Unbinder {
  private BatchStatusFoldActivity target;

  public BatchStatusFoldActivity_ViewBinding(BatchStatusFoldActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has the wrong type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.growth_status_fold_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BatchStatusFoldActivity target = this.target;
    // Guards against a second release of the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
  }
}
