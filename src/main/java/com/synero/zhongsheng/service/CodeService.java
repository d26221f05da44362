/*
 * Declares one form-encoded Retrofit call that asks the server to generate sheep codes.
 */
package com.synero.zhongsheng.service;

import com.synero.zhongsheng.model.BaseResult;
import com.synero.zhongsheng.vo.code.SheepCodeResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CodeService {
    /**
     * Retrofit sends one newAddSheepCodes field per list element, and sends the boolean and int
     * fields as their string forms.
     */
    @FormUrlEncoded
    @POST("common/select/sheep/new/generate")
    Observable<BaseResult<SheepCodeResult>> generate(@Field("sheepCategoryId") String sheepCategoryId, @Field("sex") Byte sex, @Field("newAddSheepCodes") List<String> newAddSheepCodes, @Field("weak") boolean weak, @Field("core") int core, @Field("lastSheepCode") String lastSheepCode);
}
