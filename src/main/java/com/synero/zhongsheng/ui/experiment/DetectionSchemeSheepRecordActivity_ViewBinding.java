/*
 * Binds the activity's view fields to their layout ids, wires clicks on the shed-fold layout to
 * selectShedData, and undoes both in unbind. findRequiredViewAsType fails when a view is missing
 * or has the wrong type, so the layout must contain every id listed here. The clicked view is kept
 * in a field so unbind can remove its listener.
 */
package com.synero.zhongsheng.ui.experiment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class DetectionSchemeSheepRecordActivity_ViewBinding implements Unbinder {
  private DetectionSchemeSheepRecordActivity target;

  /**
   * Held only so that unbind can detach the click listener.
   */
  private View selectShedFoldLayoutView;

  public DetectionSchemeSheepRecordActivity_ViewBinding(final DetectionSchemeSheepRecordActivity target, View source) {
    this.target = target;

    View view;
    target.schemeNameTv = Utils.findRequiredViewAsType(source, R.id.scheme_name_tv, "field 'schemeNameTv'", TextView.class);
    target.earTag = Utils.findRequiredViewAsType(source, R.id.ear_tag, "field 'earTag'", EarTagView.class);
    target.sheepNumTv = Utils.findRequiredViewAsType(source, R.id.sheep_num_tv, "field 'sheepNumTv'", TextView.class);
    target.sheepRl = Utils.findRequiredViewAsType(source, R.id.sheep_rl, "field 'sheepRl'", RecyclerView.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.dropDownIv = Utils.findRequiredViewAsType(source, R.id.drop_down_iv, "field 'dropDownIv'", ImageView.class);
    target.selectFoldQrCode = Utils.findRequiredViewAsType(source, R.id.select_fold_qr_code, "field 'selectFoldQrCode'", CheckBox.class);
    // Looked up as a plain View because it is both cast into a field and given a click listener.
    view = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout' and method 'selectShedData'");
    target.selectShedFoldLayout = Utils.castView(view, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    selectShedFoldLayoutView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so quick taps should not open the
    // dialog several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectShedData();
      }
    });
    target.testProjectNameTv = Utils.findRequiredViewAsType(source, R.id.test_project_name_tv, "field 'testProjectNameTv'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.measureFoldNumTv = Utils.findRequiredViewAsType(source, R.id.measure_fold_num_tv, "field 'measureFoldNumTv'", TextView.class);
    target.measureSheepNumTv = Utils.findRequiredViewAsType(source, R.id.measure_sheep_num_tv, "field 'measureSheepNumTv'", TextView.class);
    target.alreadyMeasureFoldSheepRl = Utils.findRequiredViewAsType(source, R.id.already_measure_fold_sheep_rl, "field 'alreadyMeasureFoldSheepRl'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DetectionSchemeSheepRecordActivity target = this.target;
    // A second unbind call fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used up before the fields are released.
    this.target = null;

    target.schemeNameTv = null;
    target.earTag = null;
    target.sheepNumTv = null;
    target.sheepRl = null;
    target.sheepFoldContent = null;
    target.dropDownIv = null;
    target.selectFoldQrCode = null;
    target.selectShedFoldLayout = null;
    target.testProjectNameTv = null;
    target.submit = null;
    target.measureFoldNumTv = null;
    target.measureSheepNumTv = null;
    target.alreadyMeasureFoldSheepRl = null;

    // Removing the listener drops the reference it holds to the activity.
    selectShedFoldLayoutView.setOnClickListener(null);
    selectShedFoldLayoutView = null;
  }
}
