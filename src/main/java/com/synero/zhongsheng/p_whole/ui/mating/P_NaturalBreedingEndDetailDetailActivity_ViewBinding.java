/*
 * Looks up the three views used by the end-of-breeding detail activity by id in the source view,
 * assigns them to its fields, and sets them to null again on unbind. Each lookup fails when the id
 * is missing or the view has another type, and the quoted field name is used in that error.
 */
package com.synero.zhongsheng.p_whole.ui.mating;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class P_NaturalBreedingEndDetailDetailActivity_ViewBinding implements Unbinder {
  private P_NaturalBreedingEndDetailDetailActivity target;

  public P_NaturalBreedingEndDetailDetailActivity_ViewBinding(
      P_NaturalBreedingEndDetailDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.natural_breeding_end_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnEnd = Utils.findRequiredViewAsType(source, R.id.natural_breeding_end_btn_end, "field 'btnEnd'", Button.class);
    target.ramCodeContainer = Utils.findRequiredViewAsType(source, R.id.natural_breeding_end_ram_code_container, "field 'ramCodeContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    P_NaturalBreedingEndDetailDetailActivity target = this.target;
    // unbind may run only once; a second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnEnd = null;
    target.ramCodeContainer = null;
  }
}
