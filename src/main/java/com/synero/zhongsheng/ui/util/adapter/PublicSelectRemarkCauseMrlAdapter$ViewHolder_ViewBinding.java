/*
 * Wires the four views of a PublicSelectRemarkCauseMrlAdapter row holder to their layout ids, and
 * later clears them. The constructor looks up each id under the given root view and fails if a
 * view is missing or has the wrong type. unbind nulls the fields and may run only once.
 */
package com.synero.zhongsheng.ui.util.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PublicSelectRemarkCauseMrlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PublicSelectRemarkCauseMrlAdapter.ViewHolder target;

  public PublicSelectRemarkCauseMrlAdapter$ViewHolder_ViewBinding(
      PublicSelectRemarkCauseMrlAdapter.ViewHolder target, View source) {
    this.target = target;

    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.lineCenterTv = Utils.findRequiredViewAsType(source, R.id.line_center, "field 'lineCenterTv'", TextView.class);
    target.typeEt = Utils.findRequiredViewAsType(source, R.id.type_et, "field 'typeEt'", EditText.class);
    target.numEt = Utils.findRequiredViewAsType(source, R.id.num_et, "field 'numEt'", EditText.class);
  }

  @Override
  public void unbind() {
    PublicSelectRemarkCauseMrlAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.lineCenterTv = null;
    target.typeEt = null;
    target.numEt = null;
  }
}
