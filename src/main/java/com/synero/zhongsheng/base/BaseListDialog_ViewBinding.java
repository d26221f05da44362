/*
 * ButterKnife binding for BaseListDialog. The constructor fills selectTitle and selectRecycler
 * from the dialog's root view and throws if either id is missing or has another view type; unbind
 * nulls both fields.
 */
package com.synero.zhongsheng.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BaseListDialog_ViewBinding implements Unbinder {
  private BaseListDialog target;

  @UiThread
  public BaseListDialog_ViewBinding(BaseListDialog target, View source) {
    this.target = target;

    target.selectTitle = Utils.findRequiredViewAsType(source, R.id.select_title, "field 'selectTitle'", TextView.class);
    target.selectRecycler = Utils.findRequiredViewAsType(source, R.id.select_recycler, "field 'selectRecycler'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BaseListDialog target = this.target;
    // The target is cleared first, so any later unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectTitle = null;
    target.selectRecycler = null;
  }
}
