/*
 * Fills a LeftRightCard's view fields from a root view by id and clears them again on unbind. Each
 * lookup goes through ButterKnife's findRequiredViewAsType, which throws if the id is missing or
 * the view has another type, and names the field in the message.
 */
package com.synero.zhongsheng.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class LeftRightCard_ViewBinding implements Unbinder {
  private LeftRightCard target;

  public LeftRightCard_ViewBinding(LeftRightCard target, View source) {
    this.target = target;

    target.selectLeft = Utils.findRequiredViewAsType(source, R.id.select_left, "field 'selectLeft'", RadioButton.class);
    target.selectRight = Utils.findRequiredViewAsType(source, R.id.select_right, "field 'selectRight'", RadioButton.class);
    target.selectGroup = Utils.findRequiredViewAsType(source, R.id.select_group, "field 'selectGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.san_viewpager, "field 'viewPager'", ViewPager.class);
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.base_left_right_card_head_layout, "field 'headLayout'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LeftRightCard target = this.target;
    // A second unbind throws instead of passing silently; the target reference is dropped first,
    // so the binding no longer holds the card.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what turns the card's setTabTitles calls into no-ops after unbind.
    target.selectLeft = null;
    target.selectRight = null;
    target.selectGroup = null;
    target.viewPager = null;
    target.headLayout = null;
    target.content = null;
  }
}
