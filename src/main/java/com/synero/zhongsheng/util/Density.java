/*
 * Rewrites DisplayMetrics so that a layout designed at a fixed dp width fills the screen width,
 * for the application and for each Activity created afterwards. setDensity records the original
 * density and font scale once and applies the new values to the application metrics. It also
 * registers a creation hook once, and that hook runs apply for each new Activity. apply reads only
 * the shared static fields, so an Activity created before setDensity keeps its system density.
 */
package com.synero.zhongsheng.util;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * 屏幕适配：按设计稿宽度（dp）改写 density，使设计稿宽度铺满屏幕宽度。
 * 应用和每个新建的 Activity 都使用同一组 density。
 */
public class Density {

    /**
     * Holds the original density and scaledDensity from the first call; 0 means they haven't been
     * captured yet.
     */
    private static float appDensity;
    private static float appScaledDensity;
    /**
     * The application metrics; their widthPixels is the base width for every target value,
     * including the ones applied to activities.
     */
    private static DisplayMetrics appDisplayMetrics;
    private static float designWidth;
    private static boolean callbacksRegistered;

    private Density() {
    }

    /**
     * @param application 应用
     * @param width       设计稿宽度，单位 dp
     */
    public static void setDensity(final Application application, float width) {
        appDisplayMetrics = application.getResources().getDisplayMetrics();
        designWidth = width;
        // Only the first call captures the originals, because a later call would read values that
        // apply has already rewritten.
        if (appDensity == 0) {
            appDensity = appDisplayMetrics.density;
            appScaledDensity = appDisplayMetrics.scaledDensity;
            // 系统字体大小改变时，更新字体缩放
            application.registerComponentCallbacks(new ComponentCallbacks() {
                @Override
                public void onConfigurationChanged(Configuration newConfig) {
                    if (newConfig != null && newConfig.fontScale > 0) {
                        // Only the font-scale term is refreshed, so the next apply keeps the
                        // user's text-size ratio. Metrics that were already rewritten are not
                        // recomputed here.
                        appScaledDensity = application.getResources().getDisplayMetrics().scaledDensity;
                    }
                }

                @Override
                public void onLowMemory() {
                }
            });
        }
        apply(appDisplayMetrics);
        // This guard stops repeated setDensity calls from registering extra activity hooks.
        if (!callbacksRegistered) {
            callbacksRegistered = true;
            application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    apply(activity.getResources().getDisplayMetrics());
                }
            });
        }
    }

    private static void apply(DisplayMetrics displayMetrics) {
        // apply does nothing until setDensity has supplied a positive width, which also avoids
        // dividing by zero.
        if (designWidth <= 0 || appDisplayMetrics == null) {
            return;
        }
        // Example: a 1080 px screen with a 360 dp design gives density 3.0. With an original
        // scaledDensity/density ratio of 1.15, scaledDensity becomes 3.45, and densityDpi becomes
        // 3.0 × 160 = 480.
        float targetDensity = appDisplayMetrics.widthPixels / designWidth;
        float targetScaledDensity = targetDensity * (appScaledDensity / appDensity);
        displayMetrics.density = targetDensity;
        displayMetrics.scaledDensity = targetScaledDensity;
        displayMetrics.densityDpi = (int) (targetDensity * DisplayMetrics.DENSITY_DEFAULT);
    }
}
