/*
 * Installs one process-wide handler for uncaught exceptions. For each crash it logs the exception,
 * writes a report file under files/crash, and then passes the crash to the default handler that
 * was in place when init ran. The singleton INSTANCE keeps that earlier handler, so init has to
 * run before a crash for the chain to work. Calling init again, or calling it while this instance
 * is already the default, changes nothing.
 */
package com.synero.zhongsheng.util;

import android.os.Build;

import com.synero.zhongsheng.App;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 未捕获异常处理：把崩溃信息写入应用私有目录 crash/ 下的日志文件，再交给系统原来的处理器。
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Thread.UncaughtExceptionHandler defaultHandler;
    private boolean installed;

    private CrashHandler() {
    }

    public static CrashHandler instance() {
        return INSTANCE;
    }

    /**
     * 注册为默认的未捕获异常处理器；重复调用不会重复注册（之后装上的处理器，如地图 SDK 的，会把异常转给本处理器，
     * 再把它当作原来的处理器就会循环转交）
     */
    public void init() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Both checks are needed: installed covers the case where another handler has since
        // replaced this one as the default.
        if (current == this || installed) {
            return;
        }
        installed = true;
        defaultHandler = current;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        LogUtils.e(ex);
        // The report is written before forwarding, because the platform's default handler normally
        // kills the process. With no earlier handler, only the log entry and the file remain.
        saveCrashInfo(thread, ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveCrashInfo(Thread thread, Throwable ex) {
        App app = App.getInstance();
        // Without an application instance there is no files directory, so the crash is only
        // logged.
        if (app == null) {
            return;
        }
        PrintWriter writer = null;
        try {
            File dir = new File(app.getFilesDir(), "crash");
            // If the directory can't be created, saving is abandoned, but the crash is still
            // forwarded.
            if (!dir.exists() && !dir.mkdirs()) {
                return;
            }
            // The name has one-second resolution. FileWriter opens without append, so two crashes
            // in the same second write to the same file.
            String time = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.CHINA).format(new Date());
            writer = new PrintWriter(new FileWriter(new File(dir, "crash_" + time + ".log")));
            writer.println("time: " + time);
            writer.println("thread: " + thread.getName());
            writer.println("device: " + Build.BRAND + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
            ex.printStackTrace(writer);
        } catch (Exception e) {
            LogUtils.e(e);
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
    }
}
