/*
 * Farm types, individual (1) and group (2), plus a check on whether the logged-in user's farm is
 * run as a group farm.
 */
package com.synero.zhongsheng.constant;

import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.util.LoginUtils;

import java.util.HashMap;
import java.util.Map;

/**
  * @Function 牧场类型
  *
  */
public enum FramType {
    INDIVIDUATION(1,"个体化"),
    GROUPING(2,"群体化");

    private static final Map<Byte, FramType> codeMap = new HashMap<>();
    private byte code;

    static {
        for (FramType framType : FramType.values()) {
            codeMap.put(framType.getCode(), framType);
        }
    }

    FramType(int code, String name){
        this.code = (byte) code;
    }

    /**
     * Returns false when no user is logged in. Otherwise it compares the user's farm type with 2,
     * the GROUPING code, so a type of 1 or any other value gives false.
     */
    public static boolean isGroupingFarm(){
        User user = LoginUtils.getUser();
        if (user == null) {
            return false;
        }
        return LoginUtils.getUser().getFarmType() == 2;
    }


    public byte getCode() {
        return code;
    }
}
