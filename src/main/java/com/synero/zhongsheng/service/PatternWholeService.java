package com.synero.zhongsheng.service;

import com.synero.zhongsheng.model.BaseResult;
import com.synero.zhongsheng.model.LactationCore;
import com.synero.zhongsheng.model.ToadyLivestock;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.breed.BreedingRamAnalyse;
import com.synero.zhongsheng.model.delivery.DeathLambEweResult;
import com.synero.zhongsheng.model.exceptionsheep.AbnormalSheepResult;
import com.synero.zhongsheng.model.other.BatchTurnoverMessageResult;
import com.synero.zhongsheng.model.other.CompanyBreeding;
import com.synero.zhongsheng.model.other.CompanyDelivery;
import com.synero.zhongsheng.model.other.DeathNumber;
import com.synero.zhongsheng.model.other.FarmWean;
import com.synero.zhongsheng.model.other.FormAreaLiveStockResult;
import com.synero.zhongsheng.model.other.HoggNumber;
import com.synero.zhongsheng.model.other.InitLiveStockResult;
import com.synero.zhongsheng.model.other.InitShedEliminLivestock;
import com.synero.zhongsheng.model.other.InsertData;
import com.synero.zhongsheng.model.other.OperationRecordResult;
import com.synero.zhongsheng.model.other.PurchaseNumber;
import com.synero.zhongsheng.model.other.ReportHttpBody;
import com.synero.zhongsheng.model.other.RestockNumber;
import com.synero.zhongsheng.model.other.ShedInventoryReuslt;
import com.synero.zhongsheng.model.other.ShedRestockRemarkResult;
import com.synero.zhongsheng.model.other.SheepEliminResult;
import com.synero.zhongsheng.model.sell.CompanySaleSituation;
import com.synero.zhongsheng.model.sell.DetailAndMoneyResult;
import com.synero.zhongsheng.model.sell.FarmInfoListResult;
import com.synero.zhongsheng.model.sell.GroupBusinessSatuation;
import com.synero.zhongsheng.model.sell.IncomeResult;
import com.synero.zhongsheng.model.sell.MaterialData;
import com.synero.zhongsheng.model.sell.MaterialEarlyWarning;
import com.synero.zhongsheng.model.sell.MaterialShedData;
import com.synero.zhongsheng.model.sell.MayBeSellResult;
import com.synero.zhongsheng.model.sell.ReviewdReadCompanyList;
import com.synero.zhongsheng.model.sell.ReviewdReadList;
import com.synero.zhongsheng.model.sell.SalePlanDataStatisticResult;
import com.synero.zhongsheng.model.sell.SalePlanResult;
import com.synero.zhongsheng.model.sell.SaleTrueResult;
import com.synero.zhongsheng.model.sell.V3LastSaleData;
import com.synero.zhongsheng.model.sell.V3SaleDataList;
import com.synero.zhongsheng.model.sheepinfo.BatchMessageWithVoResult;
import com.synero.zhongsheng.model.sheepinfo.ShedMessageVoResult;
import com.synero.zhongsheng.model.weanlamb.EntailVo;
import com.synero.zhongsheng.model.weanlamb.ReceiveFarmVo;
import com.synero.zhongsheng.model.weanlamb.ShedAndFoldList;
import com.synero.zhongsheng.model.weanlamb.TurnFarmCore;
import com.synero.zhongsheng.p_whole.model.AbortionContrastBean;
import com.synero.zhongsheng.p_whole.model.DayBreedingOperationReportVo;
import com.synero.zhongsheng.p_whole.model.DayLivestockWithOperationReportVo;
import com.synero.zhongsheng.p_whole.model.DeliveryTrendBean;
import com.synero.zhongsheng.p_whole.model.DepartmentResult;
import com.synero.zhongsheng.p_whole.model.EliminContrastBean;
import com.synero.zhongsheng.p_whole.model.FarmListResult;
import com.synero.zhongsheng.p_whole.model.FarmSheepStateResult;
import com.synero.zhongsheng.p_whole.model.FoldResult;
import com.synero.zhongsheng.p_whole.model.LactationTrendChart;
import com.synero.zhongsheng.p_whole.model.LeaderReuslt;
import com.synero.zhongsheng.p_whole.model.OtherContrastBean;
import com.synero.zhongsheng.p_whole.model.OtherFarmResult;
import com.synero.zhongsheng.p_whole.model.PregnancyContrastBean;
import com.synero.zhongsheng.p_whole.model.RecommedTimeResult;
import com.synero.zhongsheng.p_whole.model.SheepAbortionExceptionResult;
import com.synero.zhongsheng.p_whole.model.StringListResult;
import com.synero.zhongsheng.p_whole.model.TurnFarmSheepListResult;
import com.synero.zhongsheng.p_whole.model.TurnShedVoResult;
import com.synero.zhongsheng.p_whole.model.TurnSiteLisWaitOnlySheeptResult;
import com.synero.zhongsheng.p_whole.model.TurnSiteListResult;
import com.synero.zhongsheng.p_whole.model.TurnSiteOnlySheepListResult;
import com.synero.zhongsheng.p_whole.model.V2BreedingVoResult;
import com.synero.zhongsheng.p_whole.model.V2DateVoResult;
import com.synero.zhongsheng.p_whole.model.V2FoldDefinitionVoList;
import com.synero.zhongsheng.p_whole.model.V2FoldStateChangeVoResult;
import com.synero.zhongsheng.p_whole.model.V2FoldStatusVoResult;
import com.synero.zhongsheng.p_whole.model.V2ReceiveFarmSheepVo;
import com.synero.zhongsheng.p_whole.model.V2ShedResult;
import com.synero.zhongsheng.p_whole.model.V2TimeStateVoResult;
import com.synero.zhongsheng.p_whole.model.V2TimeVoResult;
import com.synero.zhongsheng.p_whole.model.V2TurnFarmSheepVo;
import com.synero.zhongsheng.p_whole.model.V2pregnancyReasonVoReuslt;
import com.synero.zhongsheng.p_whole.model.WeakLambResult;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.RamSemeListResult;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 全程模式（p_whole）各功能的请求接口。
 * 每个方法对应 HttpMethods 中调用它的方法（见方法上的注释）。
 */
public interface PatternWholeService {

    // HttpMethods.addSalePlan
    @POST("sale/plan/add")
    Observable<BaseResult<String>> addSalePlan(@Body HashMap<String, List<V3LastSaleData>> idListMap);

    // HttpMethods.addSheepFlow
    @FormUrlEncoded
    @POST("sheep/flow/add?turnType=1")
    Observable<BaseResult<String>> addSheepFlow(@Field("sourceShedId") String sourceShedId,
                                                @Field("targetShedId") String targetShedId, @Field("breedingRamCount") int breedingRamCount,
                                                @Field("breedingEweCount") int breedingEweCount, @Field("reserveRamCount") int reserveRamCount,
                                                @Field("reserveEweCount") int reserveEweCount, @Field("lambCount") int lambCount);

    // HttpMethods.requestAddTagAlreadyPregnancy
    @FormUrlEncoded
    @POST("tag/already/pregnancy/add")
    Observable<BaseResult<String>> addTagAlreadyPregnancy(@Field("sheepCode") String sheepCode, @Field("tags") int tags);

    // HttpMethods.requestAllExceptions
    @FormUrlEncoded
    @POST("all/exception/select")
    Observable<BaseResult<Map<String, List<EnumKeyValue>>>> allSelectException(@Field("farmId") String farmId);

    // HttpMethods.batchAddRecord
    @FormUrlEncoded
    @POST("batch/record/add")
    Observable<BaseResult<String>> batchAdd(@Field("sheepCode") String sheepCode, @Field("age") int age, @Field("way") int way,
                                            @Field("type") int type, @Field("contactSheepCode") String contactSheepCode,
                                            @Field("remark") String remark, @Field("method") Byte method,
                                            @Field("operator") Long operator);

    // HttpMethods.batchSetCustomName
    @FormUrlEncoded
    @POST("stage/batch/update")
    Observable<BaseResult<String>> batchCustomName(@Field("batchId") String batchId, @Field("customName") String customName);

    // HttpMethods.batchFoldShedSetUp
    @POST("fold/shed/setup/set")
    Observable<BaseResult<String>> batchFoldShedSetUp(@Query("batchId") String batchId, @Body List<ShedAndFoldList> adds);

    // HttpMethods.batchSplit
    @FormUrlEncoded
    @POST("stage/batch/add/by/split")
    Observable<BaseResult<Map<String, String>>> batchSplit(@Field("stageId") String stageId, @Field("batchTime") long batchTime,
                                                           @Field("batchName") String batchName,
                                                           @Field("foldIds") List<String> foldIds);

    // HttpMethods.bindingFoldTag
    @FormUrlEncoded
    @POST("binding/fold/tag/execute")
    Observable<BaseResult<String>> bindingFoldTag(@Field("foldId") String foldId, @Field("tag") String tag);

    // HttpMethods.cancelSheepFlow
    @FormUrlEncoded
    @POST("sheep/flow/cancel")
    Observable<BaseResult<Map<String, String>>> cancelSheepFlow(@Field("turnShedLogId") String turnShedLogId);

    // HttpMethods.clearSheepMessage
    @FormUrlEncoded
    @POST("she/message/clear")
    Observable<BaseResult<String>> clearSheMessage(@Field("sheepCode") String sheepCode);

    // HttpMethods.farmInsideHistoryList
    @FormUrlEncoded
    @POST("farm/inside/history/list")
    Observable<BaseResult<BatchTurnoverMessageResult>> farmInsideHistoryList(@Field("startTime") long startTime,
                                                                             @Field("endTime") long endTime,
                                                                             @Field("status") int status,
                                                                             @Field("degree") int degree,
                                                                             @Field("pageSize") int pageSize,
                                                                             @Field("isP") boolean isP);

    // HttpMethods.farmInsideList
    @FormUrlEncoded
    @POST("farm/inside/turn/list")
    Observable<BaseResult<BatchTurnoverMessageResult>> farmInsideList(@Field("isP") boolean isP);

    // HttpMethods.farmInsideReceive
    @FormUrlEncoded
    @POST("farm/inside/receive/execute")
    Observable<BaseResult<String>> farmInsideReceive(@Field("batchId") String batchId, @Field("fold") String fold,
                                                     @Field("receiveTime") String receiveTime, @Field("remark") String remark,
                                                     @Field("pastureId") Long pastureId, @Field("type") Byte type);

    // HttpMethods.farmInsideTurn
    @FormUrlEncoded
    @POST("farm/inside/turn/execute")
    Observable<BaseResult<String>> farmInsideTurn(@Field("farmId") int farmId, @Field("batchId") int batchId,
                                                  @Field("type") int type,
                                                  @Field("sourceFactoryNumber") String sourceFactoryNumber, @Field("remark") String remark,
                                                  @Field("isFarm") boolean isFarm, @Field("turnFarmBatchName") String turnFarmBatchName,
                                                  @Field("turnFarmType") String turnFarmType,
                                                  @Field("count") String count,
                                                  @Field("callBackList") List<String> callBackList);

    // HttpMethods.insertFarmTurnSheep
    @POST("farm/turn/shee/insert")
    Observable<BaseResult<String>> farmTurnSheeInsert(@Body V2TurnFarmSheepVo v2TurnFarmSheepVo);

    // HttpMethods.getBreedingCompanyMap
    @FormUrlEncoded
    @POST("breed/datlonga/com/get")
    Observable<BaseResult<Map<String, List<CompanyBreeding>>>> getBreedDatlongaCom(@Field("companyReviewRead") long companyReviewRead);

    // HttpMethods.getDeathDatlongaCom
    @FormUrlEncoded
    @POST("death/datlonga/com/get")
    Observable<BaseResult<Map<String, List<DeathNumber>>>> getDeathDatlongaCom(@Field("time") long time);

    // HttpMethods.getDeliveryDataByCom
    @FormUrlEncoded
    @POST("delivery/datlonga/com/get")
    Observable<BaseResult<Map<String, List<CompanyDelivery>>>> getDeliveryDatlongaCom(@Field("date") long date);

    // HttpMethods.requestEliminDataByCom
    @FormUrlEncoded
    @POST("elimin/datlonga/com/get")
    Observable<BaseResult<Map<String, List<DeathNumber>>>> getEliminDatlongaCom(@Field("farmId") long farmId);

    // HttpMethods.getFoldCountByFoldId
    @FormUrlEncoded
    @POST("fold/get/count/by/fold/id")
    Observable<BaseResult<Map<String, Integer>>> getFoldCountByFoldId(@Field("samePenSheepCode") String samePenSheepCode);

    // HttpMethods.getGrowingData
    @FormUrlEncoded
    @POST("growuing/datlonga/com/get")
    Observable<BaseResult<Map<String, List<HoggNumber>>>> getGrowuingDatlongaCom(@Field("startTime") long startTime);

    // HttpMethods.getManaSituationData
    @FormUrlEncoded
    @POST("mana/situation/datlonga/com/get")
    Observable<BaseResult<Map<String, List<PurchaseNumber>>>> getManaSituationDatlongaCom(@Field("date") long date);

    // HttpMethods.requestStayingBreedingList
    @FormUrlEncoded
    @POST("staying/breeding/get/list")
    Observable<BaseResult<V2BreedingVoResult>> getStayingBreedingList(@Field("breedingType") Byte breedingType,
                                                                      @Field("interval") boolean interval,
                                                                      @Field("reset") boolean reset,
                                                                      @Field("needRefresh") boolean needRefresh);

    // HttpMethods.getWaitingEpidemicList
    @FormUrlEncoded
    @POST("wating/epidemic/get/list")
    Observable<BaseResult<V2TimeVoResult>> getWatingEpidemicList(@Field("shedId") String shedId);

    // HttpMethods.getWeaningData
    @FormUrlEncoded
    @POST("weaning/datlonga/com/get")
    Observable<BaseResult<Map<String, List<FarmWean>>>> getWeaningDatlongaCom(@Field("date") long date);

    // HttpMethods.getLivestockData
    @FormUrlEncoded
    @POST("getlivestock/datlonga/com/select")
    Observable<BaseResult<Map<String, List<RestockNumber>>>> getlivestockDatlongaCom(@Field("date") long date);

    // HttpMethods.initInsertOperationRecord
    @POST("init/operation/record/insert")
    Observable<BaseResult<String>> initInsertOperationRecord(@Query("type") String type, @Body List<InsertData> list);

    // HttpMethods.insertOperationRecord
    @POST("report/sheep/insert")
    Observable<BaseResult<String>> insertOperationRecord(@Query("createTime") long createTime,
                                                         @Query("shedId") String shedId, @Query("operateStatusId") int operateStatusId,
                                                         @Query("reportRestockId") String reportRestockId,
                                                         @Query("reportSheepId") String reportSheepId,
                                                         @Body ReportHttpBody paramBody,
                                                         @Query("phsicalExist") boolean phsicalExist);

    // HttpMethods.updateOperationRecord
    @POST("report/sheep/update")
    Observable<BaseResult<String>> insertOperationRecordUpdate(@Query("createTime") long createTime,
                                                               @Query("shedId") String shedId,
                                                               @Query("operateStatusId") int operateStatusId,
                                                               @Query("reportRestockId") String reportRestockId,
                                                               @Query("reportSheepId") String reportSheepId,
                                                               @Body ReportHttpBody paramBody,
                                                               @Query("phsicalExist") boolean phsicalExist);

    // HttpMethods.insertReportSaleData
    @FormUrlEncoded
    @POST("report/sale/data/insert")
    Observable<BaseResult<String>> insertReportSaleData(@Field("message") List<String> message);

    // HttpMethods.requestInsertSaleData
    @POST("sale/data/insert")
    Observable<BaseResult<String>> insertSaleData(@Query("farmId") long farmId, @Body List<V3SaleDataList> v3SaleDataLists);

    // HttpMethods.insertWeakLamb
    @FormUrlEncoded
    @POST("weak/lamb/insert")
    Observable<BaseResult<Map<String, String>>> insertWeakLamb(@Field("weakSheepCode") String weakSheepCode);

    // HttpMethods.submitLatePregnancyDefinition
    @FormUrlEncoded
    @POST("late/pregnancy/definition/execute")
    Observable<BaseResult<String>> latePregnancyDefinition(@Field("days") int days, @Field("remark") String remark,
                                                           @Field("shedIds") List<String> shedIds,
                                                           @Field("samePenSheepCodes") List<String> samePenSheepCodes);

    // HttpMethods.getLaterPregnancyList
    @POST("later/pregnancy/list")
    Observable<BaseResult<V2DateVoResult>> laterPregnancyList();

    // HttpMethods.parallelFold
    @FormUrlEncoded
    @POST("parallel/fold/execute")
    Observable<BaseResult<String>> parallelFold(@Field("farmId") String farmId, @Field("fold") String fold);

    // HttpMethods.prePregnancyDefinition
    @FormUrlEncoded
    @POST("pre/pregnancy/definition/execute")
    Observable<BaseResult<String>> prePregnancyDefinition(@Field("breedingBatch") int breedingBatch, @Field("type") String type,
                                                          @Field("expectStartTime") List<String> expectStartTime,
                                                          @Field("expectEndTime") List<String> expectEndTime);

    // HttpMethods.getPrePregnancyList
    @POST("pre/pregnancy/list")
    Observable<BaseResult<V2TimeVoResult>> prePregnancyList();

    // HttpMethods.requestReceiveOnlySheepTurnSite
    @POST("turn/farm/dispatch/update/by/receive")
    Observable<BaseResult<Object>> receivedOnlySheepTurnSite(@Body List<TurnFarmCore> datas);

    // HttpMethods.requestReceivedRamBreeding
    @POST("received/ram/breeding/execute")
    Observable<BaseResult<String>> receivedRamBreeding(@Body EntailVo entailVo);

    // HttpMethods.requestReceivedSheepFlow
    @FormUrlEncoded
    @POST("sheep/flow/update?turnType=2")
    Observable<BaseResult<String>> receivedSheepFlow(@Field("turnShedLogId") String turnShedLogId);

    // HttpMethods.requestReceivedTurnSite
    @POST("received/turn/site/execute")
    Observable<BaseResult<String>> receivedTurnSite(@Body ReceiveFarmVo receiveFarmVo);

    // HttpMethods.receiveTurnSheet
    @POST("recive/turn/sheet/execute")
    Observable<BaseResult<String>> reciveTurnSheet(@Body V2ReceiveFarmSheepVo turnSheetSendAcceptVo);

    // HttpMethods.removeCollection
    @FormUrlEncoded
    @POST("waiting/collection/group/remove")
    Observable<BaseResult<String>> removeCllectionRam(@Field("groupId") String groupId);

    // HttpMethods.removeWeakLamb
    @FormUrlEncoded
    @POST("weak/lamb/remove")
    Observable<BaseResult<Map<String, String>>> removeWeakLamb(@Field("weakSheepCode") String weakSheepCode);

    // HttpMethods.reportEweWeaning
    @FormUrlEncoded
    @POST("stay/breeding/add")
    Observable<BaseResult<Map>> reportEweWeaning(@Field("sheepId") List<String> sheepId);

    // HttpMethods.reportMaterialData
    @FormUrlEncoded
    @POST("report/material/data/execute")
    Observable<BaseResult<String>> reportMaterialData(@Field("farmId") long farmId, @Field("sheepId") String sheepId,
                                                      @Field("weightRemark") String weightRemark);

    // HttpMethods.reportMaterialDataUpdate
    @FormUrlEncoded
    @POST("report/material/data/update")
    Observable<BaseResult<String>> reportMaterialDataUpdate(@Field("farmId") long farmId, @Field("sheepId") String sheepId,
                                                            @Field("weightRemark") String weightRemark);

    // HttpMethods.reportNoPregnancy
    @FormUrlEncoded
    @POST("report/no/preganancy/execute")
    Observable<BaseResult<Map>> reportNoPreganancy(@Field("sheepeCodes") List<String> sheepeCodes,
                                                   @Field("abnorIds") List<String> abnorIds,
                                                   @Field("reportType") String reportType);

    // HttpMethods.reportNoPregnancySelectException
    @FormUrlEncoded
    @POST("pregnancy/reason/sheep/select")
    Observable<BaseResult<V2pregnancyReasonVoReuslt>> reportNoPreganancySelectException(@Field("sheepCode") String sheepCode,
                                                                                        @Field("sheepId") String sheepId);

    // HttpMethods.reportOperation
    @FormUrlEncoded
    @POST("report/operation/execute")
    Observable<BaseResult<String>> reportOperation(@Field("abnorIds") List<String> abnorIds);

    // HttpMethods.reportReadPurchaseOrSale
    @FormUrlEncoded
    @POST("report/read/purchase/execute")
    Observable<BaseResult<String>> reportReadPurchase(@Field("pregnancyReportBillCode") List<String> pregnancyReportBillCode);

    // HttpMethods.reportReadPurchaseOrSale
    @FormUrlEncoded
    @POST("report/read/sale/execute")
    Observable<BaseResult<String>> reportReadSale(@Field("pregnancyReportBillCode") List<String> pregnancyReportBillCode);

    // HttpMethods.getCompanyRecordSheet
    @FormUrlEncoded
    @POST("companyt/record/sheet/selec")
    Observable<BaseResult<ReviewdReadCompanyList>> selecCompanytRecordSheet(@Field("time") long time, @Field("date") long date,
                                                                            @Field("userCode") String userCode,
                                                                            @Field("versionCode") String versionCode);

    // HttpMethods.selectContractLiveStock
    @FormUrlEncoded
    @POST("constrat/live/stock/selec")
    Observable<BaseResult<ToadyLivestock>> selecConstratLiveStock(@Field("farmIds") List<String> farmIds,
                                                                  @Field("farmType") int farmType,
                                                                  @Field("time") long time);

    // HttpMethods.selectMayBeSellSheepList
    @FormUrlEncoded
    @POST("may/be/sell/sheep/selec/list")
    Observable<BaseResult<MayBeSellResult>> selecMayBeSellSheepList(@Field("farmCode") String farmCode, @Field("type") int type);

    // HttpMethods.requestAbortionTrendData
    @FormUrlEncoded
    @POST("abortion/trend/data/select")
    Observable<BaseResult<AbortionContrastBean>> selectAbortionTrendData(@Field("farmIds") List<String> farmIds,
                                                                         @Field("farmType") int farmType,
                                                                         @Field("startTime") long startTime,
                                                                         @Field("endTime") long endTime,
                                                                         @Field("dateType") int dateType);

    // HttpMethods.selectBreedContrastData
    @FormUrlEncoded
    @POST("breed/contrast/data/select")
    Observable<BaseResult<Map<String, List<DayBreedingOperationReportVo>>>> selectBreedContrastData(@Field("farmIds") List<String> farmIds,
                                                                                                    @Field("farmType") int farmType,
                                                                                                    @Field("dateType") int dateType,
                                                                                                    @Field("startTime") long startTime,
                                                                                                    @Field("endTime") long endTime);

    // HttpMethods.selectBreedingRamAnalysis
    @FormUrlEncoded
    @POST("breeding/ram/analysis/select")
    Observable<BaseResult<Map<String, List<BreedingRamAnalyse>>>> selectBreedingRamAnalysis(@Field("pId") Long pId,
                                                                                            @Field("batchId") Long batchId,
                                                                                            @Field("date") String date,
                                                                                            @Field("breedingType") byte breedingType);

    // HttpMethods.selectComSaleSituation
    @FormUrlEncoded
    @POST("com/sale/situaction/select")
    Observable<BaseResult<Map<String, List<CompanySaleSituation>>>> selectComSaleSituaction(@Field("startTime") long startTime);

    // HttpMethods.selectCompanyEconomicDetailRead
    @FormUrlEncoded
    @POST("company/economic/detail/read/select")
    Observable<BaseResult<String>> selectCompanyEconomicDetailRead(@Field("companyEconomicSituationStr") String companyEconomicSituationStr,
                                                                   @Field("afterReadSaleExpensesTotal") double afterReadSaleExpensesTotal);

    // HttpMethods.getCompanyEconomicListByType
    @FormUrlEncoded
    @POST("company/economic/select/list")
    Observable<BaseResult<DetailAndMoneyResult>> selectCompanyEconomicList(@Field("type") Byte type);

    // HttpMethods.getCompanyIncome
    @FormUrlEncoded
    @POST("company/economic/income/select/list")
    Observable<BaseResult<IncomeResult>> selectCompanyEconomicList(@Field("type") long type);

    // HttpMethods.getReviewedCompanyList
    @POST("company/reviewd/read/select/list")
    Observable<BaseResult<ReviewdReadCompanyList>> selectCompanyReviewdReadList();

    // HttpMethods.selectContinuityAbortionFailException
    @FormUrlEncoded
    @POST("continuity/abortion/fail/exception/select")
    Observable<BaseResult<SheepAbortionExceptionResult>> selectContinuityAbortionFailException(@Field("dateTime") String dateTime,
                                                                                               @Field("sheepCode") String sheepCode);

    // HttpMethods.requestDeathTrend
    @FormUrlEncoded
    @POST("day/death/trend/data/select")
    Observable<BaseResult<Map<String, Object>>> selectDayDeathTrendData(@Field("farmIds") List<String> farmIds,
                                                                        @Field("farmType") int farmType,
                                                                        @Field("isSelect") boolean isSelect);

    // HttpMethods.requestDeathLambEweCountList
    @POST("death/lamb/ewe/select/count/list")
    Observable<BaseResult<Map<String, Integer>>> selectDeathLambEweCountList();

    // HttpMethods.requestDeathLambEweList
    @FormUrlEncoded
    @POST("death/lamb/ewe/select/list")
    Observable<BaseResult<DeathLambEweResult>> selectDeathLambEweList(@Field("productNonId") String productNonId,
                                                                      @Field("page") int page, @Field("pageSize") int pageSize);

    // HttpMethods.requestDeathMonthContrast
    @FormUrlEncoded
    @POST("death/month/contrast/select")
    Observable<BaseResult<Map<String, Object>>> selectDeathMonthContrast(@Field("farmIds") List<String> farmIds,
                                                                         @Field("farmType") int farmType, @Field("time") long time);

    // HttpMethods.requestDeathTrendData
    @FormUrlEncoded
    @POST("death/trend/data/select")
    Observable<BaseResult<Map<String, Object>>> selectDeathTrendData(@Field("farmIds") List<String> farmIds,
                                                                     @Field("farmType") int farmType, @Field("startTime") long startTime,
                                                                     @Field("endTime") long endTime,
                                                                     @Field("showTotal") boolean showTotal);

    // HttpMethods.getDeliveryTrendData
    @FormUrlEncoded
    @POST("delivery/trend/data/select")
    Observable<BaseResult<DeliveryTrendBean>> selectDeliveryTrendData(@Field("farmIds") List<String> farmIds,
                                                                      @Field("farmType") int farmType,
                                                                      @Field("startTime") Long startTime,
                                                                      @Field("endTime") Long endTime, @Field("type") int type);

    // HttpMethods.getDepartmentByFarm
    @FormUrlEncoded
    @POST("deparment/select/by/farm")
    Observable<BaseResult<DepartmentResult>> selectDeparmentByFarm(@Field("shedId") String shedId);

    // HttpMethods.selectEditSaleData
    @FormUrlEncoded
    @POST("sale/data/select/edit")
    Observable<BaseResult<SaleTrueResult>> selectEditSaleData(@Field("salePlanId") long salePlanId);

    // HttpMethods.selectEditSaleDataStatistics
    @FormUrlEncoded
    @POST("sale/data/statistis/select/edit")
    Observable<BaseResult<SalePlanDataStatisticResult>> selectEditSaleDataStatistis(@Field("salePlanId") long salePlanId);

    // HttpMethods.selectEliminOrDeathCaseData
    @FormUrlEncoded
    @POST("elimin/or/death/case/data/select")
    Observable<BaseResult<KeyValue222Result>> selectEliminOrDeathCaseData(@Field("farmIds") List<String> farmIds,
                                                                          @Field("farmType") int farmType,
                                                                          @Field("startTime") long startTime,
                                                                          @Field("endTime") long endTime,
                                                                          @Field("type") int type,
                                                                          @Field("stageIds") String stageIds);

    // HttpMethods.selectEliminTrendData
    @FormUrlEncoded
    @POST("elimin/trend/data/select")
    Observable<BaseResult<EliminContrastBean>> selectEliminTrendData(@Field("farmIds") List<String> farmIds, @Field("farmType") int farmType,
                                                                     @Field("startTime") long startTime,
                                                                     @Field("endTime") long endTime,
                                                                     @Field("dateType") int dateType);

    // HttpMethods.getFarmListByCompany
    @FormUrlEncoded
    @POST("farm/select/list/by/company/id")
    Observable<BaseResult<FarmInfoListResult>> selectFarmListByCompanyId(@Field("company") String company);

    // HttpMethods.selectFarmLiveStockOperation
    @FormUrlEncoded
    @POST("farm/live/stock/operation/select")
    Observable<BaseResult<FormAreaLiveStockResult>> selectFarmLiveStockOperation(@Field("startTime") long startTime,
                                                                                 @Field("shedId") String shedId,
                                                                                 @Field("sheepType") List<String> sheepType,
                                                                                 @Field("folds") String folds,
                                                                                 @Field("isFlsh") boolean isFlsh);

    // HttpMethods.getFarmSheepStateDistribution
    @POST("farm/sheep/state/dis/select")
    Observable<BaseResult<FarmSheepStateResult>> selectFarmSheepStateDis();

    // HttpMethods.getFarmTurnList
    @FormUrlEncoded
    @POST("farm/turn/select/list")
    Observable<BaseResult<FarmListResult>> selectFarmTurnList(@Field("selctAll") boolean selctAll);

    // HttpMethods.selectFoldByTagUid
    @FormUrlEncoded
    @POST("fold/select/by/tag/uid")
    Observable<BaseResult<FoldResult>> selectFoldByTagUid(@Field("tagUid") String tagUid);

    // HttpMethods.selectFoldShedByBatchId
    @FormUrlEncoded
    @POST("fold/shed/select/by/batch/id")
    Observable<BaseResult<ShedMessageVoResult>> selectFoldShedByBatchId(@Field("batchId") String batchId);

    // HttpMethods.selectFoldShedSetupByBatchId
    @FormUrlEncoded
    @POST("fold/shed/setup/select/by/batch/id")
    Observable<BaseResult<BatchMessageWithVoResult>> selectFoldShedSetupByBatchId(@Field("batchId") String batchId);

    // HttpMethods.selectGroupOtherFarm
    @FormUrlEncoded
    @POST("group/other/farm/select")
    Observable<BaseResult<OtherFarmResult>> selectGroupOtherFarm(@Field("type") Byte type);

    // HttpMethods.requestInitLiveStock
    @POST("init/live/stock/select")
    Observable<BaseResult<InitLiveStockResult>> selectInitLiveStock();

    // HttpMethods.requestInitLiveStockEliminate
    @FormUrlEncoded
    @POST("init/live/stock/elimin/select")
    Observable<BaseResult<InitShedEliminLivestock>> selectInitLiveStockElimin(@Field("farmId") String farmId);

    // HttpMethods.requestLactationRecords
    @FormUrlEncoded
    @POST("lacation/record/select/list")
    Observable<BaseResult<Map<String, List<LactationCore>>>> selectLacationRecordList(@Field("longTime1") long longTime1,
                                                                                      @Field("longTime2") long longTime2);

    // HttpMethods.getLactationTrendData
    @FormUrlEncoded
    @POST("lacation/trend/data/select")
    Observable<BaseResult<Map<String, LactationTrendChart>>> selectLacationTrendData(@Field("startTime") long startTime,
                                                                                     @Field("endTime") long endTime);

    // HttpMethods.getLeaderByFarmId
    @FormUrlEncoded
    @POST("leader/select/by/farm/id")
    Observable<BaseResult<LeaderReuslt>> selectLeaderByFarmId(@Field("shedId") String shedId);

    // HttpMethods.getLivestockContrastData
    @FormUrlEncoded
    @POST("livestock/contrast/data/select")
    Observable<BaseResult<Map<String, DayLivestockWithOperationReportVo>>> selectLivestockContrastData(@Field("farmIds") List<String> farmIds,
                                                                                                       @Field("farmType") int farmType,
                                                                                                       @Field("startTime") long startTime,
                                                                                                       @Field("endTime") long endTime);

    // HttpMethods.getLivestockTrendData
    @FormUrlEncoded
    @POST("livestock/trend/data/select")
    Observable<BaseResult<Map<String, Object>>> selectLivestockTrendData(@Field("farmIds") List<String> farmIds,
                                                                         @Field("farmType") int farmType);

    // HttpMethods.selectMaterialData
    @FormUrlEncoded
    @POST("material/data/select")
    Observable<BaseResult<MaterialData>> selectMaterialData(@Field("date") long date, @Field("id") String id,
                                                            @Field("type") String type, @Field("flag") boolean flag);

    // HttpMethods.selectMaterialShedData
    @FormUrlEncoded
    @POST("material/shed/data/select")
    Observable<BaseResult<MaterialShedData>> selectMaterialShedData(@Field("date") long date, @Field("id") String id,
                                                                    @Field("flag") boolean flag, @Field("type") String type);

    // HttpMethods.selectMaterialWarningData
    @POST("material/warmd/data/select")
    Observable<BaseResult<Map<String, List<MaterialEarlyWarning>>>> selectMaterialWarmdData();

    // HttpMethods.requestDeathTrend
    @FormUrlEncoded
    @POST("month/death/trend/data/select")
    Observable<BaseResult<Map<String, Object>>> selectMonthDeathTrendData(@Field("farmIds") List<String> farmIds,
                                                                          @Field("farmType") int farmType,
                                                                          @Field("isSelect") boolean isSelect);

    // HttpMethods.selectOperationEliminationByShed
    @FormUrlEncoded
    @POST("operation/elimintypedata/select/by/shed")
    Observable<BaseResult<SheepEliminResult>> selectOperationElimintypedataByShed(@Field("reportRestockId") String reportRestockId,
                                                                                  @Field("reportSheepId") String reportSheepId,
                                                                                  @Field("todayRestockId") String todayRestockId,
                                                                                  @Field("time") long time);

    // HttpMethods.selectOperationTypeDataByShed
    @FormUrlEncoded
    @POST("report/restock/select/by/shed")
    Observable<BaseResult<OperationRecordResult>> selectOperationtypedataByShed(@Field("time") long time,
                                                                                @Field("shedId") String shedId,
                                                                                @Field("operateStatusId") int operateStatusId);

    // HttpMethods.selectOtherTrendData
    @FormUrlEncoded
    @POST("other/trend/data/select")
    Observable<BaseResult<OtherContrastBean>> selectOtherTrendData(@Field("farms") String farms,
                                                                   @Field("farmType") int farmType,
                                                                   @Field("startTime") long startTime,
                                                                   @Field("endTime") long endTime);

    // HttpMethods.selectPregnancyTrendData
    @FormUrlEncoded
    @POST("preg/trend/data/select")
    Observable<BaseResult<PregnancyContrastBean>> selectPregTrendData(@Field("farmIds") List<String> farmIds,
                                                                      @Field("farmType") int farmType,
                                                                      @Field("startTime") long startTime,
                                                                      @Field("endTime") long endTime, @Field("type") int type);

    // HttpMethods.selectProductDailyForm
    @FormUrlEncoded
    @POST("product/daily/form/select")
    Observable<BaseResult<Map<String, Object>>> selectProductDailyForm(@Field("time") long time,
                                                                       @Field("farmId") String farmId);

    // HttpMethods.getRamSpermList
    @FormUrlEncoded
    @POST("semen/select/list/by/ram")
    Observable<BaseResult<RamSemeListResult>> selectRamSpermList(@Field("pagerMode") long pagerMode);

    // HttpMethods.selectRecommendBreedingTimeByFoldId
    @FormUrlEncoded
    @POST("recommend/breeding/time/select/by/fold/id")
    Observable<BaseResult<RecommedTimeResult>> selectRecommendBreedingTimeByFoldId(@Field("foldId") String foldId);

    // HttpMethods.selectRecordSheet
    @FormUrlEncoded
    @POST("record/sheet/select")
    Observable<BaseResult<ReviewdReadList>> selectRecordSheet(@Field("start") long start, @Field("end") long end,
                                                              @Field("farmCode") String farmCode, @Field("foldId") String foldId);

    // HttpMethods.requestReportShed
    @FormUrlEncoded
    @POST("report/shed/select")
    Observable<BaseResult<ShedRestockRemarkResult>> selectReportShed(@Field("time") long time);

    // HttpMethods.requestReviewedReadList
    @POST("reviewd/read/select/list")
    Observable<BaseResult<ReviewdReadList>> selectReviewdReadList();

    // HttpMethods.requestSalePlan
    @POST("sale/plan/select")
    Observable<BaseResult<SalePlanResult>> selectSalePlan();

    // HttpMethods.getShedInventoryData
    @FormUrlEncoded
    @POST("shed/inventory/data/select")
    Observable<BaseResult<ShedInventoryReuslt>> selectShedInventoryData(@Field("farmId") long farmId,
                                                                        @Field("startTime") String startTime,
                                                                        @Field("endTime") String endTime);

    // HttpMethods.selectSheepExceptionHistory
    @FormUrlEncoded
    @POST("sheep/exception/history/select")
    Observable<BaseResult<AbnormalSheepResult>> selectSheepExceptionHistory(@Field("sheepId") String sheepId);

    // HttpMethods.selectSheepFlowList
    @FormUrlEncoded
    @POST("sheep/flow/select/list")
    Observable<BaseResult<TurnShedVoResult>> selectSheepFlowList(@Field("isP") boolean isP, @Field("year") int year,
                                                                 @Field("month") int month, @Field("sPastureId") long sPastureId,
                                                                 @Field("ePastureId") long ePastureId);

    // HttpMethods.selectSheepFoldStateChangeList
    @FormUrlEncoded
    @POST("sheep/fold/state/change/select/list")
    Observable<BaseResult<V2FoldStateChangeVoResult>> selectSheepFoldStateChangeList(@Field("timestamp") long timestamp,
                                                                                     @Field("fode") long fode);

    // HttpMethods.selectSheepShedDistribution
    @POST("sheep/shed/distribution/select")
    Observable<BaseResult<V2ShedResult>> selectSheepShedDistribution();

    // HttpMethods.getStateFoldDistribution
    @POST("state/fold/distribution/select")
    Observable<BaseResult<V2FoldStatusVoResult>> selectStateFoldDistribution();

    // HttpMethods.selectStayingChangeList
    @FormUrlEncoded
    @POST("staying/change/select/list")
    Observable<BaseResult<V2TimeStateVoResult>> selectStayingChangeList(@Field("containAll") boolean containAll,
                                                                        @Field("isExcp") boolean isExcp,
                                                                        @Field("male") boolean male);

    // HttpMethods.selectTrialEstrus
    @POST("trial/estrus/select")
    Observable<BaseResult<V2TimeVoResult>> selectTrialEstrus();

    // HttpMethods.requestTurnSheepList
    @FormUrlEncoded
    @POST("turn/sheet/select/list")
    Observable<BaseResult<TurnSiteListResult>> selectTurnSheetList(@Field("isWaitSheep") boolean isWaitSheep);

    // HttpMethods.requestTurnOnlySheepList
    @POST("turn/farm/dispatch/select/list")
    Observable<BaseResult<TurnSiteLisWaitOnlySheeptResult>> selectTurnSheetOnlySheepList();

    // HttpMethods.requestTurnSheetSheepList
    @FormUrlEncoded
    @POST("turn/sheet/sheep/select/list")
    Observable<BaseResult<TurnFarmSheepListResult>> selectTurnSheetSheepList(@Field("turnSiteId") String turnSiteId);

    // HttpMethods.requestWeakLambCodeList
    @FormUrlEncoded
    @POST("weak/lamb/select/list/by/code")
    Observable<BaseResult<WeakLambResult>> selectWeakLambCodeList(@Field("weakSheepCode") String weakSheepCode, @Field("page") int page,
                                                                  @Field("pageSize") int pageSize);

    // HttpMethods.loadWeakLambList
    @POST("weak/lamb/select/list")
    Observable<BaseResult<StringListResult>> selectWeakLambList();

    // HttpMethods.getWeakLambSheepCodeList
    @FormUrlEncoded
    @POST("weak/lamb/select/list/by/shed")
    Observable<BaseResult<WeakLambResult>> selectWeakLambSheepCodeList(@Field("shedId") String shedId,
                                                                       @Field("pageNum") int pageNum,
                                                                       @Field("pageSize") int pageSize);

    // HttpMethods.selectZoomCompanyEconomicList
    @FormUrlEncoded
    @POST("zoom/company/economic/select/list")
    Observable<BaseResult<GroupBusinessSatuation>> selectZoomCompanyEconomicList(@Field("startTime") long startTime,
                                                                                 @Field("endTime") long endTime);

    // HttpMethods.getSheepLocation
    @FormUrlEncoded
    @POST("sheep/breeding/location/execute")
    Observable<BaseResult<Map<String, String>>> sheepBreedingLocation(@Field("dayNum") List<String> dayNum,
                                                                      @Field("inTime") List<String> inTime,
                                                                      @Field("shedId") String shedId, @Field("day") int day,
                                                                      @Field("foldCode") String foldCode,
                                                                      @Field("time") long time);

    // HttpMethods.getSheepLocation
    @FormUrlEncoded
    @POST("sheep/breeding/rams/location/execute")
    Observable<BaseResult<Map<String, String>>> sheepBreedingRamsLocation(@Field("dayNum") List<String> dayNum,
                                                                          @Field("inTime") List<String> inTime,
                                                                          @Field("shedId") String shedId, @Field("day") int day,
                                                                          @Field("foldCode") String foldCode,
                                                                          @Field("time") long time);

    // HttpMethods.getSheepLocation
    @FormUrlEncoded
    @POST("sheep/elimi/location/execute")
    Observable<BaseResult<Map<String, String>>> sheepElimiLocation(@Field("dayNum") List<String> dayNum,
                                                                   @Field("inTime") List<String> inTime,
                                                                   @Field("shedId") String shedId, @Field("day") int day,
                                                                   @Field("foldCode") String foldCode, @Field("time") long time);

    // HttpMethods.getSheepLocation
    @FormUrlEncoded
    @POST("sheep/empty/ewe/location/execute")
    Observable<BaseResult<Map<String, String>>> sheepEmptyEweLocation(@Field("dayNum") List<String> dayNum,
                                                                      @Field("inTime") List<String> inTime,
                                                                      @Field("shedId") String shedId, @Field("day") int day,
                                                                      @Field("foldCode") String foldCode,
                                                                      @Field("time") long time);

    // HttpMethods.saveFoldDefinition
    @POST("sheep/fold/breeding/ram/denfinition/execute")
    Observable<BaseResult<Map<String, String>>> sheepFoldBreedingRamDenfinition(@Body V2FoldDefinitionVoList foldDefinitionVoList);

    // HttpMethods.saveSheepFoldDefinition
    @FormUrlEncoded
    @POST("sheep/fold/denfinition/cancel")
    Observable<BaseResult<String>> sheepFoldCancelDenfinition(@Field("id") String foldId,
                                                              @Field("amount") long amount);

    // HttpMethods.saveSheepFoldDefinition
    @FormUrlEncoded
    @POST("sheep/fold/denfinition/execute")
    Observable<BaseResult<String>> sheepFoldDenfinition(@Field("id") String foldId, @Field("type") int type,
                                                        @Field("foldIndex") int foldIndex, @Field("ewesId") String ewesId,
                                                        @Field("amount") long amount);

    // HttpMethods.saveFoldDefinition
    @POST("sheep/fold/emili/sheep/denfinition/execute")
    Observable<BaseResult<Map<String, String>>> sheepFoldEmiliSheepDenfinition(@Body V2FoldDefinitionVoList foldDefinitionVoList);

    // HttpMethods.saveFoldDefinition
    @POST("sheep/fold/empty/denfinition/execute")
    Observable<BaseResult<Map<String, String>>> sheepFoldEmptyDenfinition(@Body V2FoldDefinitionVoList foldDefinitionVoList);

    // HttpMethods.saveFoldDefinition
    @POST("sheep/fold/empty/sheep/denfinition/execute")
    Observable<BaseResult<Map<String, String>>> sheepFoldEmptySheepDenfinition(@Body V2FoldDefinitionVoList foldDefinitionVoList);

    // HttpMethods.saveFoldDefinition
    @POST("sheep/fold/later/denfinition/execute")
    Observable<BaseResult<Map<String, String>>> sheepFoldLaterDenfinition(@Body V2FoldDefinitionVoList foldDefinitionVoList);

    // HttpMethods.saveFoldDefinition
    @POST("sheep/fold/pregnancy/denfinition/execute")
    Observable<BaseResult<Map<String, String>>> sheepFoldPregnancyDenfinition(@Body V2FoldDefinitionVoList foldDefinitionVoList);

    // HttpMethods.saveFoldDefinition
    @POST("sheep/fold/pregnancy/period/denfinition/execute")
    Observable<BaseResult<Map<String, String>>> sheepFoldPregnancyPeriodDenfinition(@Body V2FoldDefinitionVoList foldDefinitionVoList);

    // HttpMethods.saveFoldDefinition
    @POST("sheep/fold/trial/denfinition/execute")
    Observable<BaseResult<Map<String, String>>> sheepFoldTrialDenfinition(@Body V2FoldDefinitionVoList foldDefinitionVoList);

    // HttpMethods.saveFoldDefinition
    @POST("sheep/fold/weaning/denfinition/execute")
    Observable<BaseResult<Map<String, String>>> sheepFoldWeaningDenfinition(@Body V2FoldDefinitionVoList foldDefinitionVoList);

    // HttpMethods.saveFoldDefinition
    @POST("sheep/fold/young/ewe/denfinition/execute")
    Observable<BaseResult<Map<String, String>>> sheepFoldYoungEweDenfinition(@Body V2FoldDefinitionVoList foldDefinitionVoList);

    // HttpMethods.saveFoldDefinition
    @POST("sheep/fold/young/ram/denfinition/execute")
    Observable<BaseResult<Map<String, String>>> sheepFoldYoungRamDenfinition(@Body V2FoldDefinitionVoList foldDefinitionVoList);

    // HttpMethods.saveFoldDefinition
    @POST("sheep/fold/young/sheep/denfinition/execute")
    Observable<BaseResult<Map<String, String>>> sheepFoldYoungSheepDenfinition(@Body V2FoldDefinitionVoList foldDefinitionVoList);

    // HttpMethods.saveFoldDefinition
    @POST("sheep/foldpregnancy/before/denfinition/execute")
    Observable<BaseResult<Map<String, String>>> sheepFoldpregnancyBeforeDenfinition(@Body V2FoldDefinitionVoList foldDefinitionVoList);

    // HttpMethods.getSheepSingleLocation
    @FormUrlEncoded
    @POST("sheep/single/location/execute")
    Observable<BaseResult<Map<String, String>>> sheepSingleLocation(@Field("codeFold") String codeFold,
                                                                    @Field("containAll") boolean containAll,
                                                                    @Field("foldCodes") List<String> foldCodes);

    // HttpMethods.getSheepLocation
    @FormUrlEncoded
    @POST("sheep/weaning/location/execute")
    Observable<BaseResult<Map<String, String>>> sheepWeaningLocation(@Field("dayNum") List<String> dayNum,
                                                                     @Field("inTime") List<String> inTime,
                                                                     @Field("shedId") String shedId,
                                                                     @Field("breed") String breed, @Field("day") int day,
                                                                     @Field("foldCode") String foldCode,
                                                                     @Field("time") long time);

    // HttpMethods.getSheepLocation
    @FormUrlEncoded
    @POST("sheep/young/ewe/location/execute")
    Observable<BaseResult<Map<String, String>>> sheepYoungEweLocation(@Field("dayNum") List<String> dayNum,
                                                                      @Field("inTime") List<String> inTime,
                                                                      @Field("shedId") String shedId, @Field("day") int day,
                                                                      @Field("foldCode") String foldCode,
                                                                      @Field("time") long time);

    // HttpMethods.getSheepLocation
    @FormUrlEncoded
    @POST("sheep/young/ram/location/execute")
    Observable<BaseResult<Map<String, String>>> sheepYoungRamLocation(@Field("dayNum") List<String> dayNum,
                                                                      @Field("inTime") List<String> inTime,
                                                                      @Field("shedId") String shedId, @Field("day") int day,
                                                                      @Field("foldCode") String foldCode,
                                                                      @Field("time") long time);

    // HttpMethods.requestStayingPregnancyList
    @FormUrlEncoded
    @POST("staying/pregnancy/list")
    Observable<BaseResult<V2TimeVoResult>> stayingPregnancyList(@Field("interval") boolean interval,
                                                                @Field("reset") boolean reset,
                                                                @Field("needRefresh") boolean needRefresh);

    // HttpMethods.turnSiteSheet
    @FormUrlEncoded
    @POST("turn/site/sheet/execute")
    Observable<BaseResult<String>> turnSiteSheet(@Field("sheepId") String sheepId, @Field("type") byte type,
                                                 @Field("count") int count, @Field("fromId") String fromId,
                                                 @Field("toId") String toId, @Field("status") byte status);

    // HttpMethods.turnSiteSheet
    @FormUrlEncoded
    @POST("turn/farm/dispatch/update/by/turn")
    Observable<BaseResult<Object>> turnSiteSheet(@Field("id") String id, @Field("idList") List<String> idList);

    // HttpMethods.turnSiteHistoryList
    @FormUrlEncoded
    @POST("turn/sitee/history/list")
    Observable<BaseResult<TurnSiteListResult>> turnSiteeHistoryList(@Field("sPId") long sPId, @Field("ePId") long ePId,
                                                                    @Field("pastureId") int pastureId, @Field("date") int date,
                                                                    @Field("pageSize") int pageSize,
                                                                    @Field("isHistory") boolean isHistory);

    // HttpMethods.turnSiteOnlySheepHistoryList
    @FormUrlEncoded
    @POST("turn/sitee/only/sheep/history/list")
    Observable<BaseResult<TurnSiteOnlySheepListResult>> turnSiteeOnlySheepHistoryList(@Field("farm") long farm,
                                                                                      @Field("fold") long fold,
                                                                                      @Field("analysisType") Byte analysisType,
                                                                                      @Field("receive") boolean receive);

    // HttpMethods.untyingWeakLamb
    @FormUrlEncoded
    @POST("weak/lamb/update?sheepCode=")
    Observable<BaseResult<Map<String, String>>> untyingWeakLamb(@Field("weakSheepCode") String weakSheepCode);

    // HttpMethods.updateCustomKeyboard
    @FormUrlEncoded
    @POST("custome/keyboard/update")
    Observable<BaseResult<String>> updateCustomeKeyboard(@Field("farmIds") List<String> farmIds, @Field("type") byte type,
                                                         @Field("isAdd") boolean isAdd);
}
