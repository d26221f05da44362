/*
 * Fills and clears the three view fields of ModelRecyclerviewAdapter.ViewHolder: the icon, label
 * and count badge of one function item. The constructor requires each id in the item view, with
 * the right type. unbind releases the fields and throws if called a second time.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ModelRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ModelRecyclerviewAdapter.ViewHolder holder;

    public ModelRecyclerviewAdapter$ViewHolder_ViewBinding(ModelRecyclerviewAdapter.ViewHolder target, View source) {
        this.holder = target;

        // A missing id or a view of another type fails at construction, naming the quoted field.
        target.newHomeContentIv = Utils.findRequiredViewAsType(source, R.id.new_home_content_iv, "field 'newHomeContentIv'", ImageView.class);
        target.newHomeContentTv = Utils.findRequiredViewAsType(source, R.id.new_home_content_tv, "field 'newHomeContentTv'", TextView.class);
        target.rightNumTg = Utils.findRequiredViewAsType(source, R.id.right_num_tg, "field 'rightNumTg'", TextView.class);
    }

    @Override
    public void unbind() {
        ModelRecyclerviewAdapter.ViewHolder target = this.holder;
        // holder is set to null right after this check, so only the first unbind gets past it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        target.newHomeContentIv = null;
        target.newHomeContentTv = null;
        target.rightNumTg = null;
    }
}
