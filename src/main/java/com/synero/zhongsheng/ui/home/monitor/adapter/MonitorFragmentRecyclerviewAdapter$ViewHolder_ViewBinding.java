/*
 * Assigns a row's monitor_status Button to the holder's monitorStatus field and clears it on
 * unbind. The lookup throws if the row lacks that id or the view is not a Button.
 */
package com.synero.zhongsheng.ui.home.monitor.adapter;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class MonitorFragmentRecyclerviewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MonitorFragmentRecyclerviewAdapter$ViewHolder target;

    public MonitorFragmentRecyclerviewAdapter$ViewHolder_ViewBinding(MonitorFragmentRecyclerviewAdapter$ViewHolder target, View source) {
        this.target = target;

        target.monitorStatus = Utils.findRequiredViewAsType(source, R.id.monitor_status, "field 'monitorStatus'", Button.class);
    }

    @Override
    public void unbind() {
        MonitorFragmentRecyclerviewAdapter$ViewHolder target = this.target;
        // Unbind works once: the target reference is dropped before the field, so a repeat call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.monitorStatus = null;
    }
}
