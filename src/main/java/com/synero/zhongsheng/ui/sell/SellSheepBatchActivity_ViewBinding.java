/*
 * Looks up the views of one sell screen by resource id inside a root view and stores them in the
 * matching fields of a SellSheepBatchActivity. The constructor does all lookups at once, and wires
 * the submit button so a click calls the activity's onCommitSellSheep. Any lookup that finds no
 * view, or a view of another type, stops construction with an exception. unbind() reverses the
 * work: it nulls every field it set and removes the click listener, and it may be called only once
 * per binding.
 */
package com.synero.zhongsheng.ui.sell;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

/**
 * Implements ButterKnife's Unbinder, so the caller keeps the returned object and calls unbind()
 * when the activity's views are no longer needed.
 */
public class SellSheepBatchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null value marks the binding as already cleared and
   * is what unbind() checks.
   */
  private SellSheepBatchActivity target;

  /**
   * Keeps the submit button as a plain View so unbind() can still reach it to remove the listener
   * after the activity's own field has been nulled.
   */
  private View sellListBtnSubmitView;

  /**
   * source is the root whose subtree is searched; each findRequiredViewAsType call finds the id
   * and casts it to the given class, and the quoted string is only the text used in the exception
   * when the view is absent or of the wrong type.
   */
  public SellSheepBatchActivity_ViewBinding(final SellSheepBatchActivity target, View source) {
    this.target = target;

    // Reused only for the submit button, which needs both a field assignment and a click listener,
    // so it is looked up first and cast in a second step.
    View view;
    target.sellSheepTotalNumTv = Utils.findRequiredViewAsType(source, R.id.sell_sheep_total_num_tv, "field 'sellSheepTotalNumTv'", TextView.class);
    target.sellSheepMessgePriceRecycler = Utils.findRequiredViewAsType(source, R.id.sell_sheep_messge_price_recycler, "field 'sellSheepMessgePriceRecycler'", RecyclerView.class);
    target.selectSellType = Utils.findRequiredViewAsType(source, R.id.select_sell_type, "field 'selectSellType'", TextView.class);
    target.sellSheepMessgePriceWeightSw = Utils.findRequiredViewAsType(source, R.id.sell_sheep_messge_price_weight_sw, "field 'sellSheepMessgePriceWeightSw'", SwitchCompat.class);
    target.sellSheepMessgePriceNumSw = Utils.findRequiredViewAsType(source, R.id.sell_sheep_messge_price_num_sw, "field 'sellSheepMessgePriceNumSw'", SwitchCompat.class);
    target.sellSheepTotalWeightTag = Utils.findRequiredViewAsType(source, R.id.sell_sheep_total_weight_tag, "field 'sellSheepTotalWeightTag'", TextView.class);
    target.sellSheepTotalWeightEt = Utils.findRequiredViewAsType(source, R.id.sell_sheep_total_weight_et, "field 'sellSheepTotalWeightEt'", EditText.class);
    target.sellSheepTotalWeightUnitTag = Utils.findRequiredViewAsType(source, R.id.sell_sheep_total_weight_unit_tag, "field 'sellSheepTotalWeightUnitTag'", TextView.class);
    target.sellSheepTotalPriceTag = Utils.findRequiredViewAsType(source, R.id.sell_sheep_total_price_tag, "field 'sellSheepTotalPriceTag'", TextView.class);
    // Bound as TextView even though the name ends in Et, so the activity sees only TextView
    // members through this field; changing the layout widget type needs this class changed to
    // match.
    target.sellSheepTotalPriceEt = Utils.findRequiredViewAsType(source, R.id.sell_sheep_total_price_et, "field 'sellSheepTotalPriceEt'", TextView.class);
    target.sellSheepTotalPriceUnitTag = Utils.findRequiredViewAsType(source, R.id.sell_sheep_total_price_unit_tag, "field 'sellSheepTotalPriceUnitTag'", TextView.class);
    target.sellerContactsNameEt = Utils.findRequiredViewAsType(source, R.id.seller_contacts_name_et, "field 'sellerContactsNameEt'", EditText.class);
    target.sellerLayout = Utils.findRequiredViewAsType(source, R.id.seller_layout, "field 'sellerLayout'", LinearLayout.class);
    target.buyCompnayNameEt = Utils.findRequiredViewAsType(source, R.id.buy_compnay_name_et, "field 'buyCompnayNameEt'", EditText.class);
    target.buyCompnayLayout = Utils.findRequiredViewAsType(source, R.id.buy_compnay_layout, "field 'buyCompnayLayout'", LinearLayout.class);
    target.buyNameEt = Utils.findRequiredViewAsType(source, R.id.buy_name_et, "field 'buyNameEt'", EditText.class);
    target.buyerLayout = Utils.findRequiredViewAsType(source, R.id.buyer_layout, "field 'buyerLayout'", LinearLayout.class);
    target.buyPhoneEt = Utils.findRequiredViewAsType(source, R.id.buy_phone_et, "field 'buyPhoneEt'", EditText.class);
    target.contactsLayout = Utils.findRequiredViewAsType(source, R.id.contacts_layout, "field 'contactsLayout'", LinearLayout.class);
    // The description names both the field and the method, so a missing view reports every binding
    // that depends on this id.
    view = Utils.findRequiredView(source, R.id.sell_list_btn_submit, "field 'sellListBtnSubmit' and method 'onCommitSellSheep'");
    target.sellListBtnSubmit = Utils.castView(view, R.id.sell_list_btn_submit, "field 'sellListBtnSubmit'", Button.class);
    // Saved here because the anonymous listener and unbind() both need the same view instance.
    sellListBtnSubmitView = view;
    // ButterKnife's debouncing listener ignores further debounced clicks until its re-enable post
    // runs on the main thread, so a fast double tap submits once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the constructor's final parameter, not this.target, so the call still reaches the
        // activity after unbind() has cleared the field; removing the listener in unbind() is what
        // stops it.
        target.onCommitSellSheep();
      }
    });
    target.buyCompnayAddressEt = Utils.findRequiredViewAsType(source, R.id.buy_compnay_address_et, "field 'buyCompnayAddressEt'", EditText.class);
    target.sellSheepCountEt = Utils.findRequiredViewAsType(source, R.id.sell_sheep_count_et, "field 'sellSheepCountEt'", EditText.class);
    target.sellNextTime = Utils.findRequiredViewAsType(source, R.id.sell_next_time, "field 'sellNextTime'", TextView.class);
    target.sellSheepAveragePriceTag = Utils.findRequiredViewAsType(source, R.id.sell_sheep_average_price_tag, "field 'sellSheepAveragePriceTag'", TextView.class);
    target.sellSheepAveragePriceEt = Utils.findRequiredViewAsType(source, R.id.sell_sheep_average_price_et, "field 'sellSheepAveragePriceEt'", EditText.class);
    target.sellSheepAveragePriceUnitTag = Utils.findRequiredViewAsType(source, R.id.sell_sheep_average_price_unit_tag, "field 'sellSheepAveragePriceUnitTag'", TextView.class);
    target.timeTagTv = Utils.findRequiredViewAsType(source, R.id.time_tag_tv, "field 'timeTagTv'", TextView.class);
    // The field name and the id differ here (timeMinutesTv versus time_minutes), so renaming
    // either side must be mirrored in this line and in unbind().
    target.timeMinutesTv = Utils.findRequiredViewAsType(source, R.id.time_minutes, "field 'timeMinutesTv'", TextView.class);
    target.buyCompnayAddressLayout = Utils.findRequiredViewAsType(source, R.id.buy_compnay_address_layout, "field 'buyCompnayAddressLayout'", LinearLayout.class);
    target.sellShedContent = Utils.findRequiredViewAsType(source, R.id.sell_shed_content, "field 'sellShedContent'", TextView.class);
    target.typeSp = Utils.findRequiredViewAsType(source, R.id.type_sp, "field 'typeSp'", AppCompatSpinner.class);
    target.sellShedLayout = Utils.findRequiredViewAsType(source, R.id.sell_shed_layout, "field 'sellShedLayout'", LinearLayout.class);
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.type_layout, "field 'typeLayout'", LinearLayout.class);
    target.sellSheepTotalNumUintTv = Utils.findRequiredViewAsType(source, R.id.sell_sheep_total_num_uint_tv, "field 'sellSheepTotalNumUintTv'", TextView.class);
    target.sellSheepTotalNumStatusTv = Utils.findRequiredViewAsType(source, R.id.sell_sheep_total_num_status_tv, "field 'sellSheepTotalNumStatusTv'", TextView.class);
    target.numLayout = Utils.findRequiredViewAsType(source, R.id.num_layout, "field 'numLayout'", LinearLayout.class);
    target.sheepRlLayout = Utils.findRequiredViewAsType(source, R.id.sheep_rl_layout, "field 'sheepRlLayout'", LinearLayout.class);
    target.sellFuctionLayout = Utils.findRequiredViewAsType(source, R.id.sell_fuction_layout, "field 'sellFuctionLayout'", LinearLayout.class);
    target.treatNextTimeAlyout = Utils.findRequiredViewAsType(source, R.id.treat_next_time_alyout, "field 'treatNextTimeAlyout'", LinearLayout.class);
    target.timeMinutesLayout = Utils.findRequiredViewAsType(source, R.id.time_minutes_layout, "field 'timeMinutesLayout'", LinearLayout.class);
    target.dateTimeLayout = Utils.findRequiredViewAsType(source, R.id.date_time_layout, "field 'dateTimeLayout'", LinearLayout.class);
    target.stageSelectLayout = Utils.findRequiredViewAsType(source, R.id.stage_select_layout, "field 'stageSelectLayout'", LinearLayout.class);
    target.earTagInput = Utils.findRequiredViewAsType(source, R.id.ear_tag_input, "field 'earTagInput'", EarTagView.class);
    target.earInputLayout = Utils.findRequiredViewAsType(source, R.id.ear_input_layout, "field 'earInputLayout'", LinearLayout.class);
    target.totalWeightLayout = Utils.findRequiredViewAsType(source, R.id.total_weight_layout, "field 'totalWeightLayout'", LinearLayout.class);
    target.sellSheepCountLayout = Utils.findRequiredViewAsType(source, R.id.sell_sheep_count_layout, "field 'sellSheepCountLayout'", LinearLayout.class);
    target.sellSheepPriceTag = Utils.findRequiredViewAsType(source, R.id.sell_sheep_price_tag, "field 'sellSheepPriceTag'", TextView.class);
    target.sellSheepPriceEt = Utils.findRequiredViewAsType(source, R.id.sell_sheep_price_et, "field 'sellSheepPriceEt'", EditText.class);
    // The field name and id are in a different word order (batchSelectLayout versus
    // select_batch_layout); a search by field name will not find the layout id.
    target.batchSelectLayout = Utils.findRequiredViewAsType(source, R.id.select_batch_layout, "field 'batchSelectLayout'", LinearLayout.class);
    target.singlePriceLayout = Utils.findRequiredViewAsType(source, R.id.single_price_layout, "field 'singlePriceLayout'", LinearLayout.class);
  }

  /**
   * Must run after the constructor and at most once; it frees the activity's view references so
   * the view tree can be reclaimed while the activity itself lives on.
   */
  @Override
  public void unbind() {
    SellSheepBatchActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing, which
    // exposes double unbinding in the caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding counts as unbound even if a later step
    // fails.
    this.target = null;

    // Every field assigned in the constructor is nulled in this block; a field added to the
    // constructor needs a matching line here, or the activity keeps holding that view.
    target.sellSheepTotalNumTv = null;
    target.sellSheepMessgePriceRecycler = null;
    target.selectSellType = null;
    target.sellSheepMessgePriceWeightSw = null;
    target.sellSheepMessgePriceNumSw = null;
    target.sellSheepTotalWeightTag = null;
    target.sellSheepTotalWeightEt = null;
    target.sellSheepTotalWeightUnitTag = null;
    target.sellSheepTotalPriceTag = null;
    target.sellSheepTotalPriceEt = null;
    target.sellSheepTotalPriceUnitTag = null;
    target.sellerContactsNameEt = null;
    target.sellerLayout = null;
    target.buyCompnayNameEt = null;
    target.buyCompnayLayout = null;
    target.buyNameEt = null;
    target.buyerLayout = null;
    target.buyPhoneEt = null;
    target.contactsLayout = null;
    target.sellListBtnSubmit = null;
    target.buyCompnayAddressEt = null;
    target.sellSheepCountEt = null;
    target.sellNextTime = null;
    target.sellSheepAveragePriceTag = null;
    target.sellSheepAveragePriceEt = null;
    target.sellSheepAveragePriceUnitTag = null;
    target.timeTagTv = null;
    target.timeMinutesTv = null;
    target.buyCompnayAddressLayout = null;
    target.sellShedContent = null;
    target.typeSp = null;
    target.sellShedLayout = null;
    target.typeLayout = null;
    target.sellSheepTotalNumUintTv = null;
    target.sellSheepTotalNumStatusTv = null;
    target.numLayout = null;
    target.sheepRlLayout = null;
    target.sellFuctionLayout = null;
    target.treatNextTimeAlyout = null;
    target.timeMinutesLayout = null;
    target.dateTimeLayout = null;
    target.stageSelectLayout = null;
    target.earTagInput = null;
    target.earInputLayout = null;
    target.totalWeightLayout = null;
    target.sellSheepCountLayout = null;
    target.sellSheepPriceTag = null;
    target.sellSheepPriceEt = null;
    target.batchSelectLayout = null;
    target.singlePriceLayout = null;

    // Detaching the listener drops the anonymous object that captured the activity, so the button
    // no longer references it and later clicks no longer reach onCommitSellSheep.
    sellListBtnSubmitView.setOnClickListener(null);
    // Cleared last because the line above still needs the stored view.
    sellListBtnSubmitView = null;
  }
}
