/*
 * Butter Knife binding for MaterialTagManagerActivity. The constructor finds the list, the refresh
 * layout and three empty-state views by id in source and assigns them to the activity's fields;
 * unbind sets all five back to null. findRequiredViewAsType throws if an id is missing or its view
 * has a different type. Clearing target makes a second unbind throw IllegalStateException instead
 * of running twice.
 */
package com.synero.zhongsheng.ui.material;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MaterialTagManagerActivity_ViewBinding implements Unbinder {
  private MaterialTagManagerActivity target;

  public MaterialTagManagerActivity_ViewBinding(MaterialTagManagerActivity target, View source) {
    this.target = target;

    // These fields stay null until this constructor runs, so the activity's initUI and
    // initComponent, which use them, depend on binding having happened first.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MaterialTagManagerActivity t = target;
    if (t == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    t.recyclerview = null;
    t.smartRefresh = null;
    t.publicListEmptyIv = null;
    t.publicListEmptyTv = null;
    t.publicEmptyLayout = null;
  }
}
