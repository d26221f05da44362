/*
 * Copies the views of the AddMatingPlanActivity layout into the activity's fields and wires one
 * click handler, then undoes both in unbind. The constructor looks up each required view by id in
 * source and casts it to the field's type; Butter Knife's required lookups throw if an id is
 * missing, so a layout change that drops any of these ids fails as soon as the binding is built.
 * unbind must be called at most once: it nulls every bound field and detaches the listener, and a
 * second call throws.
 */
package com.synero.zhongsheng.ui.matingplan;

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

public class AddMatingPlanActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the activity's fields; unbind sets it to null, and that null is
   * what marks the bindings as cleared.
   */
  private AddMatingPlanActivity target;

  /**
   * Kept here because the activity has no field for this view, and unbind still needs it to remove
   * the click listener.
   */
  private View addOtherFoldSheepView;

  public AddMatingPlanActivity_ViewBinding(final AddMatingPlanActivity target, View source) {
    this.target = target;

    View view;
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    target.isiEarTagEwe = Utils.findRequiredViewAsType(source, R.id.isi_ear_tag_ewe, "field 'isiEarTagEwe'", EarTagView.class);
    target.naturalBreedingTitleEwe = Utils.findRequiredViewAsType(source, R.id.natural_breeding_title_ewe, "field 'naturalBreedingTitleEwe'", TextView.class);
    target.tvTitleEwe = Utils.findRequiredViewAsType(source, R.id.ewe_num_tag, "field 'tvTitleEwe'", TextView.class);
    target.tvTitleRam = Utils.findRequiredViewAsType(source, R.id.plan_matching_ram_num, "field 'tvTitleRam'", TextView.class);
    target.rvEwe = Utils.findRequiredViewAsType(source, R.id.add_mating_plan_ewe_recycler_view, "field 'rvEwe'", RecyclerView.class);
    target.naturalBreedingTitleRam = Utils.findRequiredViewAsType(source, R.id.natural_breeding_title_ram, "field 'naturalBreedingTitleRam'", TextView.class);
    target.earTagView = Utils.findRequiredViewAsType(source, R.id.isi_ear_tag, "field 'earTagView'", EarTagView.class);
    target.rvRam = Utils.findRequiredViewAsType(source, R.id.add_mating_plan_ram_recycler_view, "field 'rvRam'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.add_mating_plan_start_btn_submit, "field 'btnSubmit'", Button.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    target.addEweLayout = Utils.findRequiredViewAsType(source, R.id.add_ewe_layout, "field 'addEweLayout'", LinearLayout.class);
    // The description string only appears in the exception thrown when the view is missing; the
    // view is looked up untyped because only its click listener is set.
    view = Utils.findRequiredView(source, R.id.add_other_fold_sheep, "method 'onViewClicked'");
    addOtherFoldSheepView = view;
    // Butter Knife's debouncing listener ignores a click that arrives while a previous click is
    // still pending, so onViewClicked is not run twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddMatingPlanActivity target = this.target;
    // A second unbind has nothing to clear, so it fails loudly rather than silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above trips even if a later step throws.
    this.target = null;

    target.sheepFoldContent = null;
    target.selectShedFoldLayout = null;
    target.isiEarTagEwe = null;
    target.naturalBreedingTitleEwe = null;
    target.tvTitleEwe = null;
    target.tvTitleRam = null;
    target.rvEwe = null;
    target.naturalBreedingTitleRam = null;
    target.earTagView = null;
    target.rvRam = null;
    target.refreshLayout = null;
    target.btnSubmit = null;
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
    target.addEweLayout = null;

    // Removing the listener drops the anonymous listener's reference to the activity, so the view
    // no longer keeps the activity reachable.
    addOtherFoldSheepView.setOnClickListener(null);
    addOtherFoldSheepView = null;
  }
}
