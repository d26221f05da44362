/*
 * Binds thirteen views found under a root view to fields of SubmitMultipleEstrusActivity, and
 * clears them again. The constructor looks each view up by id and writes it into the activity's
 * field. unbind nulls the same fields so the activity no longer holds the views. The stored target
 * is the only state: it must be set by the constructor before unbind runs, and it is cleared on
 * the first unbind.
 */
package com.synero.zhongsheng.ui.breed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SubmitMultipleEstrusActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; kept so unbind can reach them, and set to null there to mark
   * the bindings as cleared.
   */
  private SubmitMultipleEstrusActivity target;

  /**
   * Every lookup is required: if an id is missing under source, or the view there has another
   * type, ButterKnife's Utils throws at once with the quoted field name in its message. After a
   * successful constructor, all thirteen fields are therefore non-null.
   */
  public SubmitMultipleEstrusActivity_ViewBinding(SubmitMultipleEstrusActivity target, View source) {
    this.target = target;

    target.btnAddFold = Utils.findRequiredViewAsType(source, R.id.change_fold_btn_add_fold, "field 'btnAddFold'", Button.class);
    target.earTagView = Utils.findRequiredViewAsType(source, R.id.change_fold_ear_tag, "field 'earTagView'", EarTagView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.change_fold_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.change_fold_btn_submit, "field 'btnSubmit'", Button.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.change_fold_btn_clear, "field 'btnClear'", Button.class);
    target.natural = Utils.findRequiredViewAsType(source, R.id.natural, "field 'natural'", RadioButton.class);
    target.auxiliary = Utils.findRequiredViewAsType(source, R.id.auxiliary, "field 'auxiliary'", RadioButton.class);
    target.estrusType = Utils.findRequiredViewAsType(source, R.id.estrus_type, "field 'estrusType'", RadioGroup.class);
    target.inseminationCb = Utils.findRequiredViewAsType(source, R.id.insemination_cb, "field 'inseminationCb'", CheckBox.class);
    target.inseminationLayout = Utils.findRequiredViewAsType(source, R.id.insemination_layout, "field 'inseminationLayout'", LinearLayout.class);
    target.estrusNum = Utils.findRequiredViewAsType(source, R.id.estrus_num, "field 'estrusNum'", TextView.class);
    target.filterShedLayout = Utils.findRequiredViewAsType(source, R.id.filter_shed_layout, "field 'filterShedLayout'", LinearLayout.class);
    target.loactionLayout = Utils.findRequiredViewAsType(source, R.id.loaction_layout, "field 'loactionLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets this.target be cleared while the local still reaches the
    // activity's fields.
    SubmitMultipleEstrusActivity target = this.target;
    // A second call, made after this.target became null, fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views; any use of these fields
    // after unbind will meet null.
    target.btnAddFold = null;
    target.earTagView = null;
    target.recyclerView = null;
    target.btnSubmit = null;
    target.btnClear = null;
    target.natural = null;
    target.auxiliary = null;
    target.estrusType = null;
    target.inseminationCb = null;
    target.inseminationLayout = null;
    target.estrusNum = null;
    target.filterShedLayout = null;
    target.loactionLayout = null;
  }
}
