/*
 * Ties a semen collection log to a sheep ear code and a group id.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.model;

import com.synero.zhongsheng.model.breed.SemenCollectionLog;

import java.io.Serializable;

/**
 * Java serialization writes all three fields, so SemenCollectionLog must also be Serializable for
 * writing an instance with a log set to succeed; otherwise NotSerializableException is thrown.
 */
public class SpermGroup implements Serializable {

    private SemenCollectionLog semenCollectionLog;
    private String sheepCode;
    private String groupId;

    public String getGroupId() {
        return groupId;
    }

    public SemenCollectionLog getSemenCollectionLog() {
        return semenCollectionLog;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSemenCollectionLog(SemenCollectionLog semenCollectionLog) {
        this.semenCollectionLog = semenCollectionLog;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }
}
