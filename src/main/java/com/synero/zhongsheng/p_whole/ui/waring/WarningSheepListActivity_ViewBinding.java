/*
 * Connects the list screen's view fields to views found under a given root view, and later
 * releases them. The constructor looks up each required view by id and checks its type, so a
 * missing or wrongly typed view fails at binding time with the field's name in the message. unbind
 * sets every field back to null so that the screen no longer holds its views.
 */
package com.synero.zhongsheng.p_whole.ui.waring;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WarningSheepListActivity_ViewBinding implements Unbinder {
  private WarningSheepListActivity target;

  public WarningSheepListActivity_ViewBinding(WarningSheepListActivity target, View source) {
    this.target = target;

    target.sheepCountTv = Utils.findRequiredViewAsType(source, R.id.sheep_count_tv, "field 'sheepCountTv'", TextView.class);
    target.ramCountTv = Utils.findRequiredViewAsType(source, R.id.ram_count_tv, "field 'ramCountTv'", TextView.class);
    target.eweCountTv = Utils.findRequiredViewAsType(source, R.id.ewe_count_tv, "field 'eweCountTv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WarningSheepListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled, including the empty-state views, so none of them can be used after
    // unbind.
    target.sheepCountTv = null;
    target.ramCountTv = null;
    target.eweCountTv = null;
    target.recyclerview = null;
    target.smartRefresh = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}
