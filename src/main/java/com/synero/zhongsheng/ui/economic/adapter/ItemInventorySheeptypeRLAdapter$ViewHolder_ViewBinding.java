/*
 * Finds the single item_single_text TextView of ItemInventorySheeptypeRLAdapter.ViewHolder when
 * constructed and clears it on unbind. The lookup fails at once if the row layout lacks that id,
 * and a second unbind throws.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ItemInventorySheeptypeRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemInventorySheeptypeRLAdapter.ViewHolder target;

  public ItemInventorySheeptypeRLAdapter$ViewHolder_ViewBinding(ItemInventorySheeptypeRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemInventorySheeptypeRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSingleText = null;
  }
}
