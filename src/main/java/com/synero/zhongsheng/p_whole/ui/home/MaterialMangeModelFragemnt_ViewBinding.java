/*
 * ButterKnife binding for MaterialMangeModelFragemnt: the constructor looks up every annotated
 * view by id in the given root and assigns it to the fragment's field with the expected type.
 * unbind reverses this by nulling those fields. The binder keeps the fragment as target until
 * unbind, and unbind can succeed only once.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class MaterialMangeModelFragemnt_ViewBinding implements Unbinder {
  private MaterialMangeModelFragemnt target;

  /**
   * source is the inflated root. Utils.findRequiredViewAsType throws an exception naming the field
   * if an id is missing or its view has the wrong type, so the layout and the annotations must
   * stay in step.
   */
  public MaterialMangeModelFragemnt_ViewBinding(MaterialMangeModelFragemnt target, View source) {
    this.target = target;

    target.feedManagerRecyclerivew = Utils.findRequiredViewAsType(source, R.id.feed_manager_recyclerivew, "field 'feedManagerRecyclerivew'", RecyclerView.class);
    target.drugManagerRecyclerivew = Utils.findRequiredViewAsType(source, R.id.drug_manager_recyclerivew, "field 'drugManagerRecyclerivew'", RecyclerView.class);
    target.sundriesManagerRecyclerivew = Utils.findRequiredViewAsType(source, R.id.sundries_manager_recyclerivew, "field 'sundriesManagerRecyclerivew'", RecyclerView.class);
    target.feedLayout = Utils.findRequiredViewAsType(source, R.id.feed_layout, "field 'feedLayout'", ConstraintLayout.class);
    target.drugsLayout = Utils.findRequiredViewAsType(source, R.id.drugs_layout, "field 'drugsLayout'", ConstraintLayout.class);
    target.sundriresLayout = Utils.findRequiredViewAsType(source, R.id.sundrires_layout, "field 'sundriresLayout'", ConstraintLayout.class);
    target.quickManagerTag = Utils.findRequiredViewAsType(source, R.id.quick_manager_tag, "field 'quickManagerTag'", TextView.class);
    target.quickManagerTagTv = Utils.findRequiredViewAsType(source, R.id.quick_manager_tag_tv, "field 'quickManagerTagTv'", TextView.class);
    target.quickManagerRecyclerivew = Utils.findRequiredViewAsType(source, R.id.quick_manager_recyclerivew, "field 'quickManagerRecyclerivew'", MyRecyclerview.class);
    target.quickManagerLayout = Utils.findRequiredViewAsType(source, R.id.quick_manager_layout, "field 'quickManagerLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MaterialMangeModelFragemnt target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the check above detect a repeated call.
    this.target = null;

    // Nulling each field lets the fragment drop its view references once the view hierarchy goes
    // away.
    target.feedManagerRecyclerivew = null;
    target.drugManagerRecyclerivew = null;
    target.sundriesManagerRecyclerivew = null;
    target.feedLayout = null;
    target.drugsLayout = null;
    target.sundriresLayout = null;
    target.quickManagerTag = null;
    target.quickManagerTagTv = null;
    target.quickManagerRecyclerivew = null;
    target.quickManagerLayout = null;
  }
}
