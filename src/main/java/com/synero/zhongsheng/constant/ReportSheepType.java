/*
 * Converts between report sheep category names and integer codes 1 to 27 with two switch
 * statements, and lists every valid code. The numbering does not follow category order: codes 25,
 * 26 and 27 name middle stages placed between existing ones, so the 育成公羊 stages run 5, 26, 6. Both
 * lookups cover the same 27 pairs, so a name maps to a code and back.
 */
package com.synero.zhongsheng.constant;

import java.util.ArrayList;
import java.util.List;

/**
 * 绵羊类型枚举
 */
public class ReportSheepType {

    //1公羊羔，2母羊羔，3保育羊，4育成母羊，5育成公羊(前期)，26育成公羊(中期)，6育成公羊(后期)，7后备母羊(未配)，8后备母羊(已配)，9后备母羊(检后)，10后备公羊(前期)，25后备公羊(中期)，11后备公羊(后期)，12空怀母羊，13未检母羊，14已检妊娠前期，15妊娠后期，16哺乳母羊，17种公羊，18试情公羊，19待淘汰羊，20保育母，21育成母羊(前期)，27育成母羊(中期)，22育成母羊(后期)，23保育公，24配种公羊；未知名称为0
    public static int getCodeByName(String name){
        // A null name throws NullPointerException from the String switch; an unlisted name skips
        // every case and reaches the final return of 0.
        switch (name){
            case "公羊羔": return  1;
            case "母羊羔": return 2;
            case "保育羊": return 3;
            case "育成母羊": return  4;
            case "育成公羊(前期)": return 5;
            case "育成公羊(中期)": return  26;
            case "育成公羊(后期)": return  6;
            case "后备母羊(未配)": return  7;
            case "后备母羊(已配)": return  8;
            case "后备母羊(检后)": return  9;
            case "后备公羊(前期)": return  10;
            case "后备公羊(后期)": return  11;
            case "空怀母羊": return  12;
            case "未检母羊": return  13;
            case "已检妊娠前期": return  14;
            case "妊娠后期": return  15;
            case "哺乳母羊": return 16;
            case "种公羊": return  17;
            case "试情公羊": return  18;
            case "待淘汰羊": return  19;
            case "保育母": return  20;
            case "育成母羊(前期)": return  21;
            case "育成母羊(后期)": return  22;
            case "保育公": return  23;
            case "配种公羊": return  24;
            case "后备公羊(中期)": return  25;
            case "育成母羊(中期)": return  27;
        }
        return 0;
    }
    public static String getNameByCode(int code){
        // Codes with no case, such as 0 or 28, return an empty string.
        switch (code){
            case 1:  return "公羊羔";
            case 2: return "母羊羔";
            case 3: return  "保育羊";
            case 4: return  "育成母羊";
            case 5: return  "育成公羊(前期)";
            case 6: return  "育成公羊(后期)";
            case 7: return  "后备母羊(未配)";
            case 8: return  "后备母羊(已配)";
            case 9: return  "后备母羊(检后)";
            case 10: return  "后备公羊(前期)";
            case 11: return  "后备公羊(后期)";
            case 12: return  "空怀母羊";
            case 13: return  "未检母羊";
            case 14: return  "已检妊娠前期";
            case 15: return  "妊娠后期";
            case 16: return  "哺乳母羊";
            case 17: return  "种公羊";
            case 18: return  "试情公羊";
            case 19: return  "待淘汰羊";
            case 20: return  "保育母";
            case 21: return  "育成母羊(前期)";
            case 22: return  "育成母羊(后期)";
            case 23: return  "保育公";
            case 24: return  "配种公羊";
            case 25: return  "后备公羊(中期)";
            case 26: return  "育成公羊(中期)";
            case 27: return  "育成母羊(中期)";

        }
        return "";
    }

    public static List<Integer> getAllCodes(){
        List<Integer> result = new ArrayList<>();
        // The bound of 28 yields 1 through 27 in ascending order, matching the highest code in the
        // switches; a new code above 27 needs this bound raised.
        for (int i = 1; i < 28; i++) {
            result.add(i);
        }
        return result;
    }

}
