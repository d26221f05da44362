/*
 * Request body that delegates type, length and content to another body while routing the bytes
 * through a WrapSink to report upload progress. A failure to read the length is reported to
 * onError2 on the main thread and turns progress notifications off for that write.
 */
package com.synero.zhongsheng.http.networkbody;

import android.os.Handler;
import android.os.Looper;

import com.synero.zhongsheng.http.forwarding.WrapSink;
import com.synero.zhongsheng.http.listener.OnUploadListener;
import com.synero.zhongsheng.http.progress.ProgressInfo;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

/**
 * RequestBody：使用过程中，最核心的就是使用 writeTo方法，获取BufferedSink 对象，然后将请求内容通过其写入
 */

public class WrapRequestBody extends RequestBody {

    private RequestBody delegate;

    private OnUploadListener listener;

    private ProgressInfo progressInfo;

    //用来从子线程转向主线程的发送数据
    private Handler handler = new Handler(Looper.getMainLooper());

    //是否通知
    private boolean contentLengthKnown;

    public WrapRequestBody(RequestBody delegate, ProgressInfo progressInfo,
                           OnUploadListener listener) {
        this.delegate = delegate;
        this.listener = listener;
        this.progressInfo = progressInfo;
    }

    private void notifyError() {
        contentLengthKnown = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError2(progressInfo);
            }
        });
    }

    /**
     * Returns the Content-Type header for this body.
     */
    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    /**
     * Returns the number of bytes that will be written to {@code sink} in a call to {@link #writeTo},
     * or -1 if that count is unknown.
     * 这个方法获取内容的长度，也就是总字节数，出错时通知并返回-1
     */
    @Override
    public long contentLength() throws IOException {
        try {
            long length = delegate.contentLength();
            // Set only when the delegate answers without throwing; a delegate returning -1 still
            // counts as known.
            contentLengthKnown = true;
            return length;
        } catch (IOException e) {
            e.printStackTrace();
            notifyError();
            // -1 is RequestBody's value for an unknown length, so callers treat the size as
            // unknown.
            return -1;
        }
    }

    /**
     * 将Request Body内容转发至 BufferedSink发送至服务器
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        //包裹一层Sink，用于通知读写进度
        progressInfo.setTotalBytes(contentLength());
        // contentLength() must run first: the flag is copied into WrapSink by value, so
        // notifications follow its result at this moment.
        BufferedSink buffer = Okio.buffer(new WrapSink(sink, progressInfo, listener, contentLengthKnown));
        delegate.writeTo(buffer);
        // Flushing pushes bytes still held in the Okio buffer through WrapSink, so the last chunk
        // is written and counted before writeTo returns.
        buffer.flush();
    }
}
