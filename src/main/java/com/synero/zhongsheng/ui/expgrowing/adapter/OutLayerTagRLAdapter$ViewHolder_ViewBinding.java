/*
 * Binds the shed name label and nested list of one inflated row view to the holder, and releases
 * both on unbind. Each lookup throws, with the quoted field name in its message, if the row layout
 * lacks that id or holds another view type.
 */
package com.synero.zhongsheng.ui.expgrowing.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class OutLayerTagRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OutLayerTagRLAdapter.ViewHolder target;

  public OutLayerTagRLAdapter$ViewHolder_ViewBinding(OutLayerTagRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.shedNameTv = Utils.findRequiredViewAsType(source, R.id.shed_name_tv, "field 'shedNameTv'", TextView.class);
    target.shedRl = Utils.findRequiredViewAsType(source, R.id.shed_rl, "field 'shedRl'", MyRecyclerview.class);
  }

  @Override
  public void unbind() {
    OutLayerTagRLAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shedNameTv = null;
    target.shedRl = null;
  }
}
