/*
 * Binds ProductionReoprtHtmlActivity's date-selector text view, date-selector layout and
 * ProductionReportView to views found in source by resource id through ButterKnife, and sets the
 * same three fields back to null on unbind.
 */
package com.synero.zhongsheng.p_whole;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.ProductionReportView;
import com.junmu.zy.R;

public class ProductionReoprtHtmlActivity_ViewBinding implements Unbinder {
  private ProductionReoprtHtmlActivity target;

  public ProductionReoprtHtmlActivity_ViewBinding(ProductionReoprtHtmlActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or names a view of another class, so the
    // layout must keep all three ids.
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    target.productionReportView = Utils.findRequiredViewAsType(source, R.id.production_report_view, "field 'productionReportView'", ProductionReportView.class);
  }

  @Override
  public void unbind() {
    ProductionReoprtHtmlActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes a second unbind throw, and nulling the fields drops
    // the activity's references to its views.
    this.target = null;

    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
    target.productionReportView = null;
  }
}
