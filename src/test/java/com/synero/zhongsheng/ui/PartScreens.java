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
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.base.ActivityConnectionBleService;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.ui.login.LoginActivity;
import com.synero.zhongsheng.ui.util.ClickProxy;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.vo.base.SheepFold;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Test support for every part: log in as the app does, open screens with their callers' extras, and the shared actions. */
public final class PartScreens {

    private PartScreens() {
    }

    /**
     * Gives the test JVM what a device gives the app, starts the stand-in and logs the seeded user
     * in through LoginActivity; returns the intent of the home page the login opened.
     */
    public static Intent login() {
        device();
        for (int attempt = 1; ; attempt++) {
            Intent home = login("demo", "demo123");
            // the user is kept in a static of LoginUtils that outlives a test class: only a fresh login counts
            if (home != null && LoginUtils.getUser() != null) {
                return home;
            }
            if (attempt == 3) {
                throw new AssertionError("login failed: " + toast());
            }
        }
    }

    /** Gives the test JVM what a device gives the app: a validated network and the NFC/BLE service's binder. */
    public static void device() {
        // a device's network is validated; NetAvailableUtil (and so every toast) asks for that
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // what a device's bindService hands the NFC/BLE screens: the app's own service binder
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), ActivityConnectionBleService.class),
                Robolectric.buildService(ActivityConnectionBleService.class).get().onBind(null));
    }

    /** Starts the stand-in, types the credentials on LoginActivity and taps sign in; returns the intent of the screen it opened, or null. */
    public static Intent login(String user, String password) {
        Backend.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_username, user);
        type(login, R.id.login_password, password);
        int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.login_sign_in_button).performClick();
        // the answer either opens the next screen or shows the server's message
        Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Runs one of the app's own HttpMethods calls with a subscriber and returns what it answered. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Consumer<rx.Subscriber<T>> request) {
        Object[] answer = new Object[2];
        boolean[] done = new boolean[1];
        request.accept(new rx.Subscriber<T>() {
            @Override
            public void onCompleted() {
                done[0] = true;
            }

            @Override
            public void onError(Throwable e) {
                answer[1] = e;
                done[0] = true;
            }

            @Override
            public void onNext(T t) {
                answer[0] = t;
            }
        });
        Backend.waitFor(() -> done[0]);
        if (answer[1] != null) {
            throw new AssertionError("the app's request failed", (Throwable) answer[1]);
        }
        return (T) answer[0];
    }

    /**
     * Registers a ewe of the seeded breed in fold 1-1 through the app's own "add sheep" call (initial
     * entry's insertSheep) and returns the ear tag string the app's ear-tag pickers send for it
     * (color code, "__", code), e.g. "Y__DM9001".
     */
    public static String registerSheep(String code) {
        String tag = "Y__" + code;
        PartScreens.<String>call(s -> HttpMethods.getInstance().insertSheep(tag, null, false, "1", "111", null, (byte) 0, (byte) 0,
                false, System.currentTimeMillis(), 0, "", 1, false, 0, 0, 2, s));
        return tag;
    }

    /** Registers a feed under the first seeded feed category (41) through the app's own "add material" call. */
    public static void addFeed(String name) {
        PartScreens.<String>call(s -> HttpMethods.getInstance().saveMaterial(name, "41", "", s));
    }

    /** Adds a sheep flow of 3 breeding ewes and 2 lambs from 1号羊舍 to 2号羊舍 through AddSheepFlowActivity, as a user does. */
    public static void addSheepFlow() {
        FragmentActivity screen = open(tile(ApiPermission.P_SHEEP_FLOW));
        click(screen, R.id.select_shed_out);
        clickRow(screen, "onlySheOut", R.id.select_sheep_fold_recycler, 0);
        click(screen, R.id.select_shed_in);
        clickRow(screen, "onlySheIn", R.id.select_sheep_fold_recycler, 1);
        type(screen, R.id.flow_out_ewe_num, "3");
        type(screen, R.id.flow_out_lamb_num, "2");
        click(screen, R.id.submit_btn);
        Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("addFlowDialog") != null);
        screen.getSupportFragmentManager().findFragmentByTag("addFlowDialog").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        waitForToast("添加成功");
    }

    /** The intent ModelRecyclerviewAdapter builds for a home tile: extras tag, title and farmId (the home passes none). */
    public static Intent tile(ApiPermission p) {
        String tag = p.getCode();
        if (tag.contains("MaterialFeed")) tag = "1";
        if (tag.contains("Veterinary")) tag = "2";
        if (tag.contains("Debris")) tag = "3";
        Intent intent = intent(p.getActivityClass()).putExtra("tag", tag).putExtra("title", p.getDisplayName())
                .putExtra("farmId", (String) null);
        if (p == ApiPermission.TASK_EPIDEMIC || p == ApiPermission.W_S_ANTIEPIDEMIC) {
            intent.putExtra("bigEpdemic", true);
        }
        return intent;
    }

    /** The intent MaterialManagerRecyclerviewAdapter builds for a material tile: tag, value (the code) and title. */
    public static Intent material(ApiPermission p) {
        return tile(p).putExtra("value", p.getCode());
    }

    /**
     * The tiles whose screen lies in one of the packages (below com.synero.zhongsheng.); a package
     * ending in ".*" takes its subpackages too.
     */
    public static List<Intent> tiles(String... packages) {
        List<Intent> intents = new ArrayList<>();
        for (ApiPermission p : ApiPermission.values()) {
            if (p.getActivityClass() == null) {
                continue;
            }
            String pkg = p.getActivityClass().getPackage().getName().replace("com.synero.zhongsheng.", "");
            for (String in : packages) {
                if (pkg.equals(in) || in.endsWith(".*") && (pkg + ".").startsWith(in.substring(0, in.length() - 1))) {
                    intents.add(tile(p));
                }
            }
        }
        return intents;
    }

    public static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** An intent for a screen a parent screen opens, with the given String extras as name, value pairs. */
    public static Intent child(Class<? extends Activity> screen, String... extras) {
        Intent intent = intent(screen);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    /** The extras ShedFoldCountListFragment passes a fold's detail screen: the seeded fold 1-1. */
    public static Intent fold(Class<? extends Activity> screen) {
        SheepFold fold = new SheepFold();
        fold.setFoldId("111");
        fold.setFoldName("1-1栏");
        return intent(screen).putExtra("EXTRA_KEY_SHED", "1号羊舍").putExtra("EXTRA_KEY_FOLD", fold);
    }

    /** The intent the screen started last, asserted to exist. */
    public static Intent started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
        return next;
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

    /**
     * Idles the main looper until no request is in flight, no picture is being compressed and nothing
     * is due on it: the answers of the requests sent are delivered.
     */
    public static void settle() {
        Backend.waitFor(Backend::quiet);
    }

    /**
     * Opens each intent and closes it again; returns "Screen(tag): fault" for every one that threw
     * (opening or closing) or finished itself at once.
     */
    public static List<String> openAll(List<Intent> intents) {
        List<String> failures = new ArrayList<>();
        for (Intent i : intents) {
            String name = i.getComponent().getShortClassName() + "(" + i.getStringExtra("tag") + ")";
            try {
                ActivityController<Activity> screen = start(i);
                if (screen.get().isFinishing()) {
                    failures.add(name + ": finished at once");
                }
                shadowOf(Looper.getMainLooper()).idle();
                screen.pause().stop().destroy();
            } catch (Throwable t) {
                Throwable cause = t;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add(name + ": " + cause);
                t.printStackTrace();
            }
        }
        return failures;
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view " + id, v);
        if (shadowOf(v).getOnClickListener() instanceof ClickProxy) {
            // the button drops a tap within 1 s of its last one: a user's next tap comes later
            long last = ReflectionHelpers.getField(shadowOf(v).getOnClickListener(), "lastClickTime");
            Backend.waitFor(() -> System.currentTimeMillis() - last >= 1000);
        }
        assertTrue(v.performClick());
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Picks row pos of a spinner as a finger would: the spinner lays out and reports the selection. */
    public static void pick(Spinner spinner, int pos) {
        spinner.setSelection(pos);
        spinner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        spinner.layout(0, 0, 1080, 120);
        settle();
    }

    /** Lays the view out on a phone-sized window, as a device draws it. */
    public static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** Clicks row pos of the RecyclerView id inside a shown dialog fragment, as a finger would. */
    public static void clickRow(FragmentActivity a, String dialogTag, int recyclerId, int pos) {
        Backend.waitFor(() -> {
            Fragment f = a.getSupportFragmentManager().findFragmentByTag(dialogTag);
            if (f == null || f.getView() == null) return false;
            RecyclerView rv = f.getView().findViewById(recyclerId);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > pos;
        });
        RecyclerView rv = a.getSupportFragmentManager().findFragmentByTag(dialogTag).getView().findViewById(recyclerId);
        layOut(rv);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("no row " + pos, holder);
        holder.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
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

    /**
     * Picks the first material and its first batch in the material dialog (AddMaterialDialog) that
     * the picker opens under dialogTag, and confirms it.
     */
    public static void pickMaterial(FragmentActivity screen, int picker, String dialogTag) {
        click(screen, picker);
        Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(dialogTag) != null);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(dialogTag);
        Spinner materials = dialog.getDialog().findViewById(R.id.material_sp);
        Spinner batches = dialog.getDialog().findViewById(R.id.material_number_sp);
        Backend.waitFor(() -> materials.getCount() > 0);
        materials.getOnItemSelectedListener().onItemSelected(materials, null, 0, 0); // the user picks the feed
        Backend.waitFor(() -> batches.getCount() > 0);
        settle(); // a spinner's own first selection, laid out late, clears and loads the lists again
        Backend.waitFor(() -> batches.getCount() > 0);
        dialog.getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
    }

    /** The texts of the visible text views of the screen, one a line. */
    public static String texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), true, out);
        return String.join("\n", out);
    }

    /** The texts of the shown dialog fragment tagged tag, laid out on a phone-sized window, one a line. */
    public static String dialogTexts(FragmentActivity a, String tag) {
        Backend.waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null
                && a.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        settle();
        View root = a.getSupportFragmentManager().findFragmentByTag(tag).getView();
        layOut(root);
        List<String> out = new ArrayList<>();
        collect(root, true, out);
        return String.join("\n", out);
    }

    /** Whether the screen, laid out on a phone-sized window, shows a text view reading text. */
    public static boolean shows(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        layOut(root);
        List<String> out = new ArrayList<>();
        collect(root, false, out);
        return out.contains(text);
    }

    private static void collect(View v, boolean visibleOnly, List<String> out) {
        if (visibleOnly && v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), visibleOnly, out);
            }
        }
    }

    /** Waits until the latest toast reads text. */
    public static void waitForToast(String text) {
        try {
            Backend.waitFor(() -> text.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError("expected toast " + text + " but the latest was " + toast(), e);
        }
    }

    /** The text of the latest toast, or null; the app's ToastUtils shows it in its own view (R.id.message). */
    public static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() != null && t.getView().findViewById(R.id.message) != null) {
            return ((TextView) t.getView().findViewById(R.id.message)).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
