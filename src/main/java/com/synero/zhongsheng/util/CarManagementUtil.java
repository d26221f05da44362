/*
 * Maps the presence of a trip's start and end times to a state number from 1 to 3.
 */
package com.synero.zhongsheng.util;

import java.util.Date;

/**
 * 车辆管理工具
 */
public class CarManagementUtil {

    private CarManagementUtil() {
    }

    /**
     * 行程状态：1 未开始行程（没有出发时间）；2 未结束行程（有出发时间，没有结束时间）；3 已结束行程
     */
    public static int judgeTripState(Date startTravelTime, Date endTravelTime) {
        // A null start time gives 1 even when an end time is set.
        if (startTravelTime == null) {
            return 1;
        } else if (endTravelTime == null) {
            return 2;
        }
        return 3;
    }
}
