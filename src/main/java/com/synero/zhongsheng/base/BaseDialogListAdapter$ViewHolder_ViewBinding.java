/*
 * ButterKnife binding for BaseDialogListAdapter.ViewHolder. The constructor fills itemSingleText
 * from the row view and throws if item_single_text is missing or is not a TextView; unbind clears
 * the field and throws if called a second time.
 */
package com.synero.zhongsheng.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BaseDialogListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BaseDialogListAdapter.ViewHolder target;

  @UiThread
  public BaseDialogListAdapter$ViewHolder_ViewBinding(BaseDialogListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemSingleText = Utils.findRequiredViewAsType(source, R.id.item_single_text, "field 'itemSingleText'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BaseDialogListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSingleText = null;
  }
}
