package com.synero.zhongsheng.model;

/**
 * The envelope of every server reply: code 0 means success and data carries the payload; any
 * other code is a failure whose message says why (data may still carry details of the failure).
 */
public class BaseResult<T> {
    /**
     * The code of a successful reply.
     */
    public static final int SUCCESS_CODE = 0;

    private int code;

    private String message;

    private T data;

    public boolean isSuccess() {
        return code == SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
