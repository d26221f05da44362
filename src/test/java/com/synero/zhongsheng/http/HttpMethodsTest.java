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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Subscriber;

/** The app's own HttpMethods (its Gson, OkHttp client and Rx adapter) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HttpMethodsTest {

    /** Collects what one call delivers on the main thread. */
    static class Result<T> extends Subscriber<T> {
        T value;
        Throwable error;
        boolean done;

        @Override
        public void onCompleted() {
            done = true;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            done = true;
        }

        @Override
        public void onNext(T t) {
            value = t;
        }

        Result<T> await() {
            Backend.waitFor(() -> done);
            return this;
        }
    }

    @Before
    public void startBackend() {
        Backend.start();
    }

    @Test
    public void loginReturnsTheUserWithEveryPermission() {
        Result<LoginResult> r = new Result<>();
        HttpMethods.getInstance().login("demo", "demo123", r);
        r.await();
        assertEquals(null, r.error);
        assertNotNull(r.value.getUser());
        assertEquals("demo", r.value.getUser().getUsername());
        Set<String> codes = new HashSet<>();
        for (ApiPermission p : ApiPermission.values()) {
            codes.add(p.getCode());
        }
        Set<String> held = new HashSet<>();
        for (Permission p : r.value.getPermissionList()) {
            held.add(p.getPermissionValue());
        }
        assertEquals(codes, held);
    }

    @Test
    public void wrongPasswordComesBackAsApiExceptionWithTheServerMessage() {
        Result<LoginResult> r = new Result<>();
        HttpMethods.getInstance().login("demo", "wrong", r);
        r.await();
        assertTrue(r.error instanceof ApiException);
        ApiException e = (ApiException) r.error;
        assertNotEquals(0, e.code);
        assertFalse(e.message == null || e.message.isEmpty());
    }

    @Test
    public void aSavedNoticeIsReadBack() {
        Result<String> saved = new Result<>();
        HttpMethods.getInstance().saveNotice("Shearing", "Shed 1 on Monday", saved);
        saved.await();
        assertEquals(null, saved.error);
        boolean found = false;
        for (FarmNoticeVo notice : notices()) {
            found |= "Shearing".equals(notice.getTitle());
        }
        assertTrue(found);
    }

    private List<FarmNoticeVo> notices() {
        Result<FarmNoticeVoResult> r = new Result<>();
        HttpMethods.getInstance().getNoticeList(1, 100, r);
        r.await();
        assertEquals(null, r.error);
        return r.value.getFarmNoticeVoList();
    }
}
