/*
 * Connects a CarMessageActivity to its inflated layout. The constructor finds each required view
 * by id, casts it to the field's type and stores it on the activity. It also routes clicks on the
 * submit button and the update layout to the activity's onViewClicked. unbind reverses this by
 * clearing the activity's fields and both click listeners; a second call finds the target already
 * cleared and throws.
 */
package com.synero.zhongsheng.ui.carmanagerment;

import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.junmu.zy.R;

public class CarMessageActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private CarMessageActivity target;

    /**
     * The raw clickable views are kept so unbind can remove their listeners after the activity's
     * fields are cleared.
     */
    private View submitBtnView;
    private View updateLayoutView;

    public CarMessageActivity_ViewBinding(final CarMessageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not of
        // the given class; the quoted text names the field in that error.
        target.licensePlateEEt = Utils.findRequiredViewAsType(source, R.id.license_plate_e_et, "field 'licensePlateEEt'", EditText.class);
        target.publicCb = Utils.findRequiredViewAsType(source, R.id.public_cb, "field 'publicCb'", AppCompatCheckBox.class);
        target.privateCb = Utils.findRequiredViewAsType(source, R.id.private_cb, "field 'privateCb'", AppCompatCheckBox.class);
        target.carModelEt = Utils.findRequiredViewAsType(source, R.id.car_model_et, "field 'carModelEt'", EditText.class);
        target.carColorSp = Utils.findRequiredViewAsType(source, R.id.car_color_sp, "field 'carColorSp'", AppCompatSpinner.class);
        target.mannedPersonNumEt = Utils.findRequiredViewAsType(source, R.id.manned_person_num_et, "field 'mannedPersonNumEt'", EditText.class);
        // One lookup serves both the field and the click handler, so the message names both uses.
        View view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onViewClicked'");
        target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
        submitBtnView = view;
        // The debouncing listener filters out rapid repeated clicks, so a quick double tap calls
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.carBrandEt = Utils.findRequiredViewAsType(source, R.id.car_brand_et, "field 'carBrandEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.update_layout, "field 'updateLayout' and method 'onViewClicked'");
        target.updateLayout = Utils.castView(view, R.id.update_layout, "field 'updateLayout'", RelativeLayout.class);
        updateLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CarMessageActivity target = this.target;
        // Guards against unbinding twice, for example from a second teardown path.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.licensePlateEEt = null;
        target.publicCb = null;
        target.privateCb = null;
        target.carModelEt = null;
        target.carColorSp = null;
        target.mannedPersonNumEt = null;
        target.submitBtn = null;
        target.carBrandEt = null;
        target.updateLayout = null;

        // Clearing the listeners stops the views from holding the activity through the anonymous
        // click handlers.
        submitBtnView.setOnClickListener(null);
        submitBtnView = null;
        updateLayoutView.setOnClickListener(null);
        updateLayoutView = null;
    }
}
