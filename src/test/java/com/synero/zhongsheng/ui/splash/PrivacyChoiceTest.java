/*
 * Drives the privacy consent dialog that the welcome screen shows under the tag "privacyDialog"
 * and checks both answers. Logging out before each test removes any session, so the dialog
 * appears. clickPrivacy builds the screen, runs the main looper until the dialog is shown, clicks
 * one of its buttons and runs the looper again so the click takes effect. Accepting must start the
 * login screen and keep the dialog away on the next launch; declining must finish the screen,
 * start nothing and show the dialog again on the next launch.
 */
package com.synero.zhongsheng.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;

import com.junmu.zy.R;
import com.synero.zhongsheng.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyChoiceTest {

    @org.junit.Before
    public void noSession() {
        // a session left by another test of this JVM (LoginUtils keeps it statically) skips the dialog
        com.synero.zhongsheng.util.LoginUtils.logout(org.robolectric.RuntimeEnvironment.getApplication());
    }

    private WelcomeActivity clickPrivacy(int button) {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Idling is needed because the dialog is added through a posted transaction; without it
        // the tag lookup returns null and the click below throws.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment privacy = (DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("privacyDialog");
        privacy.getDialog().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return welcome;
    }

    @Test
    public void acceptingOpensLoginAndIsNotAskedAgain() {
        WelcomeActivity welcome = clickPrivacy(R.id.rioght_tv_cancle);
        assertEquals(LoginActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        // A second welcome screen in the same test is how the stored answer is checked: after
        // accepting it must not ask again.
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("privacyDialog"));
    }

    @Test
    public void decliningClosesTheAppAndAsksAgainNextTime() {
        WelcomeActivity welcome = clickPrivacy(R.id.left_tv_cancle);
        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.getSupportFragmentManager().findFragmentByTag("privacyDialog") != null);
    }
}
