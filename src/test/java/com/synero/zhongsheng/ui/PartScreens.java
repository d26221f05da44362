package com.synero.zhongsheng.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.base.ActivityConnectionBleService;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.ui.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;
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
        // a device's network is validated; NetAvailableUtil (and so every toast) asks for that
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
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
            throw new AssertionError("login failed: " + toast(), e);
        }
    }

    /**
     * Registers a sheep through the app's own "add sheep" call and returns the ear tag string the
     * app's ear-tag pickers send for it (color code, "__", code), e.g. "Y__DM9001".
     */
    public static String registerSheep(String code) {
        String tag = "Y__" + code;
        boolean[] done = new boolean[1];
        HttpMethods.getInstance().requestInsertSheep(tag, "1", "1", false, new rx.Subscriber<String>() {
            @Override
            public void onCompleted() {
                done[0] = true;
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError("can't register sheep " + tag, e);
            }

            @Override
            public void onNext(String s) {
                done[0] = true;
            }
        });
        Backend.waitFor(() -> done[0]);
        return tag;
    }

    /** Registers a feed under the first seeded feed category (41) through the app's own "add material" call. */
    public static void addFeed(String name) {
        boolean[] done = new boolean[1];
        HttpMethods.getInstance().saveMaterial(name, "41", "", new rx.Subscriber<String>() {
            @Override
            public void onCompleted() {
                done[0] = true;
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError("can't add " + name, e);
            }

            @Override
            public void onNext(String s) {
            }
        });
        Backend.waitFor(() -> done[0]);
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

    /** Clicks row pos of the RecyclerView id inside a shown dialog fragment, as a finger would. */
    public static void clickRow(android.support.v4.app.FragmentActivity a, String dialogTag, int recyclerId, int pos) {
        Backend.waitFor(() -> {
            android.support.v4.app.Fragment f = a.getSupportFragmentManager().findFragmentByTag(dialogTag);
            if (f == null || f.getView() == null) return false;
            RecyclerView rv = f.getView().findViewById(recyclerId);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos;
        });
        RecyclerView rv = a.getSupportFragmentManager().findFragmentByTag(dialogTag).getView().findViewById(recyclerId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("no row " + pos, holder);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the screen, laid out on a phone-sized window, shows a text view reading text. */
    public static boolean shows(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return shows(root, text);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Waits until the latest toast reads text. */
    public static void waitForToast(String text) {
        try {
            Backend.waitFor(() -> text.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError("expected toast " + text + " but the latest was " + toast(), e);
        }
    }

    /** The text of the latest toast; the app's ToastUtils shows it in its own view (R.id.message). */
    public static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() != null && t.getView().findViewById(R.id.message) != null) {
            return ((android.widget.TextView) t.getView().findViewById(R.id.message)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
