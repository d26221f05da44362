/*
 * Declares the callbacks for an NFC tag read and for a fold selected with a tag uid.
 */
package com.synero.zhongsheng.ui.base;

import com.synero.zhongsheng.model.Fold;

public interface NFCInterface {
    void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid);


    // 选择的羊舍栏
    void onFoldSelected(Fold fold, String nfcUid);
}
