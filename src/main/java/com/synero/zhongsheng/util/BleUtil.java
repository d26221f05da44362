/*
 * Answers two device questions: whether UHF power control is present, through PowerUtil, and
 * whether a Bluetooth device name begins with the V8 prefix.
 */
package com.synero.zhongsheng.util;

import com.synero.zhongsheng.util.pdautil.PowerUtil;

/**
 * 读卡设备的判断
 */
public class BleUtil {

    /**
     * V8 系列蓝牙读卡器的名称前缀
     */
    private static final String V8_NAME_PREFIX = "V8";

    private BleUtil() {
    }

    /**
     * 是否为带 UHF 串口读卡模块的 PDA（以模块电源控制节点是否存在为准）
     */
    public static boolean isPdaDevice() {
        return PowerUtil.hasUhfPower();
    }

    /**
     * 是否为 V8 系列蓝牙读卡器（按设备名判断）
     */
    public static boolean isV8BleDevice(String deviceName) {
        // A null name gives false, and the prefix match is case-sensitive.
        return deviceName != null && deviceName.startsWith(V8_NAME_PREFIX);
    }
}
