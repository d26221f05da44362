/*
 * Extends the base activity's view binding with the radio group and ViewPager of
 * PregnancyResturctureNewActivity. unbind clears these two fields and then lets the parent binding
 * clear its own.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.synero.zhongsheng.ui.LeftRightCardNfcBaseActivity_ViewBinding;
import com.junmu.zy.R;

public class PregnancyResturctureNewActivity_ViewBinding extends LeftRightCardNfcBaseActivity_ViewBinding {
  /**
   * Has its own name so it does not clash with the parent binding's target. It tracks this level's
   * cleared state.
   */
  private PregnancyResturctureNewActivity pregnancyTarget;

  public PregnancyResturctureNewActivity_ViewBinding(PregnancyResturctureNewActivity target,
      View source) {
    // The parent binds the base activity's views first.
    super(target, source);

    pregnancyTarget = target;

    target.selectGroup = Utils.findRequiredViewAsType(source, R.id.select_group, "field 'selectGroup'", RadioGroup.class);
    target.treatmentViewpager = Utils.findRequiredViewAsType(source, R.id.san_viewpager, "field 'treatmentViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PregnancyResturctureNewActivity target = pregnancyTarget;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    pregnancyTarget = null;

    target.selectGroup = null;
    target.treatmentViewpager = null;

    // Runs after this level is cleared. On a repeated call, the guard above throws before the
    // parent is reached.
    super.unbind();
  }
}
