/*
 * Fills a CoreListAdapter row holder's ear tag view, grade text and delete icon from its item view
 * by id. Each lookup fails if its view is missing or of another type. unbind nulls those three
 * fields and the stored holder, so calling it twice throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.corelib.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class CoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoreListAdapter.ViewHolder target;

  public CoreListAdapter$ViewHolder_ViewBinding(CoreListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.singleEartagView = Utils.findRequiredViewAsType(source, R.id.single_eartag_view, "field 'singleEartagView'", EarTagView.class);
    target.gradeTv = Utils.findRequiredViewAsType(source, R.id.grade_tv, "field 'gradeTv'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    CoreListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.singleEartagView = null;
    target.gradeTv = null;
    target.delete = null;
  }
}
