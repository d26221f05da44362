/*
 * Joins a birthTime with a list of CoreLibWithDisplayName records; SheepCoreLibResult wraps one
 * instance of this class for return.
 */
package com.synero.zhongsheng.model.corelib;

import com.synero.zhongsheng.model.sheepinfo.CoreLibWithDisplayName;

import java.util.Date;
import java.util.List;

public class SheepCoreLib {

    /**
     * Date kept by reference, like the list below.
     */
    private Date birthTime;
    private List<CoreLibWithDisplayName> coreLibList;

    public Date getBirthTime() {
        return birthTime;
    }

    public List<CoreLibWithDisplayName> getCoreLibList() {
        return coreLibList;
    }

    public void setBirthTime(Date birthTime) {
        this.birthTime = birthTime;
    }

    public void setCoreLibList(List<CoreLibWithDisplayName> coreLibList) {
        this.coreLibList = coreLibList;
    }
}
