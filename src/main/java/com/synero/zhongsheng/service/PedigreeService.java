/*
 * Retrofit endpoints for sheep pedigrees: select posts a sheepCode and parses a PedigreeResult,
 * and insert posts a child code, a sheep code and a sex.
 */
package com.synero.zhongsheng.service;

import com.synero.zhongsheng.model.BaseResult;
import com.synero.zhongsheng.vo.pedigree.PedigreeResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Both methods are form-encoded, so byte sex travels as decimal text, for example 1 as "1".
 */
public interface PedigreeService {

    /**
     * 查询系谱
     * @param sheepCode
     */
    @POST("sheep/pedigree/select")
    @FormUrlEncoded
    Observable<BaseResult<PedigreeResult>> select(@Field("sheepCode") String sheepCode);

    /**
     * 添加个体
     * @param childrenCode
     * @param sheepCode
     * @param sex
     */
    @POST("sheep/pedigree/insert")
    @FormUrlEncoded
    Observable<BaseResult<String>> insert(@Field("childrenCode") String childrenCode,@Field("sheepCode")String sheepCode,@Field("sex") byte sex);
}
