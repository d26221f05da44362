/*
 * Connects the quick out-stock activity's layout to its fields and click handlers, and later
 * disconnects them. The constructor looks up each view in source by resource id and stores it in
 * the matching field of target. It also attaches debounced click listeners to four of those views,
 * each calling a method on target. Those four views are kept in private fields so that unbind can
 * remove their listeners after nulling every field. unbind is meant to run once; a second call
 * throws because target has already been cleared.
 */
package com.synero.zhongsheng.ui.material;

import android.support.v7.widget.AppCompatSpinner;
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

/**
 * Binding object for one activity instance; the reference it holds to target is what unbind uses
 * to detect a repeated call.
 */
public class QuickOutStockMaterialActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared to null at the start of unbind, so null means the bindings
   * are already gone.
   */
  private QuickOutStockMaterialActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view; the same view is also stored
   * in target.sheepCountTimeTv, but that field is nulled first.
   */
  private View viewSheepCountTimeTv;

  private View viewProductLayout;

  private View viewSaleLayout;

  private View viewCopyProduct;

  /**
   * Each lookup is required, so ButterKnife throws if an id is absent from source or the view is
   * not the expected class; the quoted description is used in that error message.
   */
  public QuickOutStockMaterialActivity_ViewBinding(final QuickOutStockMaterialActivity target,
      View source) {
    this.target = target;

    View view;
    target.materialCode = Utils.findRequiredViewAsType(source, R.id.feed_in_material_code, "field 'materialCode'", TextView.class);
    target.buyer = Utils.findRequiredViewAsType(source, R.id.feed_in_buyer, "field 'buyer'", EditText.class);
    target.inNumT = Utils.findRequiredViewAsType(source, R.id.feed_in_in_num_t, "field 'inNumT'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.feed_in_btn_submit, "field 'btnSubmit'", Button.class);
    target.selectMaterialSpinner = Utils.findRequiredViewAsType(source, R.id.select_material_spinner, "field 'selectMaterialSpinner'", AppCompatSpinner.class);
    target.inStorageUnitSp = Utils.findRequiredViewAsType(source, R.id.in_storage_unit_sp, "field 'inStorageUnitSp'", AppCompatSpinner.class);
    target.feedStorageNote = Utils.findRequiredViewAsType(source, R.id.feed_storage_note, "field 'feedStorageNote'", EditText.class);
    target.feedInUnitPriceEt = Utils.findRequiredViewAsType(source, R.id.feed_in_unit_price_et, "field 'feedInUnitPriceEt'", EditText.class);
    // Views that carry both a field and a click handler are found untyped first, so the same View
    // can be cast for the field, remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.sheep_count_time_tv, "field 'sheepCountTimeTv' and method 'onCLickDataDialog'");
    // castView checks the found view against LinearLayout/TextView etc. and fails with the
    // description if the class does not match.
    target.sheepCountTimeTv = Utils.castView(view, R.id.sheep_count_time_tv, "field 'sheepCountTimeTv'", TextView.class);
    viewSheepCountTimeTv = view;
    // DebouncingOnClickListener drops further clicks that arrive before the next frame, so a quick
    // double tap opens the date dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLickDataDialog();
      }
    });
    target.sheepCountTime = Utils.findRequiredViewAsType(source, R.id.sheep_count_time, "field 'sheepCountTime'", LinearLayout.class);
    target.placeOriginEt = Utils.findRequiredViewAsType(source, R.id.place_origin_et, "field 'placeOriginEt'", EditText.class);
    target.materialNameTv = Utils.findRequiredViewAsType(source, R.id.material_name_tv, "field 'materialNameTv'", TextView.class);
    target.materialNameLayout = Utils.findRequiredViewAsType(source, R.id.material_name_layout, "field 'materialNameLayout'", LinearLayout.class);
    target.materialBatchNumberTv = Utils.findRequiredViewAsType(source, R.id.material_batch_number_tv, "field 'materialBatchNumberTv'", TextView.class);
    target.matreialBatchNumberLayout = Utils.findRequiredViewAsType(source, R.id.matreial_batch_number_layout, "field 'matreialBatchNumberLayout'", LinearLayout.class);
    target.materialStockTv = Utils.findRequiredViewAsType(source, R.id.material_stock_tv, "field 'materialStockTv'", TextView.class);
    target.materialNameTag = Utils.findRequiredViewAsType(source, R.id.material_name_tag, "field 'materialNameTag'", TextView.class);
    target.materialStockLayout = Utils.findRequiredViewAsType(source, R.id.material_stock_layout, "field 'materialStockLayout'", LinearLayout.class);
    target.feedInQualityEt = Utils.findRequiredViewAsType(source, R.id.feed_in_quality_et, "field 'feedInQualityEt'", EditText.class);
    target.inStoragePriceUnitSp = Utils.findRequiredViewAsType(source, R.id.in_storage_price_unit_sp, "field 'inStoragePriceUnitSp'", AppCompatSpinner.class);
    target.qualityPeriodSp = Utils.findRequiredViewAsType(source, R.id.quality_period_sp, "field 'qualityPeriodSp'", AppCompatSpinner.class);
    // Same pattern as above: field, remembered view, debounced listener that calls
    // onClickProductLayout.
    view = Utils.findRequiredView(source, R.id.product_layout, "field 'productLayout' and method 'onClickProductLayout'");
    target.productLayout = Utils.castView(view, R.id.product_layout, "field 'productLayout'", LinearLayout.class);
    viewProductLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickProductLayout();
      }
    });
    // Same pattern, with the listener calling onClickSaleLayout.
    view = Utils.findRequiredView(source, R.id.sale_layout, "field 'saleLayout' and method 'onClickSaleLayout'");
    target.saleLayout = Utils.castView(view, R.id.sale_layout, "field 'saleLayout'", LinearLayout.class);
    viewSaleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSaleLayout();
      }
    });
    target.productCompanyNameEt = Utils.findRequiredViewAsType(source, R.id.product_company_name_et, "field 'productCompanyNameEt'", EditText.class);
    target.productContactsNameEt = Utils.findRequiredViewAsType(source, R.id.product_contacts_name_et, "field 'productContactsNameEt'", EditText.class);
    target.productPhoneEt = Utils.findRequiredViewAsType(source, R.id.product_phone_et, "field 'productPhoneEt'", EditText.class);
    target.sellerCompanyNameEt = Utils.findRequiredViewAsType(source, R.id.seller_company_name_et, "field 'sellerCompanyNameEt'", EditText.class);
    target.sellerContactsNameEt = Utils.findRequiredViewAsType(source, R.id.seller_contacts_name_et, "field 'sellerContactsNameEt'", EditText.class);
    target.sellerPhoneEt = Utils.findRequiredViewAsType(source, R.id.seller_phone_et, "field 'sellerPhoneEt'", EditText.class);
    target.materialStockUnitTv = Utils.findRequiredViewAsType(source, R.id.material_stock_unit_tv, "field 'materialStockUnitTv'", TextView.class);
    // Both the field and the handler use the name copyProduct; the listener calls the method, not
    // the field.
    view = Utils.findRequiredView(source, R.id.copy_product, "field 'copyProduct' and method 'copyProduct'");
    target.copyProduct = Utils.castView(view, R.id.copy_product, "field 'copyProduct'", TextView.class);
    viewCopyProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyProduct();
      }
    });
    // The remaining lookups bind fields only and get no listener, so unbind has nothing further to
    // detach for them.
    target.qualityPeriodPermanent = Utils.findRequiredViewAsType(source, R.id.quality_period_permanent, "field 'qualityPeriodPermanent'", SwitchCompat.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
  }

  /**
   * Clears target's view fields and removes the four listeners so no listener keeps calling into a
   * finished activity.
   */
  @Override
  public void unbind() {
    QuickOutStockMaterialActivity target = this.target;
    // A second unbind fails here, because the first call set this.target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes below, so even if one of them throws, a retry still reports
    // that the bindings are already cleared.
    this.target = null;

    // target was copied to a local above, so these writes still reach the activity after
    // this.target is null.
    target.materialCode = null;
    target.buyer = null;
    target.inNumT = null;
    target.btnSubmit = null;
    target.selectMaterialSpinner = null;
    target.inStorageUnitSp = null;
    target.feedStorageNote = null;
    target.feedInUnitPriceEt = null;
    target.sheepCountTimeTv = null;
    target.sheepCountTime = null;
    target.placeOriginEt = null;
    target.materialNameTv = null;
    target.materialNameLayout = null;
    target.materialBatchNumberTv = null;
    target.matreialBatchNumberLayout = null;
    target.materialStockTv = null;
    target.materialNameTag = null;
    target.materialStockLayout = null;
    target.feedInQualityEt = null;
    target.inStoragePriceUnitSp = null;
    target.qualityPeriodSp = null;
    target.productLayout = null;
    target.saleLayout = null;
    target.productCompanyNameEt = null;
    target.productContactsNameEt = null;
    target.productPhoneEt = null;
    target.sellerCompanyNameEt = null;
    target.sellerContactsNameEt = null;
    target.sellerPhoneEt = null;
    target.materialStockUnitTv = null;
    target.copyProduct = null;
    target.qualityPeriodPermanent = null;
    target.timeTv = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;

    // Listeners are removed through the saved views because the matching fields on target were
    // just nulled.
    viewSheepCountTimeTv.setOnClickListener(null);
    viewSheepCountTimeTv = null;
    viewProductLayout.setOnClickListener(null);
    viewProductLayout = null;
    viewSaleLayout.setOnClickListener(null);
    viewSaleLayout = null;
    viewCopyProduct.setOnClickListener(null);
    viewCopyProduct = null;
  }
}
