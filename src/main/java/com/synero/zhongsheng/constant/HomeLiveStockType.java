/*
 * Turns a livestock type number from 1 to 9 into its sheep-category name through a switch.
 */
package com.synero.zhongsheng.constant;

public class HomeLiveStockType {

    /**
     * Any other number, including 0 or a negative, gives an empty string, so this method never
     * returns null.
     */
    public static String getLiveStockName(int type) {
        switch (type) {
            case 1:
                return "基础母羊";
            case 2:
                return "种公羊";
            case 3:
                return "羊羔";
            case 4:
                return "淘汰羊";
            case 5:
                return "育成公";
            case 6:
                return "育成母";
            case 7:
                return "后备公";
            case 8:
                return "后备母";
            case 9:
                return "弱羊";
            default:
                return "";
        }
    }

}
