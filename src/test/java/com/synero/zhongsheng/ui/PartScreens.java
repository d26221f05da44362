package com.synero.zhongsheng.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.base.ActivityConnectionBleService;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Test support for the part tests: log in as the app does and open screens with their callers' extras. */
public final class PartScreens {

    private PartScreens() {
    }

    /** Starts the stand-in and logs in with the seeded user through LoginActivity. */
    public static void login() {
        Backend.start();
        // what a device's bindService hands the NFC/BLE screens: the app's own service binder
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), ActivityConnectionBleService.class),
                Robolectric.buildService(ActivityConnectionBleService.class).get().onBind(null));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_username)).setText("demo");
        ((EditText) login.findViewById(R.id.login_password)).setText("demo123");
        login.findViewById(R.id.login_sign_in_button).performClick();
        try {
            Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        } catch (AssertionError e) {
            throw new AssertionError("login failed: " + ShadowToast.getTextOfLatestToast(), e);
        }
    }

    /** The intent ModelRecyclerviewAdapter builds for a tile: extras tag and title. */
    public static Intent tile(ApiPermission p) {
        String tag = p.getCode();
        if (tag.contains("MaterialFeed")) tag = "1";
        if (tag.contains("Veterinary")) tag = "2";
        if (tag.contains("Debris")) tag = "3";
        return new Intent(RuntimeEnvironment.getApplication(), p.getActivityClass())
                .putExtra("tag", tag).putExtra("title", p.getDisplayName());
    }

    /** The intent MaterialManagerRecyclerviewAdapter builds for a material tile: tag, value (the code) and title. */
    public static Intent material(ApiPermission p) {
        return tile(p).putExtra("value", p.getCode());
    }

    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Opens a screen and lets the network answers of its start arrive. */
    public static <T extends Activity> T open(Intent intent) {
        return PartScreens.<T>start(intent).get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> start(Intent intent) {
        try {
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(c, intent).setup();
            settle();
            return controller;
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Idles the main looper for a while so that answers of requests in flight are delivered. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        Backend.waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Opens each intent and closes it again; returns "Screen: exception" for every one that failed. */
    public static List<String> openAll(List<Intent> intents) {
        List<String> failures = new ArrayList<>();
        for (Intent i : intents) {
            try {
                ActivityController<Activity> screen = start(i);
                shadowOf(Looper.getMainLooper()).idle();
                screen.pause().stop().destroy();
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(i.getComponent().getShortClassName() + ": " + cause);
                t.printStackTrace();
            }
        }
        return failures;
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + id, v);
        assertTrue(v.performClick());
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
