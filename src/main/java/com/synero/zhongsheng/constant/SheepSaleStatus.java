/*
 * Assigns byte codes 0 to 2 to the unsold, pending-sale and sold states; each constant keeps only
 * its code, and a static block indexes the constants by that code in codeMap.
 */
package com.synero.zhongsheng.constant;

import java.util.HashMap;
import java.util.Map;

/**
 * 羊只销售状态
 *
 */
public enum SheepSaleStatus {


    SHEEP_NOT_SALE(0, "未出售"),
    SHEEP_PROPOSAL_SALE(1, "待出售"),
    SHEEP_SALE(2, "已出售");

    private static final Map<Byte, SheepSaleStatus> codeMap = new HashMap<>();

    static {
        for (SheepSaleStatus enu : SheepSaleStatus.values()) {
            codeMap.put(enu.getCode(), enu);
        }
    }
    private byte code;

    SheepSaleStatus(int code, String label) {
        this.code = (byte) code;
    }


    public byte getCode() {
        return code;
    }
}
