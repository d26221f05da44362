/*
 * Binds the widgets of NewInventoryMaterialActivity's layout to its fields and clears them again.
 * Unlike the add-specs binding, it attaches no listeners. The constructor only looks up each
 * required view by id in source, casts it to the field's widget type and assigns it. unbind only
 * nulls those fields. Construction stops at the first id that is absent from source or is of the
 * wrong class, and the quoted field name appears in the error. unbind works once; a second call
 * throws because target is already null.
 */
package com.synero.zhongsheng.ui.material;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class NewInventoryMaterialActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is the guard against a repeated
   * unbind.
   */
  private NewInventoryMaterialActivity target;

  /**
   * target is not final here because no anonymous listener captures it.
   */
  public NewInventoryMaterialActivity_ViewBinding(NewInventoryMaterialActivity target,
      View source) {
    this.target = target;

    // The class argument decides the cast, so changing a field's widget type in the Activity means
    // changing it here too. For example, outTagAdd must stay an ImageButton, or binding fails.
    target.typeSp = Utils.findRequiredViewAsType(source, R.id.type_sp, "field 'typeSp'", AppCompatSpinner.class);
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    // Bound as the project's MyRecyclerview, so the layout element with this id must be that class
    // or a subclass of it.
    target.smallClassicRl = Utils.findRequiredViewAsType(source, R.id.small_classic_rl, "field 'smallClassicRl'", MyRecyclerview.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.stackNumberTv = Utils.findRequiredViewAsType(source, R.id.stack_number_tv, "field 'stackNumberTv'", TextView.class);
    target.stackUnitTv = Utils.findRequiredViewAsType(source, R.id.stack_unit_tv, "field 'stackUnitTv'", TextView.class);
    target.moneyEt = Utils.findRequiredViewAsType(source, R.id.money_et, "field 'moneyEt'", EditText.class);
    target.outNumberEt = Utils.findRequiredViewAsType(source, R.id.out_number_et, "field 'outNumberEt'", EditText.class);
    target.outNumberUnitSp = Utils.findRequiredViewAsType(source, R.id.out_number_unit_sp, "field 'outNumberUnitSp'", AppCompatSpinner.class);
    target.outActionLayout = Utils.findRequiredViewAsType(source, R.id.out_action_layout, "field 'outActionLayout'", LinearLayout.class);
    target.outTagTv = Utils.findRequiredViewAsType(source, R.id.out_tag_tv, "field 'outTagTv'", TextView.class);
    target.outTagSp = Utils.findRequiredViewAsType(source, R.id.out_tag_sp, "field 'outTagSp'", AppCompatSpinner.class);
    target.outTagEt = Utils.findRequiredViewAsType(source, R.id.out_tag_et, "field 'outTagEt'", EditText.class);
    target.outTagAdd = Utils.findRequiredViewAsType(source, R.id.out_tag_add, "field 'outTagAdd'", ImageButton.class);
    target.outTagLayout = Utils.findRequiredViewAsType(source, R.id.out_tag_layout, "field 'outTagLayout'", LinearLayout.class);
    // No click listener is attached to submit or outTagAdd in this class; the binding only assigns
    // them.
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.receiveTagTv = Utils.findRequiredViewAsType(source, R.id.receive_tag_tv, "field 'receiveTagTv'", TextView.class);
    target.outNumberTagTv = Utils.findRequiredViewAsType(source, R.id.out_number_tag_tv, "field 'outNumberTagTv'", TextView.class);
    target.stackMoneyTv = Utils.findRequiredViewAsType(source, R.id.stack_money_tv, "field 'stackMoneyTv'", TextView.class);
    target.noteEt = Utils.findRequiredViewAsType(source, R.id.note_et, "field 'noteEt'", EditText.class);
    target.noteLayout = Utils.findRequiredViewAsType(source, R.id.note_layout, "field 'noteLayout'", LinearLayout.class);
    target.afterMoneyTv = Utils.findRequiredViewAsType(source, R.id.after_money_tv, "field 'afterMoneyTv'", TextView.class);
    target.afterStockTv = Utils.findRequiredViewAsType(source, R.id.after_stock_tv, "field 'afterStockTv'", TextView.class);
    target.afterStackUnitTv = Utils.findRequiredViewAsType(source, R.id.after_stack_unit_tv, "field 'afterStackUnitTv'", TextView.class);
    target.putPriceLayout = Utils.findRequiredViewAsType(source, R.id.put_price_layout, "field 'putPriceLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local before this.target is cleared, so the fields can still be nulled through
    // it.
    NewInventoryMaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These lines mirror the constructor's assignments one to one. A field added to the
    // constructor needs a matching line here, or the Activity keeps that view after unbind.
    target.typeSp = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
    target.smallClassicRl = null;
    target.nameTv = null;
    target.stackNumberTv = null;
    target.stackUnitTv = null;
    target.moneyEt = null;
    target.outNumberEt = null;
    target.outNumberUnitSp = null;
    target.outActionLayout = null;
    target.outTagTv = null;
    target.outTagSp = null;
    target.outTagEt = null;
    target.outTagAdd = null;
    target.outTagLayout = null;
    target.submit = null;
    target.receiveTagTv = null;
    target.outNumberTagTv = null;
    target.stackMoneyTv = null;
    target.noteEt = null;
    target.noteLayout = null;
    target.afterMoneyTv = null;
    target.afterStockTv = null;
    target.afterStackUnitTv = null;
    target.putPriceLayout = null;
  }
}
