/*
 * Butter Knife binding for one machine row holder. The constructor fetches the machine_tv text
 * view from the row view and stores it in the holder, and unbind() clears it, throwing if called
 * twice.
 */
package com.synero.zhongsheng.ui.environment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class MachineListAdapter$ViewHodler_ViewBinding implements Unbinder {
  private MachineListAdapter.ViewHodler target;

  public MachineListAdapter$ViewHodler_ViewBinding(MachineListAdapter.ViewHodler target,
      View source) {
    this.target = target;

    target.machineTv = Utils.findRequiredViewAsType(source, R.id.machine_tv, "field 'machineTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MachineListAdapter.ViewHodler target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.machineTv = null;
  }
}
