/*
 * Declares one Retrofit form-encoded POST that sends a sheep code, a turn sheep code and a fold
 * id, and emits the BaseResult<String> reply as an Observable.
 */
package com.synero.zhongsheng.service;

import com.synero.zhongsheng.model.BaseResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SanYangService {

    /**
     * Each argument is sent as a form field named by its Field annotation, and Retrofit leaves out
     * any argument passed as null.
     */
    @FormUrlEncoded
    @POST("sheep/turnFold/ram")
    Observable<BaseResult<String>> changeBreedingListRam(@Field("sheepCode") String sheepCode, @Field("turnSheepCode") String turnSheepCode, @Field("foldId") String foldId);

}
