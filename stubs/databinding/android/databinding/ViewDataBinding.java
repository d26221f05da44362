// Stand-in for data binding's android.databinding.ViewDataBinding (the data binding runtime library
// is not served; its baseLibrary jar lacks this): the base of a layout's binding class, which holds
// the layout's root view and its views with ids.
package android.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    private final View root;
    private boolean unbound;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Ends the binding; later pending bindings are not run. */
    public void unbind() {
        unbound = true;
    }
}
