/*
 * Connects the views of a production-index dialog layout to fields of ShowProductionIndexDialog,
 * and later releases them. The constructor finds each view in the given root by resource id and
 * casts it to the field's type. unbind then clears every one of those fields and the stored
 * target. Because of that check, unbind works once per binding object and must come after the
 * constructor.
 */
package com.synero.zhongsheng.p_whole;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.excelview.TableSmallHtmlView;
import com.junmu.zy.R;

public class ShowProductionIndexDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog whose fields were filled. It is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private ShowProductionIndexDialog target;

  /**
   * source must be the inflated root containing all fifteen ids. findRequiredViewAsType fails with
   * an exception if an id is absent or its view is not of the stated class. The quoted field name
   * is used in that failure message.
   */
  public ShowProductionIndexDialog_ViewBinding(ShowProductionIndexDialog target, View source) {
    this.target = target;

    target.proIndexTitleTv = Utils.findRequiredViewAsType(source, R.id.pro_index_title_tv, "field 'proIndexTitleTv'", TextView.class);
    target.proIndexTv = Utils.findRequiredViewAsType(source, R.id.pro_index_tv, "field 'proIndexTv'", TextView.class);
    target.currentDataTv = Utils.findRequiredViewAsType(source, R.id.current_data_tv, "field 'currentDataTv'", TextView.class);
    target.currentDataRateTv = Utils.findRequiredViewAsType(source, R.id.current_data_rate_tv, "field 'currentDataRateTv'", TextView.class);
    target.averageMonthRateTv = Utils.findRequiredViewAsType(source, R.id.average_month_rate_tv, "field 'averageMonthRateTv'", TextView.class);
    target.changeRateTv = Utils.findRequiredViewAsType(source, R.id.change_rate_tv, "field 'changeRateTv'", TextView.class);
    target.budgetIndexRateTv = Utils.findRequiredViewAsType(source, R.id.budget_index_rate_tv, "field 'budgetIndexRateTv'", TextView.class);
    target.proIndexLayout = Utils.findRequiredViewAsType(source, R.id.pro_index_layout, "field 'proIndexLayout'", LinearLayout.class);
    target.selectLeft = Utils.findRequiredViewAsType(source, R.id.select_left, "field 'selectLeft'", RadioButton.class);
    target.selectRight = Utils.findRequiredViewAsType(source, R.id.select_right, "field 'selectRight'", RadioButton.class);
    target.selectGroup = Utils.findRequiredViewAsType(source, R.id.select_group, "field 'selectGroup'", RadioGroup.class);
    target.contentViewpager = Utils.findRequiredViewAsType(source, R.id.content_viewpager, "field 'contentViewpager'", ViewPager.class);
    target.proIndexCauseLayout = Utils.findRequiredViewAsType(source, R.id.pro_index_cause_layout, "field 'proIndexCauseLayout'", LinearLayout.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", LinearLayout.class);
    // table_html must be declared in the layout as a TableSmallHtmlView (or a subclass), or this
    // lookup fails.
    target.tableHtml = Utils.findRequiredViewAsType(source, R.id.table_html, "field 'tableHtml'", TableSmallHtmlView.class);
  }

  @Override
  public void unbind() {
    ShowProductionIndexDialog target = this.target;
    // A second call throws instead of clearing the fields again. The local copy lets the fields
    // still be cleared after this.target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field removes the dialog's references to the view tree, so after unbind those
    // views are no longer reachable through the dialog.
    target.proIndexTitleTv = null;
    target.proIndexTv = null;
    target.currentDataTv = null;
    target.currentDataRateTv = null;
    target.averageMonthRateTv = null;
    target.changeRateTv = null;
    target.budgetIndexRateTv = null;
    target.proIndexLayout = null;
    target.selectLeft = null;
    target.selectRight = null;
    target.selectGroup = null;
    target.contentViewpager = null;
    target.proIndexCauseLayout = null;
    target.tableLayout = null;
    target.tableHtml = null;
  }
}
