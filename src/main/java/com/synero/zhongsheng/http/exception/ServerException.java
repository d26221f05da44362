/*
 * Carries a failed reply's code, message and optional data as an unchecked exception, so callers
 * need not declare it.
 */
package com.synero.zhongsheng.http.exception;

/**
 * 服务器返回的错误：BaseResult 不成功时由 HttpMethods 抛出，
 * ExceptionTransformer 再把它的 code、message 和 data 交给 ApiException。
 */
public class ServerException extends RuntimeException {

    private int code;

    private String errorMessage;

    private Object data;

    public ServerException(int code, String errorMessage, Object data) {
        // The message also goes to the superclass, so getMessage returns the same text as
        // getErrorMessage.
        super(errorMessage);
        this.code = code;
        this.errorMessage = errorMessage;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Object getData() {
        return data;
    }
}
