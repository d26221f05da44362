/*
 * Binds AddToCoreLibActivity's views by resource id and attaches a debounced click listener to the
 * pen selector layout. unbind undoes every binding in one step. It nulls each bound field and
 * detaches that listener. A second call is rejected.
 */
package com.synero.zhongsheng.ui.corelib;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class AddToCoreLibActivity_ViewBinding implements Unbinder {
  private AddToCoreLibActivity target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View selectShedFoldView;

  public AddToCoreLibActivity_ViewBinding(final AddToCoreLibActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.add_core_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.earTagView = Utils.findRequiredViewAsType(source, R.id.add_core_ear_tag, "field 'earTagView'", EarTagView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.add_core_btn_submit, "field 'btnSubmit'", Button.class);
    target.btnAddFold = Utils.findRequiredViewAsType(source, R.id.add_core_btn_add_fold, "field 'btnAddFold'", Button.class);
    target.btnClear = Utils.findRequiredViewAsType(source, R.id.add_core_btn_clear, "field 'btnClear'", Button.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    View view;
    // Looked up once as a plain View because it serves both as the layout field and as the click
    // source. The error message therefore names both the field and the method.
    view = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout' and method 'selectShedData'");
    // Casting separately checks that the found view is a LinearLayout and names the field if it is
    // not.
    target.selectShedFoldLayout = Utils.castView(view, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    selectShedFoldView = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so one tap calls
    // selectShedData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectShedData();
      }
    });
    target.isOneCoreRb = Utils.findRequiredViewAsType(source, R.id.is_one_core_rb, "field 'isOneCoreRb'", RadioButton.class);
    target.isTowCoreRb = Utils.findRequiredViewAsType(source, R.id.is_tow_core_rb, "field 'isTowCoreRb'", RadioButton.class);
    target.isThreeCoreRb = Utils.findRequiredViewAsType(source, R.id.is_three_core_rb, "field 'isThreeCoreRb'", RadioButton.class);
    target.isCoreSatgeGp = Utils.findRequiredViewAsType(source, R.id.is_core_satge_gp, "field 'isCoreSatgeGp'", RadioGroup.class);
    target.isCoreSatgeLayout = Utils.findRequiredViewAsType(source, R.id.is_core_satge_layout, "field 'isCoreSatgeLayout'", LinearLayout.class);
    target.noteEt = Utils.findRequiredViewAsType(source, R.id.note_et, "field 'noteEt'", EditText.class);
  }

  @Override
  public void unbind() {
    AddToCoreLibActivity target = this.target;
    // target is nulled right away, so any later unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.earTagView = null;
    target.btnSubmit = null;
    target.btnAddFold = null;
    target.btnClear = null;
    target.sheepFoldContent = null;
    target.selectShedFoldLayout = null;
    target.isOneCoreRb = null;
    target.isTowCoreRb = null;
    target.isThreeCoreRb = null;
    target.isCoreSatgeGp = null;
    target.isCoreSatgeLayout = null;
    target.noteEt = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    selectShedFoldView.setOnClickListener(null);
    selectShedFoldView = null;
  }
}
