package com.synero.zhongsheng.service;

import com.synero.zhongsheng.model.BaseResult;
import com.synero.zhongsheng.model.ContanctMessage;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.sell.Farm;
import com.synero.zhongsheng.p_whole.model.HomePageMaterial;
import com.synero.zhongsheng.ui.home.model.DailyWeeklyMonthlyBean;
import com.synero.zhongsheng.ui.home.model.HomeLiveStockResult;
import com.synero.zhongsheng.ui.home.model.NewHomeBean;
import com.synero.zhongsheng.ui.newfuction.model.MonthTaskResult;
import com.synero.zhongsheng.ui.newfuction.model.TimeWithWorkTaskVoListResult;
import com.synero.zhongsheng.ui.newfuction.model.TodayTaskResult;
import com.synero.zhongsheng.ui.newfuction.model.WeekTaskResult;
import com.synero.zhongsheng.ui.submitdeath.model.KeyNumberResult;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 首页面相关的请求接口。
 * 每个方法对应 HttpMethods 中调用它的方法（见方法上的注释）。
 */
public interface NewHomeService {

    // HttpMethods.addGenerateMessage
    @FormUrlEncoded
    @POST("generate/mssage/add")
    Observable<BaseResult<String>> addGenerateMssage(@Field("sheepId") String sheepId, @Field("addDownload") boolean addDownload);

    // HttpMethods.getContanctMessage
    @POST("contanct/message/get")
    Observable<BaseResult<ContanctMessage>> getContanctMessage();

    // HttpMethods.getFarmList
    @POST("farm/get/list")
    Observable<BaseResult<Map<String, List<Farm>>>> getFarmList();

    // HttpMethods.getLiveStockStatistics
    @FormUrlEncoded
    @POST("live/stock/statistics/get")
    Observable<BaseResult<HomeLiveStockResult>> getLiveStockStatistics(@Field("type") int type);

    // HttpMethods.getMaterialStockTrender
    @FormUrlEncoded
    @POST("material/stock/trender/get")
    Observable<BaseResult<Map<String, List<EnumKeyValue>>>> getMaterialStockTrender(@Field("type") int type);

    // HttpMethods.getNewHomeData
    @POST("new/home/data/get")
    Observable<BaseResult<NewHomeBean>> getNewHomeData();

    // HttpMethods.getReportHomeData
    @FormUrlEncoded
    @POST("report/form/home/data/get")
    Observable<BaseResult<Map<String, String>>> getReportFormHomeData(@Field("schedule") int schedule,
                                                                      @Field("farmIds") List<String> farmIds);

    // HttpMethods.getReportExceptionData
    @FormUrlEncoded
    @POST("report/form/home/exception/data/get")
    Observable<BaseResult<Map<String, List<EnumKeyValue>>>> getReportFormHomeExceptionData(@Field("schedule") int schedule,
                                                                                           @Field("farmIds") List<String> farmIds);

    // HttpMethods.getReportMaterialData
    @POST("report/form/home/material/data/get")
    Observable<BaseResult<HomePageMaterial>> getReportFormHomeMaterialData();

    // HttpMethods.getReportFormHomeTodayTaskData
    @POST("report/form/home/today/task/data/get")
    Observable<BaseResult<Map<String, List<EnumKeyValue>>>> getReportFormHomeTodayTaskData();

    // HttpMethods.getReportFormHomeWarmTaskData
    @POST("report/form/home/warm/task/data/get")
    Observable<BaseResult<Map<String, List<EnumKeyValue>>>> getReportFormHomeWarmTaskData();

    // HttpMethods.getWarmDeathNewProData
    @FormUrlEncoded
    @POST("warm/death/new/pro/data/get")
    Observable<BaseResult<Map<String, List<EnumKeyValue>>>> getWarmDeathNewProData(@Field("id") String id,
                                                                                   @Field("position") int position,
                                                                                   @Field("type") String type);

    // HttpMethods.getWarmDeliveryNewProData
    @FormUrlEncoded
    @POST("warm/delivery/new/pro/data/get")
    Observable<BaseResult<KeyNumberResult>> getWarmDeliveryNewProData(@Field("farmId") String farmId,
                                                                      @Field("startDate") int startDate);

    // HttpMethods.getWarmNewPlanData
    @FormUrlEncoded
    @POST("warm/new/plan/data/get")
    Observable<BaseResult<Map<String, List<EnumKeyValue>>>> getWarmNewPlanData(@Field("farmId") String farmId,
                                                                               @Field("day") int day);

    // HttpMethods.getWarmNewProData
    @FormUrlEncoded
    @POST("warm/new/pro/data/get")
    Observable<BaseResult<KeyValue222Result>> getWarmNewProData(@Field("farmId") String farmId, @Field("day") int day);

    // HttpMethods.getWechatBindQrCode
    @POST("wechat/bind/qr/code/get")
    Observable<BaseResult<Map<String, String>>> getWechatBindQrCode();

    // HttpMethods.addFarmMessage
    @POST("farm/message/insert")
    Observable<BaseResult<String>> insertFarmMessage(@Body Farm farm);

    // HttpMethods.requestInsertUser
    @POST("user/insert")
    Observable<BaseResult<String>> insertUser(@Body User user);

    // HttpMethods.noticeUpdate
    @FormUrlEncoded
    @POST("notice/update")
    Observable<BaseResult<String>> noticeUpdate(@Field("pushId") String pushId);

    // HttpMethods.requestDailyWeeklyMonthly
    @FormUrlEncoded
    @POST("daily/weekly/monthly/select")
    Observable<BaseResult<DailyWeeklyMonthlyBean>> selectDailyWeeklyMonthly(@Field("farmId") Long farmId,
                                                                            @Field("timeType") Long timeType);

    // HttpMethods.selectHomeSaleData
    @FormUrlEncoded
    @POST("home/sale/data/select")
    Observable<BaseResult<Map<String, Object>>> selectHomeSaleData(@Field("foldId") List<String> foldId,
                                                                   @Field("farmCode") int farmCode);

    // HttpMethods.selectMonthlyPlan
    @FormUrlEncoded
    @POST("monthly/plan/select")
    Observable<BaseResult<MonthTaskResult>> selectMonthlyPlan(@Field("startTime") Long startTime, @Field("endTime") Long endTime);

    // HttpMethods.selectMonthlyPlan
    @FormUrlEncoded
    @POST("monthly/plan/p/select")
    Observable<BaseResult<MonthTaskResult>> selectMonthlyPlan_P(@Field("startTime") Long startTime,
                                                                @Field("endTime") Long endTime);

    // HttpMethods.getTodayTask
    @FormUrlEncoded
    @POST("today/task/select")
    Observable<BaseResult<TodayTaskResult>> selectTodayTask(@Field("startDate") Long startDate, @Field("endDate") Long endDate);

    // HttpMethods.getTodayTask
    @FormUrlEncoded
    @POST("today/task/p/select")
    Observable<BaseResult<TodayTaskResult>> selectTodayTask_P(@Field("startDate") Long startDate, @Field("endDate") Long endDate);

    // HttpMethods.getWarmTaskList
    @POST("warm/task/select/list")
    Observable<BaseResult<TimeWithWorkTaskVoListResult>> selectWarmTaskList();

    // HttpMethods.getWarmTaskList
    @POST("warm/task/p/select/list")
    Observable<BaseResult<TimeWithWorkTaskVoListResult>> selectWarmTaskList_P();

    // HttpMethods.getWeeklyPlan
    @FormUrlEncoded
    @POST("weekly/plan/select")
    Observable<BaseResult<WeekTaskResult>> selectWeeklyPlan(@Field("time") Long time, @Field("endTime") Long endTime);

    // HttpMethods.getWeeklyPlan
    @FormUrlEncoded
    @POST("weekly/plan/p/select")
    Observable<BaseResult<WeekTaskResult>> selectWeeklyPlan_P(@Field("time") Long time, @Field("endTime") Long endTime);
}
