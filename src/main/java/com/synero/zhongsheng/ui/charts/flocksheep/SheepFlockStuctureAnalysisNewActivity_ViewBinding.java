/*
 * Wires the activity's two label text views and the breed-ewe and breed-ram frame containers to
 * views found in a source view, and clears them again on unbind. The constructor fills each field
 * with Utils.findRequiredViewAsType, which fails with the quoted field name in its message when a
 * view is missing or has the wrong type.
 */
package com.synero.zhongsheng.ui.charts.flocksheep;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class SheepFlockStuctureAnalysisNewActivity_ViewBinding implements Unbinder {
  private SheepFlockStuctureAnalysisNewActivity target;

  public SheepFlockStuctureAnalysisNewActivity_ViewBinding(
      SheepFlockStuctureAnalysisNewActivity target, View source) {
    this.target = target;

    target.oneTagTv = Utils.findRequiredViewAsType(source, R.id.one_tag_tv, "field 'oneTagTv'", TextView.class);
    target.contentContainerBreedEwe = Utils.findRequiredViewAsType(source, R.id.content_container_breed_ewe, "field 'contentContainerBreedEwe'", FrameLayout.class);
    target.towTagTv = Utils.findRequiredViewAsType(source, R.id.tow_tag_tv, "field 'towTagTv'", TextView.class);
    target.contentContainerBreedRam = Utils.findRequiredViewAsType(source, R.id.content_container_breed_ram, "field 'contentContainerBreedRam'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SheepFlockStuctureAnalysisNewActivity target = this.target;
    // unbind may succeed only once; a second call finds target already null and throws, so the
    // binding must not be released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oneTagTv = null;
    target.contentContainerBreedEwe = null;
    target.towTagTv = null;
    target.contentContainerBreedRam = null;
  }
}
