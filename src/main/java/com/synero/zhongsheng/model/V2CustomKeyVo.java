/*
 * One entry of V2CustomVo's key list, a single string; Serializable with a fixed version so it is
 * stored with its parent.
 */
package com.synero.zhongsheng.model;

import java.io.Serializable;

public class V2CustomKeyVo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
