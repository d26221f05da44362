/*
 * Binds the views of a lamb delivery screen into the fields of a SanDeliveryActivity and later
 * releases them. The constructor looks up each view by resource id in the given root view, stores
 * it on the activity and wires one click handler to the dystocia switch. unbind must run at most
 * once after construction: it nulls every bound field, detaches that handler and drops the
 * references this object holds.
 */
package com.synero.zhongsheng.ui.sanyang.delivery;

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

public class SanDeliveryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a second unbind is
   * detected.
   */
  private SanDeliveryActivity target;

  /**
   * Kept only so unbind can remove the click listener from the switch once the activity's own
   * field has been cleared.
   */
  private View dystociaSwitchView;

  public SanDeliveryActivity_ViewBinding(final SanDeliveryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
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
    // One lookup serves both the field cast below and the click listener, so the description names
    // both.
    View view = Utils.findRequiredView(source, R.id.dystocia_switch, "field 'dystociaSwitch' and method 'onViewClicked'");
    target.dystociaSwitch = Utils.castView(view, R.id.dystocia_switch, "field 'dystociaSwitch'", SwitchCompat.class);
    dystociaSwitchView = view;
    // A debouncing listener ignores repeated clicks in quick succession, so onViewClicked runs
    // once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.dystociaCleaType = Utils.findRequiredViewAsType(source, R.id.dystocia_clea_type, "field 'dystociaCleaType'", TextView.class);
  }

  @Override
  public void unbind() {
    SanDeliveryActivity target = this.target;
    // A second unbind call fails here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.dystociaSwitch = null;
    target.dystociaCleaType = null;

    // Detaching the listener stops the switch view from keeping a reference to the activity
    // through the anonymous listener.
    dystociaSwitchView.setOnClickListener(null);
    dystociaSwitchView = null;
  }
}
