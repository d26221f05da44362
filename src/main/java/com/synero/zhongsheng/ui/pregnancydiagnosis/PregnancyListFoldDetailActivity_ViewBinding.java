/*
 * Fills and clears the recycler view and count text fields of PregnancyListFoldDetailActivity. The
 * constructor looks each one up by id in the source view; unbind nulls them.
 */
package com.synero.zhongsheng.ui.pregnancydiagnosis;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PregnancyListFoldDetailActivity_ViewBinding implements Unbinder {
  private PregnancyListFoldDetailActivity target;

  public PregnancyListFoldDetailActivity_ViewBinding(PregnancyListFoldDetailActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.breeding_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'countTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PregnancyListFoldDetailActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.countTv = null;
  }
}
