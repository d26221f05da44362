/*
 * Registers an activity-destroy hook that uses reflection to null out InputMethodManager view
 * fields still tied to the destroyed activity, so the activity can be garbage-collected. The
 * manager is fetched once from the application and shared by the hook. Each call to
 * fixFocusedViewLeak adds another hook, so it belongs in one-time startup code.
 */
package com.synero.zhongsheng.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * 修复 InputMethodManager 持有已销毁 Activity 的视图造成的内存泄漏：
 * Activity 销毁时，清掉输入法管理器中仍指向该 Activity 视图的字段。
 */
public class IMMLeaks {

    /**
     * Names of private platform fields read by reflection. Any field that doesn't exist on a given
     * system version is skipped.
     */
    private static final String[] VIEW_FIELDS = {"mServedView", "mNextServedView", "mCurRootView"};

    private IMMLeaks() {
    }

    public static void fixFocusedViewLeak(Application application) {
        final InputMethodManager imm = (InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
            @Override
            public void onActivityDestroyed(Activity activity) {
                clearReferences(imm, activity);
            }
        });
    }

    private static void clearReferences(InputMethodManager imm, Activity activity) {
        for (String name : VIEW_FIELDS) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(imm);
                // A view is cleared only when its context is the destroyed activity itself. Views
                // of other activities are kept, and a view created with a wrapping context doesn't
                // match.
                if (value instanceof View && ((View) value).getContext() == activity) {
                    field.set(imm, null);
                }
            } catch (Exception ignore) {
                // 不同系统版本字段不同，没有的字段跳过
            }
        }
    }
}
