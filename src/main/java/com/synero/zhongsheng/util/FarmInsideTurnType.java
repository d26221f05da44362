/*
 * Maps a numeric type code to a Chinese sheep-group label, such as 断奶母羊 for 1 or 后备公羊 for 9.
 */
package com.synero.zhongsheng.util;

public class FarmInsideTurnType {

    public static String getTypeName(int type) {
        String typeName = "";
        // Codes 1 to 5 and 7 to 12 have labels; 6 and every other value fall to default and return
        // an empty string.
        switch (type) {
            case 1:
                typeName = "断奶母羊";
                break;
            case 2:
                typeName = "孕检未妊娠母羊";
                break;
            case 3:
                typeName = "流产母羊";
                break;
            case 4:
                typeName = "复孕母羊";
                break;
            case 5:
                typeName = "妊娠期母羊";
                break;
            case 7:
                typeName = "断奶羔羊";
                break;
            case 8:
                typeName = "后备母羊";
                break;
            case 9:
                typeName = "后备公羊";
                break;
            case 10:
                typeName = "育成公";
                break;
            case 11:
                typeName = "育成母";
                break;
            case 12:
                typeName = "其他";
                break;
            default:
                typeName = "";
                break;
        }

        return typeName;
    }
}
