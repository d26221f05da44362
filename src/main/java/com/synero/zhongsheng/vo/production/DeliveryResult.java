/*
 * Carries a list of sheep code strings as one response. The list is kept exactly as passed to the
 * setter.
 */
package com.synero.zhongsheng.vo.production;

import java.util.List;

public class DeliveryResult {

    private List<String> haveSheepCodeList;

    public List<String> getHaveSheepCodeList() {
        return haveSheepCodeList;
    }

    public void setHaveSheepCodeList(List<String> haveSheepCodeList) {
        this.haveSheepCodeList = haveSheepCodeList;
    }
}
