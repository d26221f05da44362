/*
 * Wires a CantInsuranceReasonDialog's view fields to views found by id in a source view. It also
 * sends clicks on the two bottom text views to the dialog's cancel and confirmBtn methods. The
 * constructor looks up each required view and casts it to the field's type. It keeps the two
 * clickable views so unbind can detach their listeners later. unbind clears the target's fields
 * and the listeners and may run only once; a second call throws IllegalStateException because
 * target is already null.
 */
package com.synero.zhongsheng.ui.bind;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

/**
 * butter knife 黄油刀绑定
 */
public class CantInsuranceReasonDialog_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private CantInsuranceReasonDialog target;

    /**
     * Kept so unbind can still remove the click listener after the target's field has been nulled.
     */
    private View viewLeftTvCancle;
    private View viewRioghtTvCancle;

    public CantInsuranceReasonDialog_ViewBinding(final CantInsuranceReasonDialog target, View source) {
        this.target = target;

        View view;
        target.dialogAddMaterialTitle = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_title, "field 'dialogAddMaterialTitle'", TextView.class);
        target.reasonEt = Utils.findRequiredViewAsType(source, R.id.reason_et, "field 'reasonEt'", EditText.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        // The view is fetched untyped first so the same reference can be cast into the field and
        // also receive the click listener; a missing id throws, naming both the field and the
        // method.
        view = Utils.findRequiredView(source, R.id.left_tv_cancle, "field 'leftTvCancle' and method 'cancel'");
        target.leftTvCancle = Utils.castView(view, R.id.left_tv_cancle, "field 'leftTvCancle'", TextView.class);
        viewLeftTvCancle = view;
        // Butter Knife's debouncing listener drops a click that arrives while another debounced
        // click is being handled, so a rapid double tap does not call cancel twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.rioght_tv_cancle, "field 'rioghtTvCancle' and method 'confirmBtn'");
        target.rioghtTvCancle = Utils.castView(view, R.id.rioght_tv_cancle, "field 'rioghtTvCancle'", TextView.class);
        viewRioghtTvCancle = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.confirmBtn();
            }
        });
        target.dialogAddMaterialBottomLayout = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_bottom_layout, "field 'dialogAddMaterialBottomLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CantInsuranceReasonDialog target = this.target;
        // Guard against a second unbind, which would otherwise act on already-nulled views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogAddMaterialTitle = null;
        target.reasonEt = null;
        target.scrollView = null;
        target.leftTvCancle = null;
        target.rioghtTvCancle = null;
        target.dialogAddMaterialBottomLayout = null;

        // Removing the listeners drops the views' references to the dialog, which the anonymous
        // listeners hold through the captured target.
        viewLeftTvCancle.setOnClickListener(null);
        viewLeftTvCancle = null;
        viewRioghtTvCancle.setOnClickListener(null);
        viewRioghtTvCancle = null;
    }
}
