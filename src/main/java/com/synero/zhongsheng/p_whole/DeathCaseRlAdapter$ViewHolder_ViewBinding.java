/*
 * Connects the two text views of one death-case row to its DeathCaseRlAdapter.ViewHolder and
 * clears them on unbind(). unbind() may run only once; a second call throws IllegalStateException.
 */
package com.synero.zhongsheng.p_whole;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class DeathCaseRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeathCaseRlAdapter.ViewHolder target;

  public DeathCaseRlAdapter$ViewHolder_ViewBinding(DeathCaseRlAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both lookups are required, so the item layout must contain both ids with TextView types.
    target.deathCaseTv = Utils.findRequiredViewAsType(source, R.id.death_case_tv, "field 'deathCaseTv'", TextView.class);
    target.deathCaseRateTv = Utils.findRequiredViewAsType(source, R.id.death_case_rate_tv, "field 'deathCaseRateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DeathCaseRlAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deathCaseTv = null;
    target.deathCaseRateTv = null;
  }
}
