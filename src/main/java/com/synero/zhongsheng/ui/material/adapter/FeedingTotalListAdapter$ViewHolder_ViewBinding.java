/*
 * Fills the ten view fields of a FeedingTotalListAdapter row holder and later clears them. The
 * constructor looks up each view by resource ID inside the given row view and assigns it, cast to
 * TextView or ImageView, to the matching holder field. unbind nulls every one of those fields and
 * drops the holder reference, and it may run only once per instance.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class FeedingTotalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null so that a repeated unbind can be detected.
   */
  private FeedingTotalListAdapter.ViewHolder target;

  public FeedingTotalListAdapter$ViewHolder_ViewBinding(FeedingTotalListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A required lookup throws, naming the field, when the ID is missing from source or the view
    // has another class, so construction fails at once.
    target.totalNameTag = Utils.findRequiredViewAsType(source, R.id.total_name_tag, "field 'totalNameTag'", TextView.class);
    target.totalName = Utils.findRequiredViewAsType(source, R.id.total_name, "field 'totalName'", TextView.class);
    target.totalCodeTag = Utils.findRequiredViewAsType(source, R.id.total_code_tag, "field 'totalCodeTag'", TextView.class);
    target.totalCode = Utils.findRequiredViewAsType(source, R.id.total_code, "field 'totalCode'", TextView.class);
    target.totalNeedNumTag = Utils.findRequiredViewAsType(source, R.id.total_need_num_tag, "field 'totalNeedNumTag'", TextView.class);
    target.totalNeedNum = Utils.findRequiredViewAsType(source, R.id.total_need_num, "field 'totalNeedNum'", TextView.class);
    target.totalCurrentNumTag = Utils.findRequiredViewAsType(source, R.id.total_current_num_tag, "field 'totalCurrentNumTag'", TextView.class);
    target.totalCurrentNum = Utils.findRequiredViewAsType(source, R.id.total_current_num, "field 'totalCurrentNum'", TextView.class);
    target.warmingIcon = Utils.findRequiredViewAsType(source, R.id.warming_icon, "field 'warmingIcon'", ImageView.class);
    target.outMateialTv = Utils.findRequiredViewAsType(source, R.id.out_material, "field 'outMateialTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedingTotalListAdapter.ViewHolder target = this.target;
    // A second unbind ends here because the first one cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totalNameTag = null;
    target.totalName = null;
    target.totalCodeTag = null;
    target.totalCode = null;
    target.totalNeedNumTag = null;
    target.totalNeedNum = null;
    target.totalCurrentNumTag = null;
    target.totalCurrentNum = null;
    target.warmingIcon = null;
    target.outMateialTv = null;
  }
}
