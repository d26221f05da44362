/*
 * Connects the activity's view fields to views found by id under the given root, and unbind sets
 * them back to null. Each lookup is required and type-checked, so a missing view or one of the
 * wrong class makes construction fail; the quoted field name is there to identify the field in
 * that error. unbind can run only once, because it clears target, and a second call throws
 * IllegalStateException.
 */
package com.synero.zhongsheng.p_whole.ui.mating;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EstrousSheepRecommedRamListActivity_ViewBinding implements Unbinder {
  private EstrousSheepRecommedRamListActivity target;

  public EstrousSheepRecommedRamListActivity_ViewBinding(EstrousSheepRecommedRamListActivity target,
      View source) {
    // Keeps the target so that unbind can clear the same seven fields that the constructor set.
    this.target = target;

    target.estrousSheepLayout = Utils.findRequiredViewAsType(source, R.id.estrous_sheep_layout, "field 'estrousSheepLayout'", LinearLayout.class);
    target.estrousSheepEweRl = Utils.findRequiredViewAsType(source, R.id.estrous_sheep_ewe_Rl, "field 'estrousSheepEweRl'", RecyclerView.class);
    target.isiEarTag = Utils.findRequiredViewAsType(source, R.id.isi_ear_tag, "field 'isiEarTag'", EarTagView.class);
    target.recommedSheepNumTv = Utils.findRequiredViewAsType(source, R.id.recommed_sheep_num_tv, "field 'recommedSheepNumTv'", TextView.class);
    target.naturalBreedingStartRamRecyclerView = Utils.findRequiredViewAsType(source, R.id.natural_breeding_start_ram_recycler_view, "field 'naturalBreedingStartRamRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.estrousSheepNumTv = Utils.findRequiredViewAsType(source, R.id.estrous_sheep_num_tv, "field 'estrousSheepNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    EstrousSheepRecommedRamListActivity target = this.target;
    // A repeat call finds target already null and fails here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.estrousSheepLayout = null;
    target.estrousSheepEweRl = null;
    target.isiEarTag = null;
    target.recommedSheepNumTv = null;
    target.naturalBreedingStartRamRecyclerView = null;
    target.refreshLayout = null;
    target.estrousSheepNumTv = null;
  }
}
