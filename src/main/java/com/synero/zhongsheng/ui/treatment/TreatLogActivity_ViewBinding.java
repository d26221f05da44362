/*
 * On construction, sets the activity's recyclerView to the treat_log_recycler view found in
 * source, and sets it back to null in unbind(). findRequiredViewAsType fails if that id is missing
 * or the view is not a RecyclerView.
 */
package com.synero.zhongsheng.ui.treatment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class TreatLogActivity_ViewBinding implements Unbinder {
  private TreatLogActivity target;

  public TreatLogActivity_ViewBinding(TreatLogActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.treat_log_recycler, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TreatLogActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws rather than clearing the
    // view again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
