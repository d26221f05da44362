/*
 * Looks up the type text view and the LinearLayout of a material warning row by ID when
 * constructed, and nulls both fields in unbind, which may be called only once.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class MaterialWarmRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MaterialWarmRLAdapter.ViewHolder target;

  public MaterialWarmRLAdapter$ViewHolder_ViewBinding(MaterialWarmRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if either ID is missing or belongs to a view of the wrong class.
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    target.otherLayout = Utils.findRequiredViewAsType(source, R.id.other_layout, "field 'otherLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MaterialWarmRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeTv = null;
    target.otherLayout = null;
  }
}
