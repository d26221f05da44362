package com.synero.zhongsheng.util;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * float小数位数处理
 */
public class FloatUtil {
    /**
     * @param param        原浮点小数
     * @param bitLenght    显示小数位数
     * @return             按位数向上舍入后的小数
     */

    public static float floatFormatPlace(Float param, int bitLenght){

        if (param == null || param.isInfinite() || param.isNaN()) {//无效小数，处理null、正负无穷、非数、
            return 0f;
        }

        BigDecimal   b   =   new   BigDecimal(Float.toString(param.floatValue()));
        float   f1   =   b.setScale(bitLenght,   BigDecimal.ROUND_UP).floatValue();

        return f1;

    }
    /**
     * @param param        原浮点小数
     * @param bitLenght    显示小数位数
     * @return             格式化后的字符串
     */
    public static String floatFormatPlace2Str(Float param, int bitLenght){

        if (param == null || param.isInfinite() || param.isNaN()) {//无效小数，处理null、正负无穷、非数、
            return "";
        }

        // Locale.CHINA keeps '.' as the decimal separator whatever the device locale. With
        // bitLenght 2, 3.1 gives "3.10".
        return  String.format(Locale.CHINA,"%." + bitLenght + "f", param);//强制保留小数

    }

}
