/*
 * Binds the ten view fields of MaterialManagerActivity from a source view, and later clears them.
 * The constructor looks up each id with Utils.findRequiredViewAsType and stores the result on the
 * target. That lookup throws an exception naming the field when the id is missing or the view has
 * the wrong type. unbind nulls the held target first and then every bound field, so a second call
 * throws IllegalStateException.
 */
package com.synero.zhongsheng.ui.newfuction;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class MaterialManagerActivity_ViewBinding implements Unbinder {

    /**
     * Activity whose fields are bound; it is set by the constructor and cleared by the first
     * unbind.
     */
    private MaterialManagerActivity target;

    public MaterialManagerActivity_ViewBinding(MaterialManagerActivity target, View source) {
        this.target = target;
        target.feedManagerRecyclerivew = Utils.findRequiredViewAsType(source, R.id.feed_manager_recyclerivew, "field 'feedManagerRecyclerivew'", RecyclerView.class);
        target.drugManagerRecyclerivew = Utils.findRequiredViewAsType(source, R.id.drug_manager_recyclerivew, "field 'drugManagerRecyclerivew'", RecyclerView.class);
        target.sundriesManagerRecyclerivew = Utils.findRequiredViewAsType(source, R.id.sundries_manager_recyclerivew, "field 'sundriesManagerRecyclerivew'", RecyclerView.class);
        target.feedLayout = Utils.findRequiredViewAsType(source, R.id.feed_layout, "field 'feedLayout'", ConstraintLayout.class);
        target.drugsLayout = Utils.findRequiredViewAsType(source, R.id.drugs_layout, "field 'drugsLayout'", ConstraintLayout.class);
        target.sundriresLayout = Utils.findRequiredViewAsType(source, R.id.sundrires_layout, "field 'sundriresLayout'", ConstraintLayout.class);
        target.quickManagerTag = Utils.findRequiredViewAsType(source, R.id.quick_manager_tag, "field 'quickManagerTag'", TextView.class);
        target.quickManagerTagTv = Utils.findRequiredViewAsType(source, R.id.quick_manager_tag_tv, "field 'quickManagerTagTv'", TextView.class);
        target.quickManagerRecyclerivew = Utils.findRequiredViewAsType(source, R.id.quick_manager_recyclerivew, "field 'quickManagerRecyclerivew'", MyRecyclerview.class);
        target.quickManagerLayout = Utils.findRequiredViewAsType(source, R.id.quick_manager_layout, "field 'quickManagerLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        MaterialManagerActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails here instead of silently
        // nulling fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is cleared before the fields, so the method cannot clear them twice.
        this.target = null;

        target.feedManagerRecyclerivew = null;
        target.drugManagerRecyclerivew = null;
        target.sundriesManagerRecyclerivew = null;
        target.feedLayout = null;
        target.drugsLayout = null;
        target.sundriresLayout = null;
        target.quickManagerTag = null;
        target.quickManagerTagTv = null;
        target.quickManagerRecyclerivew = null;
        target.quickManagerLayout = null;
    }
}
