/*
 * Binds the edit text, add-or-delete icon and number label of an
 * EmployeeOtherTaskRecyclerviewAdapter.ViewHolder to views found by id in its row, and nulls them
 * on unbind.
 */
package com.synero.zhongsheng.ui.home.monitor.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class EmployeeOtherTaskRecyclerviewAdapter$ViewHolder_ViewBinding implements
    Unbinder {
  private EmployeeOtherTaskRecyclerviewAdapter.ViewHolder target;

  public EmployeeOtherTaskRecyclerviewAdapter$ViewHolder_ViewBinding(
      EmployeeOtherTaskRecyclerviewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemOtherTaskEt = Utils.findRequiredViewAsType(source, R.id.item_other_task_et, "field 'itemOtherTaskEt'", EditText.class);
    target.addOrDeleteActionIv = Utils.findRequiredViewAsType(source, R.id.add_or_delete_action_iv, "field 'addOrDeleteActionIv'", ImageView.class);
    // The field numberTv maps to id number_tag_tv, so this pair must stay in step with the
    // @BindView in the holder if either is renamed.
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tag_tv, "field 'numberTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EmployeeOtherTaskRecyclerviewAdapter.ViewHolder target = this.target;
    // unbind may run only once; target is taken and cleared first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemOtherTaskEt = null;
    target.addOrDeleteActionIv = null;
    target.numberTv = null;
  }
}
