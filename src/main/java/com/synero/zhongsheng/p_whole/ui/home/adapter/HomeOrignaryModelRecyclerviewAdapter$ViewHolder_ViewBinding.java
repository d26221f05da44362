/*
 * Attaches a HomeOrignaryModelRecyclerviewAdapter$ViewHolder to a row view. The constructor looks
 * up new_home_content_iv as an ImageView and new_home_content_tv as a TextView and stores them on
 * the holder. unbind releases both views and the target, after which the binding cannot be used
 * again.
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

public class HomeOrignaryModelRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeOrignaryModelRecyclerviewAdapter$ViewHolder target;

  @UiThread
  public HomeOrignaryModelRecyclerviewAdapter$ViewHolder_ViewBinding(
      HomeOrignaryModelRecyclerviewAdapter$ViewHolder target, View source) {
    this.target = target;

    target.newHomeContentIv = Utils.findRequiredViewAsType(source, R.id.new_home_content_iv, "field 'newHomeContentIv'", ImageView.class
        );
    target.newHomeContentTv = Utils.findRequiredViewAsType(source, R.id.new_home_content_tv, "field 'newHomeContentTv'", TextView.class
        );
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeOrignaryModelRecyclerviewAdapter$ViewHolder target = this.target;
    // A target already set to null means an earlier unbind cleared everything, so this one fails
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newHomeContentIv = null;
    target.newHomeContentTv = null;
  }
}
