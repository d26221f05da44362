/*
 * Holds one semen exception entry: the date, a Byte code in exceptionName and a nullable Float
 * value.
 */
package com.synero.zhongsheng.model.exceptionsheep;

import java.util.Date;

public class SemenException {

    /**
     * Despite its name, this field is a Byte code rather than text, so readers must map it to a
     * label somewhere else.
     */
    private Byte exceptionName;
    private Float exceptionValue;
    private Date semenDate;

    public Byte getExceptionName() {
        return exceptionName;
    }

    public Float getExceptionValue() {
        return exceptionValue;
    }

    public Date getSemenDate() {
        return semenDate;
    }

    public void setExceptionName(Byte exceptionName) {
        this.exceptionName = exceptionName;
    }

    public void setExceptionValue(Float exceptionValue) {
        this.exceptionValue = exceptionValue;
    }

    public void setSemenDate(Date semenDate) {
        this.semenDate = semenDate;
    }
}
