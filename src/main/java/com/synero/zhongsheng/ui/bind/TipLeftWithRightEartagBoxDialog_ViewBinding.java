/*
 * Connects the views of an inflated dialog layout to fields of TipLeftWithRightEartagBoxDialog and
 * attaches click handlers that call its cancel and confirmBtn methods. The constructor must
 * receive the root view that contains every listed id. unbind reverses the work: it clears the
 * fields, removes the two listeners, and can run only once.
 */
package com.synero.zhongsheng.ui.bind;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class TipLeftWithRightEartagBoxDialog_ViewBinding implements Unbinder {
    private TipLeftWithRightEartagBoxDialog target;

    /**
     * The two clickable views are kept here so unbind can later remove their listeners.
     */
    private View cancelView;
    private View confirmView;

    public TipLeftWithRightEartagBoxDialog_ViewBinding(final TipLeftWithRightEartagBoxDialog target, View source) {
        this.target = target;

        View view;
        // A required lookup fails with an exception that names the field when the id is missing
        // from source or the view has a different type.
        target.dialogAddMaterialTitle = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_title, "field 'dialogAddMaterialTitle'", TextView.class);
        target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
        target.sheepCodeEarTag = Utils.findRequiredViewAsType(source, R.id.sheep_code_ear_tag, "field 'sheepCodeEarTag'", EarTagView.class);
        target.tipRightTv = Utils.findRequiredViewAsType(source, R.id.tip_right_tv, "field 'tipRightTv'", TextView.class);
        // One lookup serves both the field and the click handler, so its description names both.
        view = Utils.findRequiredView(source, R.id.left_tv_cancle, "field 'leftTvCancle' and method 'cancel'");
        target.leftTvCancle = Utils.castView(view, R.id.left_tv_cancle, "field 'leftTvCancle'", TextView.class);
        cancelView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not call
        // cancel twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.rioght_tv_cancle, "field 'rioghtTvCancle' and method 'confirmBtn'");
        target.rioghtTvCancle = Utils.castView(view, R.id.rioght_tv_cancle, "field 'rioghtTvCancle'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirmBtn();
            }
        });
        target.dialogAddMaterialBottomLayout = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_bottom_layout, "field 'dialogAddMaterialBottomLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TipLeftWithRightEartagBoxDialog target = this.target;
        // The target is cleared before the fields are released, so a second unbind call throws
        // instead of touching a released dialog.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogAddMaterialTitle = null;
        target.leftTv = null;
        target.sheepCodeEarTag = null;
        target.tipRightTv = null;
        target.leftTvCancle = null;
        target.rioghtTvCancle = null;
        target.dialogAddMaterialBottomLayout = null;

        // Removing the listeners stops the views from keeping the dialog reachable through the
        // anonymous handlers.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
