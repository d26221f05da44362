/*
 * Binds the five views of one weak-lamb list row into WeakLambListAdapter's ViewHolder fields by
 * id, and nulls them on unbind. Each lookup throws with the field's name if the row layout lacks
 * that id or holds a view of another type. Because the target is cleared first, a second unbind
 * call throws.
 */
package com.synero.zhongsheng.p_whole.ui.weaklamb.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class WeakLambListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeakLambListAdapter.ViewHolder target;

  public WeakLambListAdapter$ViewHolder_ViewBinding(WeakLambListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.weakLambEar = Utils.findRequiredViewAsType(source, R.id.weak_lamb_ear, "field 'weakLambEar'", EarTagView.class);
    target.bindingLambEar = Utils.findRequiredViewAsType(source, R.id.binding_lamb_ear, "field 'bindingLambEar'", EarTagView.class);
    target.foldTv = Utils.findRequiredViewAsType(source, R.id.shed_fold_tv, "field 'foldTv'", TextView.class);
    target.shedTimeSexTv = Utils.findRequiredViewAsType(source, R.id.shed_time_sex_tv, "field 'shedTimeSexTv'", TextView.class);
    target.bindingLayout = Utils.findRequiredViewAsType(source, R.id.binding_layout, "field 'bindingLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WeakLambListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weakLambEar = null;
    target.bindingLambEar = null;
    target.foldTv = null;
    target.shedTimeSexTv = null;
    target.bindingLayout = null;
  }
}
