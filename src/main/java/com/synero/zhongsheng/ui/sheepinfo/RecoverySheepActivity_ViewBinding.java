/*
 * Attaches RecoverySheepActivity's seven view fields by looking each view up by id under a root
 * view, and detaches them again on unbind. The constructor fills the activity's fields. unbind
 * clears those fields and drops its own reference, so a second unbind call fails with
 * IllegalStateException. Each quoted field name is used only in the error ButterKnife raises when
 * a view is missing or has the wrong type.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class RecoverySheepActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and that null is what marks the bindings as
   * cleared.
   */
  private RecoverySheepActivity target;

  public RecoverySheepActivity_ViewBinding(RecoverySheepActivity target, View source) {
    this.target = target;

    target.addEarTag = Utils.findRequiredViewAsType(source, R.id.add_ear_tag, "field 'addEarTag'", EarTagView.class);
    target.needRecoveryRl = Utils.findRequiredViewAsType(source, R.id.need_recovery_rl, "field 'needRecoveryRl'", RecyclerView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
    target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecoverySheepActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any repeated unbind stops at the check above.
    this.target = null;

    target.addEarTag = null;
    target.needRecoveryRl = null;
    target.submit = null;
    target.totalTv = null;
    target.sheepFoldContent = null;
    target.selectFoldQrCode = null;
    target.selectShedFoldLayout = null;
  }
}
