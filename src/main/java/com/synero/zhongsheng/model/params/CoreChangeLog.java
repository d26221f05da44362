/*
 * Describes one change entry for a sheep: its ear code and id, a Byte change type, the changed
 * content, a reason and a date. A display flag that starts false is carried alongside.
 */
package com.synero.zhongsheng.model.params;

import java.util.Date;

public class CoreChangeLog {

    /**
     * With the accessor pair isShow()/setShow, JavaBeans-style frameworks see this as a property
     * named show, not isShow.
     */
    private boolean isShow = false;//是否显示


    //耳号
    private String sheepCode;

    /**
     * Boxed Byte, so it is null until set. No code here limits which values it can take.
     */
    private Byte changeType;//操作类型

    //id
    private String sheepId;
    //修改内容 （转入，转出）
    private String changeString;
    //原因
    private String reason;
    //修改时间
    private Date changeDate;

    public Date getChangeDate() {
        return changeDate;
    }

    public String getChangeString() {
        return changeString;
    }

    public Byte getChangeType() {
        return changeType;
    }

    public String getReason() {
        return reason;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public String getSheepId() {
        return sheepId;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setChangeDate(Date changeDate) {
        this.changeDate = changeDate;
    }

    public void setChangeString(String changeString) {
        this.changeString = changeString;
    }

    public void setChangeType(Byte changeType) {
        this.changeType = changeType;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
