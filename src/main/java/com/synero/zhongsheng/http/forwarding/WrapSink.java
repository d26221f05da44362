/*
 * Okio sink wrapper that counts bytes as they are written to the delegate and reports the running
 * total to an upload listener on the main thread.
 */
package com.synero.zhongsheng.http.forwarding;

import android.os.Handler;
import android.os.Looper;

import com.synero.zhongsheng.http.listener.OnUploadListener;
import com.synero.zhongsheng.http.progress.ProgressInfo;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * sink用于具体从缓存写出内容
 */
public class WrapSink extends ForwardingSink {

    public OnUploadListener listener;
    public ProgressInfo progressInfo;
    public boolean notifyProgress;

    private Handler handler = new Handler(Looper.getMainLooper());

    public WrapSink(Sink delegate,
                    ProgressInfo progressInfo,
                    OnUploadListener listener,
                    boolean notifyProgress) {
        super(delegate);
        this.listener = listener;
        this.progressInfo = progressInfo;
        this.notifyProgress = notifyProgress;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // Bytes are forwarded before counting, so a failing write throws and leaves the count
        // unchanged.
        super.write(source, byteCount);

        //已上传字节数
        long uploadBytes = byteCount + progressInfo.getReadBytes();
        progressInfo.setReadBytes(uploadBytes);
        // Posted to the main looper; the same ProgressInfo object is shared, so the listener reads
        // whatever total it holds when the post runs.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (notifyProgress) {
                    listener.onProgress(progressInfo);
                }
            }
        });
    }
}
