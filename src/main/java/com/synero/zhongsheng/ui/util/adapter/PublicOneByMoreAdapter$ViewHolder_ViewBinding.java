/*
 * Connects the two labels, the count label and the check box of PublicOneByMoreAdapter.ViewHolder
 * to one row by id, and clears them on unbind. The constructor throws if any id is not found or
 * has another type. unbind may run only once, since the nulled target marks the bindings as gone.
 */
package com.synero.zhongsheng.ui.util.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PublicOneByMoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PublicOneByMoreAdapter.ViewHolder target;

  public PublicOneByMoreAdapter$ViewHolder_ViewBinding(
      PublicOneByMoreAdapter.ViewHolder target, View source) {
    this.target = target;

    target.batchTagTv = Utils.findRequiredViewAsType(source, R.id.batch_tag_tv, "field 'batchTagTv'", TextView.class);
    target.batchCodeTv = Utils.findRequiredViewAsType(source, R.id.batch_code_tv, "field 'batchCodeTv'", TextView.class);
    target.batchNumTv = Utils.findRequiredViewAsType(source, R.id.batch_num_tv, "field 'batchNumTv'", TextView.class);
    target.oneByMoreCb = Utils.findRequiredViewAsType(source, R.id.one_by_more_cb, "field 'oneByMoreCb'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    PublicOneByMoreAdapter.ViewHolder target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batchTagTv = null;
    target.batchCodeTv = null;
    target.batchNumTv = null;
    target.oneByMoreCb = null;
  }
}
