/*
 * Connects AddSalePlanActivity's @BindView fields to the views of its layout and routes clicks on
 * the submit button to onViewClicked. The constructor looks up each view by id and casts it to the
 * field's type. unbind reverses this by clearing every field and the click listener. Lookups use
 * ButterKnife's required-view helpers, which throw when an id is missing from the source view or
 * has the wrong type, and name the field in the message.
 */
package com.synero.zhongsheng.ui.economic.sale_plan;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddSalePlanActivity_ViewBinding implements Unbinder {
  private AddSalePlanActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View submitView;

  public AddSalePlanActivity_ViewBinding(final AddSalePlanActivity target, View source) {
    this.target = target;

    View view;
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.lastTitleTag = Utils.findRequiredViewAsType(source, R.id.last_title_tag, "field 'lastTitleTag'", TextView.class);
    target.currentTitleTag = Utils.findRequiredViewAsType(source, R.id.current_title_tag, "field 'currentTitleTag'", TextView.class);
    target.nextTitleTag = Utils.findRequiredViewAsType(source, R.id.next_title_tag, "field 'nextTitleTag'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", MyRecyclerview.class);
    target.oneTitleTag = Utils.findRequiredViewAsType(source, R.id.one_title_tag, "field 'oneTitleTag'", TextView.class);
    target.towTitleTag = Utils.findRequiredViewAsType(source, R.id.tow_title_tag, "field 'towTitleTag'", TextView.class);
    target.threeTitleTag = Utils.findRequiredViewAsType(source, R.id.three_title_tag, "field 'threeTitleTag'", TextView.class);
    target.accessRecyclerview = Utils.findRequiredViewAsType(source, R.id.access_recyclerview, "field 'accessRecyclerview'", MyRecyclerview.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // The submit view is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddSalePlanActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
    target.lastTitleTag = null;
    target.currentTitleTag = null;
    target.nextTitleTag = null;
    target.recyclerview = null;
    target.oneTitleTag = null;
    target.towTitleTag = null;
    target.threeTitleTag = null;
    target.accessRecyclerview = null;
    target.smartRefresh = null;
    target.submit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
