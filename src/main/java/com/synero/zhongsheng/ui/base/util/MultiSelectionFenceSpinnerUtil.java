/*
 * One static list of chosen sheds, shared across the process and null until assigned.
 */
package com.synero.zhongsheng.ui.base.util;

import com.synero.zhongsheng.model.Shed;

import java.util.List;

public class MultiSelectionFenceSpinnerUtil {

    /**
     * 记录所选的圈舍
     */
    public static List<Shed> selectedSheds;
}
