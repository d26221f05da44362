/*
 * Links the pregnancy adapter row holder's text field and tag field to their views by id, checking
 * each view's type. unbind clears both fields; a second call throws because the target reference
 * is dropped on the first.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ItemItemStayingPregnancyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemItemStayingPregnancyAdapter.ViewHolder target;

  public ItemItemStayingPregnancyAdapter$ViewHolder_ViewBinding(ItemItemStayingPregnancyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textTv = Utils.findRequiredViewAsType(source, R.id.text_tv, "field 'textTv'", TextView.class);
    target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemItemStayingPregnancyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTv = null;
    target.tagTv = null;
  }
}
