/*
 * Connects NewMaterialAddActivity's view fields to views found by id in the given source view, and
 * clears them again on unbind. The constructor assigns every bound field, and each lookup fails if
 * its id is absent or the view has another type. As a result, the activity's fields are all set as
 * soon as this object has been constructed.
 */
package com.synero.zhongsheng.ui.material;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMaterialAddActivity_ViewBinding implements Unbinder {
  private NewMaterialAddActivity target;

  public NewMaterialAddActivity_ViewBinding(NewMaterialAddActivity target, View source) {
    this.target = target;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout
        .class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source,
        R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout
        .class);

    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", Button
        .class);
  }

  @Override
  public void unbind() {
    NewMaterialAddActivity target = this.target;
    // unbind may run only once: the first call drops the target reference and nulls all six
    // fields, and a second call finds target null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.recyclerview = null;
    target.smartRefresh = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;

    target.submit = null;
  }
}
