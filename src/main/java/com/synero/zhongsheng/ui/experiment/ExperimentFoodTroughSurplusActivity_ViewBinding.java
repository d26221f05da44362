/*
 * Connects the surplus activity's fields to the views in its layout and wires the submit button to
 * the activity's click handler. The constructor looks up each required view by id in the source
 * view and casts it to the field's type, failing at once if one is absent or of the wrong type.
 * unbind reverses the work: it clears every field and removes the click listener, and may run only
 * once.
 */
package com.synero.zhongsheng.ui.experiment;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExperimentFoodTroughSurplusActivity_ViewBinding implements Unbinder {
  private ExperimentFoodTroughSurplusActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view after the activity's
   * field is cleared.
   */
  private View submitView;

  public ExperimentFoodTroughSurplusActivity_ViewBinding(final ExperimentFoodTroughSurplusActivity target,
      View source) {
    this.target = target;

    View view;
    target.feedingTagTv = Utils.findRequiredViewAsType(source, R.id.feeding_tag_tv, "field 'feedingTagTv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    // The submit view is looked up once and used twice: cast into the activity's field and given
    // the click listener below.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // The debouncing listener drops clicks that arrive too close together, so a rapid double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.experimentSp = Utils.findRequiredViewAsType(source, R.id.experiment_sp, "field 'experimentSp'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    ExperimentFoodTroughSurplusActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedingTagTv = null;
    target.recyclerview = null;
    target.smartRefresh = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.submit = null;
    target.experimentSp = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
