/*
 * Counts how many of a pedigree's separated codes equal a given code, ignoring case.
 */
package com.synero.zhongsheng.util;

import android.text.TextUtils;

/**
 * 血统（家系）占比计算
 */
public class CaculationRatioUtil {

    private CaculationRatioUtil() {
    }

    /**
     * 羊只血统中某个家系出现的次数。血统由一个或多个家系代码组成，以非字母数字字符分隔，
     * 如 "A/B/A" 中家系 "A" 计 2、"B" 计 1；血统或家系代码为空时为 0。
     */
    public static int returnCaulationPedigreeRatioPlus(String pedigree, String pedigreeCode) {
        if (TextUtils.isEmpty(pedigree) || TextUtils.isEmpty(pedigreeCode)) {
            return 0;
        }
        int count = 0;
        // Splits on runs of anything other than ASCII letters, digits and CJK ideographs, so "A /
        // B" gives A and B.
        String[] codes = pedigree.trim().split("[^A-Za-z0-9\\u4e00-\\u9fa5]+");
        for (String code : codes) {
            // The comparison ignores case, so "a" counts for code "A".
            if (pedigreeCode.trim().equalsIgnoreCase(code)) {
                count++;
            }
        }
        return count;
    }
}
