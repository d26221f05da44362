package com.synero.zhongsheng;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.BindException;
import java.security.Permission;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Test support: the backend stand-in, started once per JVM, and waiting on the app's main looper. */
public final class Backend {
    private static StubServer server;

    private Backend() {
    }

    /** The test class the running stand-in serves: each test class starts from the seed. */
    private static String testClass;

    /** Starts stubs/server on 127.0.0.1:8090 unless this JVM already runs it for the calling test class. */
    public static synchronized void start() {
        if (!(System.getSecurityManager() instanceof OneProcess)) {
            // a crash on another thread is printed and the run goes on: the crash reporter (Bugly) chains to this handler,
            // then ends the process, which here would be the whole test run
            Thread.setDefaultUncaughtExceptionHandler((thread, crash) -> {
                System.err.println("uncaught on " + thread.getName());
                crash.printStackTrace();
            });
            try {
                System.setSecurityManager(new OneProcess());
            } catch (UnsupportedOperationException notOnThisJdk) {
                // JDK 18 and later allow no security manager set at run time
            }
        }
        String caller = callingTestClass();
        if (server != null && caller.equals(testClass)) {
            return;
        }
        if (server != null) {
            server.stop();
            server = null;
        }
        testClass = caller;
        try {
            server = StubServer.start();
        } catch (BindException alreadyRunning) {
            // another sandbox of this JVM holds the port: that server answers for us too
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets only the test runner's main thread end the JVM. */
    private static final class OneProcess extends SecurityManager {
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            if (!"main".equals(Thread.currentThread().getName())) {
                throw new SecurityException("exit " + status + " on " + Thread.currentThread().getName());
            }
        }
    }

    private static String callingTestClass() {
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            if (e.getClassName().endsWith("Test")) {
                return e.getClassName();
            }
        }
        return "";
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
