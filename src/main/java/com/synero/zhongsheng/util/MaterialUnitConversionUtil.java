/*
 * Converts material amounts and unit prices between a smallest unit and a storage unit. The
 * direction follows the position selected in a unit spinner, and the conversion ratio is either
 * given directly or read from an AddMaterialDialog. Amounts can also be formatted as text with
 * unit names.
 */
package com.synero.zhongsheng.util;

import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;

import com.synero.zhongsheng.ui.material.feed.AddMaterialDialog;

import java.text.DecimalFormat;

public class MaterialUnitConversionUtil {

    /**
     * 转换为存储单位的 值
     * @param spinner   选中位置 0 为最小单位
     * @param amount 数量
     * @param conversionRatio 转换比例
     */
    public static double unitConversion(AppCompatSpinner spinner, String amount, double conversionRatio) {
        // Position 0 means the amount is in the smallest unit, so it is combined with the ratio
        // through DoubleUtil.mul. Any other position returns the parsed amount unchanged. Text
        // that is not a number makes Double.parseDouble throw NumberFormatException.
        if (spinner.getSelectedItemPosition() == 0) {            //最小单位
            double zAmount = Double.parseDouble(amount);
            LogUtils.i("--换算比例==" + conversionRatio);
            return DoubleUtil.mul(zAmount, conversionRatio);
        }
        return Double.parseDouble(amount);
    }

    /**
     * 转换为存储单位的 值
     * @param spinner  选中位置 0 为最小单位
     * @param amount 数量
     */
    public static double unitConversion(AppCompatSpinner spinner , String amount, AddMaterialDialog addMaterialDialog) {
        double zAmount = 0;//存储单位 换算为最小单位
        if (spinner.getSelectedItemPosition() == 0) {            //最小单位

            // With position 0 and no dialog, 0 is returned and the amount is never parsed.
            if (addMaterialDialog != null) {
                zAmount = Double.parseDouble(amount);
                LogUtils.i("--换算比例==" + addMaterialDialog.minimumStorageUnit);
                return DoubleUtil.mul(zAmount, addMaterialDialog.minimumStorageUnit);
            }

        } else {
            zAmount = Double.parseDouble(amount);
        }
        return zAmount;
    }

    /**
     * 从最小单位转换到其他单位值
     * @param amount
     * @param conversionRatio
     * @param positive  为空或 "1" 时正向（数据库存储），
     *                  否则负向（显示在界面）
     * @param unit1
     * @param unit2
     */
    public static String unitConversion(double amount, double conversionRatio, String unit1, String unit2, String... positive) {
        String value = "0";
        boolean isPositive = true; //正向换算


        // Only an explicit first argument other than "1" switches to the display form. Any further
        // arguments are ignored.
        if (positive.length != 0) {
            if (!TextUtils.equals(positive[0], "1")) {
                isPositive = false;
            }
        }

        // An amount of 0 returns "0" with no unit.
        if (amount != 0) {
            // The branch depends on the DoubleUtil.div result divided by the ratio once more. When
            // that is below 1, the raw amount is shown in unit2; 25 becomes "25.0" followed by
            // unit2, because a double is concatenated.
            if (DoubleUtil.div(amount, conversionRatio, 5) / conversionRatio >= 1) {
                double bigUnit = DoubleUtil.div(amount, conversionRatio, 5);
                DecimalFormat decimalFormat = new DecimalFormat("#.000");// 保留三位小数
                if (isPositive) {
                    return decimalFormat.format(bigUnit) + unit1;//数据库存储

                } else {//显示在界面 求余
                    // The display form splits the amount. The remainder left after whole ratios is
                    // truncated to an int (25 with ratio 10 gives 5) and appended after the
                    // integer part of bigUnit. With no remainder, bigUnit is printed as a double
                    // followed by unit1 only.
                    double miniUnit = amount % conversionRatio;
                    int miniUnit1 = (int) miniUnit;
                    if (miniUnit == 0) {
                        value = bigUnit + unit1;
                    } else {
                        value =  (int) bigUnit + unit1 + miniUnit1 + unit2;
                    }
                    return value;
                }

            } else {
                value = amount + unit2;
            }
        }
        return value;
    }

    /**
     * （单价是最小包装单位单价）转换换算单位的价格
     * @param spinner  选中位置 0 为最小单位
     * @param price 单价
     */
    public static double unitPriceConversion(AppCompatSpinner spinner , String price, AddMaterialDialog addMaterialDialog) {
        double zPrice = 0;//存储单位 换算为最小单位
        // Uses the same spinner and dialog selection as the dialog-based unitConversion, but
        // passes the price to DoubleUtil.div with the dialog's ratio instead of to DoubleUtil.mul.
        // A null dialog with position 0 gives 0.
        if (spinner.getSelectedItemPosition() == 0) {            //最小单位

            if (addMaterialDialog != null) {
                zPrice = Double.parseDouble(price);
                LogUtils.i("--换算比例==" + addMaterialDialog.minimumStorageUnit);
                return DoubleUtil.div(zPrice, addMaterialDialog.minimumStorageUnit, 5);
            }

        } else {
            zPrice = Double.parseDouble(price);
        }
        return zPrice;
    }
}
