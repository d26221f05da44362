/*
 * Maps any failure from a request into an ApiException with a fixed code and Chinese message. The
 * case is chosen by the exception's runtime type, in a fixed order: HTTP status errors,
 * ServerException, socket timeout, JSON or parse errors, connection refusal, then everything else.
 * The codes are 105 for login required, 103 for network or connect failure, 104 for timeout, 102
 * for a parse error and 101 for unknown, while a ServerException keeps its own code.
 */
package com.synero.zhongsheng.http.exception;

import android.net.ParseException;

import com.synero.zhongsheng.util.LogUtils;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 *  异常处理转换类
 */

public class ExceptionTransformer {


    public static ApiException transform(Throwable e) {

        ApiException backApiException;
        if (e instanceof HttpException) { //对应HTTP的状态码
            HttpException httpException = (HttpException) e;
            int status = httpException.code();
            // Only 401 gets its own code; e.g. a 500 becomes code 103 with message "网络错误:500".
            if (status == 401) {
                backApiException = new ApiException(e, 105);
                backApiException.message = "需要登陆";
            } else {
                backApiException = new ApiException(e, 103);
                backApiException.message = "网络错误:" + status;
                LogUtils.w(e);
            }
            return backApiException;
        } else if (e instanceof ServerException) {    //服务器端返回的错误
            ServerException serverException = (ServerException) e;
            // Server-side errors pass their code, data and message through unchanged.
            backApiException = new ApiException(serverException, serverException.getCode());
            backApiException.data = serverException.getData();
            backApiException.message = serverException.getErrorMessage();
            return backApiException;
        } else if (e instanceof SocketTimeoutException) {
            SocketTimeoutException timeoutException = (SocketTimeoutException) e;
            backApiException = new ApiException(timeoutException, 104);
            backApiException.message = "连接超时";
            return backApiException;
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            backApiException = new ApiException(e, 102);
            backApiException.message = "解析错误";
            return backApiException;
        } else if (e instanceof ConnectException) {
            backApiException = new ApiException(e, 103);
            backApiException.message = "连接失败";
            return backApiException;
        } else {
            // An ApiException passed in also lands here, since it matches no earlier branch, and
            // is wrapped again as 101.
            backApiException = new ApiException(e, 101);
            backApiException.message = "未知错误";
            LogUtils.e(backApiException);
            return backApiException;
        }
    }

}
