/*
 * Connects MaterialSearchSelectActivity's search field and list to its layout views by id with
 * ButterKnife, failing with an error that names the field if a view is missing or of the wrong
 * type. unbind clears both fields and throws if called twice.
 */
package com.synero.zhongsheng.ui.material;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class MaterialSearchSelectActivity_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind; a null value marks the binding as already cleared.
   */
  private MaterialSearchSelectActivity target;

  public MaterialSearchSelectActivity_ViewBinding(MaterialSearchSelectActivity target,
      View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.material_select_search, "field 'etSearch'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.material_select_recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MaterialSearchSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recycler = null;
  }
}
