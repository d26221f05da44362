/*
 * Fills the two view fields of the company-dialog row holder from its inflated row and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor finds this class by its name and
 * runs its constructor. unbind may run only once: it nulls target first, so a second call throws
 * IllegalStateException.
 */
package com.synero.zhongsheng.ui.bind.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BindingCompanyDialogRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BindingCompanyDialogRecyclerviewAdapter.ViewHolder target;

  public BindingCompanyDialogRecyclerviewAdapter$ViewHolder_ViewBinding(BindingCompanyDialogRecyclerviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not of the requested type, throws here, and the quoted field
    // name appears in the message.
    target.itemDialogBindingCompayTv = Utils.findRequiredViewAsType(source, R.id.item_dialog_binding_compay_tv, "field 'itemDialogBindingCompayTv'", TextView.class);
    target.itemDialogBidingCheck = Utils.findRequiredViewAsType(source, R.id.item_dialog_biding_check, "field 'itemDialogBidingCheck'", CheckBox.class);
  }

  @Override
  public void unbind() {
    BindingCompanyDialogRecyclerviewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemDialogBindingCompayTv = null;
    target.itemDialogBidingCheck = null;
  }
}
