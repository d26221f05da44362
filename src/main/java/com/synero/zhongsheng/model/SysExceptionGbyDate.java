/*
 * Groups a list of SystemExceptionSheepMessage entries under one Date. Both values are stored and
 * returned as given, and nothing here checks that the messages belong to that date.
 */
package com.synero.zhongsheng.model;

import java.util.Date;
import java.util.List;

/**
 * @Description: 羊异常按日期归类的实体类
 */
public class SysExceptionGbyDate {
    private Date date;
    private List<SystemExceptionSheepMessage> exceptionMessageList;

    public Date getDate() {
        return date;
    }

    public List<SystemExceptionSheepMessage> getExceptionMessageList() {
        return exceptionMessageList;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setExceptionMessageList(List<SystemExceptionSheepMessage> exceptionMessageList) {
        this.exceptionMessageList = exceptionMessageList;
    }
}
