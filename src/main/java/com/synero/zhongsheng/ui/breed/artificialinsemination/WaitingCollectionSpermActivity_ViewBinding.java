/*
 * Binds WaitingCollectionSpermActivity's eight view fields. The constructor finds each id under
 * the given root view, casts the view to the field's type and assigns it, and unbind sets them all
 * back to null. The empty-list image, text and layout are bound together with the header, spinner
 * and list views, so the activity's layout must contain every one of these ids.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class WaitingCollectionSpermActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is held only until unbind clears it.
   */
  private WaitingCollectionSpermActivity target;

  /**
   * Every lookup is required: a missing id, or a view of another type under it, throws with the
   * quoted field name, and the fields assigned before that point stay set.
   */
  public WaitingCollectionSpermActivity_ViewBinding(WaitingCollectionSpermActivity target,
      View source) {
    this.target = target;

    target.collSpermTag = Utils.findRequiredViewAsType(source, R.id.coll_sperm_tag, "field 'collSpermTag'", TextView.class);
    target.collSpermSp = Utils.findRequiredViewAsType(source, R.id.coll_sperm_sp, "field 'collSpermSp'", AppCompatSpinner.class);
    target.collSpermTotal = Utils.findRequiredViewAsType(source, R.id.coll_sperm_total, "field 'collSpermTotal'", TextView.class);
    target.estrusPageTag = Utils.findRequiredViewAsType(source, R.id.estrus_page_tag, "field 'estrusPageTag'", RelativeLayout.class);
    target.collSpermRl = Utils.findRequiredViewAsType(source, R.id.coll_sperm_rl, "field 'collSpermRl'", RecyclerView.class);
    target.publicListEmptyIv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_iv, "field 'publicListEmptyIv'", ImageView.class);
    target.publicListEmptyTv = Utils.findRequiredViewAsType(source, R.id.public_list_empty_Tv, "field 'publicListEmptyTv'", TextView.class);
    target.publicEmptyLayout = Utils.findRequiredViewAsType(source, R.id.public_empty_layout, "field 'publicEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WaitingCollectionSpermActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all eight fields, so the activity no longer references any of these views.
    target.collSpermTag = null;
    target.collSpermSp = null;
    target.collSpermTotal = null;
    target.estrusPageTag = null;
    target.collSpermRl = null;
    target.publicListEmptyIv = null;
    target.publicListEmptyTv = null;
    target.publicEmptyLayout = null;
  }
}
