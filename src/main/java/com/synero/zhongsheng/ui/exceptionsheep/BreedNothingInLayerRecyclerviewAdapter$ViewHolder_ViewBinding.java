/*
 * Butter Knife binding for one inner-list row holder. The constructor fetches the left and right
 * text views and the ear-tag view from the row by id, and unbind() sets them to null, throwing if
 * called twice. The holder calls setTextClickable on the ear-tag view right after binding, so that
 * call depends on this lookup succeeding.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class BreedNothingInLayerRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BreedNothingInLayerRecyclerviewAdapter.ViewHolder target;

  public BreedNothingInLayerRecyclerviewAdapter$ViewHolder_ViewBinding(
      BreedNothingInLayerRecyclerviewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'rightTv'", TextView.class);
    target.sheepCode = Utils.findRequiredViewAsType(source, R.id.sheep_code, "field 'sheepCode'", EarTagView.class);
  }

  @Override
  public void unbind() {
    BreedNothingInLayerRecyclerviewAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.leftTv = null;
    target.rightTv = null;
    target.sheepCode = null;
  }
}
