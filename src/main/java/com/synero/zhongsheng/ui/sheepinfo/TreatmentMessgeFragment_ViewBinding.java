/*
 * Binds five views of TreatmentMessgeFragment by id and nulls them again on unbind. A second
 * unbind throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class TreatmentMessgeFragment_ViewBinding implements Unbinder {
  private TreatmentMessgeFragment target;

  /**
   * All five ids are required. A missing id or a view of the wrong type throws here, while the
   * fragment's onCreateView is binding.
   */
  public TreatmentMessgeFragment_ViewBinding(TreatmentMessgeFragment target, View source) {
    this.target = target;

    // tvTitle is bound here even though the fragment's shown code never writes to it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.fragmentListRecyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_list_recyclerview, "field 'fragmentListRecyclerview'", RecyclerView.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Local copy lets the fields be cleared after target is nulled as the guard.
    TreatmentMessgeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.fragmentListRecyclerview = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}
