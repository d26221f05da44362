/*
 * Finds the pedigree row's text view and card by id, stores them in the holder, and on unbind sets
 * both fields back to null.
 */
package com.synero.zhongsheng.ui.home.setting.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PedigreeRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PedigreeRecyclerviewAdapter.ViewHolder target;

  public PedigreeRecyclerviewAdapter$ViewHolder_ViewBinding(PedigreeRecyclerviewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view is absent or has another type.
    target.pedigreeTv = Utils.findRequiredViewAsType(source, R.id.pedigree_tv, "field 'pedigreeTv'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    PedigreeRecyclerviewAdapter.ViewHolder target = this.target;
    // Unbind may run only once, and a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pedigreeTv = null;
    target.cardView = null;
  }
}
