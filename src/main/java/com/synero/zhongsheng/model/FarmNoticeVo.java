/*
 * Holds one pushed notice for a farm, with its id, title, message, push date, read flag,
 * permission holder and a type code, as a plain data object without equals or hashCode.
 */
package com.synero.zhongsheng.model;

import java.util.Date;

public class FarmNoticeVo {
    //消息ID
    private String pushId;
    //消息标题
    private String title;
    //消息内容
    private String message;
    //推送日期
    private Date date;
    //是否已读
    private boolean see;
    //权限人
    private String jurisdiction;

    /**
     * type is a boxed Byte and stays null when no type was given.
     */
    private Byte type;

    public Date getDate() {
        return date;
    }

    public String getJurisdiction() {
        return jurisdiction;
    }

    public String getMessage() {
        return message;
    }

    public String getPushId() {
        return pushId;
    }

    public String getTitle() {
        return title;
    }

    public Byte getType() {
        return type;
    }

    /**
     * see is a primitive boolean, so a notice reads as unread until setSee(true) is called.
     */
    public boolean isSee() {
        return see;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setJurisdiction(String jurisdiction) {
        this.jurisdiction = jurisdiction;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setSee(boolean see) {
        this.see = see;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Byte type) {
        this.type = type;
    }
}
