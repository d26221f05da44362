/*
 * Connects the activity's four @BindView fields to views under the given source view and clears
 * them on unbind. Each lookup requires the id to exist and the view to match the field's declared
 * type, including the custom MyRecyclerview. A mismatch fails at bind time rather than on first
 * use, and unbind may be called only once per binding.
 */
package com.synero.zhongsheng.ui.util;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class SelectNeedFoldByShedActivity_ViewBinding implements Unbinder {
  private SelectNeedFoldByShedActivity target;

  public SelectNeedFoldByShedActivity_ViewBinding(SelectNeedFoldByShedActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the found view cannot be cast to the
    // requested class.
    target.selecNeedFoldMoreContentRl = Utils.findRequiredViewAsType(source, R.id.selec_need_fold_more_content_rl, "field 'selecNeedFoldMoreContentRl'", MyRecyclerview.class);
    target.addShedIbtn = Utils.findRequiredViewAsType(source, R.id.add_shed_ibtn, "field 'addShedIbtn'", ImageButton.class);
    target.selectNeedFoldMore = Utils.findRequiredViewAsType(source, R.id.select_need_fold_more, "field 'selectNeedFoldMore'", LinearLayout.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", Button.class);
  }

  @Override
  public void unbind() {
    SelectNeedFoldByShedActivity target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, these fields are null, so activity code touching them must run before
    // unbinding.
    target.selecNeedFoldMoreContentRl = null;
    target.addShedIbtn = null;
    target.selectNeedFoldMore = null;
    target.submitBtn = null;
  }
}
