/*
 * Item identified only by batchCode: equals and hashCode both use that field alone, so hash-based
 * collections treat beans with the same code as one entry.
 */
package com.synero.zhongsheng.model.util;

import android.text.TextUtils;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class OneByMoreBean {


    private String batchCode;
    private String batchId;
    // 扫描的时候与后台 查询用的 ID
    private String stageId;
    // 日龄描述
    private String dayDesStr;
    // 是否选中
    private boolean isCheck;
    /**
     * Lombok names the boolean accessors below isNewBool() and setNewBool(), and those for isCheck
     * above isCheck() and setCheck().
     */
    private int num;
    private boolean isNewBool;

    @Override
    public int hashCode() {
        // A null code hashes to 0, which matches equals treating two null codes as equal.
        return batchCode == null ? 0 : batchCode.hashCode();
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == null)
            return false;

        if (obj instanceof OneByMoreBean) {
            OneByMoreBean head = (OneByMoreBean) obj;
            // TextUtils.equals returns true for two nulls, so all beans without a batch code equal
            // each other.
            return TextUtils.equals(head.getBatchCode(), this.batchCode);
        }

        return false;
    }
}
