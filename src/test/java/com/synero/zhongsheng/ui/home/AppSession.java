package com.synero.zhongsheng.ui.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.base.ActivityConnectionBleService;
import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.login.LoginActivity;
import com.synero.zhongsheng.util.LoginUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Test support for the screens of parts U1 and U2: logging in as the app does and opening screens as their callers do. */
public final class AppSession {

    private AppSession() {
    }

    /** Starts the stand-in and logs the seeded user in through LoginActivity. */
    public static void login() {
        // a device on a working network: the app's toasts say "network error" unless the network is validated
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        for (int attempt = 1; ; attempt++) {
            // the stand-in may be another test JVM's, which can stop meanwhile: then this JVM starts its own
            Backend.start();
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.login_username)).setText("demo");
            ((EditText) login.findViewById(R.id.login_password)).setText("demo123");
            login.findViewById(R.id.login_sign_in_button).performClick();
            try {
                Backend.waitFor(() -> LoginUtils.getUser() != null && shadowOf(login).peekNextStartedActivity() != null);
                shadowOf(login).getNextStartedActivity(); // the home page: not opened here
                break;
            } catch (AssertionError timedOut) {
                if (attempt == 3) {
                    throw timedOut;
                }
            }
        }
        // NFC screens bind the BLE service; a device hands them the service's own binder
        ActivityConnectionBleService ble = Robolectric.buildService(ActivityConnectionBleService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), ActivityConnectionBleService.class), ble.onBind(null));
    }

    /** The intent a home tile (ModelRecyclerviewAdapter) passes: tag and title of the screen's permission. */
    public static Intent tile(Class<? extends BaseActivity> screen) {
        return tile(screen, ApiPermission.findByActivity(screen).getCode());
    }

    public static Intent tile(Class<? extends Activity> screen, String code) {
        ApiPermission permission = ApiPermission.findByCode(code);
        return intent(screen).putExtra("tag", code).putExtra("title", permission == null ? "" : permission.getDisplayName());
    }

    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Opens the screen with the intent, lets the network answers arrive and checks it is still showing. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Backend.waitFor(() -> true);
        settle();
        assertFalse(screen.getSimpleName() + " closed itself", activity.isFinishing());
        return activity;
    }

    /** Opens each screen with its intent and fails naming every screen that did not open. */
    public static void openAll(Map<Class<? extends Activity>, Intent> screens) {
        List<String> failed = new ArrayList<>();
        for (Map.Entry<Class<? extends Activity>, Intent> e : screens.entrySet()) {
            try {
                open(e.getKey(), e.getValue());
            } catch (Throwable t) {
                t.printStackTrace();
                failed.add(e.getKey().getSimpleName() + ": " + t);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    /** The text of the last toast (the app's toasts carry their text in a view of their own), or null. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null || toast.getView() == null ? null
                : ((TextView) toast.getView().findViewById(R.id.message)).getText().toString();
    }

    /** The texts a user sees on the screen, one a line. */
    public static String texts(Activity screen) {
        StringBuilder out = new StringBuilder();
        collect(screen.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** Waits a little for answers that are still under way and runs what they posted. */
    public static void settle() {
        long end = System.currentTimeMillis() + 300;
        Backend.waitFor(() -> System.currentTimeMillis() > end);
    }
}
