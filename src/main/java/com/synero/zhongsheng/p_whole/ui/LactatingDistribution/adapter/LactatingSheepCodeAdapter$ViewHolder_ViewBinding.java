/*
 * Connects the holder's ear tag view and status text view to the views with matching ids under the
 * source, failing at bind time if either is missing or of another type. unbind clears both fields
 * and may be called once; a second call throws IllegalStateException.
 */
package com.synero.zhongsheng.p_whole.ui.LactatingDistribution.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class LactatingSheepCodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LactatingSheepCodeAdapter.ViewHolder target;

  public LactatingSheepCodeAdapter$ViewHolder_ViewBinding(LactatingSheepCodeAdapter.ViewHolder target, View source) {
    this.target = target;
    target.earTag = Utils.findRequiredViewAsType(source, R.id.ear_tag, "field 'earTag'", EarTagView.class);
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LactatingSheepCodeAdapter.ViewHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // Nulling the target first makes a repeated unbind fail the check above.
    this.target = null;
    target.earTag = null;
    target.oneTv = null;
  }
}
