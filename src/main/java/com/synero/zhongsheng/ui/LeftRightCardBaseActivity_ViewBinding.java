package com.synero.zhongsheng.ui;

import android.view.View;

/**
 * Binds the activity's LeftRightCard; subclasses' bindings bind their own fields after it.
 */
public class LeftRightCardBaseActivity_ViewBinding extends LeftRightCard_ViewBinding {

  public LeftRightCardBaseActivity_ViewBinding(LeftRightCardBaseActivity target, View source) {
    super(target.card, source);
  }
}
