/*
 * Binds an EpidemicWeaningRecyclerViewAdapter row holder to its views. The constructor looks up
 * the content text and the delete icon by id and casts each to its type. unbind clears both fields
 * so the holder no longer points at the row's views.
 */
package com.synero.zhongsheng.ui.wean.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class EpidemicWeaningRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EpidemicWeaningRecyclerViewAdapter.ViewHolder target;

  public EpidemicWeaningRecyclerViewAdapter$ViewHolder_ViewBinding(
      EpidemicWeaningRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, so a mismatched layout fails as soon as the holder binds.
    target.itemEpidemicContent = Utils.findRequiredViewAsType(source, R.id.item_epidemic_content, "field 'itemEpidemicContent'", TextView.class);
    target.deletePlan = Utils.findRequiredViewAsType(source, R.id.delete_plan, "field 'deletePlan'", ImageView.class);
  }

  @Override
  public void unbind() {
    EpidemicWeaningRecyclerViewAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemEpidemicContent = null;
    target.deletePlan = null;
  }
}
