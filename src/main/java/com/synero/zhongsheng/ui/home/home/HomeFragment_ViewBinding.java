/*
 * Binds and unbinds the HomeFragment recycler view with ButterKnife. The constructor looks the
 * view up by id in the given root and assigns it. unbind clears both that field and the stored
 * target.
 */
package com.synero.zhongsheng.ui.home.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call to unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
