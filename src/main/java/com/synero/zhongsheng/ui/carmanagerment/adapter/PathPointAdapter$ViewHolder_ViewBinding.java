/*
 * Fills the label, delete icon and address field of a PathPointAdapter$ViewHolder from its row
 * view, and clears them on unbind, which can succeed only once.
 */
package com.synero.zhongsheng.ui.carmanagerment.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PathPointAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PathPointAdapter$ViewHolder target;

    public PathPointAdapter$ViewHolder_ViewBinding(PathPointAdapter$ViewHolder target, View view) {
        this.target = target;
        target.itemPathPointTv = Utils.findRequiredViewAsType(view, R.id.item_path_point_tv, "field 'itemPathPointTv'", TextView.class);
        target.deleteMiddlePath = Utils.findRequiredViewAsType(view, R.id.delete_middle_path, "field 'deleteMiddlePath'", ImageView.class);
        // The address field is looked up as an EditText. The id must name an EditText in the row
        // layout, or the required lookup throws.
        target.addressDesTv = Utils.findRequiredViewAsType(view, R.id.address_des_tv, "field 'addressDesTv'", EditText.class);
    }

    @Override
    public void unbind() {
        PathPointAdapter$ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping target first makes any later unbind throw.
            this.target = null;
            target.itemPathPointTv = null;
            target.deleteMiddlePath = null;
            target.addressDesTv = null;
        }
    }
}
