/*
 * Result callback for a subscriber, with one method for each value and one for errors.
 */
package com.synero.zhongsheng.http.subscribers;

import com.synero.zhongsheng.http.exception.ApiException;

public interface SubscriberOnNextListener<T> {

    void onNext(T t);

    //将onErrorListener也设置给订阅者
    void onError(ApiException e);

}
