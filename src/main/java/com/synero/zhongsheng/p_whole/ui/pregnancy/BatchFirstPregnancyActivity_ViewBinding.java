/*
 * Binds the activity's radio group and view pager on top of the base activity's bindings, and
 * releases them in two steps: this class's fields first, then the base bindings through
 * super.unbind.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.synero.zhongsheng.ui.LeftRightCardNfcBaseActivity_ViewBinding;
import com.junmu.zy.R;

public class BatchFirstPregnancyActivity_ViewBinding extends LeftRightCardNfcBaseActivity_ViewBinding {
  private BatchFirstPregnancyActivity target2;

  public BatchFirstPregnancyActivity_ViewBinding(BatchFirstPregnancyActivity target2,
      View source) {
    // The base binding runs first, so the base activity's views are bound before this subclass
    // adds its own.
    super(target2, source);

    this.target2 = target2;

    target2.selectGroup = Utils.findRequiredViewAsType(source, R.id.select_group, "field 'selectGroup'", RadioGroup.class);
    target2.treatmentViewpager = Utils.findRequiredViewAsType(source, R.id.san_viewpager, "field 'treatmentViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BatchFirstPregnancyActivity target2 = this.target2;
    // A second unbind finds target2 null and throws before the base bindings are touched again.
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    target2.selectGroup = null;
    target2.treatmentViewpager = null;

    // Called last so the base class releases its own fields after this subclass is done.
    super.unbind();
  }
}
