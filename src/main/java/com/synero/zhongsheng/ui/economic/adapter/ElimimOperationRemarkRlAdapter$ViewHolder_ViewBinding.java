/*
 * Connects the five view fields of the remark adapter's ViewHolder to views found by id in an
 * inflated item layout, and later clears them. The constructor fills every field at once and
 * unbind releases them; calling unbind a second time throws.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class ElimimOperationRemarkRlAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ElimimOperationRemarkRlAdapter.ViewHolder target;

    /**
     * findRequiredViewAsType throws an exception naming the field when an id is absent from source
     * or its view has another type, so a layout without any one of these ids cannot be bound.
     */
    public ElimimOperationRemarkRlAdapter$ViewHolder_ViewBinding(ElimimOperationRemarkRlAdapter.ViewHolder target, View source) {
        this.target = target;

        target.sheepTypeTv = Utils.findRequiredViewAsType(source, R.id.sheep_type_tv, "field 'sheepTypeTv'", TextView.class);
        target.yesterdayLivestaockTv = Utils.findRequiredViewAsType(source, R.id.yesterday_livestock_tv, "field 'yesterdayLivestaockTv'", TextView.class);
        target.operationType = Utils.findRequiredViewAsType(source, R.id.operation_type, "field 'operationType'", TextView.class);
        target.operationNumEt = Utils.findRequiredViewAsType(source, R.id.operation_num_et, "field 'operationNumEt'", EditText.class);
        target.remarkIconIv = Utils.findRequiredViewAsType(source, R.id.remark_icon_iv, "field 'remarkIconIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        ElimimOperationRemarkRlAdapter.ViewHolder target = this.target;
        // Nulling target first makes a second call take this branch instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sheepTypeTv = null;
        target.yesterdayLivestaockTv = null;
        target.operationType = null;
        target.operationNumEt = null;
        target.remarkIconIv = null;
    }
}
