/*
 * Application interceptor that rewrites every request before it is sent. It appends device and app
 * headers and gathers parameters from the body and the URL query into one map. When a user is
 * logged in it adds a username and a digest over those parameters. It then puts the map back
 * either as a new form body, for form-encoded POST, or as the URL query, for all other requests.
 */
package com.synero.zhongsheng.http.intercepter;

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.util.DigestUtils;
import com.synero.zhongsheng.util.HttpUtils;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.SystemUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 请求基本参数设置拦截器
 */
public class HttpBaseParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request(); //获取请求
        Request.Builder newReq = request.newBuilder();
        LogUtils.d(request.url().toString());
        // Falls back to "unknown" when the IMEI lookup throws or returns null, so the device_id
        // header always has a value.
        String imei = "unknown";
        try {
            imei = SystemUtils.getIMEI(App.getInstance());
        } catch (Exception e) {
            LogUtils.w("获取IMEI失败");
        }
        if (imei == null) {
            imei = "unknown";
        }

        //在请求头里面添加设备信息
        Headers headers = request.headers();
        Headers.Builder builder = headers.newBuilder();
        // add() appends rather than replaces, so a header of the same name already on the request
        // is kept alongside these.
        builder.add("q_version", "1.0")
                .add("device_id", imei)
                .add("device_os", "android")
                .add("Content-Type", "application/json;charset=UTF-8")
                .add("device_os_version", SystemUtils.getSystemVersion())
                .add("device_device_brand", SystemUtils.getDeviceBrand())
                .add("device_device_model", SystemUtils.getDeviceModel())
                .add("app_version_name", "3.0.7")
                .add("app_version_code", "37")
                .add("req_timestamp", System.currentTimeMillis() + "");
        headers = builder.build();
        newReq.headers(headers);

        RequestBody oldRequestBody = request.body();
        String query = request.url().encodedQuery();
        LogUtils.i("--编码=query=" + query);
        Map<String, String[]> queryParam = null;
        if (StringUtils.isNotBlank(query)) {
            queryParam = HttpUtils.paramStr2Map(query);
        }

        //把请求体转换成Map
        Map<String, String[]> paramsMap = HttpUtils.bodyToMap(oldRequestBody);

        // Query parameters overwrite body parameters with the same key; paramsMap must be mutable
        // since it is also written below.
        if (null != queryParam) {
            paramsMap.putAll(queryParam);
        }

        //如果已登录的话，就追加username和digest
        User user = LoginUtils.getUser();
        if (user != null) {
            // username is added before the digest is computed, so the digest covers it and every
            // other parameter, but not digest itself.
            paramsMap.put("username", new String[]{user.getUsername()});

            //追加DIGEST请求的认证
            String encodePassword = user.getPassword();
            String digest = DigestUtils.getDigest(encodePassword, paramsMap);
            paramsMap.put("digest", new String[]{digest});
        }

        //表单post情况下不要把参数放到URL上面
        if ("POST".equals(request.method()) && oldRequestBody != null &&
                oldRequestBody.contentType() != null && "x-www-form-urlencoded".equalsIgnoreCase(oldRequestBody.contentType().subtype())) {
            //需要再次转换一次
            FormBody.Builder formBuilder = new FormBody.Builder();
            if (paramsMap.size() > 0) {
                for (Map.Entry<String, String[]> entry : paramsMap.entrySet()) {
                    for (String value : entry.getValue()) {
                        // addEncoded does not encode again, so the map's keys and values are
                        // expected in encoded form.
                        formBuilder.addEncoded(entry.getKey(), value);
                    }
                }
            }
            String body = HttpUtils.bodyToString(formBuilder.build());
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), body);
            newReq.post(requestBody);
        } else {//把参数都转到URL上面去
            // The original body stays on newReq unchanged here; only the URL is replaced.
            this.rebuildUrl(request, newReq, paramsMap);
        }
        return chain.proceed(newReq.build());
    }

    /**
     * 非表单POST请求时，把参数加到URL上面去
     */
    private void rebuildUrl(Request oldRequest, Request.Builder newReq, Map<String, String[]> paramsMap) {
        HttpUrl.Builder builder = oldRequest.url().newBuilder();
        // The old query is cleared because its parameters are already in paramsMap and would
        // otherwise appear twice.
        builder.query(null);
        //只有参数大于0的时候才追加参数，避免多请求了URL最后的参数问号
        if (paramsMap.size() > 0) {
            for (Map.Entry<String, String[]> entry : paramsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    // E.g. GET /a?x=1 with a logged-in user ends with x, username and digest
                    // parameters, ordered as the map iterates.
                    builder.addEncodedQueryParameter(entry.getKey(), value);
                }
            }
        }
        newReq.url(builder.build());
    }

}
