/*
 * Binds the views of SheepFertilizedFragment. The constructor looks up each id under the given
 * root view, casts the view to the field's type and stores it on the fragment. unbind sets every
 * one of those fields back to null. The binding keeps a reference to the fragment only until
 * unbind, which may run only once.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SheepFertilizedFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null so that a second unbind is
   * detected.
   */
  private SheepFertilizedFragment target;

  /**
   * source must be the fragment's inflated root. Every id here is required, so a layout that lacks
   * any of them, or holds a view of another type under one, makes the constructor throw with the
   * quoted field description, and the fields assigned before that point stay set.
   */
  public SheepFertilizedFragment_ViewBinding(SheepFertilizedFragment target, View source) {
    this.target = target;

    // earTagView, ramEarTag, grandfrather, materGrandfrather, frather and lastRamEarTag are all
    // bound as EarTagView, so the fragment must declare these fields as EarTagView or a supertype.
    target.earTagView = Utils.findRequiredViewAsType(source, R.id.ai_start_ear_tag, "field 'earTagView'", EarTagView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time_ai, "field 'tvTime'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.btStart = Utils.findRequiredViewAsType(source, R.id.select_btn, "field 'btStart'", Button.class);
    // Bound as an EditText, so the fragment field must be declared as EditText or one of its
    // supertypes.
    target.standardNumTv = Utils.findRequiredViewAsType(source, R.id.standard_num_tv, "field 'standardNumTv'", EditText.class);
    target.collectRamsNumTv = Utils.findRequiredViewAsType(source, R.id.collect_rams_num_tv, "field 'collectRamsNumTv'", TextView.class);
    target.collectRamsList = Utils.findRequiredViewAsType(source, R.id.collect_rams_list, "field 'collectRamsList'", RecyclerView.class);
    target.ramEarTag = Utils.findRequiredViewAsType(source, R.id.ram_ear_tag, "field 'ramEarTag'", EarTagView.class);
    target.collectRamLayout = Utils.findRequiredViewAsType(source, R.id.collect_ram_layout, "field 'collectRamLayout'", LinearLayout.class);
    target.standardLayout = Utils.findRequiredViewAsType(source, R.id.standard_layout, "field 'standardLayout'", LinearLayout.class);
    target.collectRamsListLayout = Utils.findRequiredViewAsType(source, R.id.collect_rams_list_layout, "field 'collectRamsListLayout'", LinearLayout.class);
    target.grandfrather = Utils.findRequiredViewAsType(source, R.id.grandfrather, "field 'grandfrather'", EarTagView.class);
    target.materGrandfrather = Utils.findRequiredViewAsType(source, R.id.mater_grandfrather, "field 'materGrandfrather'", EarTagView.class);
    target.grandFatherLayout = Utils.findRequiredViewAsType(source, R.id.grand_father_layout, "field 'grandFatherLayout'", LinearLayout.class);
    target.frather = Utils.findRequiredViewAsType(source, R.id.frather, "field 'frather'", EarTagView.class);
    target.fatherLayout = Utils.findRequiredViewAsType(source, R.id.father_layout, "field 'fatherLayout'", LinearLayout.class);
    target.lastTimeRamTv = Utils.findRequiredViewAsType(source, R.id.last_time_ram_tv, "field 'lastTimeRamTv'", TextView.class);
    target.lastRamEarTag = Utils.findRequiredViewAsType(source, R.id.last_ram_ear_tag, "field 'lastRamEarTag'", EarTagView.class);
    target.lastRamLayout = Utils.findRequiredViewAsType(source, R.id.last_ram_layout, "field 'lastRamLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SheepFertilizedFragment target = this.target;
    // Throws if unbind already ran, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the fragment no longer references any of these
    // views.
    target.earTagView = null;
    target.tvTime = null;
    target.tvMessage = null;
    target.btStart = null;
    target.standardNumTv = null;
    target.collectRamsNumTv = null;
    target.collectRamsList = null;
    target.ramEarTag = null;
    target.collectRamLayout = null;
    target.standardLayout = null;
    target.collectRamsListLayout = null;
    target.grandfrather = null;
    target.materGrandfrather = null;
    target.grandFatherLayout = null;
    target.frather = null;
    target.fatherLayout = null;
    target.lastTimeRamTv = null;
    target.lastRamEarTag = null;
    target.lastRamLayout = null;
  }
}
