package com.synero.zhongsheng.service;

import com.synero.zhongsheng.model.BaseResult;
import com.synero.zhongsheng.p_whole.model.BatchMessageWithSheepCodeResult;
import com.synero.zhongsheng.p_whole.model.TodayPregnancyResult;
import com.synero.zhongsheng.ui.sanyang.breeding.model.SheepCodeWithEndBreedingTimeListResultSan;
import com.synero.zhongsheng.ui.sanyang.pergnancy.model.FailPregnancyShedVo;
import com.synero.zhongsheng.p_whole.model.StringListResult;
import com.synero.zhongsheng.vo.base.SheepShedListResult;
import com.synero.zhongsheng.vo.pregnancy.SheepWithBreedingTypeListResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 妊检相关的请求接口。
 * 每个方法对应 HttpMethods 中调用它的方法（见方法上的注释）。
 */
public interface PregnancyService {

    // HttpMethods.getPregnancyCount
    @POST("pregnancy/count")
    Observable<BaseResult<SheepShedListResult>> count();

    // HttpMethods.countSanSheep
    @POST("san/count")
    Observable<BaseResult<SheepShedListResult>> countSan();

    // HttpMethods.countSanFailPregnancy
    @POST("san/faile/count")
    Observable<BaseResult<FailPregnancyShedVo>> countSanFaile();

    // HttpMethods.executeAll
    @FormUrlEncoded
    @POST("pregnancy/diagnosis/execute")
    Observable<BaseResult<Map>> executeAll(@Field("eweInUse") List<String> eweInUse,
                                           @Field("eweNoInUse") List<String> eweNoInUse, @Field("email") String email,
                                           @Field("isClearImp") boolean isClearImp);

    // HttpMethods.executeAllPregnancy
    @FormUrlEncoded
    @POST("all/p/execute")
    Observable<BaseResult<Map>> executeAllP(@Field("filterCodes") List<String> filterCodes, @Field("value") List<String> value,
                                            @Field("breedingType") String breedingType, @Field("breedingWay") int breedingWay,
                                            @Field("isLate") boolean isLate);

    // HttpMethods.executeAllSanYang
    @FormUrlEncoded
    @POST("all/san/execute")
    Observable<BaseResult<Map>> executeAllSan(@Field("filterCodes") List<String> filterCodes, @Field("value") List<String> value);

    // HttpMethods.getBatchPregnancyList
    @FormUrlEncoded
    @POST("batchpregnancy/get/list")
    Observable<BaseResult<BatchMessageWithSheepCodeResult>> getBatchpregnancyList(@Field("flag") boolean flag);

    // HttpMethods.requestTodayPregnancyList
    @POST("today/pregnancy/get/list")
    Observable<BaseResult<TodayPregnancyResult>> getTodayPregnancyList();

    // HttpMethods.listSheepByBreedingType
    @FormUrlEncoded
    @POST("pregnancy/list")
    Observable<BaseResult<SheepWithBreedingTypeListResult>> list(@Field("farmId") String farmId);

    // HttpMethods.listSanSheep
    @FormUrlEncoded
    @POST("san/list")
    Observable<BaseResult<SheepCodeWithEndBreedingTimeListResultSan>> listSan(@Field("farmId") String farmId);

    // HttpMethods.listSanActions
    @FormUrlEncoded
    @POST("san/action/list")
    Observable<BaseResult<StringListResult>> listSanAction(@Field("farmId") String farmId);

    // HttpMethods.pregnancyPatch
    @FormUrlEncoded
    @POST("pregancy/patch/execute")
    Observable<BaseResult<String>> pregancyPatch(@Field("ewes") List<String> ewes, @Field("eweType") List<String> eweType,
                                                 @Field("flag") boolean flag);
}
