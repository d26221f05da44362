/*
 * Connects the activity's @BindView fields to views in the inflated layout and later clears them.
 * The constructor looks up each id under the given source view and casts it to the field's type;
 * unbind sets every one of those fields to null and works only once, since it also drops the
 * stored target.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PrePregnancyFoldDefinitionActivity_ViewBinding implements Unbinder {
  private PrePregnancyFoldDefinitionActivity target;

  public PrePregnancyFoldDefinitionActivity_ViewBinding(PrePregnancyFoldDefinitionActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is missing or the view has
    // another type, and the description string names the field in that message.
    target.needFoldList = Utils.findRequiredViewAsType(source, R.id.need_fold_list, "field 'needFoldList'", RecyclerView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
    target.inFoldList = Utils.findRequiredViewAsType(source, R.id.in_fold_list, "field 'inFoldList'", RecyclerView.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", Button.class);
    target.foldLayoutOne = Utils.findRequiredViewAsType(source, R.id.fold_layout_one, "field 'foldLayoutOne'", LinearLayout.class);
    target.foldLayoutTow = Utils.findRequiredViewAsType(source, R.id.fold_layout_tow, "field 'foldLayoutTow'", LinearLayout.class);
    target.breedingTypeSp = Utils.findRequiredViewAsType(source, R.id.breeding_type_sp, "field 'breedingTypeSp'", AppCompatSpinner.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PrePregnancyFoldDefinitionActivity target = this.target;
    // A second unbind call ends here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them gets null.
    target.needFoldList = null;
    target.tipsTv = null;
    target.inFoldList = null;
    target.submitBtn = null;
    target.foldLayoutOne = null;
    target.foldLayoutTow = null;
    target.breedingTypeSp = null;
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
  }
}
