/*
 * Binds the three view fields of CashmereProductFragment and releases them. The constructor looks
 * each id up under the source view and casts it to the field's type, and unbind clears the fields
 * once.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.EchartView;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class CashmereProductFragment_ViewBinding implements Unbinder {
  private CashmereProductFragment target;

  public CashmereProductFragment_ViewBinding(CashmereProductFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source or the view has another
    // type, so a layout without any of these three views fails at bind time.
    target.earTagView = Utils.findRequiredViewAsType(source, R.id.core_sheep_info_ear_tag, "field 'earTagView'", EarTagView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.core_sheep_info_recycler, "field 'recycler'", RecyclerView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.core_sheep_info_chart, "field 'mChart'", EchartView.class);
  }

  @Override
  public void unbind() {
    CashmereProductFragment target = this.target;
    // target doubles as the bound flag: it is nulled on the first unbind, so a second call throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.earTagView = null;
    target.recycler = null;
    target.mChart = null;
  }
}
