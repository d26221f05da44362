/*
 * Binds SamplingAddActivity's five view fields by id and routes clicks on the submit view to
 * submitDetetction and clicks on the add icon to addDiseaseDetection. ButterKnife.bind(this) in
 * the activity's onCreate builds this object with the window's decor view as source. The two
 * clickable views are kept so unbind can detach their listeners. unbind clears target first, so
 * calling it twice throws.
 */
package com.synero.zhongsheng.ui.blighcheck;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SamplingAddActivity_ViewBinding implements Unbinder {
  private SamplingAddActivity target;

  private View submitSamplingView;

  private View addDiseaseDetctionView;

  public SamplingAddActivity_ViewBinding(final SamplingAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing or the view has another type. The
    // activity's fields are package-private so they can be set from here.
    target.checkProjectSp = Utils.findRequiredViewAsType(source, R.id.check_project_sp, "field 'checkProjectSp'", AppCompatSpinner.class);
    target.samplingBatchEt = Utils.findRequiredViewAsType(source, R.id.sampling_batch_et, "field 'samplingBatchEt'", EditText.class);
    target.samplingRecyclerview = Utils.findRequiredViewAsType(source, R.id.sampling_recyclerview, "field 'samplingRecyclerview'", RecyclerView.class);
    // The view is looked up as a plain View so one reference serves the cast field, the unbind
    // field and the listener.
    view = Utils.findRequiredView(source, R.id.submit_sampling, "field 'submitSampling' and method 'submitDetetction'");
    target.submitSampling = Utils.castView(view, R.id.submit_sampling, "field 'submitSampling'", TextView.class);
    submitSamplingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitDetetction();
      }
    });
    // The add icon is cast to ImageView to match its field's type.
    view = Utils.findRequiredView(source, R.id.add_disease_detction, "field 'addDiseaseDetction' and method 'addDiseaseDetection'");
    target.addDiseaseDetction = Utils.castView(view, R.id.add_disease_detction, "field 'addDiseaseDetction'", ImageView.class);
    addDiseaseDetctionView = view;
    // The listener is debounced, so a rapid double tap gives one addDiseaseDetection call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addDiseaseDetection();
      }
    });
  }

  @Override
  public void unbind() {
    SamplingAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkProjectSp = null;
    target.samplingBatchEt = null;
    target.samplingRecyclerview = null;
    target.submitSampling = null;
    target.addDiseaseDetction = null;

    // Removing the listeners releases their captured reference to the activity.
    submitSamplingView.setOnClickListener(null);
    submitSamplingView = null;
    addDiseaseDetctionView.setOnClickListener(null);
    addDiseaseDetctionView = null;
  }
}
