/*
 * Binds the six views of one selectable-sheep grid item into the adapter's ViewHolder fields by
 * id, and nulls them on unbind. Each lookup throws with the field's name if the item layout lacks
 * that id or holds a view of another type, so item_select_sheep_layout must contain all six. The
 * target is cleared before the fields, so calling unbind a second time throws and does not null
 * the fields twice.
 */
package com.synero.zhongsheng.p_whole.ui.weaklamb.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class ShowWeakLambSheepListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowWeakLambSheepListAdapter.ViewHolder target;

  public ShowWeakLambSheepListAdapter$ViewHolder_ViewBinding(
      ShowWeakLambSheepListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.earTag = Utils.findRequiredViewAsType(source, R.id.ear_tag, "field 'earTag'", EarTagView.class);
    target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
    target.towTv = Utils.findRequiredViewAsType(source, R.id.tow_tv, "field 'towTv'", TextView.class);
    target.threeTv = Utils.findRequiredViewAsType(source, R.id.three_tv, "field 'threeTv'", TextView.class);
    target.deleteIcon = Utils.findRequiredViewAsType(source, R.id.delete_icon, "field 'deleteIcon'", ImageView.class);
    target.layoutParent = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ShowWeakLambSheepListAdapter.ViewHolder target = this.target;
    // Only the holder's field references are dropped here. The views are left as they are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.earTag = null;
    target.oneTv = null;
    target.towTv = null;
    target.threeTv = null;
    target.deleteIcon = null;
    target.layoutParent = null;
  }
}
