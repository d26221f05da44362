package com.synero.zhongsheng.util;

import android.text.TextUtils;

import com.synero.zhongsheng.model.User;

/**
 * 批次号生成。批次号的格式为：阶段前缀 + 场编码 + 日期(MMdd) + 序号，如 "XFA061201"。
 */
public class BatchCodeBuild {

    private BatchCodeBuild() {
    }

    /**
     * 转阶段时由原批次号生成新批次号：换上新阶段前缀，按性别加标记（公 "M"、母 "F"、null 不加），
     * 保留场编码和原批次号的数字部分。
     *
     * @param gender      转入羊的性别，1 公、0 母，null 不区分
     * @param stagePrefix 转入阶段的前缀
     * @param batchCode   原批次号
     * @param farmCode    场编码，为空时取当前登录用户的场编码
     * @param keepSerial  true 保留原批次号的日期和序号；false 只保留日期(MMdd)，序号从 "01" 开始
     * @return 新批次号；原批次号为空时返回 ""
     */
    public static String getTurnStageNewBatch(Byte gender, String stagePrefix, String batchCode,
                                              String farmCode, boolean keepSerial) {
        if (TextUtils.isEmpty(batchCode)) {
            return "";
        }
        if (TextUtils.isEmpty(farmCode)) {
            User user = LoginUtils.getUser();
            farmCode = user != null ? user.getFarmCode() : null;
        }
        String digits = StringUtils.removeLetter(batchCode);
        if (!keepSerial && digits.length() >= 4) {
            digits = digits.substring(0, 4) + "01";
        }
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(stagePrefix)) {
            sb.append(stagePrefix);
        }
        if (gender != null) {
            sb.append(gender == 1 ? "M" : "F");
        }
        if (!TextUtils.isEmpty(farmCode)) {
            sb.append(farmCode);
        }
        sb.append(digits);
        return sb.toString();
    }
}
