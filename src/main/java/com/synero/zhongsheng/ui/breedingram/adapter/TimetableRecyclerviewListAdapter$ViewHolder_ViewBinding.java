/*
 * Binds the three TextView fields of a TimetableRecyclerviewListAdapter.ViewHolder to views in one
 * timetable cell by id, and throws at construction if any of them is missing or is not a TextView.
 * unbind nulls those fields and the held target, so a second call throws.
 */
package com.synero.zhongsheng.ui.breedingram.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class TimetableRecyclerviewListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimetableRecyclerviewListAdapter.ViewHolder target;

  public TimetableRecyclerviewListAdapter$ViewHolder_ViewBinding(
      TimetableRecyclerviewListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.timeTag = Utils.findRequiredViewAsType(source, R.id.time_tag, "field 'timeTag'", TextView.class);
    target.monringTag = Utils.findRequiredViewAsType(source, R.id.monring_tag, "field 'monringTag'", TextView.class);
    target.afternoonTag = Utils.findRequiredViewAsType(source, R.id.afternoon_tag, "field 'afternoonTag'", TextView.class);
  }

  @Override
  public void unbind() {
    TimetableRecyclerviewListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTag = null;
    target.monringTag = null;
    target.afternoonTag = null;
  }
}
