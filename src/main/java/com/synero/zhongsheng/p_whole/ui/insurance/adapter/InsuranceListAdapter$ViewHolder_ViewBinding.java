/*
 * Wires the child views of one insurance-list row into a ViewHolder's fields, and clears them
 * again. The constructor looks up each view by id in the row's root view and casts it to the
 * field's type. unbind nulls the same seven fields and works only once, because it clears the
 * target reference first and a second call finds it null and throws.
 */
package com.synero.zhongsheng.p_whole.ui.insurance.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class InsuranceListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private InsuranceListAdapter.ViewHolder target;

    public InsuranceListAdapter$ViewHolder_ViewBinding(InsuranceListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the inflated row or the view has
        // another type; the quoted text names the field in that error.
        target.sheepCode = Utils.findRequiredViewAsType(source, R.id.sheep_code, "field 'sheepCode'", EarTagView.class);
        target.deathTime = Utils.findRequiredViewAsType(source, R.id.death_time, "field 'deathTime'", TextView.class);
        target.deathPerson = Utils.findRequiredViewAsType(source, R.id.death_person, "field 'deathPerson'", TextView.class);
        target.deathCause = Utils.findRequiredViewAsType(source, R.id.death_cause, "field 'deathCause'", TextView.class);
        target.canTv = Utils.findRequiredViewAsType(source, R.id.can_tv, "field 'canTv'", TextView.class);
        target.cantTv = Utils.findRequiredViewAsType(source, R.id.cant_tv, "field 'cantTv'", TextView.class);
        target.actionLayout = Utils.findRequiredViewAsType(source, R.id.action_layout, "field 'actionLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InsuranceListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so any later unbind fails fast
        // instead of nulling a holder twice.
        this.target = null;

        target.sheepCode = null;
        target.deathTime = null;
        target.deathPerson = null;
        target.deathCause = null;
        target.canTv = null;
        target.cantTv = null;
        target.actionLayout = null;
    }
}
