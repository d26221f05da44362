// Stand-in for data binding's android.databinding.DataBindingUtil (the data binding runtime library
// is not served; its baseLibrary jar lacks this). As in the library, a binding layout's root view
// carries the tag "layout/<layout name>_0"; the binding class for layout foo_bar is
// <application package>.databinding.FooBarBinding, and its static bind(View) makes the binding.
package android.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DataBindingUtil {
    private DataBindingUtil() {
    }

    /** Binds the layout whose root is the given view; throws when it is not a binding layout. */
    public static <T extends ViewDataBinding> T bind(View root) {
        Object tag = root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        String name = (String) tag;
        name = name.substring("layout/".length());
        int cut = name.lastIndexOf('_');
        if (cut > 0) name = name.substring(0, cut);
        return bind(root, root.getContext(), name);
    }

    /** Sets the activity's content to the layout and binds it. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View root = content.getChildAt(0);
        String name = activity.getResources().getResourceEntryName(layoutId);
        return bind(root, activity, name);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, Context context, String layoutName) {
        StringBuilder className = new StringBuilder(context.getApplicationContext().getPackageName())
                .append(".databinding.");
        for (String part : layoutName.split("_")) {
            if (part.isEmpty()) continue;
            className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        className.append("Binding");
        try {
            Class<?> cls = Class.forName(className.toString(), true, DataBindingUtil.class.getClassLoader());
            Method bind = cls.getMethod("bind", View.class);
            return (T) bind.invoke(null, root);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalArgumentException("No binding class for layout " + layoutName, e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            throw new IllegalStateException(cause);
        }
    }
}
