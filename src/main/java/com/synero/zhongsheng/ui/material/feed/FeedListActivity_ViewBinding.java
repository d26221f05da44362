/*
 * Binds the one RecyclerView of a FeedListActivity under the given root and clears it on unbind. A
 * missing or wrongly typed view makes the constructor throw, and so does a second unbind.
 */
package com.synero.zhongsheng.ui.material.feed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class FeedListActivity_ViewBinding implements Unbinder {
  private FeedListActivity target;

  public FeedListActivity_ViewBinding(FeedListActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.feed_list_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeedListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
