package com.synero.zhongsheng.service;

import com.synero.zhongsheng.model.BaseResult;
import com.synero.zhongsheng.model.DeathStatgeResult;
import com.synero.zhongsheng.model.EliminResult;
import com.synero.zhongsheng.model.GroupAndFeedResult;
import com.synero.zhongsheng.model.WeaningDeathResult;
import com.synero.zhongsheng.model.analysis.BatchDataResult;
import com.synero.zhongsheng.model.analysis.BreedingBatchAnalysisResult;
import com.synero.zhongsheng.model.charts.antiepidemic.AntiepidemicDateCountReportListResult;
import com.synero.zhongsheng.model.charts.antiepidemic.AntiepidemicShedListResult;
import com.synero.zhongsheng.model.charts.breed.BreedingChartBatchResult;
import com.synero.zhongsheng.model.charts.breed.SheepBreedingReportListResult;
import com.synero.zhongsheng.model.charts.breed.SheepCanBreedingReportListResult;
import com.synero.zhongsheng.model.charts.breed.V2SheepBreedingReuslt;
import com.synero.zhongsheng.model.charts.death.DeathReportListResult;
import com.synero.zhongsheng.model.charts.delivery.DeliveryAnalysisResult;
import com.synero.zhongsheng.model.charts.delivery.DeliveryChartResult;
import com.synero.zhongsheng.model.charts.eliminate.EliminateReportListResult;
import com.synero.zhongsheng.model.charts.sell.SellReportListResult;
import com.synero.zhongsheng.model.charts.sell.WaitSellCountResult;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.GrowthStatusCountListResult;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.SheepAndCategoryNameListResult;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.SheepCountChartResult;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.withshed.GrowthStatusCountByFoldResult;
import com.synero.zhongsheng.model.other.StageBean;
import com.synero.zhongsheng.model.pregnancydiagnosis.V3PregnancyAnalyse;
import com.synero.zhongsheng.p_whole.model.AreaResult;
import com.synero.zhongsheng.p_whole.model.DateManagementOperateVoReuslt;
import com.synero.zhongsheng.p_whole.model.FarmGradBean;
import com.synero.zhongsheng.p_whole.model.LactatingFoldDistribution;
import com.synero.zhongsheng.p_whole.model.LactatingFoldInfoResult;
import com.synero.zhongsheng.p_whole.model.LactationForms;
import com.synero.zhongsheng.p_whole.model.LamgLiveRateMonthResult;
import com.synero.zhongsheng.p_whole.model.ReportLactation;
import com.synero.zhongsheng.p_whole.model.ShedFeedingResult;
import com.synero.zhongsheng.p_whole.model.SheetFeedingMaterial;
import com.synero.zhongsheng.p_whole.model.V2DeathAnalysisResult;
import com.synero.zhongsheng.ui.charts.count.modle.SheepCountNewFeedingChart;
import com.synero.zhongsheng.ui.charts.count.modle.SheepCountNewInvoteryChart;
import com.synero.zhongsheng.ui.charts.flocksheep.model.SheepStructureVoResult;
import com.synero.zhongsheng.ui.charts.growthstatus.model.BatchFoldResult;
import com.synero.zhongsheng.ui.charts.growthstatus.model.BatchShedResult;
import com.synero.zhongsheng.ui.charts.growthstatus.model.NewFoldDistribution;
import com.synero.zhongsheng.ui.charts.growthstatus.model.ShedDistribution;
import com.synero.zhongsheng.ui.home.chart.model.AnalysisWeightVoResult;
import com.synero.zhongsheng.ui.home.chart.model.ReportOutWeightResult;
import com.synero.zhongsheng.ui.home.chart.model.SheepWeightVoResult;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 统计报表与分析相关的请求接口。
 * 每个方法对应 HttpMethods 中调用它的方法（见方法上的注释）。
 */
public interface ReportService {

    // HttpMethods.cashmereThinStructure
    @FormUrlEncoded
    @POST("cashmere/thin/sturcture/select")
    Observable<BaseResult<StageBean>> CashmereThinSturcture(@Field("stage") String stage);

    // HttpMethods.submitArtificialMilk
    @FormUrlEncoded
    @POST("weaning/death/insert")
    Observable<BaseResult<String>> artificialMilk(@Field("foldId") String foldId, @Field("lambCode") String[] lambCode);

    // HttpMethods.getBatchAnalysisItemRate
    @FormUrlEncoded
    @POST("batch/analysis/item/rate/select")
    Observable<BaseResult<BatchDataResult>> batchAnalysisItemRate(@Field("batchIds") String batchIds, @Field("age") Byte age);

    // HttpMethods.birthWeightAnalysis
    @FormUrlEncoded
    @POST("birth/weight/analysis/select")
    Observable<BaseResult<SheepWeightVoResult>> birthWeightAnalysis(@Field("gender") Byte gender, @Field("sheepCategoryId") String sheepCategoryId,
                                                                    @Field("farmId") String farmId, @Field("coreFlock") Byte coreFlock,
                                                                    @Field("startTime") Long startTime,
                                                                    @Field("endTime") Long endTime,
                                                                    @Field("areaId") String areaId);

    // HttpMethods.breedingBatchAnalysis
    @FormUrlEncoded
    @POST("breeding/batch/analysis/select")
    Observable<BaseResult<BreedingBatchAnalysisResult>> breedingBatchAnalysis(@Field("startTime") Long startTime,
                                                                              @Field("endTime") Long endTime,
                                                                              @Field("areaId") String areaId);

    // HttpMethods.requestDailyProductionReport
    @FormUrlEncoded
    @POST("daliy/prduction/report/select")
    Observable<BaseResult<Map>> daliyPrductionReport(@Field("farmId") Long farmId, @Field("type") List<String> type,
                                                     @Field("batchNo") int batchNo);

    // HttpMethods.requestDataAnalysis
    @FormUrlEncoded
    @POST("data/analysis/and/stastics/select")
    Observable<BaseResult<DateManagementOperateVoReuslt>> dataAnalysisAndStastics(@Field("longTime1") Long longTime1,
                                                                                  @Field("longTime2") Long longTime2,
                                                                                  @Field("productNonId") String productNonId);

    // HttpMethods.requestDeathReport
    @FormUrlEncoded
    @POST("death/sheep/select")
    Observable<BaseResult<DeathReportListResult>> deathReport(@Field("type") byte type, @Field("startTime") long startTime,
                                                              @Field("endTime") long endTime);

    // HttpMethods.deleteLactationForm
    @FormUrlEncoded
    @POST("form/lactation/delete")
    Observable<BaseResult<Object>> deleteFormLactation(@Field("ids") String ids);

    // HttpMethods.getDeliveryAnalysis
    @FormUrlEncoded
    @POST("dlivery/analysis/select")
    Observable<BaseResult<DeliveryAnalysisResult>> dliveryAnalysis(@Field("startTime") long startTime,
                                                                   @Field("endTime") long endTime,
                                                                   @Field("sheepCategoryId") String sheepCategoryId,
                                                                   @Field("farmId") String farmId, @Field("type") Boolean type,
                                                                   @Field("gender") Byte gender);

    // HttpMethods.eliminateReport
    @FormUrlEncoded
    @POST("eliminate/report/select")
    Observable<BaseResult<EliminateReportListResult>> eliminateReport(@Field("startTime") long startTime,
                                                                      @Field("endTime") long endTime);

    // HttpMethods.eweMilk
    @FormUrlEncoded
    @POST("ewe/milk/execute")
    Observable<BaseResult<String>> eweMilk(@Field("sheepId") String sheepId, @Field("date") String date,
                                           @Field("times") String[] times, @Field("amounts") String[] amounts);

    // HttpMethods.eweMilk
    @FormUrlEncoded
    @POST("weaning/death/insert")
    Observable<BaseResult<String>> eweMilk(@Field("sheepCode") String sheepCode, @Field("lambCode") String[] lambCode);

    // HttpMethods.experimentChart
    @FormUrlEncoded
    @POST("experiment/chart/select")
    Observable<BaseResult<GroupAndFeedResult>> experimentChart(@Field("experimentId") String experimentId,
                                                               @Field("startTime") long startTime);

    // HttpMethods.getBatchShedDistribution
    @POST("batch/sheep/shed/distribution/get")
    Observable<BaseResult<BatchShedResult>> getBatchSheepShedDistribution();

    // HttpMethods.getBreedingGroupChanges
    @FormUrlEncoded
    @POST("breeding/group/change/datas/get")
    Observable<BaseResult<Map<String, Object>>> getBreedingGroupChangeDatas(@Field("startTime") Long startTime,
                                                                            @Field("endTime") Long endTime,
                                                                            @Field("type") int type);

    // HttpMethods.getWeaningDeathList
    @FormUrlEncoded
    @POST("stay/weaning/death/select")
    Observable<BaseResult<WeaningDeathResult>> getDeathWeaingList(@Field("type") Byte type);

    // HttpMethods.requestExceptionDataAnalysis
    @POST("exception/data/analysis/get")
    Observable<BaseResult<Map<String, Map<Integer, Integer>>>> getExceptionDataAnalysis();

    // HttpMethods.getBatchFoldDistribution
    @FormUrlEncoded
    @POST("sheep/batch/fold/distribution/new/get")
    Observable<BaseResult<BatchFoldResult>> getSheepBatchFoldDistributionNew(@Field("farmId") String farmId);

    // HttpMethods.getSheepFoldDistributionNew
    @FormUrlEncoded
    @POST("sheep/fold/distribution/new/get")
    Observable<BaseResult<NewFoldDistribution>> getSheepFoldDistributionNew(@Field("type") int type,
                                                                            @Field("shedId") String shedId);

    // HttpMethods.getSheepFoldLacByShedId
    @FormUrlEncoded
    @POST("sheep/fold/lac/get/by/shed/id")
    Observable<BaseResult<LactatingFoldDistribution>> getSheepFoldLacByShedId(@Field("shedId") String shedId);

    // HttpMethods.getSheepShedDistribution
    @FormUrlEncoded
    @POST("sheep/shed/distribution/get")
    Observable<BaseResult<ShedDistribution>> getSheepShedDistribution(@Field("type") int type);

    // HttpMethods.requestSheepShedDistributionLac
    @POST("sheep/shed/distribution/lac/get")
    Observable<BaseResult<ShedDistribution>> getSheepShedDistributionLac();

    // HttpMethods.growingBatchAnalysis
    @FormUrlEncoded
    @POST("growing/batch/analysis/select")
    Observable<BaseResult<BreedingBatchAnalysisResult>> growingBatchAnalysis(@Field("startTime") Long startTime,
                                                                             @Field("endTime") Long endTime,
                                                                             @Field("areaId") String areaId, @Field("gender") Byte gender);

    // HttpMethods.getLambLiveRate
    @FormUrlEncoded
    @POST("lamb/live/rate/select")
    Observable<BaseResult<V2DeathAnalysisResult>> lambLiveRate(@Field("startTime") long startTime,
                                                               @Field("endTime") long endTime,
                                                               @Field("sheepCategoryId") String sheepCategoryId, @Field("dayStart") int dayStart,
                                                               @Field("dayEnd") Integer dayEnd,
                                                               @Field("bodyCondition") Byte bodyCondition,
                                                               @Field("areaId") String areaId);

    // HttpMethods.getLambLiveRateMonth
    @FormUrlEncoded
    @POST("lamb/live/rate/month/select")
    Observable<BaseResult<LamgLiveRateMonthResult>> lambLiveRateMonth(@Field("startTime") long startTime,
                                                                      @Field("endTime") long endTime, @Field("dayStart") int dayStart,
                                                                      @Field("dayEnd") Integer dayEnd,
                                                                      @Field("sheepCategoryId") String sheepCategoryId,
                                                                      @Field("bodyCondition") Byte bodyCondition,
                                                                      @Field("areaId") String areaId);

    // HttpMethods.parityStructure
    @FormUrlEncoded
    @POST("parity/structure/select")
    Observable<BaseResult<KeyValue222Result>> parityStructure(@Field("sheepCategoryId") String sheepCategoryId);

    // HttpMethods.getPregnancyBatchAnalysis
    @FormUrlEncoded
    @POST("pregnancy/batch/analysis/select")
    Observable<BaseResult<Map<String, List<V3PregnancyAnalyse>>>> pregnancyBatchAnalysis(@Field("startTime") Long startTime,
                                                                                         @Field("endTime") Long endTime,
                                                                                         @Field("sheepCode") String sheepCode);

    // HttpMethods.productionReport
    @FormUrlEncoded
    @POST("production/report/select")
    Observable<BaseResult<DeliveryChartResult>> productionReport(@Field("startTime") long startTime, @Field("endTime") long endTime,
                                                                 @Field("sheepCategoryId") String sheepCategoryId,
                                                                 @Field("coreFlock") Byte coreFlock, @Field("areaId") String areaId,
                                                                 @Field("type") Boolean type);

    // HttpMethods.queryDeathCauseAnalysis
    @FormUrlEncoded
    @POST("death/cause/analysis/query")
    Observable<BaseResult<DeathStatgeResult>> queryDeathCauseAnalysis(@Field("startTime") Long startTime,
                                                                      @Field("endTime") Long endTime,
                                                                      @Field("areaId") String areaId,
                                                                      @Field("stage") Byte stage);

    // HttpMethods.requestDeathStageAnalysis
    @FormUrlEncoded
    @POST("death/stage/analysis/query")
    Observable<BaseResult<DeathStatgeResult>> queryDeathStageAnalysis(@Field("startTime") Long startTime,
                                                                      @Field("endTime") Long endTime,
                                                                      @Field("areaId") String areaId);

    // HttpMethods.requestEliminAnalysis
    @FormUrlEncoded
    @POST("elimin/analysis/v/211102/query")
    Observable<BaseResult<EliminResult>> queryEliminAnalysisV21_11_02(@Field("startTime") Long startTime,
                                                                      @Field("endTime") Long endTime,
                                                                      @Field("stage") String stage);

    // HttpMethods.reportLactation
    @POST("report/lactation/execute")
    Observable<BaseResult<Object>> reportLactation(@Query("lactationTime") long lactationTime, @Body ReportLactation lactation);

    // HttpMethods.getReproductionBatchAnalysis
    @FormUrlEncoded
    @POST("reproduction/batch/analysis/select")
    Observable<BaseResult<BreedingBatchAnalysisResult>> reproductionBatchAnalysis(@Field("startTime") Long startTime,
                                                                                  @Field("endTime") Long endTime,
                                                                                  @Field("areaId") String areaId);

    // HttpMethods.selectFeedingChart
    @FormUrlEncoded
    @POST("feeding/chart/selec")
    Observable<BaseResult<SheepCountNewFeedingChart>> selecFeedingChart(@Field("sheepCategoryId") String sheepCategoryId);

    // HttpMethods.requestAllAntiepidemic
    @FormUrlEncoded
    @POST("all/antiepidemic/select")
    Observable<BaseResult<AntiepidemicDateCountReportListResult>> selectAllAntiepidemic(@Field("farmId") String farmId);

    // HttpMethods.requestAllAntiepidemicByTime
    @FormUrlEncoded
    @POST("all/antiepidemic/select/by/time")
    Observable<BaseResult<AntiepidemicShedListResult>> selectAllAntiepidemicByTime(@Field("startTime") long startTime,
                                                                                   @Field("endTime") long endTime,
                                                                                   @Field("productNonId") String productNonId);

    // HttpMethods.getSheepInformationByFoldId
    @FormUrlEncoded
    @POST("all/sheep/information/select/by/fold/id")
    Observable<BaseResult<SheepAndCategoryNameListResult>> selectAllSheepInformationByFoldId(@Field("way") int way,
                                                                                             @Field("foldId") String foldId);

    // HttpMethods.getLactatingSheepByFoldId
    @FormUrlEncoded
    @POST("all/sheep/information/lac/select/by/fold/id")
    Observable<BaseResult<LactatingFoldInfoResult>> selectAllSheepInformationLacByFoldId(@Field("samePenSheepCode") String samePenSheepCode);

    // HttpMethods.getAreaList
    @POST("area/select/list")
    Observable<BaseResult<AreaResult>> selectAreaList();

    // HttpMethods.selectFormLactation
    @FormUrlEncoded
    @POST("form/lactation/select")
    Observable<BaseResult<Map<String, ReportLactation>>> selectFormLactation(@Field("foldId") long foldId);

    // HttpMethods.requestInventory
    @FormUrlEncoded
    @POST("inventory/select")
    Observable<BaseResult<SheepCountNewInvoteryChart>> selectInventory(@Field("startTime") long startTime,
                                                                       @Field("endTime") long endTime,
                                                                       @Field("sheepCategoryId") String sheepCategoryId);

    // HttpMethods.getLactationForm
    @FormUrlEncoded
    @POST("lactation/form/select")
    Observable<BaseResult<Map<String, List<LactationForms>>>> selectLactationForm(@Field("startTime") long startTime,
                                                                                  @Field("endTime") long endTime);

    // HttpMethods.requestShedFeedingData
    @FormUrlEncoded
    @POST("shed/feeding/data/select")
    Observable<BaseResult<ShedFeedingResult>> selectShedFeedingData(@Field("time") Long time);

    // HttpMethods.getSheetFeedingData
    @FormUrlEncoded
    @POST("sheet/feeding/data/select")
    Observable<BaseResult<SheetFeedingMaterial>> selectSheetFeedingData(@Field("time") Long time);

    // HttpMethods.selectTimeSlotDailyGain
    @FormUrlEncoded
    @POST("time/slot/daily/gain/select")
    Observable<BaseResult<AnalysisWeightVoResult>> selectTimeSlotDailyGain(@Field("gender") Byte gender,
                                                                           @Field("sheepTypeKey") Byte sheepTypeKey,
                                                                           @Field("startTime") long startTime,
                                                                           @Field("endTime") long endTime,
                                                                           @Field("shedId") String shedId);

    // HttpMethods.selectIdsByLastId
    @FormUrlEncoded
    @POST("farm/grade/select/by/last/id")
    Observable<BaseResult<FarmGradBean>> seleletIdsByLastId(@Field("lastId") String lastId, @Field("levelType") int levelType,
                                                            @Field("level") int level, @Field("farmId") String farmId);

    // HttpMethods.sellReport
    @FormUrlEncoded
    @POST("sell/report/select")
    Observable<BaseResult<SellReportListResult>> sellReport(@Field("startTime") long startTime, @Field("endTime") long endTime,
                                                            @Field("sheepCategoryId") String sheepCategoryId);

    // HttpMethods.getSheepAgeStructure
    @FormUrlEncoded
    @POST("sheep/age/structure/select")
    Observable<BaseResult<KeyValue222Result>> sheepAgeStructure(@Field("sheepCategoryId") String sheepCategoryId,
                                                                @Field("gender") Byte gender);

    // HttpMethods.getSheepBreedingMoreMessage
    @FormUrlEncoded
    @POST("sheep/breeding/more/message/select")
    Observable<BaseResult<BreedingChartBatchResult>> sheepBreedingMoreMessage(@Field("startTime") long startTime,
                                                                              @Field("endTime") long endTime,
                                                                              @Field("ramCategoryId") String ramCategoryId,
                                                                              @Field("eweCategoryId") String eweCategoryId,
                                                                              @Field("breedingType") Byte breedingType,
                                                                              @Field("listType") int listType);

    // HttpMethods.getSheepBreedingReport
    @FormUrlEncoded
    @POST("sheep/breeding/report/select")
    Observable<BaseResult<SheepBreedingReportListResult>> sheepBreedingReport(@Field("startTime") long startTime,
                                                                              @Field("endTime") long endTime,
                                                                              @Field("coreFlock") Byte coreFlock);

    // HttpMethods.updateSheepBreedingReport
    @FormUrlEncoded
    @POST("sheep/breeding/report/v2/select")
    Observable<BaseResult<V2SheepBreedingReuslt>> sheepBreedingReportUpdate(@Field("startTime") long startTime,
                                                                            @Field("endTime") long endTime,
                                                                            @Field("sheepType") Byte sheepType);

    // HttpMethods.getSheepCanBreedingReport
    @FormUrlEncoded
    @POST("sheep/can/breeding/report/select")
    Observable<BaseResult<SheepCanBreedingReportListResult>> sheepCanBreedingReport(@Field("coreFlock") Byte coreFlock);

    // HttpMethods.getCountSheepCanSell
    @FormUrlEncoded
    @POST("sheep/can/sell/count")
    Observable<BaseResult<WaitSellCountResult>> sheepCanSellCount(@Field("sheepCategoryId") String sheepCategoryId);

    // HttpMethods.getSheepFlockStructure
    @FormUrlEncoded
    @POST("sheep/flock/stucture/select")
    Observable<BaseResult<SheepStructureVoResult>> sheepFlockStucture(@Field("sheepCategoryId") String sheepCategoryId);

    // HttpMethods.getSheepFlockStructureNew
    @POST("sheep/flock/stucture/new/select")
    Observable<BaseResult<KeyValue222Result>> sheepFlockStuctureNew();

    // HttpMethods.getSheepGrowthStatusReport
    @FormUrlEncoded
    @POST("sheep/growth/status/report/select")
    Observable<BaseResult<SheepCountChartResult>> sheepGrowthStatusReport(@Field("startTime") long startTime,
                                                                          @Field("endTime") long endTime,
                                                                          @Field("sheepCategoryId") String sheepCategoryId);

    // HttpMethods.getSheepTypeDistribution
    @FormUrlEncoded
    @POST("sheep/type/distribution/select")
    Observable<BaseResult<GrowthStatusCountListResult>> sheepTypeDistribution(@Field("sheepCategoryId") String sheepCategoryId);

    // HttpMethods.getSheepTypeDistributionByFoldId
    @FormUrlEncoded
    @POST("sheep/type/distribution/select/by/fold/id")
    Observable<BaseResult<GrowthStatusCountByFoldResult>> sheepTypeDistributionByFoldId(@Field("foldId") String foldId);

    // HttpMethods.getSheepTypeNewDistribution
    @POST("sheep/type/new/distribution/select")
    Observable<BaseResult<KeyValue222Result>> sheepTypeNewDistribution();

    // HttpMethods.transferFoldBreed
    @FormUrlEncoded
    @POST("weaning/death/insert")
    Observable<BaseResult<String>> trunFoldBreed(@Field("foldId") String foldId, @Field("eweCode") String[] eweCode);

    // HttpMethods.turnFarmWeightAnalysis
    @FormUrlEncoded
    @POST("turn/farm/weight/analysis/select")
    Observable<BaseResult<ReportOutWeightResult>> turnFarmWeightAnalysis(@Field("type") Byte type, @Field("id") String id,
                                                                         @Field("range") Byte range,
                                                                         @Field("startTime") Long startTime,
                                                                         @Field("endTime") Long endTime,
                                                                         @Field("ids") List<String> ids,
                                                                         @Field("code") String code);

    // HttpMethods.weaningLiveRate
    @FormUrlEncoded
    @POST("weaning/live/rate/select")
    Observable<BaseResult<V2DeathAnalysisResult>> weaningLiveRate(@Field("startTime") long startTime, @Field("endTime") long endTime,
                                                                  @Field("sheepCategoryId") String sheepCategoryId,
                                                                  @Field("stage") Byte stage, @Field("areaId") String areaId);

    // HttpMethods.weaningLiveRateMonth
    @FormUrlEncoded
    @POST("weaning/live/rate/month/select")
    Observable<BaseResult<LamgLiveRateMonthResult>> weaningLiveRateMonth(@Field("startTime") long startTime,
                                                                         @Field("endTime") long endTime,
                                                                         @Field("sheepCategoryId") String sheepCategoryId,
                                                                         @Field("stage") Byte stage,
                                                                         @Field("areaId") String areaId);

    // HttpMethods.requestWeaningWeightAnalysis
    @FormUrlEncoded
    @POST("weaning/weight/analysis/select")
    Observable<BaseResult<SheepWeightVoResult>> weaningWeightAnalysis(@Field("gender") Byte gender,
                                                                      @Field("sheepCategoryId") String sheepCategoryId,
                                                                      @Field("coreFlock") Integer coreFlock,
                                                                      @Field("startTime") Long startTime,
                                                                      @Field("endTime") Long endTime,
                                                                      @Field("areaId") String areaId);
}
