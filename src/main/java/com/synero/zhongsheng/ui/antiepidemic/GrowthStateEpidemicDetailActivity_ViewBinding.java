/*
 * Connects the detail screen's views and buttons by resource id. The constructor looks up each
 * required view, stores it in the activity's fields, and attaches debounced click listeners that
 * call onAllStart and onPartStart. unbind reverses this by clearing the fields and listeners, and
 * a second call throws.
 */
package com.synero.zhongsheng.ui.antiepidemic;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class GrowthStateEpidemicDetailActivity_ViewBinding implements Unbinder {
  private GrowthStateEpidemicDetailActivity target;

  /**
   * Kept so unbind can detach the listener from the same view after the activity's field has been
   * cleared.
   */
  private View allActionView;

  private View partActionView;

  public GrowthStateEpidemicDetailActivity_ViewBinding(final GrowthStateEpidemicDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail immediately when the id is missing from the layout, instead of leaving
    // a null field.
    target.stateTagTv = Utils.findRequiredViewAsType(source, R.id.state_tag_tv, "field 'stateTagTv'", TextView.class);
    target.needEmpicdemicTv = Utils.findRequiredViewAsType(source, R.id.need_empicdemic_tv, "field 'needEmpicdemicTv'", TextView.class);
    target.alreadyEmpidemicTv = Utils.findRequiredViewAsType(source, R.id.already_empicdemic_tv, "field 'alreadyEmpidemicTv'", TextView.class);
    target.growthStateDetailExpanbableList = Utils.findRequiredViewAsType(source, R.id.growth_state_detail_expandablelist, "field 'growthStateDetailExpanbableList'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.all_action_empicdemic, "field 'allActionEmpicdemic' and method 'onAllStart'");
    target.allActionEmpicdemic = Utils.castView(view, R.id.all_action_empicdemic, "field 'allActionEmpicdemic'", TextView.class);
    allActionView = view;
    // The debouncing listener drops a click that arrives right after another click, so a double
    // tap does not open the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAllStart();
      }
    });
    view = Utils.findRequiredView(source, R.id.part_action_empicdemic, "field 'partActionEmpicdemic' and method 'onPartStart'");
    target.partActionEmpicdemic = Utils.castView(view, R.id.part_action_empicdemic, "field 'partActionEmpicdemic'", TextView.class);
    partActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPartStart();
      }
    });
  }

  @Override
  public void unbind() {
    GrowthStateEpidemicDetailActivity target = this.target;
    // The target reference is the only record of whether binding is still active. Clearing it
    // first makes a repeated unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateTagTv = null;
    target.needEmpicdemicTv = null;
    target.alreadyEmpidemicTv = null;
    target.growthStateDetailExpanbableList = null;
    target.allActionEmpicdemic = null;
    target.partActionEmpicdemic = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    allActionView.setOnClickListener(null);
    allActionView = null;
    partActionView.setOnClickListener(null);
    partActionView = null;
  }
}
