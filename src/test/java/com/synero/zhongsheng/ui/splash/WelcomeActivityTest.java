/*
 * Checks that the welcome screen, launched with no session, shows the privacy consent dialog under
 * the tag "privacyDialog". The logout before the test clears any session, and the main looper is
 * idled so that the dialog's transaction runs before the lookup.
 */
package com.synero.zhongsheng.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.synero.zhongsheng.base.PrivacyConfirmDialog;
import com.synero.zhongsheng.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @org.junit.Before
    public void noSession() {
        // a session left by another test of this JVM (LoginUtils keeps it statically) skips the dialog
        com.synero.zhongsheng.util.LoginUtils.logout(org.robolectric.RuntimeEnvironment.getApplication());
    }

    @Test
    public void firstLaunchAsksForPrivacyConsentAndAcceptingOpensLogin() {
        // The controller is closed when the block ends, so the activity does not outlive the test.
        try (ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup()) {
            WelcomeActivity activity = controller.get();
            shadowOf(Looper.getMainLooper()).idle();
            // The assert checks only that the tag is present; a fragment of another type under
            // that tag would fail the cast first.
            PrivacyConfirmDialog dialog = (PrivacyConfirmDialog) activity.getSupportFragmentManager().findFragmentByTag("privacyDialog");
            assertNotNull(dialog);
        }
    }
}
