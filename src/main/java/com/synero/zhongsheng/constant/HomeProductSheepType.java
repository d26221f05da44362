/*
 * Maps production sheep type numbers 1–8 to category names. The numbering differs from
 * HomeLiveStockType: 1 is 羊羔 here but 基础母羊 there.
 */
package com.synero.zhongsheng.constant;

public class HomeProductSheepType {

    /**
     * Unknown types give an empty string, not null.
     */
    public static String getSheepTypeName(int type) {
        switch (type) {
            case 1:
                return "羊羔";
            case 2:
                return "种公";
            case 3:
                return "育成母";
            case 4:
                return "育成公";
            case 5:
                return "后备母";
            case 6:
                return "后备公";
            case 7:
                return "种母";
            case 8:
                return "弱羊";
            default:
                return "";

        }

    }

}
