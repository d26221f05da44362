/*
 * Holds typed references to the views of the user registration form: real name, username,
 * password, phone and email inputs, a male or female choice, a farm selector and the submit
 * button. The bind methods verify the root's tag before constructing the binding. The constructor
 * resolves each view by id once, so later code uses the fields directly.
 */
package com.junmu.zy.databinding;

import com.junmu.zy.R;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

// Binding class of layout register_user_layout.xml, in the form the data binding compiler generates it.
// The layout's root carries android:tag="layout/register_user_layout_0"; its views with ids become the fields.
@SuppressWarnings("unchecked")
public class RegisterUserLayoutBinding extends android.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.EditText realNameInput;
    @NonNull
    public final android.widget.EditText usernameInput;
    @NonNull
    public final android.widget.EditText passwordInput;
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final android.widget.EditText emailInput;
    @NonNull
    public final android.widget.RadioButton maleOption;
    @NonNull
    public final android.widget.RadioButton femaleOption;
    @NonNull
    public final android.widget.TextView farmSelect;
    @NonNull
    public final android.widget.Button submitButton;

    /**
     * Passes 0 observed fields to ViewDataBinding. Each cast assumes the layout gives that id the
     * named widget type, else a ClassCastException is thrown here; an id absent from the tree
     * leaves its field null despite the annotation.
     */
    public RegisterUserLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.realNameInput = (android.widget.EditText) root.findViewById(R.id.real_name_input);
        this.usernameInput = (android.widget.EditText) root.findViewById(R.id.username_input);
        this.passwordInput = (android.widget.EditText) root.findViewById(R.id.password_input);
        this.phoneInput = (android.widget.EditText) root.findViewById(R.id.phone_input);
        this.emailInput = (android.widget.EditText) root.findViewById(R.id.email_input);
        this.maleOption = (android.widget.RadioButton) root.findViewById(R.id.male_option);
        this.femaleOption = (android.widget.RadioButton) root.findViewById(R.id.female_option);
        this.farmSelect = (android.widget.TextView) root.findViewById(R.id.farm_select);
        this.submitButton = (android.widget.Button) root.findViewById(R.id.submit_button);
    }

    @NonNull
    public static RegisterUserLayoutBinding bind(@NonNull android.view.View view) {
        // Shorthand for bind with no DataBindingComponent.
        return bind(view, null);
    }
    @NonNull
    public static RegisterUserLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Using the literal as receiver means an untagged view yields false and this
        // RuntimeException, not a NullPointerException.
        if (!"layout/register_user_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterUserLayoutBinding(bindingComponent, view);
    }
}
