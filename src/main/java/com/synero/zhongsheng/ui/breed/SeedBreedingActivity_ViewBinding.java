/*
 * Fills the view fields of a SeedBreedingActivity from an inflated view tree and later clears
 * them. The constructor looks up each of the twenty-five views by resource id and assigns it
 * straight into the activity's field. The activity must therefore expose those fields, and the
 * layout must contain every id. unbind reverses this only once: it drops the activity reference
 * first, so a second call fails at once.
 */
package com.synero.zhongsheng.ui.breed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SeedBreedingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private SeedBreedingActivity target;

  /**
   * source is the root searched for each id. Every lookup is required, so a missing id or a view
   * of another type throws an exception whose message names the field string passed with it.
   */
  public SeedBreedingActivity_ViewBinding(SeedBreedingActivity target, View source) {
    this.target = target;

    target.publicSlelctBatchTagTv = Utils.findRequiredViewAsType(source, R.id.public_slelct_batch_tag_tv, "field 'publicSlelctBatchTagTv'", TextView.class);
    target.publicBatchCodeTv = Utils.findRequiredViewAsType(source, R.id.public_batch_code_tv, "field 'publicBatchCodeTv'", TextView.class);
    target.publicBatchCodeLayout = Utils.findRequiredViewAsType(source, R.id.public_batch_code_layout, "field 'publicBatchCodeLayout'", LinearLayout.class);
    target.publicSelectBatchCodeLayout = Utils.findRequiredViewAsType(source, R.id.public_select_batch_code_layout, "field 'publicSelectBatchCodeLayout'", LinearLayout.class);
    target.stageOneLayout = Utils.findRequiredViewAsType(source, R.id.stage_one_layout, "field 'stageOneLayout'", LinearLayout.class);
    target.numTagTv = Utils.findRequiredViewAsType(source, R.id.num_tag_tv, "field 'numTagTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.numUnitTv = Utils.findRequiredViewAsType(source, R.id.num_unit_tv, "field 'numUnitTv'", TextView.class);
    target.outTag = Utils.findRequiredViewAsType(source, R.id.out_tag, "field 'outTag'", TextView.class);
    target.outFoldRecyclerview = Utils.findRequiredViewAsType(source, R.id.out_fold_recyclerview, "field 'outFoldRecyclerview'", RecyclerView.class);
    target.outListLayout = Utils.findRequiredViewAsType(source, R.id.out_list_layout, "field 'outListLayout'", LinearLayout.class);
    target.needEditTagTv = Utils.findRequiredViewAsType(source, R.id.need_edit_tag_tv, "field 'needEditTagTv'", TextView.class);
    target.needEditNumEt = Utils.findRequiredViewAsType(source, R.id.need_edit_num_et, "field 'needEditNumEt'", EditText.class);
    target.needEditLayout = Utils.findRequiredViewAsType(source, R.id.need_edit_layout, "field 'needEditLayout'", LinearLayout.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.dropDownIv = Utils.findRequiredViewAsType(source, R.id.drop_down_iv, "field 'dropDownIv'", ImageView.class);
    target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
    target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    target.inTag = Utils.findRequiredViewAsType(source, R.id.in_tag, "field 'inTag'", TextView.class);
    target.inListLayout = Utils.findRequiredViewAsType(source, R.id.in_list_layout, "field 'inListLayout'", LinearLayout.class);
    // The field stageTowlayout is bound to the id stage_tow_layout. Both spellings must match the
    // activity and the layout exactly.
    target.stageTowlayout = Utils.findRequiredViewAsType(source, R.id.stage_tow_layout, "field 'stageTowlayout'", LinearLayout.class);
    target.mergeBatchLayout = Utils.findRequiredViewAsType(source, R.id.merge_batch_layout, "field 'mergeBatchLayout'", LinearLayout.class);
    // Field name and resource id differ here: saveBtn is bound to the view with id save_submit.
    // Renaming either side must keep this pair in step.
    target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_submit, "field 'saveBtn'", Button.class);
    target.changeOneBtn = Utils.findRequiredViewAsType(source, R.id.change_one_btn, "field 'changeOneBtn'", Button.class);
    target.selectNeedFoldMore = Utils.findRequiredViewAsType(source, R.id.select_need_fold_more, "field 'selectNeedFoldMore'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The member is copied to a local, checked, then nulled before any field is cleared. A second
    // call therefore finds null and throws IllegalStateException.
    SeedBreedingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the activity no longer holds its views after unbinding. Activity
    // code that runs afterwards must expect these fields to be null.
    target.publicSlelctBatchTagTv = null;
    target.publicBatchCodeTv = null;
    target.publicBatchCodeLayout = null;
    target.publicSelectBatchCodeLayout = null;
    target.stageOneLayout = null;
    target.numTagTv = null;
    target.numTv = null;
    target.numUnitTv = null;
    target.outTag = null;
    target.outFoldRecyclerview = null;
    target.outListLayout = null;
    target.needEditTagTv = null;
    target.needEditNumEt = null;
    target.needEditLayout = null;
    target.sheepFoldContent = null;
    target.dropDownIv = null;
    target.selectFoldQrCode = null;
    target.selectShedFoldLayout = null;
    target.inTag = null;
    target.inListLayout = null;
    target.stageTowlayout = null;
    target.mergeBatchLayout = null;
    target.saveBtn = null;
    target.changeOneBtn = null;
    target.selectNeedFoldMore = null;
  }
}
