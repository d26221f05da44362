/*
 * Looks up the area spinner and its layout in the fragment's view by id and fails if either is
 * missing or has another type. unbind nulls both fields and throws IllegalStateException on a
 * second call.
 */
package com.synero.zhongsheng.ui.util;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PublicSingleAreaFragment_ViewBinding implements Unbinder {
  private PublicSingleAreaFragment target;

  public PublicSingleAreaFragment_ViewBinding(PublicSingleAreaFragment target, View source) {
    this.target = target;

    target.areaSp = Utils.findRequiredViewAsType(source, R.id.area_sp, "field 'areaSp'", AppCompatSpinner.class);
    target.areaLayout = Utils.findRequiredViewAsType(source, R.id.area_layout, "field 'areaLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PublicSingleAreaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes the check above reject any repeated unbind.
    this.target = null;

    target.areaSp = null;
    target.areaLayout = null;
  }
}
