/*
 * Fills and clears ContentActivity's four view fields. The constructor finds each id under source
 * and casts it to the field's type, throwing if the view is missing or of another type. unbind
 * nulls those fields and the stored target.
 */
package com.synero.zhongsheng.base;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ContentActivity_ViewBinding implements Unbinder {
  private ContentActivity target;

  public ContentActivity_ViewBinding(ContentActivity target, View source) {
    this.target = target;

    target.contentActivityFilterTagTv = Utils.findRequiredViewAsType(source, R.id.content_activity_filter_tag_tv, "field 'contentActivityFilterTagTv'", TextView.class);
    target.stageSp = Utils.findRequiredViewAsType(source, R.id.stage_sp, "field 'stageSp'", AppCompatSpinner.class);
    target.contentActivityFilterLayout = Utils.findRequiredViewAsType(source, R.id.content_activity_filter_layout, "field 'contentActivityFilterLayout'", LinearLayout.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragment_content, "field 'fragmentContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ContentActivity target = this.target;
    // A null target means unbind already ran; a repeat call is rejected with an exception instead
    // of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call on this instance hits the check above.
    this.target = null;

    target.contentActivityFilterTagTv = null;
    target.stageSp = null;
    target.contentActivityFilterLayout = null;
    target.fragmentContent = null;
  }
}
