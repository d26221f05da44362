package com.synero.zhongsheng.util;

import static org.junit.Assert.assertEquals;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.Test;

/** Shelf-life end dates as the stock-in screens work them out. */
public class DateUtilTest {

    /** One month after 31 January ends on the last day of February, not in March. */
    @Test
    public void aMonthAfterTheThirtyFirstEndsInTheNextMonth() throws Exception {
        assertEquals(DateUtils.parseDate("2023-02-28", "yyyy-MM-dd"),
                DateUtil.getDateMonthAfter(DateUtils.parseDate("2023-01-31", "yyyy-MM-dd"), 1));
    }
}
