/*
 * Holds one shed's id, its name and the count currently in it.
 */
package com.synero.zhongsheng.model.util;

import lombok.Getter;
import lombok.Setter;

/**
 * 生产批次对应的栏舍已有数量
 */
@Getter
@Setter
public class BatchShedNumber {
    private String shedId;
    private String shedName;
    /**
     * 栏舍中数量
     */
    private int number;

}
