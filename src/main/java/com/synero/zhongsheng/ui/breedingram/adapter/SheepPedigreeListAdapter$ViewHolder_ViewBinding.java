/*
 * Binds the seven view fields of a SheepPedigreeListAdapter.ViewHolder to views inside one
 * inflated ram card, and clears them again. The constructor looks up each view by id in the source
 * view and casts it to the field's type; it fails at construction if a view is missing or has
 * another type. unbind is meant to run once, and afterwards every bound field of the holder is
 * null.
 */
package com.synero.zhongsheng.ui.breedingram.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SheepPedigreeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder; it is set to null on unbind, which is how a second call
   * is detected.
   */
  private SheepPedigreeListAdapter.ViewHolder target;

  public SheepPedigreeListAdapter$ViewHolder_ViewBinding(SheepPedigreeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.earTag = Utils.findRequiredViewAsType(source, R.id.ear_tag, "field 'earTag'", EarTagView.class);
    target.breedType = Utils.findRequiredViewAsType(source, R.id.breed_type, "field 'breedType'", TextView.class);
    target.breedState = Utils.findRequiredViewAsType(source, R.id.breed_state, "field 'breedState'", TextView.class);
    target.timtableList = Utils.findRequiredViewAsType(source, R.id.timtable_list, "field 'timtableList'", MyRecyclerview.class);
    target.qualityTag = Utils.findRequiredViewAsType(source, R.id.quality_tag, "field 'qualityTag'", TextView.class);
    target.quality = Utils.findRequiredViewAsType(source, R.id.quality, "field 'quality'", TextView.class);
    target.collectLayout = Utils.findRequiredViewAsType(source, R.id.collect_layout, "field 'collectLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SheepPedigreeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.earTag = null;
    target.breedType = null;
    target.breedState = null;
    target.timtableList = null;
    target.qualityTag = null;
    target.quality = null;
    target.collectLayout = null;
  }
}
