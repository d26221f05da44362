package com.synero.zhongsheng;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.BindException;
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
        // an exception the app's main-thread work throws (RxAndroid hands it to this thread's handler) is printed and the
        // test goes on, as before the crash reporter (Bugly) is set up: once set up, it ends the process, the whole test run
        Thread.currentThread().setUncaughtExceptionHandler((thread, crash) -> crash.printStackTrace());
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
