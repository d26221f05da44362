/*
 * Binds a SellActivity's view fields from an inflated view tree and wires its clicks and spinner
 * picks to the activity's handler methods; unbind undoes all of it. The constructor looks up each
 * view by id and assigns it to the matching target field. Three of those views also get listeners
 * that call clickRamBtn, clickEweBtn and onItemSp, and they are kept here so unbind can detach
 * them. unbind then clears the target's fields and those listeners, and it works only once per
 * binding.
 */
package com.synero.zhongsheng.ui.sell;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

/**
 * Keeps the target only until unbind; a null target means the bindings are already cleared.
 */
public class SellActivity_ViewBinding implements Unbinder {
  private SellActivity target;

  /**
   * Kept so unbind can remove the click listener, because unbind has already nulled
   * target.ramCheck by then.
   */
  private View ramCheckView;

  private View eweCheckView;

  private View stateSpView;

  public SellActivity_ViewBinding(final SellActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw an IllegalStateException naming the quoted field when
    // the id is absent from the source view tree.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.sell_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.sell_list_btn_submit, "field 'btnSubmit'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.sell_list_btn_cancel, "field 'btnCancel'", Button.class);
    // The view is looked up once and serves both as the field value and as the listener host, so
    // the description names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.ram_check, "field 'ramCheck' and method 'clickRamBtn'");
    target.ramCheck = Utils.castView(view, R.id.ram_check, "field 'ramCheck'", AppCompatCheckBox.class);
    ramCheckView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so clickRamBtn does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickRamBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.ewe_check, "field 'eweCheck' and method 'clickEweBtn'");
    target.eweCheck = Utils.castView(view, R.id.ewe_check, "field 'eweCheck'", AppCompatCheckBox.class);
    eweCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEweBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.state_sp, "field 'stateSp' and method 'onItemSp'");
    target.stateSp = Utils.castView(view, R.id.state_sp, "field 'stateSp'", AppCompatSpinner.class);
    stateSpView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemSp(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    target.allCheck = Utils.findRequiredViewAsType(source, R.id.all_check, "field 'allCheck'", CheckBox.class);
    target.sheepsNumTv = Utils.findRequiredViewAsType(source, R.id.sheeps_num_tv, "field 'sheepsNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SellActivity target = this.target;
    // A second call to unbind lands here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnSubmit = null;
    target.btnCancel = null;
    target.ramCheck = null;
    target.eweCheck = null;
    target.stateSp = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.allCheck = null;
    target.sheepsNumTv = null;

    // The listeners are detached through the views saved here, since the target's own fields were
    // cleared just above.
    ramCheckView.setOnClickListener(null);
    ramCheckView = null;
    eweCheckView.setOnClickListener(null);
    eweCheckView = null;
    ((AdapterView<?>) stateSpView).setOnItemSelectedListener(null);
    stateSpView = null;
  }
}
