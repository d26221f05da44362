/*
 * Binds the two ear tag views and two text views of an exception breeding row into
 * PregnancyExceptionBreedingListAdapter's ViewHolder, and clears them on unbind.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class PregnancyExceptionBreedingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PregnancyExceptionBreedingListAdapter.ViewHolder target;

  public PregnancyExceptionBreedingListAdapter$ViewHolder_ViewBinding(
      PregnancyExceptionBreedingListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type, and the
    // message names the field.
    target.earTag = Utils.findRequiredViewAsType(source,R.id.ear_tag,"field 'earTag'", EarTagView.class);
    target.oneTv = Utils.findRequiredViewAsType(source,R.id.one_tv,"field 'oneTv'",TextView.class);
    target.towTv = Utils.findRequiredViewAsType(source,R.id.tow_tv,"field 'towTv'",TextView.class);
    target.towEarTag = Utils.findRequiredViewAsType(source,R.id.tow_ear_tag,"field 'towEarTag'",EarTagView.class);
  }

  @Override
  public void unbind() {
    PregnancyExceptionBreedingListAdapter.ViewHolder target = this.target;
    // Unbind works once: the target is cleared first, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.earTag = null;
    target.oneTv = null;
    target.towTv = null;
    target.towEarTag = null;
  }
}
