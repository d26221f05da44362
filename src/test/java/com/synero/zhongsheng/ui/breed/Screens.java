package com.synero.zhongsheng.ui.breed;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.base.ActivityConnectionBleService;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.PrintWriter;
import java.io.StringWriter;

import java.util.ArrayList;
import java.util.List;

/** Test support for the breeding and chart screens: log in as the app does and open screens as their callers do. */
public final class Screens {

    private Screens() {
    }

    /** Starts the stand-in and logs in with the seeded user through the login screen. */
    public static void login() {
        Backend.start();
        validatedNetwork();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_username)).setText("demo");
        ((EditText) login.findViewById(R.id.login_password)).setText("demo123");
        login.findViewById(R.id.login_sign_in_button).performClick();
        Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        bindBleService();
    }

    /** A device on a working network: the app's NetAvailableUtil asks for a validated one. */
    private static void validatedNetwork() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** The NFC screens bind the app's BLE service; Robolectric hands them its binder as a device would. */
    private static void bindBleService() {
        ActivityConnectionBleService service = Robolectric.setupService(ActivityConnectionBleService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), ActivityConnectionBleService.class),
                service.onBind(new Intent()));
    }

    /** The intent a module tile starts (ModelRecyclerviewAdapter): extras tag, title and farmId. */
    public static Intent tile(ApiPermission permission) {
        return new Intent(RuntimeEnvironment.getApplication(), permission.getActivityClass())
                .putExtra("tag", permission.getCode())
                .putExtra("title", permission.getDisplayName())
                .putExtra("farmId", "1");
    }

    /** Every tile whose screen lies in one of the packages. */
    public static List<ApiPermission> tilesIn(String... packages) {
        List<ApiPermission> tiles = new ArrayList<>();
        for (ApiPermission p : ApiPermission.values()) {
            if (p.getActivityClass() == null) {
                continue;
            }
            for (String pkg : packages) {
                if (p.getActivityClass().getName().startsWith(pkg + ".")) {
                    tiles.add(p);
                }
            }
        }
        return tiles;
    }

    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Opens the screen to resumed and lets its network answers arrive. */
    public static <T extends Activity> T open(Intent intent) {
        @SuppressWarnings("unchecked")
        Class<T> screen = (Class<T>) (Class<?>) classOf(intent);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper for a while so the answers of the requests in flight arrive. */
    public static void settle() {
        long end = System.currentTimeMillis() + 800;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens each intent; returns the failures (an exception, or the screen finishing at once), each
     * as the screen and the first trace lines. Request errors the screens log are printed as WARN.
     */
    public static List<String> openAll(List<Intent> intents) {
        List<String> failures = new ArrayList<>();
        for (Intent intent : intents) {
            String name = intent.getComponent().getShortClassName() + " " + intent.getStringExtra("tag");
            ShadowLog.clear();
            try {
                Activity a = open(intent);
                if (a.isFinishing()) {
                    failures.add(name + " finished at once");
                }
            } catch (Throwable e) {
                failures.add(name + trace(e));
            }
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                if (item.type >= Log.ERROR && item.throwable != null) {
                    System.out.println("WARN " + name + " logged " + item.msg + trace(item.throwable));
                }
            }
        }
        for (String f : failures) {
            System.out.println("FAIL " + f);
        }
        return failures;
    }

    private static String trace(Throwable e) {
        StringWriter w = new StringWriter();
        e.printStackTrace(new PrintWriter(w));
        StringBuilder b = new StringBuilder();
        for (String line : w.toString().split("\n")) {
            if (b.length() < 1500 && !line.contains("org.robolectric") && !line.contains("java.base")) {
                b.append("\n    ").append(line.trim());
            }
        }
        return b.toString();
    }

    /** The text of the last toast the app showed (its toasts carry a custom view), or "". */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) {
            return "";
        }
        return ((TextView) t.getView().findViewById(R.id.message)).getText().toString();
    }

    /** Waits until the app shows a toast with the text. */
    public static void awaitToast(String text) {
        try {
            Backend.waitFor(() -> toast().contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no toast \"" + text + "\"; the last was \"" + toast() + "\"");
        }
    }

    /** The intent the screen started last, asserted to exist. */
    public static Intent started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
        return next;
    }

    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
