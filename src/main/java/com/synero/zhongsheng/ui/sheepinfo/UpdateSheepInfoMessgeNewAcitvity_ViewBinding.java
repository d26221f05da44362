/*
 * Connects UpdateSheepInfoMessgeNewAcitvity's annotated fields to the views in its layout by id.
 * The constructor fills every field and gives the variety, minus and plus views click handlers
 * that call the matching activity methods. unbind nulls the fields and removes those handlers, and
 * it may run only once per binding.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class UpdateSheepInfoMessgeNewAcitvity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private UpdateSheepInfoMessgeNewAcitvity target;

  /**
   * Kept so unbind can detach the variety click handler; minusView and plusView serve the same
   * purpose.
   */
  private View selectVarietiesView;

  private View minusView;

  private View plusView;

  public UpdateSheepInfoMessgeNewAcitvity_ViewBinding(UpdateSheepInfoMessgeNewAcitvity target,
      View source) {
    this.target = target;

    // A missing view or a view of the wrong type makes this throw; the description string names
    // the field in that error.
    target.earTagView = Utils.findRequiredViewAsType(source, R.id.isi_ear_tag, "field 'earTagView'", EarTagView.class);
    target.etvPRam = Utils.findRequiredViewAsType(source, R.id.isi_p_ram_ear_tag, "field 'etvPRam'", EarTagView.class);
    target.etvPEwe = Utils.findRequiredViewAsType(source, R.id.isi_p_ewe_ear_tag, "field 'etvPEwe'", EarTagView.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    View view;
    // Lookup and cast are split because the same view fills a field and receives a click handler.
    view = Utils.findRequiredView(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout' and method 'selectVarietiesData'");
    target.selectVarietiesLayout = Utils.castView(view, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    selectVarietiesView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap opens the dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectVarietiesData();
      }
    });
    target.isiGenderRam = Utils.findRequiredViewAsType(source, R.id.isi_gender_ram, "field 'isiGenderRam'", RadioButton.class);
    target.isiGenderEwe = Utils.findRequiredViewAsType(source, R.id.isi_gender_ewe, "field 'isiGenderEwe'", RadioButton.class);
    target.rgGender = Utils.findRequiredViewAsType(source, R.id.isi_gender, "field 'rgGender'", RadioGroup.class);
    // The minus view gets the same field-plus-handler treatment, calling minusClick.
    view = Utils.findRequiredView(source, R.id.minus_iv, "field 'minusIv' and method 'minusClick'");
    target.minusIv = Utils.castView(view, R.id.minus_iv, "field 'minusIv'", ImageView.class);
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.minusClick();
      }
    });
    target.parityContent = Utils.findRequiredViewAsType(source, R.id.parity_content, "field 'parityContent'", TextView.class);
    // The plus view is wired the same way, calling plusClick.
    view = Utils.findRequiredView(source, R.id.plus_iv, "field 'plusIv' and method 'plusClick'");
    target.plusIv = Utils.castView(view, R.id.plus_iv, "field 'plusIv'", ImageView.class);
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.plusClick();
      }
    });
    target.parityLayout = Utils.findRequiredViewAsType(source, R.id.parity_layout, "field 'parityLayout'", LinearLayout.class);
    target.isiSourceSelf = Utils.findRequiredViewAsType(source, R.id.isi_source_self, "field 'isiSourceSelf'", RadioButton.class);
    target.isiSourceBuy = Utils.findRequiredViewAsType(source, R.id.isi_source_buy, "field 'isiSourceBuy'", RadioButton.class);
    target.isiSourceForeign = Utils.findRequiredViewAsType(source, R.id.isi_source_foreign, "field 'isiSourceForeign'", RadioButton.class);
    target.isiSource = Utils.findRequiredViewAsType(source, R.id.isi_source, "field 'isiSource'", RadioGroup.class);
    target.isiFold = Utils.findRequiredViewAsType(source, R.id.isi_fold, "field 'isiFold'", Spinner.class);
    target.etBirthWeight = Utils.findRequiredViewAsType(source, R.id.isi_birth_weight, "field 'etBirthWeight'", EditText.class);
    target.sellNextTime = Utils.findRequiredViewAsType(source, R.id.sell_next_time, "field 'sellNextTime'", TextView.class);
    target.treatNextTimeAlyout = Utils.findRequiredViewAsType(source, R.id.treat_next_time_alyout, "field 'treatNextTimeAlyout'", LinearLayout.class);
    target.isiBtnBirthday = Utils.findRequiredViewAsType(source, R.id.isi_btn_birthday, "field 'isiBtnBirthday'", Button.class);
    target.productAreaEt = Utils.findRequiredViewAsType(source, R.id.product_area_et, "field 'productAreaEt'", EditText.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.isi_btn_submit, "field 'btnSubmit'", Button.class);
    // Each lookup is independent, so the order of these assignments does not matter.
    target.earTagViewNew = Utils.findRequiredViewAsType(source, R.id.usi_new_ear_tag, "field 'earTagViewNew'", EarTagView.class);
  }

  @Override
  public void unbind() {
    UpdateSheepInfoMessgeNewAcitvity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding holds no reference to
    // the activity from here on.
    this.target = null;

    target.earTagView = null;
    target.etvPRam = null;
    target.etvPEwe = null;
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
    target.isiGenderRam = null;
    target.isiGenderEwe = null;
    target.rgGender = null;
    target.minusIv = null;
    target.parityContent = null;
    target.plusIv = null;
    target.parityLayout = null;
    target.isiSourceSelf = null;
    target.isiSourceBuy = null;
    target.isiSourceForeign = null;
    target.isiSource = null;
    target.isiFold = null;
    target.etBirthWeight = null;
    target.sellNextTime = null;
    target.treatNextTimeAlyout = null;
    target.isiBtnBirthday = null;
    target.productAreaEt = null;
    target.btnSubmit = null;
    target.earTagViewNew = null;

    // Removing the handlers stops the views from keeping the activity reachable through their
    // click listeners.
    selectVarietiesView.setOnClickListener(null);
    selectVarietiesView = null;
    minusView.setOnClickListener(null);
    minusView = null;
    plusView.setOnClickListener(null);
    plusView = null;
  }
}
