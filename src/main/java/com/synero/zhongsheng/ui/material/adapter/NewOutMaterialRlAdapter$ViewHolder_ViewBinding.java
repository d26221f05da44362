/*
 * Connects the views of one outbound-order row to the fields of
 * NewOutMaterialRlAdapter.ViewHolder, and later disconnects them. The constructor finds each of
 * the seven views in the row by id and stores it on the holder. unbind nulls the same fields and
 * can run only once.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class NewOutMaterialRlAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NewOutMaterialRlAdapter.ViewHolder target;

    public NewOutMaterialRlAdapter$ViewHolder_ViewBinding(NewOutMaterialRlAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the row has no view with this id or
        // the view is of another class, so the holder is never left with a missing view after
        // construction.
        target.tagTv = Utils.findRequiredViewAsType(source, R.id.tag_tv, "field 'tagTv'", TextView.class);
        target.outOrderNameTv = Utils.findRequiredViewAsType(source, R.id.out_order_name_tv, "field 'outOrderNameTv'", TextView.class);
        target.outOrderNumberTv = Utils.findRequiredViewAsType(source, R.id.out_order_number_tv, "field 'outOrderNumberTv'", TextView.class);
        target.outOrderUnitTv = Utils.findRequiredViewAsType(source, R.id.out_order_unit_tv, "field 'outOrderUnitTv'", TextView.class);
        target.outOrderPurchaserCaseTv = Utils.findRequiredViewAsType(source, R.id.out_order_purchaser_case_tv, "field 'outOrderPurchaserCaseTv'", TextView.class);
        target.outOrderDeleteAdd = Utils.findRequiredViewAsType(source, R.id.out_order_delete_add, "field 'outOrderDeleteAdd'", ImageView.class);
        target.noteTv = Utils.findRequiredViewAsType(source, R.id.note_tv, "field 'noteTv'", TextView.class);
    }

    @Override
    public void unbind() {
        NewOutMaterialRlAdapter.ViewHolder target = this.target;
        // The first call clears target, so a second call on the same binding throws instead of
        // nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tagTv = null;
        target.outOrderNameTv = null;
        target.outOrderNumberTv = null;
        target.outOrderUnitTv = null;
        target.outOrderPurchaserCaseTv = null;
        target.outOrderDeleteAdd = null;
        target.noteTv = null;
    }
}
