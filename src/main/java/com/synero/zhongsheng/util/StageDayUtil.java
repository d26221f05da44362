/*
 * Builds a stage label from a status code followed by the day count and a day suffix, or an empty
 * string when the code is unknown.
 */
package com.synero.zhongsheng.util;

import android.text.TextUtils;

public class StageDayUtil {
    public static String buildStageDayStr(Byte status, int stageDay) {
        String stageStr = "";
        // A null status or one outside -1 to 3 leaves the label empty, so no day count is
        // appended; statuses 1 and 2 share one label.
        if (status != null) {
            switch (status) {
                case -1:
                    stageStr = "空怀";
                    break;
                case 0:
                    stageStr = "已断奶";
                    break;
                case 1:
                case 2:
                    stageStr = "已饲养";
                    break;
                case 3:
                    stageStr = "已配";
                    break;
            }
        }

        if (!TextUtils.isEmpty(stageStr)) {
            // For example, status 3 and stageDay 12 give "已配12天".
            stageStr += stageDay + "天";
        }

        return stageStr;
    }

}
