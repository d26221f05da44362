/*
 * Binds the delivery page's views to fields of DeliveryPageActivity, starting from a root view and
 * using ButterKnife's Utils lookups, and clears them again on unbind. The constructor looks up
 * each view by id and expected type and stores it in the target. Only the dystocia switch also
 * gets a click listener, which calls target.onViewClicked(). unbind() may run once: it nulls the
 * target reference first, then nulls every bound field and detaches the switch listener.
 */
package com.synero.zhongsheng.ui.delivery;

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

public class DeliveryPageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null value marks the bindings as already
   * cleared.
   */
  private DeliveryPageActivity target;

  /**
   * Kept apart from target.dystociaSwitch so that unbind() can still remove the click listener
   * after it has nulled that field.
   */
  private View dystociaSwitchView;

  public DeliveryPageActivity_ViewBinding(final DeliveryPageActivity target, View source) {
    this.target = target;

    View view;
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
    // The switch is fetched once as a plain View so that the same object can be cast for the field
    // and also given the click listener. The description names both the field and the method, so a
    // missing id reports both.
    view = Utils.findRequiredView(source, R.id.dystocia_switch, "field 'dystociaSwitch' and method 'onViewClicked'");
    target.dystociaSwitch = Utils.castView(view, R.id.dystocia_switch, "field 'dystociaSwitch'", SwitchCompat.class);
    dystociaSwitchView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a burst
    // of taps reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Bound last, after the switch and its listener; the order of lookups does not change the
    // result because each one is independent.
    target.dystociaCleaType = Utils.findRequiredViewAsType(source, R.id.dystocia_clea_type, "field 'dystociaCleaType'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryPageActivity target = this.target;
    // Because this.target is nulled before any field, every later call trips this check instead of
    // clearing the fields twice.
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
    target.breastTypeSp = null;
    target.breastTypeLayout = null;
    target.dystociaSwitch = null;
    target.dystociaCleaType = null;

    // The anonymous listener captured the activity as target, so it is removed here to drop that
    // reference to the activity.
    dystociaSwitchView.setOnClickListener(null);
    dystociaSwitchView = null;
  }
}
