/*
 * Default network interceptor that forwards the request unchanged and returns a rebuilt copy of
 * the response; a non-numeric "version" response header only prints a stack trace.
 */
package com.synero.zhongsheng.http.intercepter;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ResponseInterceptorOnNet implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String memCacheKey = request.url().toString();
        // Any IOException from the network propagates to the caller.
        Response response = chain.proceed(request);

        String modulePath = response.header("version");
        Response.Builder builder = response.newBuilder();
        if (!TextUtils.isEmpty(modulePath)) {
            try {
                int version = Integer.valueOf(modulePath);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return builder.build();


    }
}
