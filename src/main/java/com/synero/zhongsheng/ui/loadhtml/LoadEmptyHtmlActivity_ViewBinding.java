/*
 * Connects LoadEmptyHtmlActivity's annotated fields to views found in a source view, and routes
 * clicks on the update-version row to onViewClicked. Each lookup is required, so a missing id or a
 * wrong view type fails at binding time with a message naming the field. unbind reverses all of
 * this and works only once; a second call throws.
 */
package com.synero.zhongsheng.ui.loadhtml;

import android.support.v7.widget.CardView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class LoadEmptyHtmlActivity_ViewBinding implements Unbinder {
  private LoadEmptyHtmlActivity target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  private View clickableView;

  public LoadEmptyHtmlActivity_ViewBinding(LoadEmptyHtmlActivity target, View source) {
    this.target = target;

    target.loadWebview = Utils.findRequiredViewAsType(source, R.id.load_webview, "field 'loadWebview'", WebView.class);
    target.versionNumberTv = Utils.findRequiredViewAsType(source, R.id.version_number_tv, "field 'versionNumberTv'", TextView.class);
    target.leftText = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'leftText'", TextView.class);
    target.loadEmptyIc = Utils.findRequiredViewAsType(source, R.id.load_empty_ic, "field 'loadEmptyIc'", ImageView.class);
    target.updateVersionRelative = Utils.findRequiredViewAsType(source, R.id.update_version_cardview, "field 'updateVersionRelative'", CardView.class);
    target.privacyLayout = Utils.findRequiredViewAsType(source, R.id.privacy_layout, "field 'privacyLayout'", RelativeLayout.class);
    target.userAgreementLayout = Utils.findRequiredViewAsType(source, R.id.user_agreement_layout, "field 'userAgreementLayout'", RelativeLayout.class);
    // One lookup serves both the field and the click handler, so the error message names both.
    View view = Utils.findRequiredView(source, R.id.update_version_layout, "field 'updateVersionLayout' and method 'onViewClicked'");
    target.updateVersionLayout = Utils.castView(view, R.id.update_version_layout, "field 'updateVersionLayout'", RelativeLayout.class);
    clickableView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LoadEmptyHtmlActivity target = this.target;
    // Clearing target before the field resets makes any later call reach this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadWebview = null;
    target.versionNumberTv = null;
    target.leftText = null;
    target.loadEmptyIc = null;
    target.updateVersionRelative = null;
    target.privacyLayout = null;
    target.userAgreementLayout = null;
    target.updateVersionLayout = null;

    // Detaches the listener so the row no longer holds a reference through this binding to the
    // activity.
    clickableView.setOnClickListener(null);
    clickableView = null;
  }
}
