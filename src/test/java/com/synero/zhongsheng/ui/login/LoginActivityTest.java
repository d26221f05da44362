/*
 * Covers the login screen and user registration. Most tests go through PartScreens.login, which
 * gives the next started Intent or null on a refused login, and read the stored session through
 * LoginUtils. Others build LoginActivity or RegisteUserActivity directly with Robolectric and idle
 * the main looper after clicks. The public register helpers fill 用户注册 with the fixed password
 * pw12345 and a phone number, pick a farm by its position in the "selectFarm" dialog and submit,
 * so other tests can create users. They need a user to be logged in, since the farm id is read
 * from LoginUtils.getUser().
 */
package com.synero.zhongsheng.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.home.HomePageActivity;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.util.LoginUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void theSeededUserReachesTheHomePage() {
        // The seeded demo account lands on HomePageActivity, and its user and a non-empty
        // permission list are stored.
        Intent next = PartScreens.login();
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("demo", LoginUtils.getUser().getUsername());
        assertFalse(LoginUtils.getPermissions().isEmpty());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() {
        assertNull(PartScreens.login("demo", "not-the-password"));
        // the app's toast has its own view: the server's message is in its text
        String shown = ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString();
        // The message must be non-empty and differ from the success text "登陆成功"; its exact wording
        // comes from the server, so it is not compared.
        assertFalse(shown.isEmpty());
        assertFalse(shown.equals("登陆成功"));
        assertNull(LoginUtils.getUser());
    }

    @Test
    public void anEmptyFieldIsCaughtBeforeAnyRequest() {
        // The activity is built directly, without PartScreens.login or Backend.start, since both
        // empty-field checks must fail before any request is made.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_username)).setText("demo");
        ((EditText) login.findViewById(R.id.login_password)).setText("");
        login.findViewById(R.id.login_sign_in_button).performClick();
        // The looper is idled so any work posted by the click has run before the password error is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(login.getString(R.string.error_invalid_password), ((EditText) login.findViewById(R.id.login_password)).getError().toString());
        ((EditText) login.findViewById(R.id.login_username)).setText("");
        ((EditText) login.findViewById(R.id.login_password)).setText("x");
        login.findViewById(R.id.login_sign_in_button).performClick();
        // The username error is read straight after the click, with no idle in between.
        assertEquals(login.getString(R.string.error_field_required), ((EditText) login.findViewById(R.id.login_username)).getError().toString());
        // Neither click started an activity, so neither attempt got past validation.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theRegisterLinkShowsWhomToAskForAnAccount() {
        // The backend is started here because this test skips PartScreens.login, and the register
        // screen loads its contact from the backend.
        Backend.start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.register_tag_tv).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        TextView contact = register.findViewById(R.id.name_content_tv);
        // The contact name arrives asynchronously; the phone is checked only after the name shows,
        // so it is read from the loaded data.
        Backend.waitFor(() -> "张经理".contentEquals(contact.getText()));
        assertEquals("0471-1234567", ((TextView) register.findViewById(R.id.let_content_tv)).getText().toString());
    }

    @Test
    public void aRegisteredUserOfAFarmCanLogIn() {
        PartScreens.login();
        // The one-argument overload registers the user into the farm at position 0 of the dialog.
        register("新员工", "worker1");

        // The new user logs in with the fixed password that register set.
        Intent next = PartScreens.login("worker1", "pw12345");
        assertNotNull("the registered user can't log in", next);
        assertEquals("新员工", LoginUtils.getUser().getRealname());
    }

    @Test
    public void theFarmDialogOpenedAgainStillListsTheFarms() {
        PartScreens.login();
        // Uses the same extras as register(): the SETTING_USER_IN code and display name, and the
        // logged-in user's farm id.
        RegisteUserActivity register = Robolectric.buildActivity(RegisteUserActivity.class, new Intent()
                .putExtra("tag", ApiPermission.SETTING_USER_IN.getCode()).putExtra("title", ApiPermission.SETTING_USER_IN.getDisplayName())
                .putExtra("farmId", LoginUtils.getUser().getFarmId())).setup().get();
        PartScreens.settle();
        // The second round must still see the farms after the first dialog has been cancelled.
        for (int open = 0; open < 2; open++) { // the user backs out of the dialog and opens it again
            register.findViewById(R.id.farm_select).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            SelectFarmDilaog dialog = (SelectFarmDilaog) register.getSupportFragmentManager().findFragmentByTag("selectFarm");
            RecyclerView farms = dialog.getDialog().findViewById(R.id.select_sheep_fold_recycler);
            assertEquals(2, farms.getAdapter().getItemCount()); // the seed's two farms
            // The dialog is cancelled and the looper idled, so the dismissal is complete before
            // the next round looks up "selectFarm" again.
            dialog.getDialog().cancel();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Registers a user of the logged-in user's farm through 用户注册 (password pw12345). */
    public static void register(String realName, String username) {
        // Position 0 is the first farm the dialog lists.
        register(realName, username, 0);
    }

    /** Registers a user through 用户注册 (password pw12345) of the farm at the position given in its farm dialog. */
    public static void register(String realName, String username, int farm) {
        // Reads LoginUtils.getUser(), so a user must be logged in before either overload is
        // called.
        RegisteUserActivity register = Robolectric.buildActivity(RegisteUserActivity.class, new Intent()
                .putExtra("tag", ApiPermission.SETTING_USER_IN.getCode()).putExtra("title", ApiPermission.SETTING_USER_IN.getDisplayName())
                .putExtra("farmId", LoginUtils.getUser().getFarmId())).setup().get();
        PartScreens.settle();
        ((TextView) register.findViewById(R.id.real_name_input)).setText(realName);
        ((TextView) register.findViewById(R.id.username_input)).setText(username);
        ((TextView) register.findViewById(R.id.password_input)).setText("pw12345");
        ((TextView) register.findViewById(R.id.phone_input)).setText("13900000001");
        register.findViewById(R.id.male_option).performClick();
        // pick the farm in the farm dialog
        register.findViewById(R.id.farm_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SelectFarmDilaog dialog = (SelectFarmDilaog) register.getSupportFragmentManager().findFragmentByTag("selectFarm");
        RecyclerView farms = dialog.getDialog().findViewById(R.id.select_sheep_fold_recycler);
        // The dialog's list is measured and laid out at a fixed 800×1200 size so that
        // findViewHolderForAdapterPosition finds a holder; a position whose row does not fit in
        // that area returns null.
        farms.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        farms.layout(0, 0, 800, 1200);
        farms.findViewHolderForAdapterPosition(farm).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        register.findViewById(R.id.submit_button).performClick();
        // Settling lets the submission finish before the caller goes on, for example to log in as
        // the new user.
        PartScreens.settle();
    }
}
