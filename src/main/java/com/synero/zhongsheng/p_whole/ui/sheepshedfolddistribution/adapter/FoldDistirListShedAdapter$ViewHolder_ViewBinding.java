/*
 * Binds the heading text and the nested grid of a FoldDistirListShedAdapter group holder from its
 * root view, and clears both on unbind. Both lookups are required, so the layout must contain
 * these ids with the matching types. Unbind may run only once, because the second call finds the
 * target null and throws.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class FoldDistirListShedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FoldDistirListShedAdapter.ViewHolder target;

  public FoldDistirListShedAdapter$ViewHolder_ViewBinding(FoldDistirListShedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemNameTag = Utils.findRequiredViewAsType(source, R.id.item_name_tag, "field 'itemNameTag'", TextView.class);
    target.itemRecyclerview = Utils.findRequiredViewAsType(source, R.id.item_recyclerview, "field 'itemRecyclerview'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    FoldDistirListShedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTag = null;
    target.itemRecyclerview = null;
  }
}
