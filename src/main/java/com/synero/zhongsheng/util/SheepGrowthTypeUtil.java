/*
 * Static helpers that turn byte codes into sheep type labels and growth type descriptions through
 * SheepType.fromCode and SheepGrowthType.fromCode, returned as strings or written into a TextView.
 * The get methods give 未知 for code 0 and an empty string for any other code that fromCode returns
 * null for. The set methods have no 0 case and rely on fromCode alone.
 */
package com.synero.zhongsheng.util;

import android.text.TextUtils;
import android.widget.TextView;

import com.synero.zhongsheng.constant.SheepGrowthType;
import com.synero.zhongsheng.constant.SheepType;

public class SheepGrowthTypeUtil {


    /**
     * 传递类型，和给定类型参数，判断是否是一致，工具类
     *
     * @param type
     * @param sheepGrowthType
     */
    public static boolean JudegIsThisType(byte type, byte sheepGrowthType) {
        // Plain equality of the two codes.
        if (type == sheepGrowthType) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 根据给定类型获取类型字符串  未知时给默认值
     */
    public static String getBigAndSmallGradeStrByType(byte sheepTypeCode, byte sheepGrowthTypeCode) {
        // The result always has the form label(description). Codes 0 and 0 give 未知(未知), and an
        // unknown non-zero growth code leaves the parentheses empty.
        String bigGradeStr = "";
        String smallGradeStr = "";
        if (sheepTypeCode == 0) {
            bigGradeStr = "未知";
        } else {
            if (SheepType.fromCode(sheepTypeCode) == null) {
                bigGradeStr = "";
            } else {
                bigGradeStr = SheepType.fromCode(sheepTypeCode).getLabel();
            }
        }
        if (sheepGrowthTypeCode == 0) {
            smallGradeStr = "未知";
        } else {
            if (SheepGrowthType.fromCode(sheepGrowthTypeCode) == null) {
                smallGradeStr = "";
            } else {
                smallGradeStr = SheepGrowthType.fromCode(sheepGrowthTypeCode).getDescription();
            }
        }
        return bigGradeStr + "(" + smallGradeStr + ")";
    }

    /**
     * 根据给定类型获取类型字符串  未知时给默认值
     */
    public static String getBigAndSmallGradeStrByType(int sheepTypeCode, int sheepGrowthTypeCode) {
        String bigGradeStr = "";
        String smallGradeStr = "";
        // The zero check uses the int, but the lookup uses its byte cast, which wraps values
        // outside -128..127. So 300 is looked up as 44, and 256 passes the zero check yet is
        // looked up as 0.
        if (sheepTypeCode == 0) {
            bigGradeStr = "未知";
        } else {
            if (SheepType.fromCode((byte) sheepTypeCode) == null) {
                bigGradeStr = "";
            } else {
                bigGradeStr = SheepType.fromCode((byte) sheepTypeCode).getLabel();
            }
        }
        if (sheepGrowthTypeCode == 0) {
            smallGradeStr = "未知";
        } else {
            if (SheepGrowthType.fromCode((byte) sheepGrowthTypeCode) == null) {
                smallGradeStr = "";
            } else {
                smallGradeStr = SheepGrowthType.fromCode((byte) sheepGrowthTypeCode).getDescription();
            }
        }
        return bigGradeStr + "(" + smallGradeStr + ")";
    }

    public static String getBigGradeStrByType(byte sheepTypeCode) {
        if (sheepTypeCode == 0) {
            return "未知";
        } else {
            if (SheepType.fromCode(sheepTypeCode) == null) {
                return "";
            } else {
                return SheepType.fromCode(sheepTypeCode).getLabel();
            }
        }

    }

    public static String getSmallGradeStrByType(byte growthTypeCode) {
        if (growthTypeCode == 0) {
            return "未知";
        } else {
            if (SheepGrowthType.fromCode(growthTypeCode) == null) {
                return "";
            } else {
                return SheepGrowthType.fromCode(growthTypeCode).getDescription();
            }
        }
    }

    /**
     * 视图数据设置工具类
     *
     * @param tv
     * @param sheepTypeCode
     */
    public static void setBigAndSmallGradTextData(TextView tv, byte sheepTypeCode, byte sheepGrowthTypeCode) {

        String bigString = "";
        String smallString = "";


        // Code 0 gets no 未知 label here; the view shows whatever fromCode gives for 0.
        if (SheepType.fromCode(sheepTypeCode) == null) {
            bigString = "";
        } else {
            bigString = SheepType.fromCode(sheepTypeCode).getLabel();
        }


        if (SheepGrowthType.fromCode(sheepGrowthTypeCode) == null) {
            smallString = "";
        } else {
            smallString = SheepGrowthType.fromCode(sheepGrowthTypeCode).getDescription();
        }


        // Parentheses are added only when a description exists. tv is used without a null check,
        // unlike the two single-value setters below.
        tv.setText(bigString + (TextUtils.isEmpty(smallString) ? "" : "(" + smallString + ")"));

    }

    public static void setBigGradTextData(TextView tv, byte type) {
        // An unknown code sets the view to an empty string; a null view is skipped.
        String text = SheepType.fromCode(type) == null ? "" : SheepType.fromCode(type).getLabel();
        if (tv != null) {
            tv.setText(text);
        }
    }

    public static void setSmallGradTextData(TextView tv,byte sheepGrowthTypeCode) {
        String text = SheepGrowthType.fromCode(sheepGrowthTypeCode) == null ? "" : SheepGrowthType.fromCode(sheepGrowthTypeCode).getDescription();
        if (tv != null) {
            tv.setText(text);
        }
    }

}
