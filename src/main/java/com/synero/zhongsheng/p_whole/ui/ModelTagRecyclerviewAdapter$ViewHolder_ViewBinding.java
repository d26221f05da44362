/*
 * Fills and clears the six view fields of ModelTagRecyclerviewAdapter.ViewHolder: the tag label,
 * title, line, count, nested list and layout. Each lookup is required and typed, so a missing id
 * or a wrong view type fails at construction, naming the quoted field. unbind nulls the fields and
 * throws on a second call.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ModelTagRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ModelTagRecyclerviewAdapter.ViewHolder holder;

    public ModelTagRecyclerviewAdapter$ViewHolder_ViewBinding(ModelTagRecyclerviewAdapter.ViewHolder target, View source) {
        this.holder = target;

        target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
        target.tagTitleTv = Utils.findRequiredViewAsType(source, R.id.tag_title_tv, "field 'tagTitleTv'", TextView.class);
        target.towLine = Utils.findRequiredViewAsType(source, R.id.tow_line, "field 'towLine'", TextView.class);
        target.tagNumTv = Utils.findRequiredViewAsType(source, R.id.tag_num_tv, "field 'tagNumTv'", TextView.class);
        // Cast to a plain RecyclerView to match this holder's field. ModelFragment binds the same
        // id as MyRecyclerview.
        target.tagRecyclerivew = Utils.findRequiredViewAsType(source, R.id.tag_recyclerivew, "field 'tagRecyclerivew'", RecyclerView.class);
        target.drugsLayout = Utils.findRequiredViewAsType(source, R.id.drugs_layout, "field 'drugsLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ModelTagRecyclerviewAdapter.ViewHolder target = this.holder;
        // Stops a second unbind; holder is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        // Clearing the fields lets the holder drop its references to the row's views.
        target.tagTv = null;
        target.tagTitleTv = null;
        target.towLine = null;
        target.tagNumTv = null;
        target.tagRecyclerivew = null;
        target.drugsLayout = null;
    }
}
