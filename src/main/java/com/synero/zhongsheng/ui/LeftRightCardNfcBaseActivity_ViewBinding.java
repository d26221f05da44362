package com.synero.zhongsheng.ui;

import android.view.View;

/**
 * Binds the activity's LeftRightCard; subclasses' bindings bind their own fields after it.
 */
public class LeftRightCardNfcBaseActivity_ViewBinding extends LeftRightCard_ViewBinding {

  public LeftRightCardNfcBaseActivity_ViewBinding(LeftRightCardNfcBaseActivity target, View source) {
    super(target.card, source);
  }
}
