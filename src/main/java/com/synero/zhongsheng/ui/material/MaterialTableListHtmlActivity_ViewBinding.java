/*
 * Butter Knife view binding for MaterialTableListHtmlActivity. The constructor looks up four views
 * by id in source and stores them in the activity's package-visible fields, and unbind clears them
 * again. findRequiredViewAsType throws when an id is absent or its view has a different type, so
 * the layout must contain all four.
 */
package com.synero.zhongsheng.ui.material;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class MaterialTableListHtmlActivity_ViewBinding implements Unbinder {
  private MaterialTableListHtmlActivity target;

  public MaterialTableListHtmlActivity_ViewBinding(MaterialTableListHtmlActivity target, View source) {
    this.target = target;

    // 绑定 TableMaterialHtmlView
    target.tableHtml = Utils.findRequiredViewAsType(source, R.id.table_html, "field 'tableHtml'", TableMaterialHtmlView.class);

    // 绑定表格容器 LinearLayout
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", LinearLayout.class);

    // 绑定日期显示 TextView
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);

    // 绑定日期选择区 LinearLayout
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MaterialTableListHtmlActivity t = target;
    // Once target has been cleared, a second unbind throws instead of silently doing nothing.
    if (t == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // 置空所有字段
    t.tableHtml = null;
    t.tableLayout = null;
    t.publicSingleDateSelectContetTime = null;
    t.publicSingleDateSelectLayout = null;
  }
}
