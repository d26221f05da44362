/*
 * Wires four views of a row in the waiting-spare-ram list into its view holder and detaches them
 * again. The ids match those used for the collection list's row, minus the again-collection view.
 * Each lookup throws if its view is missing or of another type, and unbind nulls every field once.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class WaitingSpareRamSpermRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaitingSpareRamSpermRecyclerViewAdapter.ViewHolder target;

  public WaitingSpareRamSpermRecyclerViewAdapter$ViewHolder_ViewBinding(
      WaitingSpareRamSpermRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemCollSpermEarTag = Utils.findRequiredViewAsType(source, R.id.item_coll_sperm_ear_tag, "field 'itemCollSpermEarTag'", EarTagView.class);
    target.itemCollSpermState = Utils.findRequiredViewAsType(source, R.id.item_coll_sperm_state, "field 'itemCollSpermState'", TextView.class);
    target.itemCollSpermShedFold = Utils.findRequiredViewAsType(source, R.id.item_coll_sperm_shed_fold, "field 'itemCollSpermShedFold'", TextView.class);
    target.itemCollectionSpermAction = Utils.findRequiredViewAsType(source, R.id.item_collection_sperm_action, "field 'itemCollectionSpermAction'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitingSpareRamSpermRecyclerViewAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCollSpermEarTag = null;
    target.itemCollSpermState = null;
    target.itemCollSpermShedFold = null;
    target.itemCollectionSpermAction = null;
  }
}
