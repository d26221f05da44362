/*
 * Fills the seven view fields of a PrescriptionListRecyclerviewAdapter.ViewHolder from the row
 * view. The title, description, update and remove labels, time, note and the action LinearLayout
 * are each looked up by id and cast to their declared type. unbind() sets all seven back to null
 * and drops the holder reference. The fields are assigned directly, so they must stay non-private
 * in ViewHolder.
 */
package com.synero.zhongsheng.ui.treatment.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PrescriptionListRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrescriptionListRecyclerviewAdapter.ViewHolder holder;

  public PrescriptionListRecyclerviewAdapter$ViewHolder_ViewBinding(
          PrescriptionListRecyclerviewAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // The quoted field name is only used in the error message when the id is missing or the view's
    // type does not match.
    holder.itemPrescriptionTitle = Utils.findRequiredViewAsType(source, R.id.item_prescription_title, "field 'itemPrescriptionTitle'", TextView.class);
    holder.itemPrescriptionDes = Utils.findRequiredViewAsType(source, R.id.item_prescription_des, "field 'itemPrescriptionDes'", TextView.class);
    holder.itemUpdate = Utils.findRequiredViewAsType(source, R.id.item_update, "field 'itemUpdate'", TextView.class);
    holder.itemRemove = Utils.findRequiredViewAsType(source, R.id.item_remove, "field 'itemRemove'", TextView.class);
    holder.itemPrescriptionTime = Utils.findRequiredViewAsType(source, R.id.item_prescription_time, "field 'itemPrescriptionTime'", TextView.class);
    holder.itemPrescriptionNote = Utils.findRequiredViewAsType(source, R.id.item_prescription_note, "field 'itemPrescriptionNote'", TextView.class);
    // actionLayout is bound here as a LinearLayout, so the layout must give action_layout that
    // type.
    holder.actionLayout = Utils.findRequiredViewAsType(source, R.id.action_layout, "field 'actionLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PrescriptionListRecyclerviewAdapter.ViewHolder holder = this.holder;
    // Clearing the holder reference first makes a repeated unbind throw instead of running twice.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    // Nulling each field lets the row's views be released while the holder object itself may still
    // be referenced.
    holder.itemPrescriptionTitle = null;
    holder.itemPrescriptionDes = null;
    holder.itemUpdate = null;
    holder.itemRemove = null;
    holder.itemPrescriptionTime = null;
    holder.itemPrescriptionNote = null;
    holder.actionLayout = null;
  }
}
