/*
 * ButterKnife binder for AISheepFertilizedActivity: the constructor looks up the five annotated
 * views by id in the source view and casts them into the activity's fields, and unbind nulls those
 * fields so the activity drops its view references.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class AISheepFertilizedActivity_ViewBinding implements Unbinder {
  private AISheepFertilizedActivity target;

  /**
   * findRequiredViewAsType throws if an id is missing or of another type, so the activity's layout
   * must contain all five views.
   */
  public AISheepFertilizedActivity_ViewBinding(AISheepFertilizedActivity target, View source) {
    this.target = target;

    target.etFemaleTag = Utils.findRequiredViewAsType(source, R.id.female_ear_tag, "field 'etFemaleTag'", EarTagView.class);
    target.tvFemaleKind = Utils.findRequiredViewAsType(source, R.id.tv_female_kind, "field 'tvFemaleKind'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ai_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source,R.id.sheep_varieties_content,"field 'sheepVarietiesContent'", TextView.class);
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source,R.id.select_varieties_layout,"field 'selectVarietiesLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AISheepFertilizedActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFemaleTag = null;
    target.tvFemaleKind = null;
    target.recyclerView = null;
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
  }
}
