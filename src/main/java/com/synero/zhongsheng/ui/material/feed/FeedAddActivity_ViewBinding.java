/*
 * Connects FeedAddActivity's fields to views in the inflated layout. The constructor looks up each
 * view by id and assigns it to the matching field, and unbind sets every one of those fields back
 * to null.
 */
package com.synero.zhongsheng.ui.material.feed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class FeedAddActivity_ViewBinding implements Unbinder {
  private FeedAddActivity target;

  /**
   * Utils.findRequiredViewAsType fails at once if an id is missing from the source view or is of
   * the wrong type. The quoted field name is used only in that failure message.
   */
  public FeedAddActivity_ViewBinding(FeedAddActivity target, View source) {
    this.target = target;

    target.materialName = Utils.findRequiredViewAsType(source, R.id.feed_add_material_name, "field 'materialName'", EditText.class);
    target.materialCode = Utils.findRequiredViewAsType(source, R.id.feed_add_material_code, "field 'materialCode'", EditText.class);
    target.nutrients = Utils.findRequiredViewAsType(source, R.id.feed_add_nutrients, "field 'nutrients'", EditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.feed_add_price, "field 'price'", EditText.class);
    target.producerPlace = Utils.findRequiredViewAsType(source, R.id.feed_add_producer_place, "field 'producerPlace'", EditText.class);
    target.seller = Utils.findRequiredViewAsType(source, R.id.feed_add_seller, "field 'seller'", EditText.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.feed_add_contact, "field 'contact'", EditText.class);
    target.alertT = Utils.findRequiredViewAsType(source, R.id.feed_add_alert_t, "field 'alertT'", EditText.class);
    target.alertKg = Utils.findRequiredViewAsType(source, R.id.feed_add_alert_kg, "field 'alertKg'", EditText.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.feed_add_note, "field 'note'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.feed_add_btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    FeedAddActivity target = this.target;
    // A second unbind throws rather than passing silently, because target was already nulled by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first means the activity is no longer held by this binding
    // after unbinding.
    this.target = null;

    target.materialName = null;
    target.materialCode = null;
    target.nutrients = null;
    target.price = null;
    target.producerPlace = null;
    target.seller = null;
    target.contact = null;
    target.alertT = null;
    target.alertKg = null;
    target.note = null;
    target.btnSubmit = null;
  }
}
