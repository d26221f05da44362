/*
 * Binds each view field of an ItemRamFGenerRlAdapter.ViewHolder to its view in an inflated row,
 * and later clears those fields, under ButterKnife's Unbinder contract. The constructor looks up
 * all eleven views by id at once. A row layout that lacks one of these ids, or holds a view of
 * another class, therefore fails while the holder is being built rather than when the field is
 * first used. unbind may run only once: it nulls every field, and a second call throws.
 */
package com.synero.zhongsheng.ui.charts.breed.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class ItemRamFGenerRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private ItemRamFGenerRlAdapter.ViewHolder target;

  public ItemRamFGenerRlAdapter$ViewHolder_ViewBinding(ItemRamFGenerRlAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and puts the quoted field description in the message.
    target.generationTv = Utils.findRequiredViewAsType(source, R.id.generation_tv, "field 'generationTv'", TextView.class);
    target.ramRbtn = Utils.findRequiredViewAsType(source, R.id.ram_rbtn, "field 'ramRbtn'", RadioButton.class);
    target.eweRbtn = Utils.findRequiredViewAsType(source, R.id.ewe_rbtn, "field 'eweRbtn'", RadioButton.class);
    target.sexRagroup = Utils.findRequiredViewAsType(source, R.id.sex_ragroup, "field 'sexRagroup'", RadioGroup.class);
    target.birthWATv = Utils.findRequiredViewAsType(source, R.id.birth_w_a_tv, "field 'birthWATv'", TextView.class);
    target.childrenAverageWeaning = Utils.findRequiredViewAsType(source, R.id.children_average_weaning, "field 'childrenAverageWeaning'", TextView.class);
    target.breedRateTv = Utils.findRequiredViewAsType(source, R.id.breed_rate_tv, "field 'breedRateTv'", TextView.class);
    target.lambingRateTv = Utils.findRequiredViewAsType(source, R.id.lambing_rate_tv, "field 'lambingRateTv'", TextView.class);
    target.remainReedingTag = Utils.findRequiredViewAsType(source, R.id.remain_reeding_tag, "field 'remainReedingTag'", TextView.class);
    target.childrenAverageWeight = Utils.findRequiredViewAsType(source, R.id.children_average_weight, "field 'childrenAverageWeight'", TextView.class);
    // Only the lookup happens here; the ViewHolder constructor sets this list's layout manager
    // after the bind returns.
    target.childrenAverageWeightList = Utils.findRequiredViewAsType(source, R.id.children_average_weight_list, "field 'childrenAverageWeightList'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    ItemRamFGenerRlAdapter.ViewHolder target = this.target;
    // The local copy is tested, so a second unbind fails before any field is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.generationTv = null;
    target.ramRbtn = null;
    target.eweRbtn = null;
    target.sexRagroup = null;
    target.birthWATv = null;
    target.childrenAverageWeaning = null;
    target.breedRateTv = null;
    target.lambingRateTv = null;
    target.remainReedingTag = null;
    target.childrenAverageWeight = null;
    target.childrenAverageWeightList = null;
  }
}
