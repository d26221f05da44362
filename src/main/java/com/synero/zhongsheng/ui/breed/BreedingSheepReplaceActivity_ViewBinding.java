/*
 * Connects the @BindView fields of BreedingSheepReplaceActivity to their views in the given root
 * and routes clicks on the fold row to selectShedData. Each lookup is required: a missing id, or a
 * view of the wrong type, makes ButterKnife throw with the field named in the message. unbind
 * reverses the binding by nulling every field, detaching the click listener and refusing a second
 * call.
 */
package com.synero.zhongsheng.ui.breed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class BreedingSheepReplaceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it so a second unbind can be detected.
   */
  private BreedingSheepReplaceActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View selectShedFoldLayoutView;

  public BreedingSheepReplaceActivity_ViewBinding(final BreedingSheepReplaceActivity target,
      View source) {
    this.target = target;

    View view;
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.dropDownIv = Utils.findRequiredViewAsType(source, R.id.drop_down_iv, "field 'dropDownIv'", ImageView.class);
    target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
    // Looked up once as a plain View and then cast, because it serves both the field and the click
    // handler; the description names both for error messages.
    view = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout' and method 'selectShedData'");
    target.selectShedFoldLayout = Utils.castView(view, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    selectShedFoldLayoutView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread's next
    // frame, so a fast double tap opens the fold picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectShedData();
      }
    });
    // The three ear-tag ids must resolve to EarTagView instances in the layout, or binding fails.
    target.oldRamEartag = Utils.findRequiredViewAsType(source, R.id.old_ram_eartag, "field 'oldRamEartag'", EarTagView.class);
    target.newRamEartag = Utils.findRequiredViewAsType(source, R.id.new_ram_eartag, "field 'newRamEartag'", EarTagView.class);
    target.newEweEartag = Utils.findRequiredViewAsType(source, R.id.new_ewe_eartag, "field 'newEweEartag'", EarTagView.class);
    target.breedingRamActionTv = Utils.findRequiredViewAsType(source, R.id.breeding_ram_action_tv, "field 'breedingRamActionTv'", TextView.class);
    target.breedingEweActionTv = Utils.findRequiredViewAsType(source, R.id.breeding_ewe_action_tv, "field 'breedingEweActionTv'", TextView.class);
    target.nowBreedingEweTv = Utils.findRequiredViewAsType(source, R.id.now_breeding_ewe_tv, "field 'nowBreedingEweTv'", TextView.class);
    target.submitReplaceBtn = Utils.findRequiredViewAsType(source, R.id.submit_replace_btn, "field 'submitReplaceBtn'", Button.class);
    target.breedingEweNumTv = Utils.findRequiredViewAsType(source, R.id.breeding_ewe_num_tv, "field 'breedingEweNumTv'", TextView.class);
    target.breedingSheepRecyclerview = Utils.findRequiredViewAsType(source, R.id.breeding_Sheep_recyclerview, "field 'breedingSheepRecyclerview'", RecyclerView.class);
    target.repalceEweNumTv = Utils.findRequiredViewAsType(source, R.id.repalce_ewe_num_tv, "field 'repalceEweNumTv'", TextView.class);
    target.replaceSheepRecyclerview = Utils.findRequiredViewAsType(source, R.id.replace_Sheep_recyclerview, "field 'replaceSheepRecyclerview'", RecyclerView.class);
    target.nfcRamIv = Utils.findRequiredViewAsType(source, R.id.nfc_ram_iv, "field 'nfcRamIv'", ImageView.class);
    target.newRamLayout = Utils.findRequiredViewAsType(source, R.id.new_ram_layout, "field 'newRamLayout'", LinearLayout.class);
    target.nfcEweIv = Utils.findRequiredViewAsType(source, R.id.nfc_ewe_iv, "field 'nfcEweIv'", ImageView.class);
    target.newEweLayout = Utils.findRequiredViewAsType(source, R.id.new_ewe_layout, "field 'newEweLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BreedingSheepReplaceActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding already reads as unbound.
    this.target = null;

    target.sheepFoldContent = null;
    target.dropDownIv = null;
    target.selectFoldQrCode = null;
    target.selectShedFoldLayout = null;
    target.oldRamEartag = null;
    target.newRamEartag = null;
    target.newEweEartag = null;
    target.breedingRamActionTv = null;
    target.breedingEweActionTv = null;
    target.nowBreedingEweTv = null;
    target.submitReplaceBtn = null;
    target.breedingEweNumTv = null;
    target.breedingSheepRecyclerview = null;
    target.repalceEweNumTv = null;
    target.replaceSheepRecyclerview = null;
    target.nfcRamIv = null;
    target.newRamLayout = null;
    target.nfcEweIv = null;
    target.newEweLayout = null;

    // Detaching the listener keeps it from calling selectShedData on an activity that is being
    // torn down.
    selectShedFoldLayoutView.setOnClickListener(null);
    selectShedFoldLayoutView = null;
  }
}
