/*
 * Binds the views of a WeaningDeathFragment layout into the fragment's fields by id and routes
 * taps on the all_artifical_tv view to the fragment's onViewClicked. The constructor does all
 * lookups and throws if any id is missing or has the wrong view type. unbind clears the fields and
 * detaches the click listener, and it may run only once.
 */
package com.synero.zhongsheng.p_whole.ui.weaning;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WeaningDeathFragment_ViewBinding implements Unbinder {
  private WeaningDeathFragment target;

  /**
   * Held so that unbind can still remove the click listener after the fragment's own field has
   * been cleared.
   */
  private View viewAllArtificalTv;

  public WeaningDeathFragment_ViewBinding(final WeaningDeathFragment target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    // Looked up as a plain View first so one reference can be cast into the field, stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.all_artifical_tv, "field 'allArtificalTv' and method 'onViewClicked'");
    target.allArtificalTv = Utils.castView(view, R.id.all_artifical_tv, "field 'allArtificalTv'", TextView.class);
    viewAllArtificalTv = view;
    // ButterKnife's debouncing listener ignores further taps that arrive in the same frame, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WeaningDeathFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.recyclerview = null;
    target.smartRefresh = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.allArtificalTv = null;

    // The anonymous listener holds the fragment, so removing it stops the view from keeping the
    // fragment reachable.
    viewAllArtificalTv.setOnClickListener(null);
    viewAllArtificalTv = null;
  }
}
