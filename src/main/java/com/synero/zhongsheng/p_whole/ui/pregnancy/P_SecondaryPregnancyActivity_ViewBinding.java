/*
 * Binds the activity's radio group and view pager on top of the base activity's bindings. unbind
 * clears these two fields and then hands over to the base class's unbind.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.synero.zhongsheng.ui.LeftRightCardNfcBaseActivity_ViewBinding;
import com.junmu.zy.R;

public class P_SecondaryPregnancyActivity_ViewBinding extends LeftRightCardNfcBaseActivity_ViewBinding {
  private P_SecondaryPregnancyActivity target;

  public P_SecondaryPregnancyActivity_ViewBinding(P_SecondaryPregnancyActivity target,
      View source) {
    // The base class binds its own views first, from the same source view.
    super(target, source);

    this.target = target;

    target.selectGroup = Utils.findRequiredViewAsType(source, R.id.select_group, "field 'selectGroup'", RadioGroup.class);
    target.treatmentViewpager = Utils.findRequiredViewAsType(source, R.id.san_viewpager, "field 'treatmentViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    P_SecondaryPregnancyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectGroup = null;
    target.treatmentViewpager = null;

    // The base unbind runs last, so a second call throws at the null check above before it reaches
    // the base.
    super.unbind();
  }
}
