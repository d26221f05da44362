/*
 * Connects the four views of WaitMeasureCoreSheepActivity's layout to its fields and releases them
 * again. The constructor looks up each view by id inside the given root view and casts it to the
 * field's type, failing if any is missing. unbind drops the references, and it may run only once
 * after construction.
 */
package com.synero.zhongsheng.ui.corelib;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class WaitMeasureCoreSheepActivity_ViewBinding implements Unbinder {
  private WaitMeasureCoreSheepActivity target;

  public WaitMeasureCoreSheepActivity_ViewBinding(WaitMeasureCoreSheepActivity target, View source) {
    this.target = target;

    target.contentActivityFilterTagTv = Utils.findRequiredViewAsType(source, R.id.content_activity_filter_tag_tv, "field 'contentActivityFilterTagTv'", TextView.class);
    target.stageSp = Utils.findRequiredViewAsType(source, R.id.stage_sp, "field 'stageSp'", AppCompatSpinner.class);
    target.contentActivityFilterLayout = Utils.findRequiredViewAsType(source, R.id.content_activity_filter_layout, "field 'contentActivityFilterLayout'", LinearLayout.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WaitMeasureCoreSheepActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentActivityFilterTagTv = null;
    target.stageSp = null;
    target.contentActivityFilterLayout = null;
    target.fragmentContent = null;
  }
}
