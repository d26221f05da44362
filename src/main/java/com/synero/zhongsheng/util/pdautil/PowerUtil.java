/*
 * Switches the UHF reader module's power by writing a value to a sysfs node. hasUhfPower lets
 * callers check that the node exists before writing.
 */
package com.synero.zhongsheng.util.pdautil;

import com.synero.zhongsheng.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * PDA 上 UHF 读卡模块的电源控制：向设备的电源控制节点写 "1" 上电、"0" 断电。
 */
public class PowerUtil {

    /**
     * UHF 模块电源控制节点，只在带读卡模块的 PDA 上存在
     */
    public static final String UHF_POWER_PATH = "/sys/class/misc/mtgpio/uhf_power";

    private PowerUtil() {
    }

    /**
     * 电源控制节点是否存在
     */
    public static boolean hasUhfPower() {
        return new File(UHF_POWER_PATH).exists();
    }

    /**
     * @param value "1" 上电，"0" 断电
     */
    public static void power_uhf(String value) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(UHF_POWER_PATH);
            // getBytes uses the platform default charset, which encodes "1" and "0" as single
            // ASCII bytes.
            out.write(value.getBytes());
            out.flush();
        } catch (Exception e) {
            // Failures, such as a missing node or no write permission, are only logged as
            // warnings; callers get no result that tells success from failure.
            LogUtils.w("UHF电源控制失败：" + e.getMessage());
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignore) {
                }
            }
        }
    }
}
