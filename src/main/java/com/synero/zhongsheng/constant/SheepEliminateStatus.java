/*
 * Elimination states (not proposed, proposed, eliminated) coded 0, 1 and 2, with code lookup
 * through a map built at class initialization.
 */
package com.synero.zhongsheng.constant;

import java.util.HashMap;
import java.util.Map;

public enum SheepEliminateStatus {

    //淘汰状态：0：否, 1:建议,2：是
    SHEEP_NOT_ELIMINATE(0,"未淘汰"), SHEEP_PROPOSAL_ELIMINATE(1,"建议淘汰"), SHEEP_ELIMINATE(2,"已淘汰");

    private static final Map<Byte, SheepEliminateStatus> codeMap = new HashMap<>();

    static{
        SheepEliminateStatus[] values = SheepEliminateStatus.values();
        for (SheepEliminateStatus value : values) {
            codeMap.put(value.getCode(),value);
        }
    }

    SheepEliminateStatus(int code, String description) {
        this.code = (byte) code;
    }

    private byte code;

    /**
     * Returns null for any code other than 0, 1 or 2; the byte is boxed to match the map keys.
     */
    public static SheepEliminateStatus fromCode(byte code){
        return codeMap.get(code);
    }

    public byte getCode() {
        return code;
    }


}
