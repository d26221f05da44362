/*
 * Callback that a progress dialog runs when the user cancels it.
 */
package com.synero.zhongsheng.http.progress;

public interface ProgressCancelListener {
    void cancel();
}
