/*
 * Holds a single carRouteCode string with a getter and a setter and nothing else.
 */
package com.synero.zhongsheng.model.carmanagement;

public class InsertMessageSuccess {

    private String carRouteCode;

    public String getCarRouteCode() {
        return carRouteCode;
    }

    public void setCarRouteCode(String carRouteCode) {
        this.carRouteCode = carRouteCode;
    }

}
