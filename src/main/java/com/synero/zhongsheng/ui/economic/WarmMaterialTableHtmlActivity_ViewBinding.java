/*
 * ButterKnife binder for WarmMaterialTableHtmlActivity. The constructor looks up the five bound
 * views in source by id and assigns them to the activity's fields, and unbind sets them back to
 * null.
 */
package com.synero.zhongsheng.ui.economic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.TableWarmMaterialHtmlView;
import com.junmu.zy.R;

public class WarmMaterialTableHtmlActivity_ViewBinding implements Unbinder {
  private WarmMaterialTableHtmlActivity target;

  public WarmMaterialTableHtmlActivity_ViewBinding(WarmMaterialTableHtmlActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type.
    target.tableTitle = Utils.findRequiredViewAsType(source, R.id.table_title, "field 'tableTitle'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tableHtml = Utils.findRequiredViewAsType(source, R.id.table_html, "field 'tableHtml'", TableWarmMaterialHtmlView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WarmMaterialTableHtmlActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableTitle = null;
    target.unit = null;
    target.time = null;
    target.tableHtml = null;
    target.tableLayout = null;
  }
}
