/*
 * Mutable holder that puts batch and stage fields beside per-sex and total counts; Lombok
 * generates a getter and setter for every field.
 */
package com.synero.zhongsheng.model.util;

import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@Getter@Setter
public class BatchCodeBean {
    private String batchName;
    private String stageName;
    private String stagePrefix;
    private String stageId;
    private String batchId;
    private String desDayStr;
    private String customName;
    private int ramCount;
    private int eweCount;
    private int orders;
    private Date batchStageDate;
    private Byte gender;
    private byte stageType;
    private int count;
    /**
     * Lombok drops the is prefix of a boolean field, so the accessors are isCheck() and
     * setCheck().
     */
    private boolean isCheck;
    private int batchCount;
}
