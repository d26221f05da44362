/*
 * Binds EweWeaningActivity's view fields by id and sends submit button clicks to onViewClicked
 * through ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks. The button
 * view is kept in its own field so unbind can remove its click listener after clearing the
 * activity's fields. A second unbind throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.wean.ewe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class EweWeaningActivity_ViewBinding implements Unbinder {
  private EweWeaningActivity target;

  private View submitBtnView;

  public EweWeaningActivity_ViewBinding(final EweWeaningActivity target, View source) {
    this.target = target;

    View view;
    target.eartTag = Utils.findRequiredViewAsType(source, R.id.eart_tag, "field 'eartTag'", TextView.class);
    target.sheepInfoEarTag = Utils.findRequiredViewAsType(source, R.id.sheep_info_ear_tag, "field 'sheepInfoEarTag'", EarTagView.class);
    target.eweWeaningSheepNum = Utils.findRequiredViewAsType(source, R.id.ewe_weaning_sheep_num, "field 'eweWeaningSheepNum'", TextView.class);
    target.sheepList = Utils.findRequiredViewAsType(source, R.id.sheep_list, "field 'sheepList'", RecyclerView.class);
    // The button is found once and then cast, because the same view serves as both the submitBtn
    // field and the click target.
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EweWeaningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eartTag = null;
    target.sheepInfoEarTag = null;
    target.eweWeaningSheepNum = null;
    target.sheepList = null;
    target.submitBtn = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
