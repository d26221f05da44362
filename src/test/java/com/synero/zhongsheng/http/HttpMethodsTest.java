/*
 * Calls the app's HttpMethods singleton against the stub backend and checks the decoded results. A
 * login carries the user and a permission list, a wrong password surfaces as an ApiException with
 * a code and message, and a saved notice shows up in the notice list. Each request goes through
 * PartScreens.call, which is handed a lambda receiving a subscriber and yields the delivered
 * value.
 */
package com.synero.zhongsheng.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.model.FarmNoticeVo;
import com.synero.zhongsheng.model.Permission;
import com.synero.zhongsheng.model.other.LoginResult;
import com.synero.zhongsheng.model.weanlamb.FarmNoticeVoResult;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The app's own HttpMethods (its Gson, OkHttp client and Rx adapter) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HttpMethodsTest {

    /**
     * Runs before each test; Backend.start returns at once when its server already serves this
     * test class.
     */
    @Before
    public void startBackend() {
        Backend.start();
    }

    @Test
    public void loginReturnsTheUserWithEveryPermission() {
        LoginResult r = PartScreens.call(s -> HttpMethods.getInstance().login("demo", "demo123", s));
        assertNotNull(r.getUser());
        assertEquals("demo", r.getUser().getUsername());
        // The held permission values must equal the set of every ApiPermission code, no more and
        // no fewer; sets ignore order and duplicates.
        Set<String> codes = new HashSet<>();
        for (ApiPermission p : ApiPermission.values()) {
            codes.add(p.getCode());
        }
        Set<String> held = new HashSet<>();
        for (Permission p : r.getPermissionList()) {
            held.add(p.getPermissionValue());
        }
        assertEquals(codes, held);
    }

    @Test
    public void wrongPasswordComesBackAsApiExceptionWithTheServerMessage() {
        // Stays null if the call returns normally, so the instanceof check below then fails.
        Throwable error = null;
        try {
            PartScreens.<LoginResult>call(s -> HttpMethods.getInstance().login("demo", "wrong", s));
        } catch (AssertionError failed) {
            // The failure of the request is read as the cause of the AssertionError thrown out of
            // call.
            error = failed.getCause();
        }
        assertTrue(error instanceof ApiException);
        ApiException e = (ApiException) error;
        // Any nonzero code passes; only that the server sent an error code and a message is
        // checked.
        assertNotEquals(0, e.code);
        assertFalse(e.message == null || e.message.isEmpty());
    }

    @Test
    public void aSavedNoticeIsReadBack() {
        // The returned string is ignored; only reading the notice back matters.
        PartScreens.<String>call(s -> HttpMethods.getInstance().saveNotice("Shearing", "Shed 1 on Monday", s));
        boolean found = false;
        for (FarmNoticeVo notice : notices()) {
            // Once any notice matches, |= keeps found true for the rest of the loop.
            found |= "Shearing".equals(notice.getTitle());
        }
        assertTrue(found);
    }

    /**
     * Asks for page 1 with up to 100 notices, so the saved one must be among those 100 to be
     * found.
     */
    private List<FarmNoticeVo> notices() {
        return PartScreens.<FarmNoticeVoResult>call(s -> HttpMethods.getInstance().getNoticeList(1, 100, s)).getFarmNoticeVoList();
    }
}
