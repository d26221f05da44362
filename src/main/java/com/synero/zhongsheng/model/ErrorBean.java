package com.synero.zhongsheng.model;

/**
 * Error payload carried in ApiException.getData() for a failed request.
 */
public class ErrorBean {
    private String error;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}
