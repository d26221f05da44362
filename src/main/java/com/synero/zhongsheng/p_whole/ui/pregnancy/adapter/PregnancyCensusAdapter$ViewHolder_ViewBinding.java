/*
 * Binds the ear tag view, three text views and the delete icon of a census row into
 * PregnancyCensusAdapter's ViewHolder, and releases them on unbind. Each required lookup throws if
 * its id is missing or of another type. Unbind drops the target first, so a second call throws
 * IllegalStateException.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class PregnancyCensusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PregnancyCensusAdapter.ViewHolder target;

  public PregnancyCensusAdapter$ViewHolder_ViewBinding(PregnancyCensusAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.earTag = Utils.findRequiredViewAsType(source,R.id.ear_tag,"field 'earTag'", EarTagView.class);
    target.oneTv = Utils.findRequiredViewAsType(source,R.id.one_tv,"field 'oneTv'",TextView.class);
    target.towTv = Utils.findRequiredViewAsType(source,R.id.tow_tv,"field 'towTv'",TextView.class);
    target.threeTv = Utils.findRequiredViewAsType(source,R.id.three_tv,"field 'threeTv'",TextView.class);
    target.deleteIcon = Utils.findRequiredViewAsType(source,R.id.delete_icon,"field 'deleteIcon'",ImageView.class);
  }

  @Override
  public void unbind() {
    PregnancyCensusAdapter.ViewHolder target = this.target;
    // Guards against a repeated unbind after the bindings were cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.earTag = null;
    target.oneTv = null;
    target.towTv = null;
    target.threeTv = null;
    target.deleteIcon = null;
  }
}
