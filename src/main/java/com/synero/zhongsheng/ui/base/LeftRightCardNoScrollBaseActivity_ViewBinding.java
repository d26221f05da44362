/*
 * Assigns the six LeftRightCardNoScrollBaseActivity views from the source tree by id and clears
 * them again in unbind. Each lookup throws if its id is missing or the view has the wrong type.
 */
package com.synero.zhongsheng.ui.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.ViewPagerSlide;
import com.junmu.zy.R;

public class LeftRightCardNoScrollBaseActivity_ViewBinding implements Unbinder {
  private LeftRightCardNoScrollBaseActivity target;

  /**
   * It can reach the package-private fields only because it is in the same package.
   */
  public LeftRightCardNoScrollBaseActivity_ViewBinding(LeftRightCardNoScrollBaseActivity target,
      View source) {
    this.target = target;

    target.selectLeft = Utils.findRequiredViewAsType(source, R.id.select_left, "field 'selectLeft'", RadioButton.class);
    target.selectRight = Utils.findRequiredViewAsType(source, R.id.select_right, "field 'selectRight'", RadioButton.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.base_left_right_card_head_layout, "field 'headLayout'", LinearLayout.class);
    target.selectGroup = Utils.findRequiredViewAsType(source, R.id.select_group, "field 'selectGroup'", RadioGroup.class);
    // san_viewpager must be a ViewPagerSlide, because initUI sets its adapter and page listener.
    target.treatmentViewpager = Utils.findRequiredViewAsType(source, R.id.san_viewpager, "field 'treatmentViewpager'", ViewPagerSlide.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LeftRightCardNoScrollBaseActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectLeft = null;
    target.selectRight = null;
    target.headLayout = null;
    target.selectGroup = null;
    target.treatmentViewpager = null;
    target.content = null;
  }
}
