package com.synero.zhongsheng.http;

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.http.intercepter.HttpBaseParamsInterceptor;
import com.synero.zhongsheng.http.intercepter.ResponseInterceptorOnNet;
import com.synero.zhongsheng.http.intercepter.UploadInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * OkHttpClient的配置,网络请求的配置
 */

public class OkHttpHelper {

    private static Cache sCache;

    /**
     * 创建网络请求的client
     *
     * @param interceptor   请求进度回调，可用于上传进度
     */
    public static OkHttpClient createClient(UploadInterceptor interceptor) {
        // All three timeouts are 10 seconds. Each call builds a fresh client with its own
        // connection pool; all clients share one Cache instance.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(10, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(10, TimeUnit.SECONDS);// 设置写入超时时间

        //请求基本参数设置拦截器
        builder.addInterceptor(new HttpBaseParamsInterceptor());

        // 添加网络响应拦截器，可用于进度通知
        builder.addNetworkInterceptor(interceptor != null ? interceptor : new ResponseInterceptorOnNet());

        // 缓存大小为10M
        File baseDir = App.getInstance().getCacheDir();
        File cacheDir = new File(baseDir, "http");
        // 1024 * 1024 * 10 = 10485760 bytes is the maximum size of the "http" folder under the app
        // cache dir.
        synchronized (OkHttpHelper.class) {
            if (sCache == null) {
                sCache = new Cache(cacheDir, 1024 * 1024 * 10);
            }
        }
        builder.cache(sCache);

        // 禁止自动重定向
        builder.followRedirects(false);

        // Redirects are off, so 3xx responses come back to the caller as they are.
        return builder.build();
    }

}
