/*
 * Connects BossHtmlActivity's annotated fields and click method to views under the given layout
 * root; ButterKnife.bind constructs it, and unbind reverses every step. The constructor looks up
 * each id as a required view, casts it to the field's type and assigns it, then routes both button
 * clicks to onViewClicked. The two clicked views are kept in fields so unbind can remove their
 * listeners after the activity's fields are cleared.
 */
package com.synero.zhongsheng.ui.boss;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BossHtmlActivity_ViewBinding implements Unbinder {
  private BossHtmlActivity target;

  private View backIvView;

  private View backLoginView;

  public BossHtmlActivity_ViewBinding(final BossHtmlActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout, so a layout without these views fails at bind time.
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    target.timeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    target.loadWebview = Utils.findRequiredViewAsType(source, R.id.load_webview, "field 'loadWebview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_login_iv, "field 'backLoginIv' and method 'onViewClicked'");
    target.backLoginIv = Utils.castView(view, R.id.back_login_iv, "field 'backLoginIv'", Button.class);
    backLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BossHtmlActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
    target.timeLayout = null;
    target.loadWebview = null;
    target.backIv = null;
    target.backLoginIv = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
    backLoginView.setOnClickListener(null);
    backLoginView = null;
  }
}
