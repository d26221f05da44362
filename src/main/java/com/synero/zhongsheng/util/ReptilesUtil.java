/*
 * Fetches one fixed URL with OkHttp and returns the body to the caller through an Android Handler.
 * initHttpClient must run first: it stores the handler, builds a client whose interceptor adds
 * cookie, user-agent, accept and accept-language headers, and prepares a single GET request.
 * getReptilesData then enqueues that request asynchronously and posts a Message whose obj holds
 * the body string. OkHttp runs its callbacks on a background thread, so the Handler carries the
 * result to the thread that owns it.
 */
package com.synero.zhongsheng.util;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ReptilesUtil {

    private OkHttpClient okHttpClient;
    private Request request;
    public static final String TAG = "ReptilesUtil";

    /**
     * Set by initHttpClient and used from OkHttp's callback thread.
     */
    private Handler handler;

    /**
     * The query parameters are fixed in this string, and initHttpClient builds the request from
     * it.
     */
    String url = " https://mp.weixin.qq.com/cgi-bin/appmsg?action=list_ex&begin=0&count=5&fakeid=YOUR_FAKEID&type=9&query=&token=YOUR_TOKEN&lang=zh_CN&f=json&ajax=1";


    /**
     * 利用okhttp请求接口
     *
     */
    public void getReptilesData() {
        // Every call reuses the same prebuilt request. Calling this before initHttpClient leaves
        // okHttpClient null.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure is logged and an empty message without a 200 status reaches the handler.
                Log.d(TAG, "--onFailure: ");
                Message message = Message.obtain();
                message.obj = "";
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message message = Message.obtain();
                String object = "";
                if (response != null && response.body() != null) {
                    // string() reads the whole body into memory and can be consumed only once per
                    // response.
                    object = response.body().string();
                }
                message.obj = object;
                // arg1 carries the HTTP status of the response.
                message.arg1 = response.code();
                handler.sendMessage(message);
            }
        });
    }


    /**
     * 初始化客户端和需要的handler
     */
    public void initHttpClient(Handler handler) {
        this.handler = handler;
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();

        // The interceptor adds these headers to every call made through this client, not just the
        // one stored request.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Request compressedRequest = request.newBuilder()
                        .addHeader("cookie", "YOUR_COOKIE")
                        .addHeader("user-agent", "Mozilla/5.0 (Windows NT 6.1; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/79.0.3945.88 Safari/537.36")
                        .addHeader("accept", "*/*")
                        .addHeader("accept-language", "zh-CN,zh;q=0.9")
                        .build();
                // proceed sends the rebuilt request that carries the extra headers.
                return chain.proceed(compressedRequest);
            }
        });
        okHttpClient = builder.build();
        request = new Request.Builder().url(url).get().build();
    }


}
