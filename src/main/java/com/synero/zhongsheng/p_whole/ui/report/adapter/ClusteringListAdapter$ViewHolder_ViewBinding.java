/*
 * Fills the five view fields of a sheep row holder from its row layout: an EarTagView, three
 * TextViews and a delete ImageView. The constructor fails if a view is missing or has the wrong
 * type. unbind nulls the stored target first, so a second unbind throws an IllegalStateException.
 */
package com.synero.zhongsheng.p_whole.ui.report.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class ClusteringListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClusteringListAdapter.ViewHolder target;

  public ClusteringListAdapter$ViewHolder_ViewBinding(ClusteringListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The ear tag field must be an EarTagView in the layout; any other widget class there makes
    // this lookup fail.
    target.earTag = Utils.findRequiredViewAsType(source, R.id.ear_tag, "field 'earTag'", EarTagView.class);
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    target.towTv = Utils.findRequiredViewAsType(source, R.id.tow_tv, "field 'towTv'", TextView.class);
    target.threeTv = Utils.findRequiredViewAsType(source, R.id.three_tv, "field 'threeTv'", TextView.class);
    target.deleteIcon = Utils.findRequiredViewAsType(source, R.id.delete_icon, "field 'deleteIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ClusteringListAdapter.ViewHolder target = this.target;
    // Because target is nulled on the next line, a repeat unbind stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.earTag = null;
    target.oneTv = null;
    target.towTv = null;
    target.threeTv = null;
    target.deleteIcon = null;
  }
}
