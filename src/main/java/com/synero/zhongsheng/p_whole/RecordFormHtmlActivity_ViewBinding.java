/*
 * Connects RecordFormHtmlActivity's four @BindView fields to views found in source by resource id,
 * including both feeding-record web views, so both ids must exist in the layout whichever mode the
 * activity picks later. unbind nulls the same fields and may run only once.
 */
package com.synero.zhongsheng.p_whole;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.excelview.FeedingRecordHtmlView;
import com.synero.zhongsheng.view.excelview.FeedingShedRecordHtmlView;
import com.junmu.zy.R;

public class RecordFormHtmlActivity_ViewBinding implements Unbinder {
  private RecordFormHtmlActivity target;

  public RecordFormHtmlActivity_ViewBinding(RecordFormHtmlActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw, with the quoted field name
    // in the message.
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    target.feedingRecordHtml = Utils.findRequiredViewAsType(source, R.id.feeding_record_html, "field 'feedingRecordHtml'", FeedingRecordHtmlView.class);
    target.feedingRecordShedHtml = Utils.findRequiredViewAsType(source, R.id.feeding_record_shed_html, "field 'feedingRecordShedHtml'", FeedingShedRecordHtmlView.class);
  }

  @Override
  public void unbind() {
    RecordFormHtmlActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what makes a repeated unbind throw rather than null the fields
    // twice.
    this.target = null;

    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
    target.feedingRecordHtml = null;
    target.feedingRecordShedHtml = null;
  }
}
