/*
 * Connects each annotated view field of CoreRecordTableHtmFragment to its view in an inflated
 * layout, and clears them all again on unbind. The constructor fills the fields and unbind sets
 * them back to null, so every call to unbind must follow exactly one constructor call.
 */
package com.synero.zhongsheng.ui.charts.breed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.TableSheepcodeSmallHtmlView;
import com.junmu.zy.R;

public class CoreRecordTableHtmFragment_ViewBinding implements Unbinder {
  private CoreRecordTableHtmFragment target;

  /**
   * Each lookup uses the required-view helper, which requires the ID to exist in source and the
   * view to be of the given class; the quoted text names the field when that check fails.
   */
  public CoreRecordTableHtmFragment_ViewBinding(CoreRecordTableHtmFragment target, View source) {
    this.target = target;

    target.tableHtml = Utils.findRequiredViewAsType(source, R.id.table_html, "field 'tableHtml'", TableSheepcodeSmallHtmlView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.num_tv, "field 'numTv'", TextView.class);
    target.numTagTv = Utils.findRequiredViewAsType(source, R.id.num_tag_tv, "field 'numTagTv'", TextView.class);
    target.allRd = Utils.findRequiredViewAsType(source, R.id.all_rd, "field 'allRd'", RadioButton.class);
    target.systemRd = Utils.findRequiredViewAsType(source, R.id.system_rd, "field 'systemRd'", RadioButton.class);
    target.peopleRd = Utils.findRequiredViewAsType(source, R.id.people_rd, "field 'peopleRd'", RadioButton.class);
    target.filterRg = Utils.findRequiredViewAsType(source, R.id.filter_rg, "field 'filterRg'", RadioGroup.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", LinearLayout.class);
  }

  /**
   * Drops the target first, so a second call finds null and throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    CoreRecordTableHtmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableHtml = null;
    target.numTv = null;
    target.numTagTv = null;
    target.allRd = null;
    target.systemRd = null;
    target.peopleRd = null;
    target.filterRg = null;
    target.filterLayout = null;
    target.tableLayout = null;
  }
}
