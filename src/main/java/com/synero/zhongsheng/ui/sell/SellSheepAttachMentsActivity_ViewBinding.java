/*
 * Binds the attachment sale screen's views into SellSheepAttachMentsActivity and releases them.
 * The constructor finds each required view by id under source and assigns it to the matching
 * activity field. It also routes a debounced tap on start_sell_action to startSell. unbind may run
 * once; it nulls those fields and removes that listener.
 */
package com.synero.zhongsheng.ui.sell;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SellSheepAttachMentsActivity_ViewBinding implements Unbinder {
  private SellSheepAttachMentsActivity target;

  /**
   * Held here because the sell action has a click handler but no activity field, so this is the
   * only reference unbind can use to detach it.
   */
  private View startSellActionView;

  /**
   * A missing id or a view of the wrong class makes ButterKnife throw during construction, with
   * the field name in the message.
   */
  public SellSheepAttachMentsActivity_ViewBinding(final SellSheepAttachMentsActivity target,
      View source) {
    this.target = target;

    View view;
    target.sellSheepAttachmentsTypeSp = Utils.findRequiredViewAsType(source, R.id.sell_sheep_attachments_type_sp, "field 'sellSheepAttachmentsTypeSp'", AppCompatSpinner.class);
    target.sellSheepAttachmentsNumEt = Utils.findRequiredViewAsType(source, R.id.sell_sheep_attachments_num_et, "field 'sellSheepAttachmentsNumEt'", EditText.class);
    target.sellSheepAttachmentsUnitSp = Utils.findRequiredViewAsType(source, R.id.sell_sheep_attachments_unit_sp, "field 'sellSheepAttachmentsUnitSp'", AppCompatSpinner.class);
    target.sellSheepAttachmentsPriceEt = Utils.findRequiredViewAsType(source, R.id.sell_sheep_attachments_price_et, "field 'sellSheepAttachmentsPriceEt'", EditText.class);
    target.priceUnitTv = Utils.findRequiredViewAsType(source, R.id.price_unit_tv, "field 'priceUnitTv'", TextView.class);
    target.sellerContactsNameEt = Utils.findRequiredViewAsType(source, R.id.seller_contacts_name_et, "field 'sellerContactsNameEt'", EditText.class);
    target.buyNameEt = Utils.findRequiredViewAsType(source, R.id.buy_name_et, "field 'buyNameEt'", EditText.class);
    target.buyPhoneEt = Utils.findRequiredViewAsType(source, R.id.buy_phone_et, "field 'buyPhoneEt'", EditText.class);
    target.buyCompnayEt = Utils.findRequiredViewAsType(source, R.id.buy_compnay_name_et, "field 'buyCompnayEt'", EditText.class);
    target.sellNextTime = Utils.findRequiredViewAsType(source, R.id.sell_next_time, "field 'sellNextTime'", TextView.class);
    target.timeMinutesTv = Utils.findRequiredViewAsType(source, R.id.time_minutes, "field 'timeMinutesTv'", TextView.class);
    // Found as a plain View since only its click is bound, and it is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.start_sell_action, "method 'startSell'");
    startSellActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startSell();
      }
    });
  }

  @Override
  public void unbind() {
    SellSheepAttachMentsActivity target = this.target;
    // Unbinding twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sellSheepAttachmentsTypeSp = null;
    target.sellSheepAttachmentsNumEt = null;
    target.sellSheepAttachmentsUnitSp = null;
    target.sellSheepAttachmentsPriceEt = null;
    target.priceUnitTv = null;
    target.sellerContactsNameEt = null;
    target.buyNameEt = null;
    target.buyPhoneEt = null;
    target.buyCompnayEt = null;
    target.sellNextTime = null;
    target.timeMinutesTv = null;

    // Detaches the click handler so the view no longer calls into the released activity.
    startSellActionView.setOnClickListener(null);
    startSellActionView = null;
  }
}
