/*
 * Assigns the fragment's four view fields from the given root. Each lookup by ID fails if the view
 * is missing or has the wrong type. unbind sets every field back to null and can succeed only
 * once.
 */
package com.synero.zhongsheng.ui.eliminate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StaytElimiFragment_ViewBinding implements Unbinder {
  private StaytElimiFragment target;

  public StaytElimiFragment_ViewBinding(StaytElimiFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.eliminate_list_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.eliminate_list_btn_submit, "field 'btnSubmit'", Button.class);
    target.stayElimiNum = Utils.findRequiredViewAsType(source, R.id.stay_elimi_num, "field 'stayElimiNum'", TextView.class);
  }

  @Override
  public void unbind() {
    StaytElimiFragment target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefresh = null;
    target.btnSubmit = null;
    target.stayElimiNum = null;
  }
}
