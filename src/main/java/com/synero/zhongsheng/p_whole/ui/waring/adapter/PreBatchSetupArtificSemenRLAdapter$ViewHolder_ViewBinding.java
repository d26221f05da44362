/*
 * Binds the three views of PreBatchSetupArtificSemenRLAdapter.ViewHolder from a row and sets them
 * back to null in unbind. The constructor requires each id to be present with the expected type.
 * unbind throws if the bindings were already cleared.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class PreBatchSetupArtificSemenRLAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PreBatchSetupArtificSemenRLAdapter.ViewHolder target;

    public PreBatchSetupArtificSemenRLAdapter$ViewHolder_ViewBinding(PreBatchSetupArtificSemenRLAdapter.ViewHolder viewHolder, View view) {
        this.target = viewHolder;
        viewHolder.itemPreLeftTv = (TextView) Utils.findRequiredViewAsType(view, R.id.item_pre_left_tv, "field 'itemPreLeftTv'", TextView.class);
        viewHolder.itemPreNumTv = (TextView) Utils.findRequiredViewAsType(view, R.id.item_pre_num_tv, "field 'itemPreNumTv'", TextView.class);
        viewHolder.batchCbx = (AppCompatCheckBox) Utils.findRequiredViewAsType(view, R.id.batch_cbx, "field 'batchCbx'", AppCompatCheckBox.class);
    }

    @Override
    public void unbind() {
        // The local copy lets target be cleared before the fields are; a null target means unbind
        // has already run.
        PreBatchSetupArtificSemenRLAdapter.ViewHolder viewHolder = target;
        if (viewHolder != null) {
            target = null;
            viewHolder.itemPreLeftTv = null;
            viewHolder.itemPreNumTv = null;
            viewHolder.batchCbx = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
