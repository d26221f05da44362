/*
 * Holds the byte counts of a transfer and formats their ratio as a whole-number percentage string.
 */
package com.synero.zhongsheng.http.progress;

public class ProgressInfo {

    private long totalBytes; // 总字节数
    private long readBytes; // 已读取字节数

    public String getPercent() {
        // A total of 0 or -1 returns "0%" instead of dividing.
        if (totalBytes == 0 || totalBytes == -1) {
            return "0%";
        } else {
            // Divides as float, then truncates. For example, 333 of 1000 bytes gives 33.3, cast to
            // 33, so the result is "33%".
            return (int) ((readBytes / (float) totalBytes) * 100) + "%";
        }
    }


    public long getTotalBytes() {
        return totalBytes;
    }

    public long getReadBytes() {
        return readBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public void setReadBytes(long readBytes) {
        this.readBytes = readBytes;
    }

    public void setTitle(String title) {
    }

    public void setMessage(String s) {
    }
}
