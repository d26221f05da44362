/*
 * Binds each view field of a lamb row holder to its view in the inflated row, and clears those
 * fields again on unbind. The constructor looks up every id in the source view and casts it to the
 * field's type. ButterKnife's required lookup throws if a view is missing or has the wrong type,
 * and the quoted field name goes into that error. The constructor must run before unbind, and
 * unbind may run only once.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class ShowLambSheepListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled; it is set to null by unbind, and a null value marks the
   * bindings as already cleared.
   */
  private ShowLambSheepListAdapter.ViewHolder target;

  public ShowLambSheepListAdapter$ViewHolder_ViewBinding(ShowLambSheepListAdapter.ViewHolder target,
      View source) {
    // The target is stored first so that unbind can reach the holder later, even though the
    // lookups below write straight into it.
    this.target = target;

    target.idlEarTag = Utils.findRequiredViewAsType(source, R.id.idl_ear_tag, "field 'idlEarTag'", EarTagView.class);
    target.idlGender = Utils.findRequiredViewAsType(source, R.id.idl_gender, "field 'idlGender'", TextView.class);
    target.idlBirthWeight = Utils.findRequiredViewAsType(source, R.id.idl_birth_weight, "field 'idlBirthWeight'", TextView.class);
    target.idlBtnModify = Utils.findRequiredViewAsType(source, R.id.idl_btn_modify, "field 'idlBtnModify'", Button.class);
    target.sysCodeLayout = Utils.findRequiredViewAsType(source, R.id.sys_code_layout, "field 'sysCodeLayout'", LinearLayout.class);
    target.weakEarTag = Utils.findRequiredViewAsType(source, R.id.weak_ear_tag, "field 'weakEarTag'", EarTagView.class);
    target.weakLambLayout = Utils.findRequiredViewAsType(source, R.id.weak_lamb_layout, "field 'weakLambLayout'", LinearLayout.class);
    target.idlBtnDelete = Utils.findRequiredViewAsType(source, R.id.idl_btn_delete, "field 'idlBtnDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before the views are released. A
    // second unbind then finds null and throws instead of clearing twice.
    ShowLambSheepListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view reference is dropped so the holder no longer keeps the row's views alive after
    // unbinding.
    target.idlEarTag = null;
    target.idlGender = null;
    target.idlBirthWeight = null;
    target.idlBtnModify = null;
    target.sysCodeLayout = null;
    target.weakEarTag = null;
    target.weakLambLayout = null;
    target.idlBtnDelete = null;
  }
}
