package com.synero.zhongsheng.service;

import com.synero.zhongsheng.model.BaseResult;
import com.synero.zhongsheng.model.delivery.json.DeliveryEwe;
import com.synero.zhongsheng.p_whole.model.DeliveryEweV2Vo;
import com.synero.zhongsheng.vo.production.DeliveryInfoResult;
import com.synero.zhongsheng.vo.production.DeliveryResult;
import com.synero.zhongsheng.vo.production.ProductionSheepShedListResult;
import com.synero.zhongsheng.vo.production.SheepCodeWithBreedingTypeAdvanceListResult;
import com.synero.zhongsheng.vo.production.SheepCodeWithBreedingTypeLateListResult;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 产羔（分娩）相关的请求接口。
 * 每个方法对应 HttpMethods 中调用它的方法（见方法上的注释）。
 */
public interface ProductionService {

    // HttpMethods.getAdvanceSheepList
    @FormUrlEncoded
    @POST("advance/list")
    Observable<BaseResult<SheepCodeWithBreedingTypeAdvanceListResult>> advanceList(@Field("farmId") String farmId);

    // HttpMethods.countProductionSheepSheds
    @POST("production/count")
    Observable<BaseResult<ProductionSheepShedListResult>> count();

    // HttpMethods.executeDelivery
    @POST("delivery/form/execute")
    Observable<BaseResult<DeliveryResult>> execute(@Body DeliveryEwe deliveryEwe, @Query("isNewDevice") boolean isNewDevice);

    // HttpMethods.executeDeliveryRecord
    @POST("production/delivery/record/execute")
    Observable<BaseResult<DeliveryResult>> execute2(@Body DeliveryEwe deliveryEwe, @Query("isNewDevice") boolean isNewDevice);

    // HttpMethods.executeMulti
    @POST("delivery/form/v2/execute")
    Observable<BaseResult<DeliveryResult>> executeMulti(@Body DeliveryEweV2Vo deliveryEwe);

    // HttpMethods.executeDelivery
    @POST("delivery/form/p/2/execute")
    Observable<BaseResult<DeliveryResult>> executeP2(@Body DeliveryEwe deliveryEwe, @Query("isNewDevice") boolean isNewDevice);

    // HttpMethods.getDeliveryMessage
    @FormUrlEncoded
    @POST("delivery/message/get")
    Observable<BaseResult<DeliveryInfoResult>> getDeliveryMessage(@Field("deliverySeason") String deliverySeason);

    // HttpMethods.getDeliveryInfo
    @FormUrlEncoded
    @POST("delivery/message/p/get")
    Observable<BaseResult<DeliveryInfoResult>> getDeliveryMessageP(@Field("deliverySeason") String deliverySeason,
                                                                   @Field("foldId") Long foldId);

    // HttpMethods.getSanDeliveryMessage
    @FormUrlEncoded
    @POST("delivery/message/san/get")
    Observable<BaseResult<DeliveryInfoResult>> getDeliveryMessageSan(@Field("deliverySeason") String deliverySeason);

    // HttpMethods.getLateSheepList
    @FormUrlEncoded
    @POST("late/list")
    Observable<BaseResult<SheepCodeWithBreedingTypeLateListResult>> lateList(@Field("farmCode") String farmCode);
}
