/*
 * Fills the text and delete-icon fields of an EpidemicStageSheepRLAdapter.ViewHolder from its row
 * view and clears them on unbind. That unbind may run once only.
 */
package com.synero.zhongsheng.ui.setting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class EpidemicStageSheepRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EpidemicStageSheepRLAdapter.ViewHolder target;

  public EpidemicStageSheepRLAdapter$ViewHolder_ViewBinding(
      EpidemicStageSheepRLAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks either id or the view has another type; the quoted text names the
    // field.
    target.sheepStageTv = Utils.findRequiredViewAsType(source, R.id.sheep_stage_tv, "field 'sheepStageTv'", TextView.class);
    target.deleteIcon = Utils.findRequiredViewAsType(source, R.id.delete_icon, "field 'deleteIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    EpidemicStageSheepRLAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sheepStageTv = null;
    target.deleteIcon = null;
  }
}
