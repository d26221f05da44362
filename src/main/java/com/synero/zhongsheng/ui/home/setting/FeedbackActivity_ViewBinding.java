/*
 * ButterKnife binding for FeedbackActivity: the constructor assigns its three views from `source`
 * by ID, and unbind clears them, once only.
 */
package com.synero.zhongsheng.ui.home.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // Throws if a view is missing or has the wrong type, naming the field in the message.
    target.feedBackContent = Utils.findRequiredViewAsType(source, R.id.feed_back_content, "field 'feedBackContent'", EditText.class);
    target.submitFeedbackBtn = Utils.findRequiredViewAsType(source, R.id.submit_feedback_btn, "field 'submitFeedbackBtn'", Button.class);
    target.tipsContent = Utils.findRequiredViewAsType(source, R.id.tips_content_tv, "field 'tipsContent'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedBackContent = null;
    target.submitFeedbackBtn = null;
    target.tipsContent = null;
  }
}
