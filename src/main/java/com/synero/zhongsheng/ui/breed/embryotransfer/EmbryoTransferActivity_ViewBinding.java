/*
 * Connects the activity's fields to views in the inflated layout and routes submit button clicks
 * to onViewClicked. Each lookup is required, so a missing id or a view of the wrong type throws at
 * bind time, with the field named in the message. unbind reverses this work: it nulls every bound
 * field and detaches the click listener, and it may run only once.
 */
package com.synero.zhongsheng.ui.breed.embryotransfer;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

/**
 * Binds the donor and recipient ear tags, the embryo type and variety inputs, the recipient list
 * and the submit button, which calls onViewClicked.
 */
public class EmbryoTransferActivity_ViewBinding implements Unbinder {
  private EmbryoTransferActivity target;

  /**
   * Kept so that unbind can remove the listener set on it.
   */
  private View viewSubmitBtn;

  public EmbryoTransferActivity_ViewBinding(final EmbryoTransferActivity target, View source) {
    this.target = target;

    View view;
    target.donorRamEarTag = Utils.findRequiredViewAsType(source, R.id.donor_ram_ear_tag, "field 'donorRamEarTag'", EarTagView.class);
    target.donorEweEarTag = Utils.findRequiredViewAsType(source, R.id.donor_ewe_ear_tag, "field 'donorEweEarTag'", EarTagView.class);
    target.frozenEmbryoRb = Utils.findRequiredViewAsType(source, R.id.frozen_embryo_rb, "field 'frozenEmbryoRb'", RadioButton.class);
    target.freshEmbryoRb = Utils.findRequiredViewAsType(source, R.id.fresh_embryo_rb, "field 'freshEmbryoRb'", RadioButton.class);
    target.sheepCategoryTv = Utils.findRequiredViewAsType(source, R.id.sheep_category_tv, "field 'sheepCategoryTv'", TextView.class);
    target.sheepCategoryLayout = Utils.findRequiredViewAsType(source, R.id.sheep_category_layout, "field 'sheepCategoryLayout'", LinearLayout.class);
    target.recipientEarTag = Utils.findRequiredViewAsType(source, R.id.recipient_ear_tag, "field 'recipientEarTag'", EarTagView.class);
    target.recipientEweRl = Utils.findRequiredViewAsType(source, R.id.recipient_ewe_rl, "field 'recipientEweRl'", RecyclerView.class);
    target.embryoTotalTv = Utils.findRequiredViewAsType(source, R.id.embryo_total_tv, "field 'embryoTotalTv'", TextView.class);
    // The button is first looked up as a plain View because that same reference gets the listener;
    // the message names both the field and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    viewSubmitBtn = view;
    // The debouncing listener ignores a repeat click that arrives before the first one has been
    // handled, so a quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmbryoTransferActivity target = this.target;
    // Clearing the target before the fields makes a second unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.donorRamEarTag = null;
    target.donorEweEarTag = null;
    target.frozenEmbryoRb = null;
    target.freshEmbryoRb = null;
    target.sheepCategoryTv = null;
    target.sheepCategoryLayout = null;
    target.recipientEarTag = null;
    target.recipientEweRl = null;
    target.embryoTotalTv = null;
    target.submitBtn = null;

    // Detaching the listener drops the button's reference to the activity.
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
  }
}
