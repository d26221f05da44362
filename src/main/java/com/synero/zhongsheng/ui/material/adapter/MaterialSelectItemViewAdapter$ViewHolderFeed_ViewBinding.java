/*
 * Binds the three text views of a MaterialSelectItemViewAdapter.ViewHolderFeed (code, name and
 * current stock) from the feed selector row layout. unbind nulls them and rejects a repeated call.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class MaterialSelectItemViewAdapter$ViewHolderFeed_ViewBinding implements Unbinder {
  private MaterialSelectItemViewAdapter.ViewHolderFeed target;

  public MaterialSelectItemViewAdapter$ViewHolderFeed_ViewBinding(
      MaterialSelectItemViewAdapter.ViewHolderFeed target, View source) {
    this.target = target;

    // These IDs are shared with the drug layout, but the feed layout only needs these three; if
    // one is missing, binding throws.
    target.code = Utils.findRequiredViewAsType(source, R.id.item_material_selector_code, "field 'code'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_material_selector_name, "field 'name'", TextView.class);
    target.currentNum = Utils.findRequiredViewAsType(source, R.id.item_material_selector_current_num, "field 'currentNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MaterialSelectItemViewAdapter.ViewHolderFeed target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code = null;
    target.name = null;
    target.currentNum = null;
  }
}
