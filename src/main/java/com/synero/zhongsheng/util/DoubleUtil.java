/*
 * Number formatting and decimal arithmetic helpers. The arithmetic methods build BigDecimal values
 * from the decimal text of each float or double. sum(0.1, 0.2) therefore gives 0.3 instead of the
 * binary sum 0.30000000000000004, and ROUND_HALF_UP applies where a scale is given. The multiply
 * and divide methods return 0 at once when either operand is 0, which also keeps div and divFloat
 * from dividing by zero. The remaining methods turn numbers into display strings or parse text,
 * falling back to 0 or an empty string.
 */
package com.synero.zhongsheng.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class DoubleUtil {


    /**
     * 整数值去掉小数点后的部分，非整数原样显示
     *
     * @return
     */
    public static String filterDataShowUi(BigDecimal dataString) {

        //若为整数，移除小数点
        //非整数，原样保留小数

        String dataFormat = "";
        // dataString must not be null; toPlainString never uses exponent notation, so
        // Double.valueOf can read it.
        String toPlainString = dataString.toPlainString();
        if (TextUtils.isEmpty(toPlainString)) {
            return dataFormat;
        }


        Double doble = null;
        try {
            doble = Double.valueOf(toPlainString);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        //如果是null/0，则默认为空
        if (doble == null || doble == 0) {
            return dataFormat;
        }
        //整数，移除最后小数点

        double dot = doble.intValue();
        // Whole values print without a fraction: 5.00 gives 5, while 2.50 gives 2.5. Values beyond
        // int range saturate intValue, so they differ from it and print through Double.toString,
        // for example 1.0E10.
        if (dot - doble == 0) {
            //转成整数
            dataFormat = doble.intValue() + "";

        } else {
            dataFormat = doble.doubleValue() + "";
        }

        return dataFormat;
    }

    /**
     * 格式化数字（分割数字、保留小数）
     *
     * @param number    待格式化数字
     * @param mark      分割标识符
     * @param markCount 每隔多少位分割一次
     * @param scale     保留几位小数
     * @return
     */
    public static String formatNumberWithMarkSplit(double number, String mark, int markCount, int scale) {
        StringBuilder patter = new StringBuilder();
        for (int i = 0; i < markCount; i++) {
            patter.append("#");
        }
        // Example: markCount 3, mark "," and scale 2 build ###,##0.00, so 1234567.891 formats as
        // 1,234,567.89 under DecimalFormat's default HALF_EVEN rounding. markCount must be at
        // least 1, otherwise substring(0, -1) throws. The mark goes into the pattern text, where
        // ',' is the grouping symbol.
        patter.append(mark)
                .append(patter.substring(0, markCount - 1))
                .append("0.");
        for (int i = 0; i < scale; i++) {
            patter.append("0");
        }
        DecimalFormat df = new DecimalFormat(patter.toString());
        return df.format(number);
    }

    public static String getString(double db) {
        String s = String.valueOf(db);
        if (s.indexOf(".") > 0) {
            // For plain decimal text the lazy 0+?$ still removes every trailing zero, then a bare
            // trailing dot is removed: 12.50 becomes 12.5 and 3.0 becomes 3.
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    public static String getStringEmptyByZero(double db) {
        String s = "";
        // 0.0 and -0.0 both equal 0 and give an empty string; any other value uses
        // Double.toString, so 3.0 stays 3.0.
        if (db == 0) {
            return s;
        }
        s = String.valueOf(db);

        return s;
    }


    /**
     * 提供（相对）精确的乘法运算。舍入模式采用ROUND_HALF_UP,精确到小数点后8位
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static float mulAllFloat(float v1, float v2) {

        if (v1 == 0 || v2 == 0) {
            return 0f;
        }

        // Float.toString gives the float's shortest decimal form, so 0.1f enters as 0.1 rather
        // than its exact binary value.
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2 = new BigDecimal(Float.toString(v2));
        LogUtils.i("--乘法001=d1=" + v1 + "=outNum=" + v2);
        LogUtils.i("--乘法002=d1=" + b1 + "=outNum=" + b2);

        // The product is rounded to 8 places with ROUND_HALF_UP and only then narrowed to float.
        return b1.multiply(b2).setScale(8, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 提供（相对）精确的乘法运算。舍入模式采用ROUND_HALF_UP,精确到小数点后8位
     *
     * @param value1 被乘数
     * @param value2 乘数
     * @return 两个参数的积
     */
    public static double mulFloat(float value1, float value2) {

        if (value1 == 0 || value2 == 0) {
            return 0f;
        }

        BigDecimal b1 = new BigDecimal(Float.toString(value1));
        BigDecimal b2 = new BigDecimal(Float.toString(value2));
        LogUtils.i("--乘法001=d1=" + value1 + "=outNum=" + value2);
        LogUtils.i("--乘法002=d1=" + b1 + "=outNum=" + b2);

        // Same steps as mulAllFloat, but the rounded product is returned as a double.
        return b1.multiply(b2).setScale(8, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * 提供（相对）精确的减法运算。精确到小数点后8位
     *
     * @param d1 被减数
     * @param d2 减数
     * @return 两个参数的减
     */
    public static float subFloat(float d1, float d2) {

        // There is no zero shortcut here; the exact difference is rounded to 8 places half up
        // before narrowing to float.
        BigDecimal b1 = new BigDecimal(Float.toString(d1));
        BigDecimal b2 = new BigDecimal(Float.toString(d2));
        return b1.subtract(b2).setScale(8, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 提供（相对）精确的加法运算。精确到小数点后8位
     *
     * @param d1 加数
     * @param d2 被加数
     * @return 两个参数的和
     */
    public static float sumFloat(float d1, float d2) {

        BigDecimal b1 = new BigDecimal(Float.toString(d1));
        BigDecimal b2 = new BigDecimal(Float.toString(d2));
        return b1.add(b2).setScale(8, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * 提供（相对）精确的加法运算
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double sum(double v1, double v2) {

        // The exact sum is converted back with doubleValue, with no rounding step.
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的加法运算
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double sum(double v1, double v2, int decimalPointCount) {

        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        // Example: sum(1.005, 2.001, 2) adds to 3.006 and rounds half up to 3.01.
        return b1.add(b2).setScale(decimalPointCount, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * 提供（相对）精确的减法运算
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double sub(double v1, double v2) {

        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        // Example: sub(0.3, 0.1) gives 0.2 rather than the binary result 0.19999999999999998.
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的除法运算
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    public static double div(double v1, double v2, int scale) {

        if (v1 == 0 || v2 == 0) {
            return 0f;
        }

        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        // scale is the number of decimal places kept: div(2, 3, 2) gives 0.67 and div(10, 3, 2)
        // gives 3.33.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * 提供（相对）精确的除法运算
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    public static float divFloat(float v1, float v2, int scale) {

        if (v1 == 0 || v2 == 0) {
            return 0f;
        }

        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        // String.valueOf(float) means 0.1f enters as 0.1; the quotient is rounded to scale places
        // and then narrowed to float.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }


    /**
     * 提供（相对）精确的乘法运算
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double mul(double v1, double v2) {

        if (v1 == 0 || v2 == 0) {
            return 0;
        }

        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        // The exact product has as many decimal places as both inputs together, and it is rounded
        // only by the conversion to double.
        return b1.multiply(b2).doubleValue();

    }

    /**
     * 提供（相对）精确的乘法运算。舍入模式采用ROUND_HALF_UP
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double mul(double v1, double v2, int bitLenght) {

        if (v1 == 0 || v2 == 0) {
            return 0;
        }

        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        // Example: mul(1.25, 1.5, 2) computes 1.875 exactly and rounds half up to 1.88.
        double finalOutPut = b1.multiply(b2).setScale(bitLenght, BigDecimal.ROUND_HALF_UP).doubleValue();
        return finalOutPut;
    }

    //按指定位数保留小数
    public static String scaleDouble(double data, int dotBitCount) {
        // BigDecimal.valueOf takes the double's shortest decimal string, so a halfway case rounds
        // up: 2.675 at 2 places gives 2.68.
        BigDecimal b = BigDecimal.valueOf(data);
        // The rounded value becomes a double again, so a whole result prints as 2.0, and very
        // large or small values print in exponent form.
        double f1 = b.setScale(dotBitCount, BigDecimal.ROUND_HALF_UP).doubleValue();
        return "" + f1;
    }

    /***
     * 将科学计数法转成数字
     */
    public static BigDecimal preventionScientificCounting(double value, int bitLenght) {
        // new BigDecimal(double) takes the exact binary value, unlike scaleDouble: 2.675 at 2
        // places becomes 2.67 here, because its binary value lies just below the halfway point.
        BigDecimal bigD = new BigDecimal(value);
        BigDecimal bigDecimal = bigD.setScale(bitLenght, BigDecimal.ROUND_HALF_UP);

        return bigDecimal;
    }


    /**
     * 数字转字符，每三个数加（，）千分号
     *
     * @param str
     * @return
     */
    public static String numberToBits(String str) {
        // Example: 1234567.5 gives 1,234,567.5 with the fraction kept as written, and 1234 gives
        // 1,234.00; parts after a second dot are dropped.
        String[] split = str.split("\\.");

        String dot = "";
        if (split.length > 1) {
            str = split[0];
            dot = split[1];
        }
        if (TextUtils.isEmpty(dot)) {
            dot = "00";
        }
        // The lookbehind needs a digit before each insertion point and the lookahead a multiple of
        // three digits up to the end, so a leading minus sign never gets a comma after it: -1234
        // gives -1,234.
        String replace = str.replaceAll("(?<=\\d)(?=(?:\\d{3})+$)", ",");
        String finalString = replace + "." + dot;
        return finalString;
    }


    /**
     * 转双精度
     *
     * @param str
     * @return
     */
    public static double stringToDouble(String str) {
        // Null, empty and unparseable text all give 0, so the result cannot tell a real zero from
        // bad input.
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        double data = 0;
        try {
            data = Double.parseDouble(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
        return data;
    }

    /**
     * 转int整型
     *
     * @param str
     * @return
     */
    public static int stringIntToDouble(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        Double data = null;
        try {
            data = Double.parseDouble(str);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
        if (data != null) {
            // The value is parsed as a double and then truncated toward zero: 3.9 gives 3, -3.9
            // gives -3, and values beyond int range saturate at the int limits.
            return data.intValue();
        }

        return 0;
    }
}
