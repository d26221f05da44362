/*
 * Fills the three view fields of a SheepCodeAndDeleteAdapter row holder and nulls them on unbind.
 * The holder's constructor reaches this through ButterKnife.bind before it configures
 * singleEartagView and gradeTv, so these lookups must succeed first.
 */
package com.synero.zhongsheng.ui.breed.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class SheepCodeAndDeleteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SheepCodeAndDeleteAdapter.ViewHolder target;

  /**
   * A missing id, or a view of another type under it, throws during holder creation, naming the
   * field in the message.
   */
  public SheepCodeAndDeleteAdapter$ViewHolder_ViewBinding(SheepCodeAndDeleteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.singleEartagView = Utils.findRequiredViewAsType(source, R.id.single_eartag_view, "field 'singleEartagView'", EarTagView.class);
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'gradeTv'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws here because the first one cleared target.
    SheepCodeAndDeleteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleEartagView = null;
    target.gradeTv = null;
    target.delete = null;
  }
}
