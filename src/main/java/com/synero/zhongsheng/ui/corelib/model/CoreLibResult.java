/*
 * Mutable holder that pairs a CoreLib with a Shearing record and an int gender through plain
 * getters and setters with no validation; gender reads 0 and the object fields read null until
 * set.
 */
package com.synero.zhongsheng.ui.corelib.model;

import com.synero.zhongsheng.model.corelib.CoreLib;

public class CoreLibResult {

    private CoreLib coreLib;

    private Shearing shearing;

    private int gender;

    public CoreLib getCoreLib() {
        return coreLib;
    }

    public int getGender() {
        return gender;
    }

    public Shearing getShearing() {
        return shearing;
    }

    public void setCoreLib(CoreLib coreLib) {
        this.coreLib = coreLib;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setShearing(Shearing shearing) {
        this.shearing = shearing;
    }
}
