/*
 * Binds the views of a PedigreeeQueryActivity layout to its fields and wires the confirm button's
 * click to the activity's onViewClicked. The constructor resolves every view under source by id
 * and checks its type. unbind nulls the fields, detaches the click listener and drops the target.
 * It may run only once after construction.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class PedigreeeQueryActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the state check in unbind relies on that.
   */
  private PedigreeeQueryActivity target;

  /**
   * Kept apart from target.confirmBtn so unbind can still detach the listener after that field has
   * been nulled.
   */
  private View viewConfirmBtn;

  /**
   * target is final because the anonymous click listener below captures it.
   */
  public PedigreeeQueryActivity_ViewBinding(final PedigreeeQueryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing under source or the view
    // has a different class.
    target.sheepCodeEartag = Utils.findRequiredViewAsType(source, R.id.sheep_code_eartag, "field 'sheepCodeEartag'", EarTagView.class);
    target.letterRam = Utils.findRequiredViewAsType(source, R.id.letter_ram, "field 'letterRam'", TextView.class);
    target.num00 = Utils.findRequiredViewAsType(source, R.id.num_00, "field 'num00'", TextView.class);
    target.num0 = Utils.findRequiredViewAsType(source, R.id.num_0, "field 'num0'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num_1, "field 'num1'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num_2, "field 'num2'", TextView.class);
    target.num3 = Utils.findRequiredViewAsType(source, R.id.num_3, "field 'num3'", TextView.class);
    target.num4 = Utils.findRequiredViewAsType(source, R.id.num_4, "field 'num4'", TextView.class);
    target.num5 = Utils.findRequiredViewAsType(source, R.id.num_5, "field 'num5'", TextView.class);
    target.letterEwe = Utils.findRequiredViewAsType(source, R.id.letter_ewe, "field 'letterEwe'", TextView.class);
    target.num000 = Utils.findRequiredViewAsType(source, R.id.num_000, "field 'num000'", TextView.class);
    target.num6 = Utils.findRequiredViewAsType(source, R.id.num_6, "field 'num6'", TextView.class);
    target.num7 = Utils.findRequiredViewAsType(source, R.id.num_7, "field 'num7'", TextView.class);
    target.num8 = Utils.findRequiredViewAsType(source, R.id.num_8, "field 'num8'", TextView.class);
    target.num9 = Utils.findRequiredViewAsType(source, R.id.num_9, "field 'num9'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    // Found first as a plain View because the same instance is cast into the field, saved for
    // unbind and given the listener; castView then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    viewConfirmBtn = view;
    // ButterKnife's DebouncingOnClickListener ignores a repeat click that arrives before the
    // previous one has finished dispatching, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.sheepPedigreeSelf = Utils.findRequiredViewAsType(source, R.id.sheep_pedigree_self, "field 'sheepPedigreeSelf'", EarTagView.class);
    target.sheepPedigreePRam = Utils.findRequiredViewAsType(source, R.id.sheep_pedigree_p_ram, "field 'sheepPedigreePRam'", EarTagView.class);
    target.sheepPedigreePEwe = Utils.findRequiredViewAsType(source, R.id.sheep_pedigree_p_ewe, "field 'sheepPedigreePEwe'", EarTagView.class);
    // earTagColor must be a RecyclerView and earTagCode a TextInputEditText in the layout, or
    // these lookups throw.
    target.earTagColor = Utils.findRequiredViewAsType(source, R.id.ear_tag_color, "field 'earTagColor'", RecyclerView.class);
    target.earTagCode = Utils.findRequiredViewAsType(source, R.id.ear_tag_code, "field 'earTagCode'", TextInputEditText.class);
    target.pedigreeTv = Utils.findRequiredViewAsType(source, R.id.pedigree_tv, "field 'pedigreeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PedigreeeQueryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sheepCodeEartag = null;
    target.letterRam = null;
    target.num00 = null;
    target.num0 = null;
    target.num1 = null;
    target.num2 = null;
    target.num3 = null;
    target.num4 = null;
    target.num5 = null;
    target.letterEwe = null;
    target.num000 = null;
    target.num6 = null;
    target.num7 = null;
    target.num8 = null;
    target.num9 = null;
    target.delete = null;
    target.confirmBtn = null;
    target.sheepPedigreeSelf = null;
    target.sheepPedigreePRam = null;
    target.sheepPedigreePEwe = null;
    target.earTagColor = null;
    target.earTagCode = null;
    target.pedigreeTv = null;

    // This uses the saved view rather than confirmBtn, which was cleared above; removing the
    // listener also drops its captured reference to the activity.
    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
  }
}
