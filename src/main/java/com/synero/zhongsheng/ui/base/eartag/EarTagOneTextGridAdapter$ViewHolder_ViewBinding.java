/*
 * ButterKnife binding for the one-text ear-tag grid row. The constructor resolves the ear tag,
 * text, delete icon and container views from the inflated row and stores them in the holder's
 * fields, and unbind sets them back to null. EarTagOneTextGridAdapter's holder runs it through
 * ButterKnife.bind.
 */
package com.synero.zhongsheng.ui.base.eartag;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class EarTagOneTextGridAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EarTagOneTextGridAdapter.ViewHolder target;

    public EarTagOneTextGridAdapter$ViewHolder_ViewBinding(EarTagOneTextGridAdapter.ViewHolder target,
                                                           View source) {
        this.target = target;

        // Each lookup fails, naming the quoted field, if the id is absent or the view has another
        // type, so a layout mismatch shows up as soon as a holder is built.
        target.gridItemEarTag = Utils.findRequiredViewAsType(source, R.id.grid_item_ear_tag, "field 'gridItemEarTag'", EarTagView.class);
        target.oneTv = Utils.findRequiredViewAsType(source, R.id.one_tv, "field 'oneTv'", TextView.class);
        target.deleteIv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
        target.gridItemContainer = Utils.findRequiredViewAsType(source, R.id.grid_item_container, "field 'gridItemContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EarTagOneTextGridAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridItemEarTag = null;
        target.oneTv = null;
        target.deleteIv = null;
        target.gridItemContainer = null;
    }
}
