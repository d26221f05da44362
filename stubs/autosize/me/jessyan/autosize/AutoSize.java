// Stand-in for AndroidAutoSize's me.jessyan.autosize.AutoSize (library not served): scales the
// display density so that the design width in dp, read from the application meta-data key
// design_width_in_dp, spans the screen width.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
        float designWidth = designWidthInDp(activity);
        // With no positive design_width_in_dp this stub leaves the metrics untouched, whereas
        // AndroidAutoSize throws and asks for the value in the manifest.
        if (designWidth <= 0) return;
        DisplayMetrics activityMetrics = activity.getResources().getDisplayMetrics();
        DisplayMetrics appMetrics = activity.getApplication().getResources().getDisplayMetrics();
        float fontScale = appMetrics.density == 0 ? 1f : appMetrics.scaledDensity / appMetrics.density;
        float density = activityMetrics.widthPixels / designWidth;
        int densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        for (DisplayMetrics metrics : new DisplayMetrics[]{activityMetrics, appMetrics}) {
            metrics.density = density;
            metrics.densityDpi = densityDpi;
            metrics.scaledDensity = density * fontScale;
        }
    }

    private static float designWidthInDp(Activity activity) {
        try {
            ApplicationInfo info = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get("design_width_in_dp");
            return value == null ? 0 : Float.parseFloat(String.valueOf(value));
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            return 0;
        }
    }
}
