/*
 * Maps a transfer-out type code to its Chinese label.
 */
package com.synero.zhongsheng.util;

public class TurnFarmOutType {

    /**
     * 0:断奶羊羔 1、5:育成公 2、6:育成母 3:妊娠期母羊 4:后备母
     */
    public static String getTypeName(int turnFarmOutType) {
        // This default is kept only for codes 2 and 6, whose case breaks without assigning. Codes
        // 1 and 5 share one label, and unmatched codes get an empty string.
        String type = "育成母";

        switch (turnFarmOutType) {
            case 0:
                type = "断奶羊羔";
                break;
            case 1:
            case 5:
                type = "育成公";
                break;
            case 2:
            case 6:
                break;
            case 3:
                type = "妊娠期母羊";
                break;
            case 4:
                type = "后备母";
                break;
            default:
                type = "";
                break;
        }

        return type;

    }
}
