/*
 * Binds the four view fields of a ShortcutFoldCountsDialog row holder to the row's views by id,
 * and clears them again on unbind. It sets no listeners, because the adapter wires clicks and text
 * changes itself each time it binds a row.
 */
package com.synero.zhongsheng.ui.bind;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ShortcutFoldCountsDialog$ShortSelectFoldAdapter$ViewHodler_ViewBinding implements Unbinder {
  private ShortcutFoldCountsDialog.ShortSelectFoldAdapter.ViewHodler target;

  public ShortcutFoldCountsDialog$ShortSelectFoldAdapter$ViewHodler_ViewBinding(ShortcutFoldCountsDialog.ShortSelectFoldAdapter.ViewHodler target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view found has a different type.
    target.sheepFoldContent = Utils.findRequiredViewAsType(source, R.id.sheep_fold_content, "field 'sheepFoldContent'", TextView.class);
    target.selectShedFoldLayout = Utils.findRequiredViewAsType(source, R.id.select_shed_fold_layout, "field 'selectShedFoldLayout'", LinearLayout.class);
    target.sheepsCountEt = Utils.findRequiredViewAsType(source, R.id.sheeps_count_et, "field 'sheepsCountEt'", EditText.class);
    target.loacationSheepsCount = Utils.findRequiredViewAsType(source, R.id.loacation_sheeps_count, "field 'loacationSheepsCount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShortcutFoldCountsDialog.ShortSelectFoldAdapter.ViewHodler target = this.target;
    // Unbinding a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sheepFoldContent = null;
    target.selectShedFoldLayout = null;
    target.sheepsCountEt = null;
    target.loacationSheepsCount = null;
  }
}
