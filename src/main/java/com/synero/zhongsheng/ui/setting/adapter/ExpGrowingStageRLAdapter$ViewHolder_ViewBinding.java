/*
 * Fills the five view fields of an ExpGrowingStageRLAdapter.ViewHolder from its row view and
 * clears them on unbind. ButterKnife.bind in the holder's constructor reaches this constructor.
 * Since unbind drops its target before clearing, a second call throws.
 */
package com.synero.zhongsheng.ui.setting.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ExpGrowingStageRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpGrowingStageRLAdapter.ViewHolder target;

  public ExpGrowingStageRLAdapter$ViewHolder_ViewBinding(ExpGrowingStageRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemSettingParamName = Utils.findRequiredViewAsType(source, R.id.item_setting_param_name, "field 'itemSettingParamName'", TextView.class);
    // The adapter attaches its TextWatcher to this field, so it must be an EditText in the row
    // layout; a view of another type with this id makes the lookup throw.
    target.itemSettingParamDay = Utils.findRequiredViewAsType(source, R.id.item_setting_param_day, "field 'itemSettingParamDay'", EditText.class);
    target.itemSettingParamLayoutTime = Utils.findRequiredViewAsType(source, R.id.item_setting_param_layout_time, "field 'itemSettingParamLayoutTime'", LinearLayout.class);
    target.paramDes = Utils.findRequiredViewAsType(source, R.id.param_des, "field 'paramDes'", TextView.class);
    target.paramsUnitTv = Utils.findRequiredViewAsType(source, R.id.params_unit_tv, "field 'paramsUnitTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpGrowingStageRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSettingParamName = null;
    target.itemSettingParamDay = null;
    target.itemSettingParamLayoutTime = null;
    target.paramDes = null;
    target.paramsUnitTv = null;
  }
}
