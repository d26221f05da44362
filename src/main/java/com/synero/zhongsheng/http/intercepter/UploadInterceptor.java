/*
 * Network interceptor that swaps each outgoing request body for a WrapRequestBody so upload
 * progress reaches the given listener, while requests without a body pass through untouched. Each
 * request gets its own ProgressInfo, tagged with its URL as message and the current time in
 * milliseconds as title.
 */
package com.synero.zhongsheng.http.intercepter;

import com.synero.zhongsheng.http.listener.OnUploadListener;
import com.synero.zhongsheng.http.networkbody.WrapRequestBody;
import com.synero.zhongsheng.http.progress.ProgressInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 通知上传进度的拦截器
 */

public class UploadInterceptor implements Interceptor {

    private OnUploadListener listener;

    public UploadInterceptor(OnUploadListener listener) {
        this.listener = listener;
    }

    /**
     * 用可通知进度的请求体包裹当前拦截的请求的请求体
     */
    private Request wrapRequest(Request request) {
        // A null request or missing body is returned as is, so bodiless calls create no progress
        // state.
        if (request == null) {
            // no need wrap
            return request;
        } else if (request.body() == null) {
            return request;
        }
        Request.Builder newBuilder = request.newBuilder();
        ProgressInfo progressInfo = new ProgressInfo();
        progressInfo.setMessage(request.url().toString());
        progressInfo.setTitle(System.currentTimeMillis() + "");
        // 里面传入了request.body(),是为了包裹进行真正读写操作的sink
        newBuilder.method(request.method(),
                new WrapRequestBody(request.body(),
                        progressInfo, listener));

        return newBuilder.build();
    }

    /**
     * 把请求体包一层 sink的RequestBody
     *
     * @param chain okhttp链
     * @return 拦截器处理后的response
     * @throws IOException 异常
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        //转发RequestBody到里面，被WrapSink真正处理读写
        Request newRequest = wrapRequest(oldRequest);
        //这里会执行WrapRequestBody的写入方法writeTo（sink）
        Response response = chain.proceed(newRequest);
        return response;
    }

}
