/*
 * Extends CoreLib with a birth time, a display label and a show flag, so each record can be listed
 * with this extra presentation data next to its inherited fields.
 */
package com.synero.zhongsheng.model.sheepinfo;

import com.synero.zhongsheng.model.corelib.CoreLib;

import java.util.Date;

public class CoreLibWithDisplayName extends CoreLib {

    private Date birthTime;

    private String dispalyName;

    /**
     * This is a primitive flag, so it reads false until setShow(true) is called.
     */
    private boolean show;

    public Date getBirthTime() {
        return birthTime;
    }

    public String getDispalyName() {
        return dispalyName;
    }

    public boolean isShow() {
        return show;
    }

    public void setBirthTime(Date birthTime) {
        this.birthTime = birthTime;
    }

    public void setDispalyName(String dispalyName) {
        this.dispalyName = dispalyName;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
