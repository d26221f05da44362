/*
 * Binds the title label, spinner and layout of a PublicSelectSpinnerFragment by id, and each
 * lookup fails if the view is missing or has another type. unbind clears all three fields and can
 * run only once before it throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.util;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PublicSelectSpinnerFragment_ViewBinding implements Unbinder {
  private PublicSelectSpinnerFragment target;

  public PublicSelectSpinnerFragment_ViewBinding(PublicSelectSpinnerFragment target,
      View source) {
    this.target = target;

    target.tagTitle = Utils.findRequiredViewAsType(source, R.id.tag_title, "field 'tagTitle'", TextView.class);
    target.stageSp = Utils.findRequiredViewAsType(source, R.id.stage_sp, "field 'stageSp'", AppCompatSpinner.class);
    target.pregnancyStageLayout = Utils.findRequiredViewAsType(source, R.id.pregnancy_stage_layout, "field 'pregnancyStageLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PublicSelectSpinnerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so the null check above catches a repeated
    // call.
    this.target = null;

    target.tagTitle = null;
    target.stageSp = null;
    target.pregnancyStageLayout = null;
  }
}
