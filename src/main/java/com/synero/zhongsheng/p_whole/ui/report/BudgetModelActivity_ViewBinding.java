/*
 * Binds the list, refresh layout and empty-state views of the budget screen to the activity's
 * fields, and clears them on unbind. Each lookup finds the id in the source view and casts it to
 * the field type. A missing or wrongly typed view throws, naming the field. The activity's code
 * can use these fields only between construction and unbind, and unbind works once.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BudgetModelActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled; null after unbind.
   */
  private BudgetModelActivity target;

  public BudgetModelActivity_ViewBinding(BudgetModelActivity target, View source) {
    // The target is kept so that unbind clears the same activity's fields.
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // running again.
    BudgetModelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null; code touching them after unbind would fail.
    target.recyclerview = null;
    target.smartRefresh = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}
