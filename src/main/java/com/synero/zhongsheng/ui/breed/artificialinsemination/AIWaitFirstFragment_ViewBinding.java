/*
 * ButterKnife binder for AIWaitFirstFragment: the constructor resolves eight annotated view fields
 * by id in the fragment's view, and unbind nulls them. The fragment gets this object from
 * ButterKnife.bind in onCreateView, stores it in unbinder, and calls unbind in onDestroyView.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class AIWaitFirstFragment_ViewBinding implements Unbinder {
  private AIWaitFirstFragment target;

  /**
   * Each lookup throws if the id is absent or of another type, so the fragment's layout must hold
   * all eight views.
   */
  public AIWaitFirstFragment_ViewBinding(AIWaitFirstFragment target, View source) {
    this.target = target;

    target.tvTitleEwe = Utils.findRequiredViewAsType(source, R.id.ai_wait_first_title_ewe, "field 'tvTitleEwe'", TextView.class);
    target.tvTitleRam = Utils.findRequiredViewAsType(source, R.id.ai_wait_first_title_ram, "field 'tvTitleRam'", TextView.class);
    target.pedigree = Utils.findRequiredViewAsType(source, R.id.pedigree, "field 'pedigree'", RecyclerView.class);
    target.publicPedigreeZoom = Utils.findRequiredViewAsType(source, R.id.public_pedigree_zoom, "field 'publicPedigreeZoom'", LinearLayout.class);
    target.pedigreeTowTag = Utils.findRequiredViewAsType(source, R.id.pedigree_tow_tag, "field 'pedigreeTowTag'", TextView.class);
    target.pedigreeTow = Utils.findRequiredViewAsType(source, R.id.pedigree_tow, "field 'pedigreeTow'", RecyclerView.class);
    target.pedigreeTag = Utils.findRequiredViewAsType(source, R.id.pedigree_tag, "field 'pedigreeTag'", TextView.class);
    target.onceArtificSemen = Utils.findRequiredViewAsType(source, R.id.once_btn, "field 'onceArtificSemen'", TextView.class);

  }

  @Override
  public void unbind() {
    AIWaitFirstFragment target = this.target;
    // Unbinding twice throws because target is cleared on the first call, so the fragment must
    // unbind exactly once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleEwe = null;
    target.tvTitleRam = null;
    target.pedigree = null;
    target.publicPedigreeZoom = null;
    target.pedigreeTowTag = null;
    target.pedigreeTow = null;
    target.pedigreeTag = null;
    target.onceArtificSemen = null;
  }
}
