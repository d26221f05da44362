/*
 * Binds the RecyclerView of a WaitAntiepidemicShedFoldListActivity by its id, throwing on a
 * missing or mistyped view, and nulls that field again on unbind.
 */
package com.synero.zhongsheng.ui.antiepidemic;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class WaitAntiepidemicShedFoldListActivity_ViewBinding implements Unbinder
{
    private WaitAntiepidemicShedFoldListActivity target;

    public WaitAntiepidemicShedFoldListActivity_ViewBinding(WaitAntiepidemicShedFoldListActivity target, View source)
    {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.wait_antiepidemic_medic_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        WaitAntiepidemicShedFoldListActivity target = this.target;
        // Throws on a second call, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
