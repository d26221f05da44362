/*
 * Binds the ear tag view, a text view, the delete icon and the container layout of a
 * NeedReortElimiAdapter.ViewHolder from its row view at construction, and nulls all four on
 * unbind.
 */
package com.synero.zhongsheng.p_whole.ui.report.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class NeedReortElimiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NeedReortElimiAdapter.ViewHolder target;

  public NeedReortElimiAdapter$ViewHolder_ViewBinding(NeedReortElimiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another class there.
    target.gridItemEarTag = Utils.findRequiredViewAsType(source, R.id.grid_item_ear_tag, "field 'gridItemEarTag'", EarTagView.class);
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    target.gridItemContainer = Utils.findRequiredViewAsType(source, R.id.grid_item_container, "field 'gridItemContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NeedReortElimiAdapter.ViewHolder target = this.target;
    // Calling unbind again after the first time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridItemEarTag = null;
    target.oneTv = null;
    target.deleteIv = null;
    target.gridItemContainer = null;
  }
}
