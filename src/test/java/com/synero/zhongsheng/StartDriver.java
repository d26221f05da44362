package com.synero.zhongsheng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.p_whole.ui.home.HomePageActivity;
import com.synero.zhongsheng.ui.login.LoginActivity;
import com.synero.zhongsheng.ui.splash.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): the host's part only. It runs the backend stand-in, opens the
 * launcher activity as a device would, accepts the privacy dialog, logs in with the seeded user
 * and reaches the home page, printing what each screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartDriver {

    @Test
    public void start() {
        Backend.start();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Backend.waitFor(() -> welcome.getSupportFragmentManager().findFragmentByTag("privacyDialog") != null);
        DialogFragment privacy = (DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("privacyDialog");
        print(welcome, privacy.getDialog().getWindow().getDecorView());
        privacy.getDialog().findViewById(R.id.rioght_tv_cancle).performClick();

        LoginActivity login = next(welcome, LoginActivity.class);
        print(login, login.getWindow().getDecorView());
        ((EditText) login.findViewById(R.id.login_username)).setText(System.getProperty("user", "demo"));
        ((EditText) login.findViewById(R.id.login_password)).setText(System.getProperty("password", "demo123"));
        login.findViewById(R.id.login_sign_in_button).performClick();
        Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        HomePageActivity home = next(login, HomePageActivity.class);
        // the home fragment is chosen when the user's systems arrive; its tiles when their answers do
        Backend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame_layout) != null);
        settle();
        // the title bar, then each fragment with its own views (the rest of the page is theirs)
        print(home, home.findViewById(R.id.main_content_title_layout));
        printFragments(home, home.getSupportFragmentManager().getFragments());
    }

    /** Prints each added fragment (and the fragments it holds) with the texts of its views. */
    static void printFragments(Activity screen, java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f.getView() != null) {
                StringBuilder out = new StringBuilder("-- fragment " + f.getClass().getSimpleName());
                collect(f.getView(), out);
                System.out.println(out);
            }
            printFragments(screen, f.getChildFragmentManager().getFragments());
        }
    }

    /** Lets the answers of the requests already sent arrive and their views lay out. */
    static void settle() {
        Backend.waitFor(Backend::quiet);
    }

    /** Opens the activity that the current one started, with the intent it passed. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        Backend.waitFor(() -> true);
        return activity;
    }

    /** Prints the texts a user sees on the screen, in layout order. */
    static void print(Activity screen, View root) {
        StringBuilder out = new StringBuilder("== " + screen.getClass().getSimpleName());
        if (screen instanceof AppCompatActivity && ((AppCompatActivity) screen).getSupportActionBar() != null) {
            out.append(" [").append(((AppCompatActivity) screen).getSupportActionBar().getTitle()).append(']');
        }
        collect(root, out);
        System.out.println(out);
    }

    private static void collect(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence text = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (text != null && text.length() > 0) {
                out.append("\n  ").append(v instanceof EditText ? "[" + text + "]" : text.toString().replace('\n', ' '));
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
