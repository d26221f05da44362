package com.synero.zhongsheng.p_whole;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Test support for the P mode screens: log in as the app does and open screens with their callers' extras. */
public final class PScreens {

    private PScreens() {
    }

    /** Starts the stand-in and logs the seeded user in through LoginActivity, as a user would. */
    public static void login() {
        Backend.start();
        // a device on a validated network (the app checks NET_CAPABILITY_VALIDATED before each toast)
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), validated);
        // Robolectric binds services to a null binder; the NFC screens bind the app's BLE service as on a device.
        ActivityConnectionBleService ble = Robolectric.setupService(ActivityConnectionBleService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), ActivityConnectionBleService.class), ble.onBind(null));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_username)).setText("demo");
        ((EditText) login.findViewById(R.id.login_password)).setText("demo123");
        login.findViewById(R.id.login_sign_in_button).performClick();
        Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
    }

    /**
     * Stores an outgoing sheep flow record in the stand-in. The app's add route sends no turnType
     * (the real server sets it: 1 out, 2 in), and SheepFlowListAdapter needs it on every record.
     */
    public static void addSheepFlow() {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8090/api/sheep/flow/add").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write("turnType=1&sourceShedName=1%E5%8F%B7%E7%BE%8A%E8%88%8D&breedingEweCount=2".getBytes("UTF-8"));
            c.getInputStream().close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The intent ModelRecyclerviewAdapter builds for a tile: extras tag, title and farmId. */
    public static Intent tile(ApiPermission permission) {
        String tag = permission.getCode();
        if (tag.contains("MaterialFeed")) tag = "1";
        if (tag.contains("Veterinary")) tag = "2";
        if (tag.contains("Debris")) tag = "3";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), permission.getActivityClass());
        intent.putExtra("tag", tag);
        intent.putExtra("title", permission.getDisplayName());
        intent.putExtra("farmId", (String) null);
        if (permission == ApiPermission.TASK_EPIDEMIC || permission == ApiPermission.W_S_ANTIEPIDEMIC) {
            intent.putExtra("bigEpdemic", true);
        }
        return intent;
    }

    /** An intent for a screen a parent screen opens, with the given String extras as name, value pairs. */
    public static Intent child(Class<? extends Activity> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** Opens the screen the intent names and lets the stand-in's answers arrive. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(screen, intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Picks a fold the way a user does: taps the picker, then in the shed list and in the fold list
     * that open (SelectSheepShedDilaog, SelectSheepFoldDilaog) taps the first row.
     */
    public static void pickFold(FragmentActivity screen, View picker) {
        picker.performClick();
        settle();
        for (String tag : new String[]{null, "foldDialog"}) {
            DialogFragment dialog = null;
            for (Fragment f : tag == null ? screen.getSupportFragmentManager().getFragments()
                    : java.util.Collections.singletonList(findIn(screen, tag))) {
                if (f instanceof DialogFragment && f.isAdded()) {
                    dialog = (DialogFragment) f;
                }
            }
            RecyclerView rows = dialog.getDialog().findViewById(R.id.select_sheep_fold_recycler);
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rows.layout(0, 0, 1080, rows.getMeasuredHeight());
            rows.getChildAt(0).performClick();
            settle();
        }
    }

    private static Fragment findIn(FragmentActivity screen, String tag) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            Fragment found = f.isAdded() ? f.getChildFragmentManager().findFragmentByTag(tag) : null;
            if (found == null && f.getFragmentManager() != null) {
                found = f.getFragmentManager().findFragmentByTag(tag);
            }
            if (found != null) {
                return found;
            }
        }
        return screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The text of the last toast the app showed (ToastUtils shows its own view). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.message)).getText().toString();
    }

    /** Runs the main looper for a while, so answers of the stand-in (other threads) reach the screen. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1200;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The tiles of ApiPermission whose screen lies in one of the packages (below com.synero.zhongsheng.). */
    public static List<Intent> tiles(String... packages) {
        List<Intent> intents = new ArrayList<>();
        for (ApiPermission permission : ApiPermission.values()) {
            Class<?> screen = permission.getActivityClass();
            if (screen == null) {
                continue;
            }
            String pkg = screen.getPackage().getName().replace("com.synero.zhongsheng.", "");
            for (String p : packages) {
                if (pkg.equals(p)) {
                    intents.add(tile(permission));
                }
            }
        }
        return intents;
    }

    /** Opens each screen and returns "Screen(tag): error" for each one that threw or finished itself. */
    public static List<String> openEach(List<Intent> intents) {
        List<String> failures = new ArrayList<>();
        for (Intent intent : intents) {
            String name = intent.getComponent().getShortClassName() + "(" + intent.getStringExtra("tag") + ")";
            try {
                Activity screen = open(intent);
                if (screen.isFinishing()) {
                    failures.add(name + ": finished at once");
                }
            } catch (Throwable t) {
                Throwable root = t;
                while (root.getCause() != null && root.getCause() != root) {
                    root = root.getCause();
                }
                StackTraceElement at = null;
                for (StackTraceElement e : root.getStackTrace()) {
                    if (e.getClassName().startsWith("com.synero")) {
                        at = e;
                        break;
                    }
                }
                failures.add(name + ": " + root + " at " + at);
            }
        }
        return failures;
    }
}
