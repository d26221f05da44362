/*
 * Fills the five view fields of SheepCategoryParamsSettingsActivity from a layout by id and clears
 * them again. The constructor throws through ButterKnife's Utils if an id is missing or a view has
 * another type. unbind nulls the fields once and throws IllegalStateException on a second call. No
 * listeners are set here, since the activity registers its own button clicks.
 */
package com.synero.zhongsheng.ui.home.setting;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SheepCategoryParamsSettingsActivity_ViewBinding implements Unbinder {
  private SheepCategoryParamsSettingsActivity target;

  public SheepCategoryParamsSettingsActivity_ViewBinding(SheepCategoryParamsSettingsActivity target,
      View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.sheep_category_param_recycler, "field 'recycler'", RecyclerView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.sheep_category_param_cancel, "field 'btnCancel'", Button.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.sheep_category_param_save, "field 'btnSave'", Button.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SheepCategoryParamsSettingsActivity target = this.target;
    // Nulling target before the fields makes a repeated call detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.btnCancel = null;
    target.btnSave = null;
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
  }
}
