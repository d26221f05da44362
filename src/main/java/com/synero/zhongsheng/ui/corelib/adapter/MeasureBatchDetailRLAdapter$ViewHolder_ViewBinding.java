/*
 * Looks up the nine views of a MeasureBatchDetailRLAdapter row holder by id in the row's view and
 * assigns them to its fields: five texts, a delete icon, the nested shed list and two buttons.
 * Every lookup is required, so a layout that lacks any id, or holds a view of another type, fails
 * when the holder is created. unbind nulls all nine fields and forgets the holder; a second call
 * throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.corelib.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class MeasureBatchDetailRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MeasureBatchDetailRLAdapter.ViewHolder target;

  public MeasureBatchDetailRLAdapter$ViewHolder_ViewBinding(
      MeasureBatchDetailRLAdapter.ViewHolder target, View source) {
    this.target = target;

    target.measureBatchNameTv = Utils.findRequiredViewAsType(source, R.id.measure_batch_name_tv, "field 'measureBatchNameTv'", TextView.class);
    target.nextTimeTv = Utils.findRequiredViewAsType(source, R.id.next_time_tv, "field 'nextTimeTv'", TextView.class);
    target.measureSateNumTv = Utils.findRequiredViewAsType(source, R.id.measure_sate_num_tv, "field 'measureSateNumTv'", TextView.class);
    target.measureOtherNumTv = Utils.findRequiredViewAsType(source, R.id.measure_other_num_tv, "field 'measureOtherNumTv'", TextView.class);
    target.measureCurrentTimeTv = Utils.findRequiredViewAsType(source, R.id.measure_current_time_tv, "field 'measureCurrentTimeTv'", TextView.class);
    target.deleteIcon = Utils.findRequiredViewAsType(source, R.id.delete_icon, "field 'deleteIcon'", ImageView.class);
    // The shed list is cast to MyRecyclerview, so the layout must hold that class, or a subclass
    // of it, at shed_rl.
    target.shedRl = Utils.findRequiredViewAsType(source, R.id.shed_rl, "field 'shedRl'", MyRecyclerview.class);
    target.measurtreBtn = Utils.findRequiredViewAsType(source, R.id.measurtre_btn, "field 'measurtreBtn'", Button.class);
    target.setBtn = Utils.findRequiredViewAsType(source, R.id.set_btn, "field 'setBtn'", Button.class);
  }

  @Override
  public void unbind() {
    MeasureBatchDetailRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.measureBatchNameTv = null;
    target.nextTimeTv = null;
    target.measureSateNumTv = null;
    target.measureOtherNumTv = null;
    target.measureCurrentTimeTv = null;
    target.deleteIcon = null;
    target.shedRl = null;
    target.measurtreBtn = null;
    target.setBtn = null;
  }
}
