/*
 * Wraps a plain list of strings in a field named stringList, null until set.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class StringListResult {
    private List<String> stringList;

    public List<String> getStringList() {
        return stringList;
    }

    public void setStringList(List<String> stringList) {
        this.stringList = stringList;
    }
}
