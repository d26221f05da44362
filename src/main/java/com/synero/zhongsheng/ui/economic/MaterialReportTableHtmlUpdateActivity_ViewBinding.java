/*
 * Connects the activity's seven view fields to the views of its layout. The constructor looks each
 * view up by id in source and casts it to the field's type; Utils.findRequiredViewAsType throws if
 * a view is missing or has another type, and names the field in the message. unbind nulls every
 * field so the activity no longer holds the views.
 */
package com.synero.zhongsheng.ui.economic;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.TableMaterialReportHtmlView;
import com.junmu.zy.R;

public class MaterialReportTableHtmlUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on the first unbind, which is how a second call is detected.
   */
  private MaterialReportTableHtmlUpdateActivity target;

  public MaterialReportTableHtmlUpdateActivity_ViewBinding(
      MaterialReportTableHtmlUpdateActivity target, View source) {
    this.target = target;

    target.tableHtml = Utils.findRequiredViewAsType(source, R.id.table_html, "field 'tableHtml'", TableMaterialReportHtmlView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    target.selectShedLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_layout, "field 'selectShedLayout'", LinearLayout.class);
    target.shedSp = Utils.findRequiredViewAsType(source, R.id.shed_sp, "field 'shedSp'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    MaterialReportTableHtmlUpdateActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableHtml = null;
    target.submit = null;
    target.timeTv = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
    target.selectShedLayout = null;
    target.shedSp = null;
  }
}
