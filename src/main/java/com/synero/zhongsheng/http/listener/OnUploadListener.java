package com.synero.zhongsheng.http.listener;

import com.synero.zhongsheng.http.progress.ProgressInfo;

/**
 * 进度回调
 */

public interface OnUploadListener {

    /**
     * 请求进度回调
     */
    void onProgress(ProgressInfo progressInfo);

    /**
     * 获取请求体长度出错时的回调
     */
    void onError2(ProgressInfo progressInfo);
}
