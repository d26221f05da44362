/*
 * Binds the views of the only-sheep sell screen into SellOnlySheepActivity and releases them
 * again. The constructor finds each view by id under a root view and assigns it to the matching
 * field of the activity. It also wires two clicks: the shed/fold row calls selectShedData and the
 * sell button calls submitSell. unbind reverses this: it may run once, nulls every field it set
 * and removes both click listeners. The constructor must run before the activity touches any bound
 * field, and unbind after the last such use.
 */
package com.synero.zhongsheng.ui.sell;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SellOnlySheepActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private SellOnlySheepActivity target;

  /**
   * Kept apart from the activity's field so unbind can still reach this view and remove its
   * listener after the activity's fields are nulled.
   */
  private View selectShedFoldLayoutView;

  /**
   * Same role as selectShedFoldLayoutView, for the sell button.
   */
  private View sellBtnView;

  /**
   * Every lookup is required. If an id is missing under source, or the view has a different class,
   * ButterKnife throws at once with the field name in its message. Fields set before that point
   * stay assigned.
   */
  public SellOnlySheepActivity_ViewBinding(final SellOnlySheepActivity target, View source) {
    this.target = target;

    // Reused for the two views that carry both a field and a click handler.
    View view;
    // Each line like this finds one view under source by its id and stores it in the activity
    // field of the same name.
    target.singleEar = Utils.findRequiredViewAsType(source, R.id.single_ear, "field 'singleEar'", EarTagView.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.dropDownIv = Utils.findRequiredViewAsType(source, R.id.drop_down_iv, "field 'dropDownIv'", ImageView.class);
    target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
    // Looked up as a plain View first, so one instance serves both the field cast below and the
    // listener. The description names both the field and the method, so a lookup error points at
    // either one.
    view = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout' and method 'selectShedData'");
    target.selectShedFoldLayout = Utils.castView(view, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    selectShedFoldLayoutView = view;
    // The debouncing listener ignores a repeat tap that arrives before the main thread runs its
    // next queued task, so a quick double tap calls selectShedData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectShedData();
      }
    });
    // The selling list follows, then its empty-state image, text and container.
    target.sellNumTv = Utils.findRequiredViewAsType(source, R.id.sell_num_tv, "field 'sellNumTv'", TextView.class);
    target.sellList = Utils.findRequiredViewAsType(source, R.id.sell_list, "field 'sellList'", MyRecyclerview.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    // The price, total weight, total price and average price rows each bind a label, an input and
    // a unit label. Only the first two rows also bind their container.
    target.sellSheepPriceTag = Utils.findRequiredViewAsType(source, R.id.sell_sheep_price_tag, "field 'sellSheepPriceTag'", TextView.class);
    target.sellSheepPriceEt = Utils.findRequiredViewAsType(source, R.id.sell_sheep_price_et, "field 'sellSheepPriceEt'", EditText.class);
    target.sellSheepPriceUnitTag = Utils.findRequiredViewAsType(source, R.id.sell_sheep_price_unit_tag, "field 'sellSheepPriceUnitTag'", TextView.class);
    target.singlePriceLayout = Utils.findRequiredViewAsType(source, R.id.single_price_layout, "field 'singlePriceLayout'", LinearLayout.class);
    target.sellSheepTotalWeightTag = Utils.findRequiredViewAsType(source, R.id.sell_sheep_total_weight_tag, "field 'sellSheepTotalWeightTag'", TextView.class);
    target.sellSheepTotalWeightEt = Utils.findRequiredViewAsType(source, R.id.sell_sheep_total_weight_et, "field 'sellSheepTotalWeightEt'", EditText.class);
    target.sellSheepTotalWeightUnitTag = Utils.findRequiredViewAsType(source, R.id.sell_sheep_total_weight_unit_tag, "field 'sellSheepTotalWeightUnitTag'", TextView.class);
    target.totalWeightLayout = Utils.findRequiredViewAsType(source, R.id.total_weight_layout, "field 'totalWeightLayout'", LinearLayout.class);
    target.sellSheepTotalPriceTag = Utils.findRequiredViewAsType(source, R.id.sell_sheep_total_price_tag, "field 'sellSheepTotalPriceTag'", TextView.class);
    target.sellSheepTotalPriceEt = Utils.findRequiredViewAsType(source, R.id.sell_sheep_total_price_et, "field 'sellSheepTotalPriceEt'", EditText.class);
    target.sellSheepTotalPriceUnitTag = Utils.findRequiredViewAsType(source, R.id.sell_sheep_total_price_unit_tag, "field 'sellSheepTotalPriceUnitTag'", TextView.class);
    target.sellSheepAveragePriceTag = Utils.findRequiredViewAsType(source, R.id.sell_sheep_average_price_tag, "field 'sellSheepAveragePriceTag'", TextView.class);
    target.sellSheepAveragePriceEt = Utils.findRequiredViewAsType(source, R.id.sell_sheep_average_price_et, "field 'sellSheepAveragePriceEt'", EditText.class);
    target.sellSheepAveragePriceUnitTag = Utils.findRequiredViewAsType(source, R.id.sell_sheep_average_price_unit_tag, "field 'sellSheepAveragePriceUnitTag'", TextView.class);
    // The time rows: the date text, the minutes text and their containers.
    target.timeTagTv = Utils.findRequiredViewAsType(source, R.id.time_tag_tv, "field 'timeTagTv'", TextView.class);
    target.sellNextTime = Utils.findRequiredViewAsType(source, R.id.sell_next_time, "field 'sellNextTime'", TextView.class);
    target.treatNextTimeAlyout = Utils.findRequiredViewAsType(source, R.id.treat_next_time_alyout, "field 'treatNextTimeAlyout'", LinearLayout.class);
    target.timeMinutes = Utils.findRequiredViewAsType(source, R.id.time_minutes, "field 'timeMinutes'", TextView.class);
    target.timeMinutesLayout = Utils.findRequiredViewAsType(source, R.id.time_minutes_layout, "field 'timeMinutesLayout'", LinearLayout.class);
    target.dateTimeLayout = Utils.findRequiredViewAsType(source, R.id.date_time_layout, "field 'dateTimeLayout'", LinearLayout.class);
    // Inputs for seller name, buyer company, company address, buyer name and buyer phone, each
    // followed by its container row.
    target.sellerContactsNameEt = Utils.findRequiredViewAsType(source, R.id.seller_contacts_name_et, "field 'sellerContactsNameEt'", EditText.class);
    target.sellerLayout = Utils.findRequiredViewAsType(source, R.id.seller_layout, "field 'sellerLayout'", LinearLayout.class);
    target.buyCompnayNameEt = Utils.findRequiredViewAsType(source, R.id.buy_compnay_name_et, "field 'buyCompnayNameEt'", EditText.class);
    target.buyCompnayLayout = Utils.findRequiredViewAsType(source, R.id.buy_compnay_layout, "field 'buyCompnayLayout'", LinearLayout.class);
    target.buyCompnayAddressEt = Utils.findRequiredViewAsType(source, R.id.buy_compnay_address_et, "field 'buyCompnayAddressEt'", EditText.class);
    target.buyCompnayAddressLayout = Utils.findRequiredViewAsType(source, R.id.buy_compnay_address_layout, "field 'buyCompnayAddressLayout'", LinearLayout.class);
    target.buyNameEt = Utils.findRequiredViewAsType(source, R.id.buy_name_et, "field 'buyNameEt'", EditText.class);
    target.buyerLayout = Utils.findRequiredViewAsType(source, R.id.buyer_layout, "field 'buyerLayout'", LinearLayout.class);
    target.buyPhoneEt = Utils.findRequiredViewAsType(source, R.id.buy_phone_et, "field 'buyPhoneEt'", EditText.class);
    target.contactsLayout = Utils.findRequiredViewAsType(source, R.id.contacts_layout, "field 'contactsLayout'", LinearLayout.class);
    // Same find-then-cast pattern as the shed row, here for the sell button, whose field is typed
    // as a TextView.
    view = Utils.findRequiredView(source, R.id.sell_btn, "field 'sellBtn' and method 'submitSell'");
    target.sellBtn = Utils.castView(view, R.id.sell_btn, "field 'sellBtn'", TextView.class);
    sellBtnView = view;
    // A debounced tap submits the sale through the activity's submitSell.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitSell();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // activity.
    SellOnlySheepActivity target = this.target;
    // Unbinding twice is an error, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views. Code that reads the
    // fields after unbinding gets null.
    target.singleEar = null;
    target.sheepFoldContent = null;
    target.dropDownIv = null;
    target.selectFoldQrCode = null;
    target.selectShedFoldLayout = null;
    target.sellNumTv = null;
    target.sellList = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.sellSheepPriceTag = null;
    target.sellSheepPriceEt = null;
    target.sellSheepPriceUnitTag = null;
    target.singlePriceLayout = null;
    target.sellSheepTotalWeightTag = null;
    target.sellSheepTotalWeightEt = null;
    target.sellSheepTotalWeightUnitTag = null;
    target.totalWeightLayout = null;
    target.sellSheepTotalPriceTag = null;
    target.sellSheepTotalPriceEt = null;
    target.sellSheepTotalPriceUnitTag = null;
    target.sellSheepAveragePriceTag = null;
    target.sellSheepAveragePriceEt = null;
    target.sellSheepAveragePriceUnitTag = null;
    target.timeTagTv = null;
    target.sellNextTime = null;
    target.treatNextTimeAlyout = null;
    target.timeMinutes = null;
    target.timeMinutesLayout = null;
    target.dateTimeLayout = null;
    target.sellerContactsNameEt = null;
    target.sellerLayout = null;
    target.buyCompnayNameEt = null;
    target.buyCompnayLayout = null;
    target.buyCompnayAddressEt = null;
    target.buyCompnayAddressLayout = null;
    target.buyNameEt = null;
    target.buyerLayout = null;
    target.buyPhoneEt = null;
    target.contactsLayout = null;
    target.sellBtn = null;

    // Listeners are removed through the saved views rather than the activity fields nulled above.
    // The saved views are then released too.
    selectShedFoldLayoutView.setOnClickListener(null);
    selectShedFoldLayoutView = null;
    sellBtnView.setOnClickListener(null);
    sellBtnView = null;
  }
}
