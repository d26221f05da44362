/*
 * Connects the measurement batch record table screen to its layout. The constructor looks up each
 * required view by id in the source view, checks its type, and stores it in the matching field of
 * the target activity. unbind() later clears those same fields. The two calls form one lifecycle:
 * bind once, then unbind once.
 */
package com.synero.zhongsheng.ui.corelib;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.TableMeasureBatchRecordlHtmlView;
import com.junmu.zy.R;

public class MeasureBatchRecordTableHtmlActivity_ViewBinding implements Unbinder {
  private MeasureBatchRecordTableHtmlActivity target;

  /**
   * Utils.findRequiredViewAsType fails with a message that names the field when an id is missing
   * or has the wrong type. Because of this, every field below is non-null once the constructor
   * returns.
   */
  public MeasureBatchRecordTableHtmlActivity_ViewBinding(MeasureBatchRecordTableHtmlActivity target,
      View source) {
    this.target = target;

    target.tableHtml = Utils.findRequiredViewAsType(source, R.id.table_html, "field 'tableHtml'", TableMeasureBatchRecordlHtmlView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    target.contrastContentTv = Utils.findRequiredViewAsType(source, R.id.contrast_content_tv, "field 'contrastContentTv'", TextView.class);
    target.customConstrast = Utils.findRequiredViewAsType(source, R.id.custom_constrast, "field 'customConstrast'", LinearLayout.class);
  }

  /**
   * After this runs, target is null, so a second call hits the IllegalStateException instead of
   * silently clearing an activity that was already released.
   */
  @Override
  public void unbind() {
    MeasureBatchRecordTableHtmlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableHtml = null;
    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.endTimeLinear = null;
    target.contrastContentTv = null;
    target.customConstrast = null;
  }
}
