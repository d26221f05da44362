/*
 * Pairs a type string with a list of MaterialMonthVo entries; both are held by reference and
 * passed straight through the getters and setters.
 */
package com.synero.zhongsheng.ui.material.model;

import java.util.List;

public class MaterialListBean {

    private List<MaterialMonthVo> smallClassicBeans;
    private String type;

    public List<MaterialMonthVo> getSmallClassicBeans() {
        return smallClassicBeans;
    }

    public void setSmallClassicBeans(List<MaterialMonthVo> smallClassicBeans) {
        this.smallClassicBeans = smallClassicBeans;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
