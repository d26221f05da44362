/*
 * Fills each view field of OetrusExceptionListActivity from the given root view, and clears those
 * fields again on unbind. Construction must happen before any of the fields are read, and unbind
 * may run only once.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OetrusExceptionListActivity_ViewBinding implements Unbinder {
  private OetrusExceptionListActivity target;

  /**
   * Utils.findRequiredViewAsType throws when an id is missing from the layout or its view has
   * another type. A layout that drops one of these ids therefore fails here rather than later on a
   * null field.
   */
  public OetrusExceptionListActivity_ViewBinding(OetrusExceptionListActivity target, View source) {
    this.target = target;

    target.exceptionSheepListRecyclerView = Utils.findRequiredViewAsType(source, R.id.exception_sheep_list_recycler_view, "field 'exceptionSheepListRecyclerView'", RecyclerView.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.sheepVarietiesContent = Utils.findRequiredViewAsType(source, R.id.sheep_varieties_content, "field 'sheepVarietiesContent'", TextView.class);
    target.selectVarietiesLayout = Utils.findRequiredViewAsType(source, R.id.select_varieties_layout, "field 'selectVarietiesLayout'", LinearLayout.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.filter_layout, "field 'filterLayout'", LinearLayout.class);
    target.timeEt = Utils.findRequiredViewAsType(source, R.id.time_et, "field 'timeEt'", EditText.class);
  }

  @Override
  public void unbind() {
    OetrusExceptionListActivity target = this.target;
    // A second unbind finds target already null and throws, so a double unbind shows up instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binder no longer holds the
    // activity.
    this.target = null;

    target.exceptionSheepListRecyclerView = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.refreshLayout = null;
    target.sheepVarietiesContent = null;
    target.selectVarietiesLayout = null;
    target.filterLayout = null;
    target.timeEt = null;
  }
}
