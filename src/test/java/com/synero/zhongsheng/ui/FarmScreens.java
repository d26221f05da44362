package com.synero.zhongsheng.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.base.ActivityConnectionBleService;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.login.LoginActivity;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.vo.base.SheepFold;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Test support: logs in with the seeded user and opens screens the way the app opens them. */
public final class FarmScreens {

    private FarmScreens() {
    }

    /** Starts the stand-in and logs in with the seeded user through LoginActivity. */
    public static void login() {
        Backend.start();
        // what a device's bindService hands the NFC/BLE screens: the app's own service binder
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), ActivityConnectionBleService.class),
                Robolectric.buildService(ActivityConnectionBleService.class).get().onBind(null));
        // a device on a working network: NetAvailableUtil asks for a validated one
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        for (int attempt = 1; ; attempt++) {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.login_username)).setText("demo");
            ((EditText) login.findViewById(R.id.login_password)).setText("demo123");
            login.findViewById(R.id.login_sign_in_button).performClick();
            try {
                Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
                break;
            } catch (AssertionError e) {
                // the port's stand-in may have been another test JVM's that has ended: start ours
                if (attempt == 3) {
                    throw e;
                }
                Backend.start();
            }
        }
        assertNotNull(LoginUtils.getUser());
    }

    public static String farmId() {
        return LoginUtils.getUser().getFarmId();
    }

    /** The intent a home tile passes (ModelRecyclerviewAdapter): tag, title and farmId. */
    public static Intent tile(ApiPermission permission) {
        return new Intent(RuntimeEnvironment.application, permission.getActivityClass())
                .putExtra("tag", permission.getCode())
                .putExtra("title", permission.getDisplayName())
                .putExtra("farmId", farmId());
    }

    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.application, screen);
    }

    /** The extras ShedFoldCountListFragment passes a fold's detail screen: the seeded fold 1-1. */
    public static Intent fold(Class<? extends Activity> screen) {
        SheepFold fold = new SheepFold();
        fold.setFoldId("111");
        fold.setFoldName("1-1栏");
        return intent(screen).putExtra("EXTRA_KEY_SHED", "1号羊舍").putExtra("EXTRA_KEY_FOLD", fold);
    }

    /** Opens the screen with the intent and lets the network answers arrive. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            settle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Opens each screen as {@link #open} does, then closes it so that a fault of one screen is not
     * reported against the next; returns "screen: fault" for each that threw or finished itself.
     */
    @SuppressWarnings("unchecked")
    public static List<String> openEach(List<Intent> screens) {
        List<String> failed = new ArrayList<>();
        for (Intent intent : screens) {
            String name = intent.getComponent().getShortClassName();
            ActivityController<Activity> controller = null;
            try {
                Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
                controller = Robolectric.buildActivity(type, intent).setup();
                settle();
                if (controller.get().isFinishing()) {
                    failed.add(name + ": finished");
                }
            } catch (Throwable e) {
                e.printStackTrace();
                failed.add(name + ": " + e);
            }
            try {
                if (controller != null) {
                    controller.pause().stop().destroy();
                }
            } catch (Throwable ignored) {
                // a screen that failed to open may fail to close too; its fault is recorded above
            }
        }
        return failed;
    }

    /** Idles the main looper for a while so that answers on other threads are delivered. */
    public static void settle() {
        long end = System.currentTimeMillis() + 600;
        Backend.waitFor(() -> System.currentTimeMillis() > end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the app to toast the text; on a timeout the failure names the last toast shown. */
    public static void awaitToast(String text) {
        try {
            Backend.waitFor(() -> text.equals(lastToast()));
        } catch (AssertionError e) {
            throw new AssertionError("no toast \"" + text + "\"; last: " + lastToast());
        }
    }

    /** The text of the last toast: ToastUtils shows it in its own view (layout toast, id message). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(R.id.message)).getText().toString();
    }

    /** Whether a visible text view of the screen shows the text. */
    public static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    private static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Opens the activity that the current one started, with the intent it passed. */
    public static <T extends Activity> T next(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", started);
        return open(started);
    }
}
