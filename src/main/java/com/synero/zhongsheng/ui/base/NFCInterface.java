package com.synero.zhongsheng.ui.base;

import com.synero.zhongsheng.model.Fold;

/**
 * Callbacks for an NFC tag read and for a chosen sheep fold.
 */
public interface NFCInterface {
    void onNfcTagRead(boolean findCurrentTag, String uid, String uidBody, String earTag);


    // 选择的羊舍栏
    void onFoldSelected(Fold fold, String dateStr);
}
