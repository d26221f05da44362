package com.synero.zhongsheng.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Test support: logs in on LoginActivity the way a user does and hands back what it started. */
public final class TestSession {

    private TestSession() {
    }

    /** Types the credentials, taps sign in and waits for the next screen; returns its intent (or null). */
    public static Intent login(String user, String password) {
        Backend.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_username)).setText(user);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.login_sign_in_button).performClick();
        // the answer either opens the next screen or shows the server's message
        Backend.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts);
        return shadowOf(login).getNextStartedActivity();
    }

    /** Logs in as the seeded demo user; returns the intent of the home page it opened. */
    public static Intent loginAsDemo() {
        Intent home = login("demo", "demo123");
        if (home == null) {
            throw new AssertionError("login did not open the home page");
        }
        return home;
    }

    /** Runs the main looper for a while so the answers of requests already sent arrive. */
    public static void settle() {
        long end = System.currentTimeMillis() + 1500;
        Backend.waitFor(() -> System.currentTimeMillis() > end);
    }
}
