/*
 * Binds the picker's view fields by looking each resource id up under the root view, and unbind()
 * later clears every field. Utils.findRequiredViewAsType throws if a view is missing or has the
 * wrong type, so the layout must hold all thirteen ids.
 */
package com.synero.zhongsheng.ui.util;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.d.lib.slidelayout.SlideLayout;
import com.junmu.zy.R;

public class SelectNeedFoldByShedUtil_ViewBinding implements Unbinder {
  private SelectNeedFoldByShedUtil target;

  /**
   * Writes straight to the target's package-private fields, which is why this class shares the
   * target's package.
   */
  public SelectNeedFoldByShedUtil_ViewBinding(SelectNeedFoldByShedUtil target, View source) {
    this.target = target;

    target.topTagTv = Utils.findRequiredViewAsType(source, R.id.top_tag_tv, "field 'topTagTv'", TextView.class);
    target.topNumTv = Utils.findRequiredViewAsType(source, R.id.top_num_tv, "field 'topNumTv'", TextView.class);
    target.needRl = Utils.findRequiredViewAsType(source, R.id.need_rl, "field 'needRl'", RecyclerView.class);
    target.bottomTagTv = Utils.findRequiredViewAsType(source, R.id.bottom_tag_tv, "field 'bottomTagTv'", TextView.class);
    target.bottomNumTv = Utils.findRequiredViewAsType(source, R.id.bottom_num_tv, "field 'bottomNumTv'", TextView.class);
    target.shedNowNumTv = Utils.findRequiredViewAsType(source, R.id.shed_now_num_tv, "field 'shedNowNumTv'", TextView.class);
    target.selectRl = Utils.findRequiredViewAsType(source, R.id.select_rl, "field 'selectRl'", RecyclerView.class);
    target.deleteShedIbtn = Utils.findRequiredViewAsType(source, R.id.delete_shed_ibtn, "field 'deleteShedIbtn'", ImageButton.class);
    target.needEditLayout = Utils.findRequiredViewAsType(source, R.id.need_edit_layout, "field 'needEditLayout'", LinearLayout.class);
    target.numChangeLayout = Utils.findRequiredViewAsType(source, R.id.num_change_layout, "field 'numChangeLayout'", LinearLayout.class);
    target.needEditNumEt = Utils.findRequiredViewAsType(source, R.id.need_edit_num_et, "field 'needEditNumEt'", EditText.class);
    target.publicNeedFoldLayout = Utils.findRequiredViewAsType(source, R.id.public_need_fold_layout, "field 'publicNeedFoldLayout'", SlideLayout.class);
    target.needEditUintTv = Utils.findRequiredViewAsType(source, R.id.need_edit_uint_tv, "field 'needEditUintTv'", TextView.class);
  }

  /**
   * Only the first call succeeds; after it, only the target methods that null-check their views
   * can still run safely.
   */
  @Override
  public void unbind() {
    SelectNeedFoldByShedUtil target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any repeat call hit the exception above.
    this.target = null;

    target.topTagTv = null;
    target.topNumTv = null;
    target.needRl = null;
    target.bottomTagTv = null;
    target.bottomNumTv = null;
    target.shedNowNumTv = null;
    target.selectRl = null;
    target.deleteShedIbtn = null;
    target.needEditLayout = null;
    target.numChangeLayout = null;
    target.needEditNumEt = null;
    target.publicNeedFoldLayout = null;
    target.needEditUintTv = null;
  }
}
