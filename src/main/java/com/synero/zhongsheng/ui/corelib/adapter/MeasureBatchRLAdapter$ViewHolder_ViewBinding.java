/*
 * Connects a MeasureBatchRLAdapter.ViewHolder to the three text views of one row. The constructor
 * looks each view up by id in the source view and assigns it to the holder's field, and unbind
 * later clears those same fields.
 */
package com.synero.zhongsheng.ui.corelib.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class MeasureBatchRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeasureBatchRLAdapter.ViewHolder target;

  public MeasureBatchRLAdapter$ViewHolder_ViewBinding(MeasureBatchRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.measureBatchNameTv = Utils.findRequiredViewAsType(source, R.id.measure_batch_name_tv, "field 'measureBatchNameTv'", TextView.class);
    target.measureBatchStartTimeTv = Utils.findRequiredViewAsType(source, R.id.measure_batch_start_time_tv, "field 'measureBatchStartTimeTv'", TextView.class);
    target.measureBatchEndTimeTv = Utils.findRequiredViewAsType(source, R.id.measure_batch_end_time_tv, "field 'measureBatchEndTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MeasureBatchRLAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here, so each binding must be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.measureBatchNameTv = null;
    target.measureBatchStartTimeTv = null;
    target.measureBatchEndTimeTv = null;
  }
}
