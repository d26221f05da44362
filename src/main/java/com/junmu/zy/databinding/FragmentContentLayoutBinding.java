package com.junmu.zy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

// Binding class of layout fragment_content_layout.xml, in the form the data binding compiler generates it.
// The layout's root carries android:tag="layout/fragment_content_layout_0"; no view of it is used by id.
@SuppressWarnings("unchecked")
public class FragmentContentLayoutBinding extends android.databinding.ViewDataBinding  {

    public FragmentContentLayoutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
    }

    @NonNull
    public static FragmentContentLayoutBinding bind(@NonNull android.view.View view) {
        return bind(view, null);
    }
    @NonNull
    public static FragmentContentLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_content_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentContentLayoutBinding(bindingComponent, view);
    }
}
