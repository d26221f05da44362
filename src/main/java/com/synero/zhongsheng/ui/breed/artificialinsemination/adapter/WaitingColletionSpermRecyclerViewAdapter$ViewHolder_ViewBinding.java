/*
 * Wires the five views of a waiting-for-collection row into its view holder and detaches them
 * again. Each view is looked up by id inside the row and must exist with the named type, otherwise
 * the lookup throws. Unbind nulls every field and clears the target, so the binding can be
 * released only once.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class WaitingColletionSpermRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaitingColletionSpermRecyclerViewAdapter.ViewHolder target;

  public WaitingColletionSpermRecyclerViewAdapter$ViewHolder_ViewBinding(
      WaitingColletionSpermRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemCollSpermEarTag = Utils.findRequiredViewAsType(source, R.id.item_coll_sperm_ear_tag, "field 'itemCollSpermEarTag'", EarTagView.class);
    target.itemCollSpermState = Utils.findRequiredViewAsType(source, R.id.item_coll_sperm_state, "field 'itemCollSpermState'", TextView.class);
    target.itemCollSpermShedFold = Utils.findRequiredViewAsType(source, R.id.item_coll_sperm_shed_fold, "field 'itemCollSpermShedFold'", TextView.class);
    target.itemCollectionSpermAction = Utils.findRequiredViewAsType(source, R.id.item_collection_sperm_action, "field 'itemCollectionSpermAction'", TextView.class);
    // This field's name differs from its id, item_collection_sperm_again, and the message string
    // uses the field name so that a failed lookup names the holder field.
    target.againCollectionTv = Utils.findRequiredViewAsType(source,R.id.item_collection_sperm_again,"field 'againCollectionTv'",TextView.class);
  }

  @Override
  public void unbind() {
    WaitingColletionSpermRecyclerViewAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCollSpermEarTag = null;
    target.itemCollSpermState = null;
    target.itemCollSpermShedFold = null;
    target.itemCollectionSpermAction = null;
    target.againCollectionTv = null;
  }
}
