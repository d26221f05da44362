/*
 * Connects the six view fields of MaybeSaleEliminActivity to the views with matching ids under a
 * root view, and releases them again. The constructor does every lookup at once. unbind may run
 * only once, and afterwards this object no longer refers to the activity.
 */
package com.synero.zhongsheng.ui.economic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class MaybeSaleEliminActivity_ViewBinding implements Unbinder {
  private MaybeSaleEliminActivity target;

  public MaybeSaleEliminActivity_ViewBinding(MaybeSaleEliminActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is not found or the view has a
    // different type.
    target.oneTitleTag = Utils.findRequiredViewAsType(source, R.id.one_title_tag, "field 'oneTitleTag'", TextView.class);
    target.towTitleTag = Utils.findRequiredViewAsType(source, R.id.tow_title_tag, "field 'towTitleTag'", TextView.class);
    target.threeTitleTag = Utils.findRequiredViewAsType(source, R.id.three_title_tag, "field 'threeTitleTag'", TextView.class);
    target.fourTitleTag = Utils.findRequiredViewAsType(source, R.id.four_title_tag, "field 'fourTitleTag'", TextView.class);
    target.fiveTitleTag = Utils.findRequiredViewAsType(source, R.id.five_title_tag, "field 'fiveTitleTag'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    MaybeSaleEliminActivity target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.oneTitleTag = null;
    target.towTitleTag = null;
    target.threeTitleTag = null;
    target.fourTitleTag = null;
    target.fiveTitleTag = null;
    target.recyclerview = null;
  }
}
