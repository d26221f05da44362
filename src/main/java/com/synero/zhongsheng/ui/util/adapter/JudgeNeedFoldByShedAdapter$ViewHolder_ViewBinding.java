/*
 * Connects the single TextView of JudgeNeedFoldByShedAdapter.ViewHolder to its row view by id, and
 * clears it again on unbind, which may run only once.
 */
package com.synero.zhongsheng.ui.util.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class JudgeNeedFoldByShedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JudgeNeedFoldByShedAdapter.ViewHolder target;

  public JudgeNeedFoldByShedAdapter$ViewHolder_ViewBinding(
      JudgeNeedFoldByShedAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
  }

  @Override
  public void unbind() {
    JudgeNeedFoldByShedAdapter.ViewHolder target = this.target;
    // target also marks whether the bindings are live, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSingleText = null;
  }
}
