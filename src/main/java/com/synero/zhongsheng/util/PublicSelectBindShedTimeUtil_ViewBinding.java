/*
 * Copies the spinner and layout views found by id in the source view into the target's fields,
 * failing at once if either is missing or of another type. Unbinding clears both fields.
 */
package com.synero.zhongsheng.util;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PublicSelectBindShedTimeUtil_ViewBinding implements Unbinder {
  private PublicSelectBindShedTimeUtil target;

  public PublicSelectBindShedTimeUtil_ViewBinding(PublicSelectBindShedTimeUtil target,
      View source) {
    this.target = target;

    target.selectShedLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_layout, "field 'selectShedLayout'", LinearLayout.class);
    target.shedSp = Utils.findRequiredViewAsType(source, R.id.shed_sp, "field 'shedSp'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    PublicSelectBindShedTimeUtil target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectShedLayout = null;
    target.shedSp = null;
  }
}
