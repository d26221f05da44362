/*
 * Translates farm operation codes 1 to 14 to and from their Chinese names with two mirrored switch
 * statements, so a code and its name round-trip; for example 11 yields 配种 and 配种 yields 11.
 */
package com.synero.zhongsheng.constant;

public class OperationType {
    /**
     * Unknown codes, including 0 and negatives, fall to the default and give an empty string
     * rather than null.
     */
    public static String getOperationName(int type) {
        switch (type) {
            case 1: return "死亡";
            case 2: return "待淘汰";
            case 3: return "转出";
            case 4: return "转入";
            case 5: return "销售";
            case 6: return "产羔";
            case 7: return "孕检";
            case 8: return "断奶";
            case 9: return "内销";
            case 10: return "内购";
            case 11: return "配种";
            case 12: return "返情";
            case 13: return "购入";
            case 14: return "流产";
            default: return "";
        }
    }

    /**
     * A null argument throws NullPointerException because a String switch calls hashCode;
     * unmatched names give 0.
     */
    public static int getOperationCode(String type) {
        switch (type) {
            case "死亡": return 1;
            case "待淘汰": return 2;
            case "转出": return 3;
            case "转入": return 4;
            case "销售": return 5;
            case "产羔": return 6;
            case "孕检": return 7;
            case "断奶": return 8;
            case "内销": return 9;
            case "内购": return 10;
            case "配种": return 11;
            case "返情": return 12;
            case "购入": return 13;
            case "流产": return 14;
            default: return 0;
        }
    }
}
