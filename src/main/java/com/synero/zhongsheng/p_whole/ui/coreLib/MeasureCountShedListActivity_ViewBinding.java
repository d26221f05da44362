/*
 * Connects MeasureCountShedListActivity's @BindView fields and its selectShedData click handler to
 * views in its layout, and undoes both. The constructor looks up each view by id, casting it where
 * a field needs a type. It keeps the select_shed_fold_layout view so that unbind can later detach
 * that view's listener. unbind clears every field, that listener and the stored target.
 */
package com.synero.zhongsheng.p_whole.ui.coreLib;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeasureCountShedListActivity_ViewBinding implements Unbinder {
  private MeasureCountShedListActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View selectShedLayoutView;

  public MeasureCountShedListActivity_ViewBinding(final MeasureCountShedListActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.startTimeLinear = Utils.findRequiredViewAsType(source, R.id.start_time_linear, "field 'startTimeLinear'", LinearLayout.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.totalCountTv = Utils.findRequiredViewAsType(source, R.id.total_count_tv, "field 'totalCountTv'", TextView.class);
    target.endTimeLinear = Utils.findRequiredViewAsType(source, R.id.end_time_linear, "field 'endTimeLinear'", LinearLayout.class);
    // findRequiredView throws if the id is absent from source, and the message names
    // selectShedData as the method that needed it.
    view = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "method 'selectShedData'");
    selectShedLayoutView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling selectShedData.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectShedData();
      }
    });
  }

  @Override
  public void unbind() {
    MeasureCountShedListActivity target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefresh = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
    target.sheepFoldContent = null;
    target.startTimeTv = null;
    target.startTimeLinear = null;
    target.endTimeTv = null;
    target.totalCountTv = null;
    target.endTimeLinear = null;

    // The listener is removed because the anonymous listener captures target, so the view would
    // otherwise keep the activity reachable.
    selectShedLayoutView.setOnClickListener(null);
    selectShedLayoutView = null;
  }
}
