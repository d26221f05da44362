/*
 * An RxJava Action1 that accepts a ResponseBody and does nothing with it.
 */
package com.synero.zhongsheng.http;

import okhttp3.ResponseBody;

import rx.functions.Action1;

class IgnoreResponseBodyAction implements Action1<ResponseBody> {

    @Override
    public void call(ResponseBody responseBody) {
    }
}
