/*
 * Connects each view field of a MultipleDeliveryRecyclerViewAdapter.ViewHolder to its widget in an
 * inflated row, and later lets those links go. The constructor finds eleven views in the source
 * view by resource ID, checks each one's type, and stores it on the holder. unbind clears the same
 * eleven fields and drops the holder reference, so each binding can be undone only once.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class MultipleDeliveryRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private MultipleDeliveryRecyclerViewAdapter.ViewHolder target;

  public MultipleDeliveryRecyclerViewAdapter$ViewHolder_ViewBinding(
      MultipleDeliveryRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the ID is absent from source or the view is not of the given
    // class. The quoted field name appears in that failure, which helps trace a broken layout.
    target.deliveryEarTag = Utils.findRequiredViewAsType(source, R.id.delivery_ear_tag, "field 'deliveryEarTag'", EarTagView.class);
    target.deliveryRamEarTag = Utils.findRequiredViewAsType(source, R.id.delivery_ram_ear_tag, "field 'deliveryRamEarTag'", EarTagView.class);
    target.dystociaSwitch = Utils.findRequiredViewAsType(source, R.id.dystocia_switch, "field 'dystociaSwitch'", SwitchCompat.class);
    target.dystociaCleaType = Utils.findRequiredViewAsType(source, R.id.dystocia_clea_type, "field 'dystociaCleaType'", TextView.class);
    target.addLambDeadCount = Utils.findRequiredViewAsType(source, R.id.add_lamb_dead_count, "field 'addLambDeadCount'", EditText.class);
    target.lambNum = Utils.findRequiredViewAsType(source, R.id.lamb_num, "field 'lambNum'", TextView.class);
    target.deliveryBtnAddLamb = Utils.findRequiredViewAsType(source, R.id.delivery_btn_add_lamb, "field 'deliveryBtnAddLamb'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'deleteTv'", TextView.class);
    target.alreadyBitIcon = Utils.findRequiredViewAsType(source, R.id.already_bit_icon, "field 'alreadyBitIcon'", ImageView.class);
    target.deleteLayout = Utils.findRequiredViewAsType(source, R.id.delete_layout, "field 'deleteLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MultipleDeliveryRecyclerViewAdapter.ViewHolder target = this.target;
    // A second call finds the reference already null and throws, rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder no longer refers to the row's widgets once unbinding is
    // done.
    target.deliveryEarTag = null;
    target.deliveryRamEarTag = null;
    target.dystociaSwitch = null;
    target.dystociaCleaType = null;
    target.addLambDeadCount = null;
    target.lambNum = null;
    target.deliveryBtnAddLamb = null;
    target.cancelTv = null;
    target.deleteTv = null;
    target.alreadyBitIcon = null;
    target.deleteLayout = null;
  }
}
