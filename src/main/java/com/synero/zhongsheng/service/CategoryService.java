/*
 * Declares Retrofit endpoints for sheep categories, each returning an RxJava Observable of a
 * BaseResult wrapper, so nothing is sent until a caller subscribes. Two GET calls read category
 * lists, insert posts a JSON array, and the last call posts form fields.
 */
package com.synero.zhongsheng.service;

import com.synero.zhongsheng.model.BaseResult;
import com.synero.zhongsheng.model.other.FarmCategoryListResult;
import com.synero.zhongsheng.vo.category.AllCategoryListResult;
import com.synero.zhongsheng.vo.category.AlterFarmCategoryReq;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface CategoryService {
    /**
     * 品类列表
     *
     * @return
     */
    @GET("sheep/category/select")
    Observable<BaseResult<FarmCategoryListResult>> select();

    /**
     * 选择添加计算品类
     *
     * @return
     */
    @GET("sheep/category/selectAll")
    Observable<BaseResult<AllCategoryListResult>> selectAll();

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("sheep/category/insert")
    Observable<BaseResult<String>> insert(@Body List<AlterFarmCategoryReq> alterFarmCategoryReq);

    /**
     * The result type is a raw Map, so callers must read its keys themselves; Retrofit leaves out
     * a null gender field.
     */
    @FormUrlEncoded
    @POST("sheep/select/automatically")
    Observable<BaseResult<Map>> sheepListSelectByStart2End(@Field("sheepCategoryId") String sheepCategoryId, @Field("gender") Byte gender);
}
