/*
 * Sale plan items, each with a Chinese label that includes its unit and a code from 1 to 16, with
 * code lookup from a map filled once at class initialization.
 */
package com.synero.zhongsheng.constant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public enum  SalePlanType {
    BREED_EWE("种公羊(只)",1),
    BREED_ERAM("种母羊(只)",2),
    R_RAM("后备公(只)",3),
    R_EWE("后备母(只)",4),
    Y_RAM("育成公(只)",5),
    Y_EWE("育成母(只)",6),
    ELIMIN("待淘汰羊(只)",7),
    PLCC("保险羊(只)",8),
    WOOL("羊毛(kg)",9),
    SHEEP_DUNG("羊粪(方)",10),
    ELIMI_B_E("种母羊(待淘)",11),
    ELIMI_B_R("种公羊(待淘)",12),
    ELIMI_R_R("后备公(待淘)",13),
    ELIMI_R_E("后备母(待淘)",14),
    ELIMI_G_R("育成公(待淘)",15),
    ELIMI_G_E("育成母(待淘)",16);
    private final String description;
    private final int code;

    SalePlanType(String description, int code) {
        this.description = description;
        this.code = code;
    }

    private static List<String> names=new ArrayList<>();

    private static Map<String,SalePlanType> nameMap=new HashMap<>();

    private static Map<Integer,SalePlanType> codeMap=new HashMap<>();

    static {
        SalePlanType[] infos =values();
        for(SalePlanType r:infos){
            nameMap.put(r.description,r);
            codeMap.put(r.code,r);
            names.add(r.getDescription());
        }
    }

    public static String getDescriptionByCode(int code){
        // Unknown codes give an empty string instead of null.
        return codeMap.get(code) == null ? "" : codeMap.get(code).getDescription();
    }

    public String getDescription() {
        return description;

    }



}
