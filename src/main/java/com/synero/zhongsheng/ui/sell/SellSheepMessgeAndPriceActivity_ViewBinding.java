/*
 * Binds the sale-details screen's views to fields on SellSheepMessgeAndPriceActivity and routes
 * the submit button's clicks to the activity's onCommitSellSheep. The constructor looks up each
 * view by id inside the given source view and writes it into a field of the target; any missing id
 * or wrong view class fails at once with an IllegalStateException that names the field. Only the
 * submit button gets a listener, so this binding keeps that one view in its own field. unbind
 * reverses the work: it nulls every field it set and detaches the listener, and it may run only
 * once.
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

import com.junmu.zy.R;

public class SellSheepMessgeAndPriceActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; it is set to null there, which is also how a second unbind
   * call is detected.
   */
  private SellSheepMessgeAndPriceActivity target;

  /**
   * Holds the submit button as a plain View so that unbind can remove its click listener after the
   * activity's field has been cleared.
   */
  private View viewSellListBtnSubmit;

  /**
   * The source view must already contain the screen's layout, because each lookup below is
   * required: a missing id or a view of another class throws instead of leaving the field null.
   */
  public SellSheepMessgeAndPriceActivity_ViewBinding(final SellSheepMessgeAndPriceActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text is used only in the exception message, so a failed lookup reports which
    // activity field could not be filled.
    target.sellSheepTotalNumTv = Utils.findRequiredViewAsType(source, R.id.sell_sheep_total_num_tv, "field 'sellSheepTotalNumTv'", TextView.class);
    target.sellSheepMessgePriceRecycler = Utils.findRequiredViewAsType(source, R.id.sell_sheep_messge_price_recycler, "field 'sellSheepMessgePriceRecycler'", RecyclerView.class);
    target.selectSellType = Utils.findRequiredViewAsType(source, R.id.select_sell_type, "field 'selectSellType'", TextView.class);
    target.sellSheepMessgePriceWeightSw = Utils.findRequiredViewAsType(source, R.id.sell_sheep_messge_price_weight_sw, "field 'sellSheepMessgePriceWeightSw'", SwitchCompat.class);
    target.sellSheepMessgePriceNumSw = Utils.findRequiredViewAsType(source, R.id.sell_sheep_messge_price_num_sw, "field 'sellSheepMessgePriceNumSw'", SwitchCompat.class);
    target.sellSheepPriceTag = Utils.findRequiredViewAsType(source, R.id.sell_sheep_price_tag, "field 'sellSheepPriceTag'", TextView.class);
    target.sellSheepPriceEt = Utils.findRequiredViewAsType(source, R.id.sell_sheep_price_et, "field 'sellSheepPriceEt'", EditText.class);
    target.sellSheepPriceUnitTag = Utils.findRequiredViewAsType(source, R.id.sell_sheep_price_unit_tag, "field 'sellSheepPriceUnitTag'", TextView.class);
    target.sellSheepTotalWeightTag = Utils.findRequiredViewAsType(source, R.id.sell_sheep_total_weight_tag, "field 'sellSheepTotalWeightTag'", TextView.class);
    target.sellSheepTotalWeightEt = Utils.findRequiredViewAsType(source, R.id.sell_sheep_total_weight_et, "field 'sellSheepTotalWeightEt'", EditText.class);
    target.sellSheepTotalWeightUnitTag = Utils.findRequiredViewAsType(source, R.id.sell_sheep_total_weight_unit_tag, "field 'sellSheepTotalWeightUnitTag'", TextView.class);
    target.sellSheepTotalPriceTag = Utils.findRequiredViewAsType(source, R.id.sell_sheep_total_price_tag, "field 'sellSheepTotalPriceTag'", TextView.class);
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
    // The button is first found as a plain View because it serves two purposes, a field and a
    // click target; the description names both so that a lookup failure points at the field and at
    // the handler method.
    view = Utils.findRequiredView(source, R.id.sell_list_btn_submit, "field 'sellListBtnSubmit' and method 'onCommitSellSheep'");
    // castView checks the found view against Button and throws if it is another class; nothing
    // above this line has changed the field yet.
    target.sellListBtnSubmit = Utils.castView(view, R.id.sell_list_btn_submit, "field 'sellListBtnSubmit'", Button.class);
    viewSellListBtnSubmit = view;
    // The debouncing listener drops a click that arrives before it has re-enabled itself on the
    // main thread, so a fast double tap on submit calls onCommitSellSheep once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitSellSheep();
      }
    });
    target.buyCompnayAddressEt = Utils.findRequiredViewAsType(source, R.id.buy_compnay_address_et, "field 'buyCompnayAddressEt'", EditText.class);
    target.sellNextTime = Utils.findRequiredViewAsType(source, R.id.sell_next_time, "field 'sellNextTime'", TextView.class);
    target.sellSheepAveragePriceTag = Utils.findRequiredViewAsType(source, R.id.sell_sheep_average_price_tag, "field 'sellSheepAveragePriceTag'", TextView.class);
    target.sellSheepAveragePriceEt = Utils.findRequiredViewAsType(source, R.id.sell_sheep_average_price_et, "field 'sellSheepAveragePriceEt'", EditText.class);
    target.sellSheepAveragePriceUnitTag = Utils.findRequiredViewAsType(source, R.id.sell_sheep_average_price_unit_tag, "field 'sellSheepAveragePriceUnitTag'", TextView.class);
    target.timeTagTv = Utils.findRequiredViewAsType(source, R.id.time_tag_tv, "field 'timeTagTv'", TextView.class);
    target.timeMinutesTv = Utils.findRequiredViewAsType(source, R.id.time_minutes, "field 'timeMinutesTv'", TextView.class);
    target.buyCompnayAddressLayout = Utils.findRequiredViewAsType(source, R.id.buy_compnay_address_layout, "field 'buyCompnayAddressLayout'", LinearLayout.class);
    target.sellShedContent = Utils.findRequiredViewAsType(source, R.id.sell_shed_content, "field 'sellShedContent'", TextView.class);
    target.sellShedLayout = Utils.findRequiredViewAsType(source, R.id.sell_shed_layout, "field 'sellShedLayout'", LinearLayout.class);
    target.styleSaleLayout = Utils.findRequiredViewAsType(source, R.id.style_sale_layout, "field 'styleSaleLayout'", LinearLayout.class);
    target.saleTypeSp = Utils.findRequiredViewAsType(source, R.id.sale_type_sp, "field 'saleTypeSp'", AppCompatSpinner.class);
  }

  /**
   * After this call the activity holds no bound views and the submit button holds no listener
   * pointing back at the activity.
   */
  @Override
  public void unbind() {
    SellSheepMessgeAndPriceActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy is taken before the field is cleared, so the nulling below still reaches the
    // activity.
    this.target = null;

    target.sellSheepTotalNumTv = null;
    target.sellSheepMessgePriceRecycler = null;
    target.selectSellType = null;
    target.sellSheepMessgePriceWeightSw = null;
    target.sellSheepMessgePriceNumSw = null;
    target.sellSheepPriceTag = null;
    target.sellSheepPriceEt = null;
    target.sellSheepPriceUnitTag = null;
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
    target.sellNextTime = null;
    target.sellSheepAveragePriceTag = null;
    target.sellSheepAveragePriceEt = null;
    target.sellSheepAveragePriceUnitTag = null;
    target.timeTagTv = null;
    target.timeMinutesTv = null;
    target.buyCompnayAddressLayout = null;
    target.sellShedContent = null;
    target.sellShedLayout = null;
    target.styleSaleLayout = null;
    target.saleTypeSp = null;

    // The listener is an inner class that captured the activity; removing it stops the button from
    // keeping the activity reachable.
    viewSellListBtnSubmit.setOnClickListener(null);
    viewSellListBtnSubmit = null;
  }
}
