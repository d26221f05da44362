/*
 * Binds the views of a PedigreeeQueryFragment layout to its fields and routes clicks on the submit
 * button and the clear-shed-tag text to the fragment's onViewClicked(View). The constructor looks
 * up each view under source by id and checks its class. Both listeners pass on the clicked view,
 * so onViewClicked must tell the two sources apart by that argument. unbind reverses all of this
 * once: it nulls every field, detaches both listeners through the saved views and clears the
 * target, throwing on a second call.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PedigreeeQueryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private PedigreeeQueryFragment target;

  /**
   * The saved submit and clear-tag views let unbind detach their listeners after the matching
   * fields have been nulled.
   */
  private View viewSubmitBtn;

  private View viewClearShedTag;

  /**
   * target is final so both anonymous listeners below can call it.
   */
  public PedigreeeQueryFragment_ViewBinding(final PedigreeeQueryFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // stated class, and the message names the quoted field.
    target.pedigreeRamList = Utils.findRequiredViewAsType(source, R.id.pedigree_ram_list, "field 'pedigreeRamList'", RecyclerView.class);
    target.farmTv = Utils.findRequiredViewAsType(source, R.id.farm_tv, "field 'farmTv'", TextView.class);
    target.farmCodeLayout = Utils.findRequiredViewAsType(source, R.id.farm_code_layout, "field 'farmCodeLayout'", LinearLayout.class);
    target.areaCodeTv = Utils.findRequiredViewAsType(source, R.id.area_code_tv, "field 'areaCodeTv'", TextView.class);
    target.areaCodeLayout = Utils.findRequiredViewAsType(source, R.id.area_code_layout, "field 'areaCodeLayout'", LinearLayout.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    target.yearCodeLayout = Utils.findRequiredViewAsType(source, R.id.year_code_layout, "field 'yearCodeLayout'", LinearLayout.class);
    target.earTagCode = Utils.findRequiredViewAsType(source, R.id.ear_tag_code, "field 'earTagCode'", EditText.class);
    target.pedigreeTv = Utils.findRequiredViewAsType(source, R.id.pedigree_tv, "field 'pedigreeTv'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num_1, "field 'num1'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num_2, "field 'num2'", TextView.class);
    target.num3 = Utils.findRequiredViewAsType(source, R.id.num_3, "field 'num3'", TextView.class);
    target.num0 = Utils.findRequiredViewAsType(source, R.id.num_0, "field 'num0'", TextView.class);
    target.num4 = Utils.findRequiredViewAsType(source, R.id.num_4, "field 'num4'", TextView.class);
    target.num5 = Utils.findRequiredViewAsType(source, R.id.num_5, "field 'num5'", TextView.class);
    target.num6 = Utils.findRequiredViewAsType(source, R.id.num_6, "field 'num6'", TextView.class);
    // confirmTv must be an ImageView in the layout; the lookup checks that class.
    target.confirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'confirmTv'", ImageView.class);
    target.num7 = Utils.findRequiredViewAsType(source, R.id.num_7, "field 'num7'", TextView.class);
    target.num8 = Utils.findRequiredViewAsType(source, R.id.num_8, "field 'num8'", TextView.class);
    target.num9 = Utils.findRequiredViewAsType(source, R.id.num_9, "field 'num9'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    // In this binding only submitBtn and clearShedTag get a click listener; confirmBtn, turnOutBtn
    // and sheepCodeConfirmBtn are only stored in fields.
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
    target.turnOutBtn = Utils.findRequiredViewAsType(source, R.id.turn_out_btn, "field 'turnOutBtn'", Button.class);
    target.pedigreeFoldEweList = Utils.findRequiredViewAsType(source, R.id.pedigree_fold_ewe_list, "field 'pedigreeFoldEweList'", RecyclerView.class);
    // Found as a plain View so the one instance can be cast into the field, kept for unbind and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    viewSubmitBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the submit view itself, which is how onViewClicked can tell this click from one on
        // clearShedTag.
        target.onViewClicked(v);
      }
    });
    target.sheepCodeConfirmBtn = Utils.findRequiredViewAsType(source, R.id.sheepcode_confirm_btn, "field 'sheepCodeConfirmBtn'", Button.class);
    target.pedigreeShedFoldTv = Utils.findRequiredViewAsType(source, R.id.pedigree_shed_fold_tv, "field 'pedigreeShedFoldTv'", TextView.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.dropDownIv = Utils.findRequiredViewAsType(source, R.id.drop_down_iv, "field 'dropDownIv'", ImageView.class);
    // Must be a CheckBox in the layout.
    target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
    target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clear_shed_tag, "field 'clearShedTag' and method 'onViewClicked'");
    // A TextView is enough here, since any View can take a click listener.
    target.clearShedTag = Utils.castView(view, R.id.clear_shed_tag, "field 'clearShedTag'", TextView.class);
    viewClearShedTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared so the view fields can still be nulled through
    // it.
    PedigreeeQueryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pedigreeRamList = null;
    target.farmTv = null;
    target.farmCodeLayout = null;
    target.areaCodeTv = null;
    target.areaCodeLayout = null;
    target.yearTv = null;
    target.yearCodeLayout = null;
    target.earTagCode = null;
    target.pedigreeTv = null;
    target.num1 = null;
    target.num2 = null;
    target.num3 = null;
    target.num0 = null;
    target.num4 = null;
    target.num5 = null;
    target.num6 = null;
    target.confirmTv = null;
    target.num7 = null;
    target.num8 = null;
    target.num9 = null;
    target.delete = null;
    target.confirmBtn = null;
    target.turnOutBtn = null;
    target.pedigreeFoldEweList = null;
    target.submitBtn = null;
    target.sheepCodeConfirmBtn = null;
    target.pedigreeShedFoldTv = null;
    target.sheepFoldContent = null;
    target.dropDownIv = null;
    target.selectFoldQrCode = null;
    target.selectShedFoldLayout = null;
    target.clearShedTag = null;

    // Removing the listeners also drops their captured references to the fragment.
    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
    viewClearShedTag.setOnClickListener(null);
    viewClearShedTag = null;
  }
}
