/*
 * Maps production action numbers 1 to 7 to action names, from 配种 for 1 through 治疗 for 7.
 */
package com.synero.zhongsheng.constant;

public class HomeResultProductActionType {

    /**
     * Any number outside 1–7 returns an empty string rather than null.
     */
    public static String getActionName(int type) {
        switch (type) {
            case 1:
                return "配种";

            case 2:
                return "试返情";

            case 3:
                return "孕检";

            case 4:
                return "分娩";

            case 5:
                return "流产";

            case 6:
                return "防疫";

            case 7:
                return "治疗";

            default:
                return "";

        }

    }

}
