/*
 * Fills the icon and label fields of a CarGridRecyclerviewAdapter.ViewHolder from its item view,
 * and clears them again on unbind, which may be called only once.
 */
package com.synero.zhongsheng.ui.carmanagerment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class CarGridRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CarGridRecyclerviewAdapter.ViewHolder target;

    public CarGridRecyclerviewAdapter$ViewHolder_ViewBinding(CarGridRecyclerviewAdapter.ViewHolder target, View view) {
        this.target = target;
        // Both views are required. A missing id or a wrong view class makes the lookup throw,
        // naming the quoted field.
        target.newHomeContentIv = Utils.findRequiredViewAsType(view, R.id.new_home_content_iv, "field 'newHomeContentIv'", ImageView.class);
        target.newHomeContentTv = Utils.findRequiredViewAsType(view, R.id.new_home_content_tv, "field 'newHomeContentTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CarGridRecyclerviewAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first means a repeated unbind hits the guard above.
            this.target = null;
            target.newHomeContentIv = null;
            target.newHomeContentTv = null;
        }
    }
}
