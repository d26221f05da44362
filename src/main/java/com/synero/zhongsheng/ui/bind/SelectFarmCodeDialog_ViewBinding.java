/*
 * Fills the view fields of a SelectFarmCodeDialog from its layout and clears them again. The
 * constructor looks up five required views by id and casts each to its declared type. No listeners
 * are attached, so unbind only nulls the fields, and it throws if the bindings were already
 * cleared.
 */
package com.synero.zhongsheng.ui.bind;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SelectFarmCodeDialog_ViewBinding implements Unbinder {
  private SelectFarmCodeDialog target;

  public SelectFarmCodeDialog_ViewBinding(SelectFarmCodeDialog target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type, naming the field
    // in the error.
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    target.selelctFarmCodeRl = Utils.findRequiredViewAsType(source, R.id.selelct_farm_code_rl, "field 'selelctFarmCodeRl'", RecyclerView.class);
    target.addQuiackFarmCodeEt = Utils.findRequiredViewAsType(source, R.id.add_quiack_farm_code_et, "field 'addQuiackFarmCodeEt'", EditText.class);
    target.addFarmCode = Utils.findRequiredViewAsType(source, R.id.add_farm_code, "field 'addFarmCode'", ImageView.class);
    target.earTagColorRl = Utils.findRequiredViewAsType(source, R.id.ear_tag_color_rl, "field 'earTagColorRl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectFarmCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitle = null;
    target.selelctFarmCodeRl = null;
    target.addQuiackFarmCodeEt = null;
    target.addFarmCode = null;
    target.earTagColorRl = null;
  }
}
