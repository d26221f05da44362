/*
 * Looks up the four views that RegisterActivity declares with @BindView, writes them into its
 * fields, and clears them again on unbind. findRequiredViewAsType throws when a view id is absent
 * from the layout or has another type, and names the field in its message.
 */
package com.synero.zhongsheng.ui.login;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.desCotentTv = Utils.findRequiredViewAsType(source, R.id.des_cotent_tv, "field 'desCotentTv'", TextView.class);
    target.myRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_recyclerview, "field 'myRecyclerview'", MyRecyclerview.class);
    target.nameContentTv = Utils.findRequiredViewAsType(source, R.id.name_content_tv, "field 'nameContentTv'", TextView.class);
    target.letContentTv = Utils.findRequiredViewAsType(source, R.id.let_content_tv, "field 'letContentTv'", TextView.class);
  }

  /**
   * Works only once: target is nulled first, so a second call throws IllegalStateException instead
   * of clearing the fields twice.
   */
  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.desCotentTv = null;
    target.myRecyclerview = null;
    target.nameContentTv = null;
    target.letContentTv = null;
  }
}
