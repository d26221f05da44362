package com.junmu.zy.databinding;

import com.junmu.zy.R;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

// Binding class of layout item_systemtype_layout.xml, in the form the data binding compiler generates it.
// The layout's root carries android:tag="layout/item_systemtype_layout_0"; its views with ids become the fields.
@SuppressWarnings("unchecked")
public class ItemSystemtypeLayoutBinding extends android.databinding.ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.CheckBox systemTypeCheck;

    public ItemSystemtypeLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.systemTypeCheck = (android.widget.CheckBox) root.findViewById(R.id.system_type_check);
    }

    @NonNull
    public static ItemSystemtypeLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, null);
    }
    @NonNull
    public static ItemSystemtypeLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_systemtype_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSystemtypeLayoutBinding(bindingComponent, view);
    }
}
