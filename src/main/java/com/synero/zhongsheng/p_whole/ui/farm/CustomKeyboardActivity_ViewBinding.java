/*
 * Fills the activity's bound fields from a source view and routes clicks on the add button to
 * onViewClicked, passing the clicked view along. unbind clears those fields and the button's
 * listener, and throws IllegalStateException if called a second time.
 */
package com.synero.zhongsheng.p_whole.ui.farm;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class CustomKeyboardActivity_ViewBinding implements Unbinder {
  private CustomKeyboardActivity target;

  private View addBtnView;

  public CustomKeyboardActivity_ViewBinding(final CustomKeyboardActivity target, View source) {
    this.target = target;

    View view;
    target.codeTypeRg = Utils.findRequiredViewAsType(source, R.id.code_type_rg, "field 'codeTypeRg'", RadioGroup.class);
    target.quickCodeRb = Utils.findRequiredViewAsType(source, R.id.quick_code_rb, "field 'quickCodeRb'", RadioButton.class);
    target.farmCodeRb = Utils.findRequiredViewAsType(source, R.id.farm_code_rb, "field 'farmCodeRb'", RadioButton.class);
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", Button.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded because the handler declares a View parameter; the handler
        // itself does not read it.
        target.onViewClicked(p0);
      }
    });
    // Each lookup is independent of the others, so the grid can be bound after the button listener
    // is set.
    target.codeRl = Utils.findRequiredViewAsType(source, R.id.code_rl, "field 'codeRl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomKeyboardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeTypeRg = null;
    target.quickCodeRb = null;
    target.farmCodeRb = null;
    target.codeEt = null;
    target.addBtn = null;
    target.codeRl = null;

    // The saved view is used because target.addBtn was already set to null above.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
