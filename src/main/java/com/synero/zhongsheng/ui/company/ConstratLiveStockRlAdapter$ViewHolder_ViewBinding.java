/*
 * Binds the type, yesterday and today text views of a ConstratLiveStockRlAdapter row to its
 * ViewHolder's fields on construction, and nulls them again in unbind, which may run only once.
 */
package com.synero.zhongsheng.ui.company;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ConstratLiveStockRlAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstratLiveStockRlAdapter.ViewHolder target;

  public ConstratLiveStockRlAdapter$ViewHolder_ViewBinding(
      ConstratLiveStockRlAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView.
    target.sheepTypeTv = Utils.findRequiredViewAsType(source, R.id.sheep_type_tv, "field 'sheepTypeTv'", TextView.class);
    target.yesterdayLivestockTv = Utils.findRequiredViewAsType(source, R.id.yesterday_livestock_tv, "field 'yesterdayLivestockTv'", TextView.class);
    target.todayLivestockTv = Utils.findRequiredViewAsType(source, R.id.today_livestock_tv, "field 'todayLivestockTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ConstratLiveStockRlAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sheepTypeTv = null;
    target.yesterdayLivestockTv = null;
    target.todayLivestockTv = null;
  }
}
