/*
 * Fills the view fields of a P_DeliveryPageActivity from its layout, sends taps on the dystocia
 * switch and the shed-fold row to the activity, and undoes all of it in unbind. The constructor
 * looks up each id under source and casts the view to the field's type. The two clickable views
 * are also kept here so unbind can detach their listeners. Every id is required, so a layout that
 * lacks one, or holds it as another view type, fails at construction. unbind may run only once; a
 * second call throws.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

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

public class P_DeliveryPageActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a second unbind is detected.
   */
  private P_DeliveryPageActivity target;

  /**
   * Kept only so unbind can remove the switch's click listener. It is the same object as
   * target.dystociaSwitch.
   */
  private View dystociaSwitchView;

  /**
   * Plays the same role for the shed-fold row, whose taps call selectShedData.
   */
  private View selectShedFoldView;

  public P_DeliveryPageActivity_ViewBinding(final P_DeliveryPageActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only labels the field in the exception raised when the id is missing or the
    // view has another type.
    target.etvEwe = Utils.findRequiredViewAsType(source, R.id.delivery_ear_tag, "field 'etvEwe'", EarTagView.class);
    target.etvRam = Utils.findRequiredViewAsType(source, R.id.delivery_ram_ear_tag, "field 'etvRam'", EarTagView.class);
    target.rvLambs = Utils.findRequiredViewAsType(source, R.id.delivery_recycler_view, "field 'rvLambs'", RecyclerView.class);
    target.etDeadCount = Utils.findRequiredViewAsType(source, R.id.add_lamb_dead_count, "field 'etDeadCount'", EditText.class);
    target.btnAddLamb = Utils.findRequiredViewAsType(source, R.id.delivery_btn_add_lamb, "field 'btnAddLamb'", Button.class);
    target.btnDate = Utils.findRequiredViewAsType(source, R.id.delivery_btn_date, "field 'btnDate'", TextView.class);
    target.btnTime = Utils.findRequiredViewAsType(source, R.id.delivery_btn_time, "field 'btnTime'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.delivery_btn_submit, "field 'btnSubmit'", Button.class);
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'dateLayout'", LinearLayout.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    target.breastTypeSp = Utils.findRequiredViewAsType(source, R.id.breast_type_sp, "field 'breastTypeSp'", AppCompatSpinner.class);
    target.breastTypeLayout = Utils.findRequiredViewAsType(source, R.id.breast_type_layout, "field 'breastTypeLayout'", LinearLayout.class);
    // Fetched as a plain View first, so that one instance both fills the field and gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.dystocia_switch, "field 'dystociaSwitch' and method 'onViewClicked'");
    target.dystociaSwitch = Utils.castView(view, R.id.dystocia_switch, "field 'dystociaSwitch'", SwitchCompat.class);
    dystociaSwitchView = view;
    // The debouncing listener ignores taps until it re-enables itself, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.dystociaCleaType = Utils.findRequiredViewAsType(source, R.id.dystocia_clea_type, "field 'dystociaCleaType'", TextView.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout' and method 'selectShedData'");
    target.selectShedFoldLayout = Utils.castView(view, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    selectShedFoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectShedData();
      }
    });
  }

  @Override
  public void unbind() {
    P_DeliveryPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to the layout's views after teardown.
    target.etvEwe = null;
    target.etvRam = null;
    target.rvLambs = null;
    target.etDeadCount = null;
    target.btnAddLamb = null;
    target.btnDate = null;
    target.btnTime = null;
    target.btnSubmit = null;
    target.dateLayout = null;
    target.timeLayout = null;
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
    target.breastTypeSp = null;
    target.breastTypeLayout = null;
    target.dystociaSwitch = null;
    target.dystociaCleaType = null;
    target.sheepFoldContent = null;
    target.selectShedFoldLayout = null;

    // The anonymous listeners capture target, so they are removed from the views as well as the
    // view references being dropped.
    dystociaSwitchView.setOnClickListener(null);
    dystociaSwitchView = null;
    selectShedFoldView.setOnClickListener(null);
    selectShedFoldView = null;
  }
}
