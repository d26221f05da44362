/*
 * Holds a sheep count and a fold count as plain ints that read zero until set, with accessors that
 * do no checking.
 */
package com.synero.zhongsheng.ui.home.monitor.model;

public class ActionBean {
    private int log_sheep_count;
    private int log_fold_count;

    public int getLog_fold_count() {
        return log_fold_count;
    }

    public int getLog_sheep_count() {
        return log_sheep_count;
    }

    public void setLog_fold_count(int log_fold_count) {
        this.log_fold_count = log_fold_count;
    }

    public void setLog_sheep_count(int log_sheep_count) {
        this.log_sheep_count = log_sheep_count;
    }
}
