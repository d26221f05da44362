/*
 * Attaches a CultivateModelRecyclerviewAdapter.ViewHolder to its layout. The constructor finds the
 * icon (new_home_content_iv) and the label (new_home_content_tv) in the source view and assigns
 * them to the holder. unbind nulls both fields and drops the target.
 */
package com.synero.zhongsheng.p_whole.ui.home.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class CultivateModelRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CultivateModelRecyclerviewAdapter.ViewHolder target;

  @UiThread
  public CultivateModelRecyclerviewAdapter$ViewHolder_ViewBinding(
      CultivateModelRecyclerviewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.newHomeContentIv = Utils.findRequiredViewAsType(source, R.id.new_home_content_iv, "field 'newHomeContentIv'", ImageView.class
        );
    target.newHomeContentTv = Utils.findRequiredViewAsType(source, R.id.new_home_content_tv, "field 'newHomeContentTv'", TextView.class
        );
  }

  @Override
  @CallSuper
  public void unbind() {
    CultivateModelRecyclerviewAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newHomeContentIv = null;
    target.newHomeContentTv = null;
  }
}
