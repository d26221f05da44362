/*
 * Holds typed references to the views of the farm registration form: two farm type choices, the
 * farm name, an easy or normal mode choice, a list of systems, address picking, a detail address
 * and the submit button. The static bind methods first check that the given root carries the
 * layout's tag and only then run the constructor. The constructor looks up each view by id once,
 * so callers read the fields instead of searching the tree again.
 */
package com.junmu.zy.databinding;

import com.junmu.zy.R;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

// Binding class of layout register_farm_layout.xml, in the form the data binding compiler generates it.
// The layout's root carries android:tag="layout/register_farm_layout_0"; its views with ids become the fields.
@SuppressWarnings("unchecked")
public class RegisterFarmLayoutBinding extends android.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.RadioButton farmTypeOneBtn;
    @NonNull
    public final android.widget.RadioButton farmTypeFiveBtn;
    @NonNull
    public final android.widget.EditText farmNameEt;
    @NonNull
    public final android.widget.RadioGroup modelRadioGroup;
    @NonNull
    public final android.widget.RadioButton easyModel;
    @NonNull
    public final android.widget.RadioButton normalModel;
    @NonNull
    public final android.support.v7.widget.RecyclerView systemRecyclerView;
    @NonNull
    public final android.widget.LinearLayout selectAddressView;
    @NonNull
    public final android.widget.TextView addressTv;
    @NonNull
    public final android.widget.EditText detailAddressEt;
    @NonNull
    public final android.widget.Button submitBtn;

    /**
     * Passes 0 as the count of observed fields to ViewDataBinding, since this binding watches no
     * variables. Each cast assumes the layout gives that id the named widget type, otherwise a
     * ClassCastException is thrown here.
     */
    public RegisterFarmLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.farmTypeOneBtn = (android.widget.RadioButton) root.findViewById(R.id.farm_type_one_btn);
        this.farmTypeFiveBtn = (android.widget.RadioButton) root.findViewById(R.id.farm_type_five_btn);
        this.farmNameEt = (android.widget.EditText) root.findViewById(R.id.farm_name_et);
        this.modelRadioGroup = (android.widget.RadioGroup) root.findViewById(R.id.model_radio_group);
        this.easyModel = (android.widget.RadioButton) root.findViewById(R.id.easy_model);
        this.normalModel = (android.widget.RadioButton) root.findViewById(R.id.normal_model);
        this.systemRecyclerView = (android.support.v7.widget.RecyclerView) root.findViewById(R.id.system_recycler_view);
        this.selectAddressView = (android.widget.LinearLayout) root.findViewById(R.id.select_address_view);
        this.addressTv = (android.widget.TextView) root.findViewById(R.id.address_tv);
        this.detailAddressEt = (android.widget.EditText) root.findViewById(R.id.detail_address_et);
        this.submitBtn = (android.widget.Button) root.findViewById(R.id.submit_btn);
    }

    @NonNull
    public static RegisterFarmLayoutBinding bind(@NonNull android.view.View view) {
        // Shorthand for the two-argument bind with no DataBindingComponent.
        return bind(view, null);
    }
    @NonNull
    public static RegisterFarmLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the constant means a view with no tag gives false and this
        // RuntimeException rather than a NullPointerException. For example, passing the root of
        // register_user_layout throws, with that layout's tag in the message.
        if (!"layout/register_farm_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Only reached when the tag matched, so the constructor searches a tree inflated from this
        // layout.
        return new RegisterFarmLayoutBinding(bindingComponent, view);
    }
}
