/*
 * Holds one count line made of a shed name, a core name, a date and a count.
 */
package com.synero.zhongsheng.model.corelib;

import java.util.Date;

public class ShedCore {

    private String shedName;
    private String coreName;
    /**
     * Long wrapper, so an unset count is null rather than zero; unboxing it to long in that state
     * throws NullPointerException.
     */
    private Long count;
    private Date coreDate;

    public Date getCoreDate() {
        return coreDate;
    }

    public String getCoreName() {
        return coreName;
    }

    public Long getCount() {
        return count;
    }

    public String getShedName() {
        return shedName;
    }

    public void setCoreDate(Date coreDate) {
        this.coreDate = coreDate;
    }

    public void setCoreName(String coreName) {
        this.coreName = coreName;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }
}
