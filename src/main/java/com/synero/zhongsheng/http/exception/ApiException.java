/*
 * IOException carrying a numeric code, a user-facing message and optional data; callers fill
 * message and data after construction.
 */
package com.synero.zhongsheng.http.exception;

import java.io.IOException;

public class ApiException extends IOException {
    public int code;

    public String message;
    
    public Object data;

    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public Object getData() {
        return data;
    }
}
