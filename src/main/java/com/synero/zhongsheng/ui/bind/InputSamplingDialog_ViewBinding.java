/*
 * Binds InputSamplingDialog's fields to views looked up by id in the source view, and routes the
 * cancel and confirm views' clicks to the dialog's cancel and confirmBtn methods. unbind reverses
 * this by nulling every field and detaching both click listeners, and it may run only once.
 */
package com.synero.zhongsheng.ui.bind;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class InputSamplingDialog_ViewBinding implements Unbinder {
    private InputSamplingDialog target;

    /**
     * The clickable views are held so unbind can remove their listeners.
     */
    private View cancelView;
    private View confirmView;

    public InputSamplingDialog_ViewBinding(InputSamplingDialog target, View source) {
        this.target = target;

        target.dialogAddMaterialTitle = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_title, "field 'dialogAddMaterialTitle'", TextView.class);
        // A required lookup fails with an exception naming the field and method when the id is
        // absent or the view has the wrong type, so layout and fields must match.
        View view = Utils.findRequiredView(source, R.id.left_tv_cancle, "field 'leftTvCancle' and method 'cancel'");
        target.leftTvCancle = Utils.castView(view, R.id.left_tv_cancle, "field 'leftTvCancle'", TextView.class);
        cancelView = view;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // handled, so a double tap triggers only one cancel.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.rioght_tv_cancle, "field 'rioghtTvCancle' and method 'confirmBtn'");
        target.rioghtTvCancle = Utils.castView(view, R.id.rioght_tv_cancle, "field 'rioghtTvCancle'", TextView.class);
        confirmView = view;
        // The confirm button gets the same debouncing, so a quick double tap cannot invoke
        // confirmBtn twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirmBtn();
            }
        });

        target.dialogAddMaterialBottomLayout = Utils.findRequiredViewAsType(source, R.id.dialog_add_material_bottom_layout, "field 'dialogAddMaterialBottomLayout'", LinearLayout.class);

        target.sheepCodeEt = Utils.findRequiredViewAsType(source, R.id.sheep_code_et, "field 'sheepCodeEt'", EarTagView.class);
        target.samplingNumEt = Utils.findRequiredViewAsType(source, R.id.sampling_num_et, "field 'samplingNumEt'", EditText.class);
    }

    @Override
    public void unbind() {
        InputSamplingDialog target = this.target;
        // Clearing target first makes a second unbind throw instead of silently repeating the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogAddMaterialTitle = null;
        target.leftTvCancle = null;
        target.rioghtTvCancle = null;
        target.dialogAddMaterialBottomLayout = null;

        target.sheepCodeEt = null;
        target.samplingNumEt = null;

        // Detaching the listeners stops the views from calling back into a dialog whose fields are
        // now null.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
