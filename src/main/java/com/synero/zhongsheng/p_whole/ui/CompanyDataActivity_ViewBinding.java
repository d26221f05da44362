/*
 * Wires the views of a CompanyDataActivity layout into that activity's fields, and clears those
 * fields again when unbinding. The constructor looks up each view id in source and casts it to the
 * field's type. unbind then nulls every field so the activity no longer holds the views. The two
 * calls must be paired: unbind clears the stored target, so a second call throws.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class CompanyDataActivity_ViewBinding implements Unbinder {
  private CompanyDataActivity target;

  /**
   * Each lookup is required. If an id is absent from source, or the view found has another type,
   * Utils raises an error that names the field given in the message string. A layout change that
   * is not matched by a field change therefore fails here, when binding, rather than later.
   */
  public CompanyDataActivity_ViewBinding(CompanyDataActivity target, View source) {
    this.target = target;

    target.tagTitleTv = Utils.findRequiredViewAsType(source, R.id.tag_title_tv, "field 'tagTitleTv'", TextView.class);
    target.tagContentTv = Utils.findRequiredViewAsType(source, R.id.tag_content_tv, "field 'tagContentTv'", TextView.class);
    target.tagLayout = Utils.findRequiredViewAsType(source, R.id.tag_layout, "field 'tagLayout'", LinearLayout.class);
    target.topDataRl = Utils.findRequiredViewAsType(source, R.id.top_data_rl, "field 'topDataRl'", MyRecyclerview.class);
    target.bottomFarmRl = Utils.findRequiredViewAsType(source, R.id.bottom_farm_rl, "field 'bottomFarmRl'", MyRecyclerview.class);
    target.publicSingleDateSelectContetTime = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_contet_time, "field 'publicSingleDateSelectContetTime'", TextView.class);
    target.publicSingleDateSelectLayout = Utils.findRequiredViewAsType(source, R.id.public_single_date_select_layout, "field 'publicSingleDateSelectLayout'", LinearLayout.class);
    target.titleOneTv = Utils.findRequiredViewAsType(source, R.id.title_one_tv, "field 'titleOneTv'", TextView.class);
    target.titleTowTv = Utils.findRequiredViewAsType(source, R.id.title_tow_tv, "field 'titleTowTv'", TextView.class);
    target.titleThreeTv = Utils.findRequiredViewAsType(source, R.id.title_three_tv, "field 'titleThreeTv'", TextView.class);
    target.listTitleLayout = Utils.findRequiredViewAsType(source, R.id.list_title_layout, "field 'listTitleLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CompanyDataActivity target = this.target;
    // The target reference is cleared before the fields, so a repeated unbind reaches this throw
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagTitleTv = null;
    target.tagContentTv = null;
    target.tagLayout = null;
    target.topDataRl = null;
    target.bottomFarmRl = null;
    target.publicSingleDateSelectContetTime = null;
    target.publicSingleDateSelectLayout = null;
    target.titleOneTv = null;
    target.titleTowTv = null;
    target.titleThreeTv = null;
    target.listTitleLayout = null;
  }
}
