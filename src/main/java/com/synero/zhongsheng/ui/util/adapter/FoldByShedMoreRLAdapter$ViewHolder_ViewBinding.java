/*
 * Connects the fields of FoldByShedMoreRLAdapter.ViewHolder to the views of one inflated row, and
 * later disconnects them. The constructor looks up each view by id in the given source view and
 * stores it, typed, in the holder's package-visible field. unbind then nulls the same fields and
 * drops the holder reference. The two calls must come in that order, and unbind works only once:
 * the stored target is the only state, and it also marks whether the bindings are still live.
 */
package com.synero.zhongsheng.ui.util.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.d.lib.slidelayout.SlideLayout;
import com.junmu.zy.R;

public class FoldByShedMoreRLAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set in the constructor and cleared by unbind, so null means the
   * bindings are gone.
   */
  private FoldByShedMoreRLAdapter.ViewHolder target;

  public FoldByShedMoreRLAdapter$ViewHolder_ViewBinding(FoldByShedMoreRLAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class. The quoted field name is used only in that error message. The lookups do not
    // depend on each other, so their order does not matter.
    target.topTagTv = Utils.findRequiredViewAsType(source, R.id.top_tag_tv, "field 'topTagTv'", TextView.class);
    target.topNumTv = Utils.findRequiredViewAsType(source, R.id.top_num_tv, "field 'topNumTv'", TextView.class);
    target.needRl = Utils.findRequiredViewAsType(source, R.id.need_rl, "field 'needRl'", MyRecyclerview.class);
    target.bottomTagTv = Utils.findRequiredViewAsType(source, R.id.bottom_tag_tv, "field 'bottomTagTv'", TextView.class);
    target.bottomNumTv = Utils.findRequiredViewAsType(source, R.id.bottom_num_tv, "field 'bottomNumTv'", TextView.class);
    target.selectRl = Utils.findRequiredViewAsType(source, R.id.select_rl, "field 'selectRl'", MyRecyclerview.class);
    target.deleteShedIbtn = Utils.findRequiredViewAsType(source, R.id.delete_shed_ibtn, "field 'deleteShedIbtn'", ImageButton.class);
    target.publicNeedFoldLayout = Utils.findRequiredViewAsType(source, R.id.public_need_fold_layout, "field 'publicNeedFoldLayout'", SlideLayout.class);
    target.needEditNumEt = Utils.findRequiredViewAsType(source, R.id.need_edit_num_et, "field 'needEditNumEt'", EditText.class);
    target.turnInNumEt = Utils.findRequiredViewAsType(source, R.id.turn_in_num_et, "field 'turnInNumEt'", EditText.class);
    target.needEditUintTv = Utils.findRequiredViewAsType(source, R.id.need_edit_uint_tv, "field 'needEditUintTv'", TextView.class);
    target.shedNowNumTv = Utils.findRequiredViewAsType(source, R.id.shed_now_num_tv, "field 'shedNowNumTv'", TextView.class);
    // Field names and id names differ here and for numChanggeLayout: the holder field surplusNumTv
    // is filled from shed_surplus_num_tv.
    target.surplusNumTv = Utils.findRequiredViewAsType(source, R.id.shed_surplus_num_tv, "field 'surplusNumTv'", TextView.class);
    target.needEditLayout = Utils.findRequiredViewAsType(source, R.id.need_edit_layout, "field 'needEditLayout'", LinearLayout.class);
    target.shedTagTv = Utils.findRequiredViewAsType(source, R.id.shed_tag_tv, "field 'shedTagTv'", TextView.class);
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    target.shedNumLayout = Utils.findRequiredViewAsType(source, R.id.shed_num_layout, "field 'shedNumLayout'", LinearLayout.class);
    target.numChanggeLayout = Utils.findRequiredViewAsType(source, R.id.num_change_layout, "field 'numChanggeLayout'", LinearLayout.class);
    target.shedNumTv = Utils.findRequiredViewAsType(source, R.id.shed_num_tv, "field 'shedNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FoldByShedMoreRLAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of passing silently, because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields, so the binding itself no longer keeps the holder
    // reachable.
    this.target = null;

    // Nulling each field lets the views be collected while the holder object lives on. Any later
    // use of one of these fields gets null.
    target.topTagTv = null;
    target.topNumTv = null;
    target.needRl = null;
    target.bottomTagTv = null;
    target.bottomNumTv = null;
    target.selectRl = null;
    target.deleteShedIbtn = null;
    target.publicNeedFoldLayout = null;
    target.needEditNumEt = null;
    target.turnInNumEt = null;
    target.needEditUintTv = null;
    target.shedNowNumTv = null;
    target.surplusNumTv = null;
    target.needEditLayout = null;
    target.shedTagTv = null;
    target.sheepFoldContent = null;
    target.selectShedFoldLayout = null;
    target.shedNumLayout = null;
    target.numChanggeLayout = null;
    target.shedNumTv = null;
  }
}
