/*
 * Fills the three view fields of SelectNeedFoldByShedMoreUtil from a source view and clears them
 * again. The constructor looks up each id with findRequiredViewAsType, which fails if a view is
 * missing or has the wrong type. unbind sets the fields back to null.
 */
package com.synero.zhongsheng.ui.util;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class SelectNeedFoldByShedMoreUtil_ViewBinding implements Unbinder {
  private SelectNeedFoldByShedMoreUtil target;

  public SelectNeedFoldByShedMoreUtil_ViewBinding(SelectNeedFoldByShedMoreUtil target,
      View source) {
    this.target = target;

    target.selectNeedFoldMore = Utils.findRequiredViewAsType(source, R.id.select_need_fold_more, "field 'selectNeedFoldMore'", LinearLayout.class);
    target.selecNeedFoldMoreContentRL = Utils.findRequiredViewAsType(source, R.id.selec_need_fold_more_content_rl, "field 'selecNeedFoldMoreContentRL'", MyRecyclerview.class);
    target.addShedIbtn = Utils.findRequiredViewAsType(source, R.id.add_shed_ibtn, "field 'addShedIbtn'", ImageButton.class);
  }

  @Override
  public void unbind() {
    SelectNeedFoldByShedMoreUtil target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectNeedFoldMore = null;
    target.selecNeedFoldMoreContentRL = null;
    target.addShedIbtn = null;
  }
}
