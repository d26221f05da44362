/*
 * Holds a list of KeyNumber entries that is read and replaced only through its getter and setter.
 */
package com.synero.zhongsheng.ui.submitdeath.model;

import com.synero.zhongsheng.model.base.KeyNumber;

import java.util.List;

public class KeyNumberResult {

    private List<KeyNumber> keyNumberList;

    public List<KeyNumber> getKeyNumberList() {
        return keyNumberList;
    }

    public void setKeyNumberList(List<KeyNumber> keyNumberList) {
        this.keyNumberList = keyNumberList;
    }

}
