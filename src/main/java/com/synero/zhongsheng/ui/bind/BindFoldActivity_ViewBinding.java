/*
 * Binds BindFoldActivity's views for ButterKnife. The constructor assigns the button, the fold
 * text and the tag field by id, and wires the fold row to selectShedData through a debouncing
 * listener. unbind clears those fields and detaches the listener, and a second call throws.
 */
package com.synero.zhongsheng.ui.bind;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BindFoldActivity_ViewBinding implements Unbinder {
  private BindFoldActivity target;

  /**
   * Kept so unbind can remove its click listener.
   */
  private View viewSelectShedFoldLayout;

  public BindFoldActivity_ViewBinding(final BindFoldActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.btnBind = Utils.findRequiredViewAsType(source, R.id.bind_fold_btn_bind, "field 'btnBind'", Button.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.showTagContentTv = Utils.findRequiredViewAsType(source, R.id.show_tag_content_tv, "field 'showTagContentTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_shed_fold_layout, "method 'selectShedData'");
    viewSelectShedFoldLayout = view;
    // The debouncing listener drops rapid repeat taps, so the picker is not shown twice from a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectShedData();
      }
    });
  }

  @Override
  public void unbind() {
    BindFoldActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBind = null;
    target.sheepFoldContent = null;
    target.showTagContentTv = null;

    // Detaching the listener stops the row from keeping a reference to the activity.
    viewSelectShedFoldLayout.setOnClickListener(null);
    viewSelectShedFoldLayout = null;
  }
}
