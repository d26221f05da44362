/*
 * Looks up both TagThemeTitleUtil views in the source view at construction, throwing if either id
 * is missing or not a TextView. unbind nulls them again, and a second unbind throws because the
 * first one clears the target.
 */
package com.synero.zhongsheng.ui.util;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class TagThemeTitleUtil_ViewBinding implements Unbinder {
  private TagThemeTitleUtil target;

  public TagThemeTitleUtil_ViewBinding(TagThemeTitleUtil target, View source) {
    this.target = target;

    target.weaningAgeTitleTag = Utils.findRequiredViewAsType(source, R.id.weaning_age_title_tag, "field 'weaningAgeTitleTag'", TextView.class);
    target.titleCodeTv = Utils.findRequiredViewAsType(source, R.id.title_code_tv, "field 'titleCodeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TagThemeTitleUtil target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weaningAgeTitleTag = null;
    target.titleCodeTv = null;
  }
}
