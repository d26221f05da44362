/*
 * Assigns the fold name text, the fold state text and the delete icon of a
 * NeedShedListAdapter.ViewHolder from its row view, and nulls them on unbind.
 */
package com.synero.zhongsheng.p_whole.ui.report.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class NeedShedListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NeedShedListAdapter.ViewHolder target;

  public NeedShedListAdapter$ViewHolder_ViewBinding(NeedShedListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when the id is missing or the view class differs, naming the
    // field in the message.
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.sheepFoldState = Utils.findRequiredViewAsType(source, R.id.sheep_fold_state, "field 'sheepFoldState'", TextView.class);
    target.deleteMiddlePath = Utils.findRequiredViewAsType(source, R.id.delete_middle_path, "field 'deleteMiddlePath'", ImageView.class);
  }

  @Override
  public void unbind() {
    NeedShedListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sheepFoldContent = null;
    target.sheepFoldState = null;
    target.deleteMiddlePath = null;
  }
}
