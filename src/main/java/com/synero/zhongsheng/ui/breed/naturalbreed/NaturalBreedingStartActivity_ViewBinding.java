/*
 * Connects NaturalBreedingStartActivity to its layout. The constructor looks up each required view
 * by id in the given root, casts it to the field's type and stores it on the activity. It also
 * routes clicks on the shed/fold selector to the activity's selectShedData. unbind reverses this
 * once: it nulls every field and detaches the click listener, so the activity holds no views
 * afterwards.
 */
package com.synero.zhongsheng.ui.breed.naturalbreed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NaturalBreedingStartActivity_ViewBinding implements Unbinder {
  private NaturalBreedingStartActivity target;

  /**
   * Kept apart from the activity's own field so unbind can still detach the click listener after
   * it has nulled the activity's copy.
   */
  private View viewSelectShedFoldLayout;

  public NaturalBreedingStartActivity_ViewBinding(final NaturalBreedingStartActivity target,
      View source) {
    this.target = target;

    View view;
    target.earTagView = Utils.findRequiredViewAsType(source, R.id.isi_ear_tag, "field 'earTagView'", EarTagView.class);
    target.rvEwe = Utils.findRequiredViewAsType(source, R.id.natural_breeding_start_ewe_recycler_view, "field 'rvEwe'", RecyclerView.class);
    target.rvRam = Utils.findRequiredViewAsType(source, R.id.natural_breeding_start_ram_recycler_view, "field 'rvRam'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.natural_breeding_start_btn_submit, "field 'btnSubmit'", Button.class);
    target.tvTitleEwe = Utils.findRequiredViewAsType(source, R.id.natural_breeding_title_ewe, "field 'tvTitleEwe'", TextView.class);
    target.tvTitleRam = Utils.findRequiredViewAsType(source, R.id.natural_breeding_title_ram, "field 'tvTitleRam'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout,"field 'refreshLayout'", SmartRefreshLayout.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content,"field 'sheepVarietiesContent'", TextView.class);
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout,"field 'selectVarietiesLayout'", LinearLayout.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content,"field 'sheepFoldContent'", TextView.class);
    // Looked up as a plain View first because this one view backs both a field and a click
    // handler. The description string names both uses, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout' and method 'selectShedData'");
    target.selectShedFoldLayout = Utils.castView(view,R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    viewSelectShedFoldLayout = view;
    // Debouncing means a quick burst of taps does not reach selectShedData more than once per
    // debounce window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectShedData();
      }
    });
  }

  @Override
  public void unbind() {
    NaturalBreedingStartActivity target = this.target;
    // A second unbind fails here instead of running again, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.earTagView = null;
    target.rvEwe = null;
    target.rvRam = null;
    target.btnSubmit = null;
    target.tvTitleEwe = null;
    target.tvTitleRam = null;
    target.refreshLayout = null;
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
    target.sheepFoldContent = null;
    target.selectShedFoldLayout = null;

    viewSelectShedFoldLayout.setOnClickListener(null);
    viewSelectShedFoldLayout = null;
  }
}
