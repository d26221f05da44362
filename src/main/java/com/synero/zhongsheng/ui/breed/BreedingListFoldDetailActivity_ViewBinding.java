/*
 * Links the activity's recycler view field to R.id.breeding_recycler_view, failing if that view is
 * missing or of another type. unbind clears it once, and a second call throws
 * IllegalStateException.
 */
package com.synero.zhongsheng.ui.breed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class BreedingListFoldDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private BreedingListFoldDetailActivity target;

    public BreedingListFoldDetailActivity_ViewBinding(BreedingListFoldDetailActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.breeding_recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BreedingListFoldDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
