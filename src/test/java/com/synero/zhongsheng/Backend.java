package com.synero.zhongsheng;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.BindException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.plugins.RxJavaHooks;
import stubserver.StubServer;

/** Test support: the backend stand-in, started once per JVM, and waiting on the app's main looper. */
public final class Backend {
    private static StubServer server;

    /** The actions scheduled on the io scheduler (every request of the app runs there) and not yet ended. */
    private static final AtomicInteger inFlight = new AtomicInteger();

    static {
        RxJavaHooks.setOnIOScheduler(io -> new Scheduler() {
            @Override
            public Worker createWorker() {
                return new Counted(io.createWorker());
            }
        });
    }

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

    /**
     * Runs the main looper until the condition holds (network answers arrive on other threads and are
     * posted to it): while nothing is due on it, sleeps until something is, up to 20 ms a time.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            for (int ms = 0; ms < 20 && shadowOf(Looper.getMainLooper()).isIdle(); ms++) {
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs what is due on the main looper; true when no request is in flight, no picture is being
     * compressed and nothing more is due: every answer of the work sent so far has been delivered.
     */
    public static boolean quiet() {
        shadowOf(Looper.getMainLooper()).idle();
        // an action posts its answer to the main looper before it ends: read the count first
        return inFlight.get() == 0 && !compressing() && shadowOf(Looper.getMainLooper()).isIdle();
    }

    /** Whether the compressor's thread (stubs/luban names it "luban") still runs; it posts its result before it ends. */
    private static boolean compressing() {
        Thread[] threads = new Thread[Thread.activeCount() + 16];
        int n = Thread.enumerate(threads);
        for (int i = 0; i < n; i++) {
            if ("luban".equals(threads[i].getName())) {
                return true;
            }
        }
        return false;
    }

    /** A worker of the io scheduler that counts its actions from scheduled until they end, or until cancelled before they run. */
    private static final class Counted extends Scheduler.Worker {
        private static final int QUEUED = 0, RUNNING = 1, ENDED = 2;
        private final Scheduler.Worker io;
        private final Set<AtomicInteger> queued = ConcurrentHashMap.newKeySet();

        Counted(Scheduler.Worker io) {
            this.io = io;
        }

        @Override
        public Subscription schedule(Action0 action) {
            return schedule(action, 0, TimeUnit.MILLISECONDS);
        }

        @Override
        public Subscription schedule(Action0 action, long delay, TimeUnit unit) {
            AtomicInteger state = new AtomicInteger(QUEUED);
            inFlight.incrementAndGet();
            queued.add(state);
            Subscription s = io.schedule(() -> {
                boolean counted = state.compareAndSet(QUEUED, RUNNING);
                queued.remove(state);
                try {
                    action.call();
                } finally {
                    if (counted) {
                        end(state, RUNNING);
                    }
                }
            }, delay, unit);
            if (io.isUnsubscribed()) {
                cancel(state); // a cancelled worker runs nothing more
            }
            return new Subscription() {
                @Override
                public void unsubscribe() {
                    s.unsubscribe();
                    cancel(state);
                }

                @Override
                public boolean isUnsubscribed() {
                    return s.isUnsubscribed();
                }
            };
        }

        private void cancel(AtomicInteger state) {
            queued.remove(state);
            end(state, QUEUED);
        }

        private static void end(AtomicInteger state, int from) {
            if (state.compareAndSet(from, ENDED)) {
                inFlight.decrementAndGet();
            }
        }

        @Override
        public void unsubscribe() {
            io.unsubscribe();
            for (AtomicInteger state : queued) {
                cancel(state);
            }
        }

        @Override
        public boolean isUnsubscribed() {
            return io.isUnsubscribed();
        }
    }
}
