/*
 * Fills the six view fields of a DeathWarmDialogRecordRlAdapter row holder from the row's view and
 * clears them again. The holder's constructor calls this binding and then changes these views, so
 * every field must be set before the constructor continues.
 */
package com.synero.zhongsheng.ui.submitdeath;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class DeathWarmDialogRecordRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeathWarmDialogRecordRlAdapter.ViewHolder target;

  public DeathWarmDialogRecordRlAdapter$ViewHolder_ViewBinding(
      DeathWarmDialogRecordRlAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the row layout must
    // contain all six ids.
    target.earTag = Utils.findRequiredViewAsType(source, R.id.ear_tag, "field 'earTag'", EarTagView.class);
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    target.towTv = Utils.findRequiredViewAsType(source, R.id.tow_tv, "field 'towTv'", TextView.class);
    target.threeTv = Utils.findRequiredViewAsType(source, R.id.three_tv, "field 'threeTv'", TextView.class);
    target.deleteIcon = Utils.findRequiredViewAsType(source, R.id.delete_icon, "field 'deleteIcon'", ImageView.class);
    target.btnTv = Utils.findRequiredViewAsType(source, R.id.btn_tv, "field 'btnTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DeathWarmDialogRecordRlAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.earTag = null;
    target.oneTv = null;
    target.towTv = null;
    target.threeTv = null;
    target.deleteIcon = null;
    target.btnTv = null;
  }
}
