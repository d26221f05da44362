package com.synero.zhongsheng.http;
import com.synero.zhongsheng.constant.FramType;
import com.synero.zhongsheng.model.DeathStatgeResult;
import com.synero.zhongsheng.model.EliminResult;
import com.synero.zhongsheng.model.EstrusEwe;
import com.synero.zhongsheng.model.FeedingAndNumNewResult;
import com.synero.zhongsheng.model.LactationCore;
import com.synero.zhongsheng.model.StayTurnEliminSheepResult;
import com.synero.zhongsheng.model.SysExceptionGbyDate;
import com.synero.zhongsheng.model.SystemExceptionSheepMessage;
import com.synero.zhongsheng.model.UnitBean;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.breed.AiAllEweAndRamListResult;
import com.synero.zhongsheng.model.breed.NaturalBreedingBean;
import com.synero.zhongsheng.model.charts.antiepidemic.AntiepidemicDateCountReportListResult;
import com.synero.zhongsheng.model.charts.antiepidemic.AntiepidemicShedListResult;
import com.synero.zhongsheng.model.charts.death.DeathReportListResult;
import com.synero.zhongsheng.model.delivery.DeathLambEweResult;
import com.synero.zhongsheng.model.eliminate.EliminateWithSheepCodeListResult;
import com.synero.zhongsheng.model.other.DeathNumber;
import com.synero.zhongsheng.model.other.InitLiveStockResult;
import com.synero.zhongsheng.model.other.InitShedEliminLivestock;
import com.synero.zhongsheng.model.other.PedigreeAliseSheepResult;
import com.synero.zhongsheng.model.other.ShedListResult;
import com.synero.zhongsheng.model.other.ShedRestockRemarkResult;
import com.synero.zhongsheng.model.params.DistrictListResult;
import com.synero.zhongsheng.model.params.DistrictShedResult;
import com.synero.zhongsheng.model.sell.ReviewdReadList;
import com.synero.zhongsheng.model.sell.SalePlanResult;
import com.synero.zhongsheng.model.sell.V3SaleDataList;
import com.synero.zhongsheng.model.weanlamb.BatchStageResult;
import com.synero.zhongsheng.model.weanlamb.EntailVo;
import com.synero.zhongsheng.model.weanlamb.ReceiveFarmVo;
import com.synero.zhongsheng.model.weanlamb.TurnFarmCore;
import com.synero.zhongsheng.p_whole.model.AbortionContrastBean;
import com.synero.zhongsheng.p_whole.model.DateManagementOperateVoReuslt;
import com.synero.zhongsheng.p_whole.model.ShedFeedingResult;
import com.synero.zhongsheng.p_whole.model.TodayPregnancyResult;
import com.synero.zhongsheng.p_whole.model.TurnFarmSheepListResult;
import com.synero.zhongsheng.p_whole.model.TurnSiteLisWaitOnlySheeptResult;
import com.synero.zhongsheng.p_whole.model.TurnSiteListResult;
import com.synero.zhongsheng.p_whole.model.V2BreedingVoResult;
import com.synero.zhongsheng.p_whole.model.V2TimeVoResult;
import com.synero.zhongsheng.p_whole.model.WeakLambResult;
import com.synero.zhongsheng.service.AppService;
import com.synero.zhongsheng.service.BreedingService;
import com.synero.zhongsheng.service.FarmService;
import com.synero.zhongsheng.service.GlobalService;
import com.synero.zhongsheng.service.MaterialService;
import com.synero.zhongsheng.service.NewHomeService;
import com.synero.zhongsheng.service.PatternWholeService;
import com.synero.zhongsheng.service.PregnancyService;
import com.synero.zhongsheng.service.ReportService;
import com.synero.zhongsheng.service.SheepDynamicService;
import com.synero.zhongsheng.service.SheepService;
import com.synero.zhongsheng.service.TreatService;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.EstrusVo;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.RamMatingDisResult;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.WaitingCollectionSperm;
import com.synero.zhongsheng.ui.breed.model.MultipleEstrusError;
import com.synero.zhongsheng.ui.charts.count.modle.SheepCountNewInvoteryChart;
import com.synero.zhongsheng.ui.charts.growthstatus.model.ShedDistribution;
import com.synero.zhongsheng.ui.exceptionsheep.model.DetectionProjectAllSheep;
import com.synero.zhongsheng.ui.exceptionsheep.model.V2DeliveryLambWithTimeResult;
import com.synero.zhongsheng.ui.home.chart.model.SheepWeightVoResult;
import com.synero.zhongsheng.ui.home.model.DailyWeeklyMonthlyBean;
import com.synero.zhongsheng.ui.material.model.MaterialBatchVo;
import com.synero.zhongsheng.ui.material.model.MaterialInVo;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValueResult;
import com.synero.zhongsheng.ui.wean.model.EpidemicMessage;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.vo.base.SheepShedListResult;
import com.synero.zhongsheng.vo.breed.AiAllSheepLists;
import com.synero.zhongsheng.vo.code.SheepCodeWithTimeResult;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * 用于访问网络
 */
public class HttpMethods {

    /**
     * Each request method below forwards its arguments to one of these service interfaces. It then
     * hands the returned Observable, together with the subscriber, to subscribeResult. The methods
     * keep no state of their own between calls.
     */
    private SheepService sheepService;//跟羊有关的请求接口
    private AppService appService;//跟app有关系的接口
    private BreedingService breedingService;//跟繁育有关的接口
    private FarmService farmService;
    /**
     * Declared final, like globalService and patternWholeService, so it is assigned once per
     * instance and cannot be replaced afterwards.
     */
    private final NewHomeService newHomeService;
    private ReportService reportService;
    private PregnancyService pregnancyService;

    private final GlobalService globalService;//全局变量相关接口
    private TreatService treatService;
    private MaterialService materialService; //物料相关请求接口
    private final PatternWholeService patternWholeService;
    private SheepDynamicService sheepDynamicService;

    public void requestDailyWeeklyMonthly(Long farmId, Long timeType, Subscriber<DailyWeeklyMonthlyBean> subscriber) {
        // The raw Observable type means the compiler does not check that the service emits a
        // DailyWeeklyMonthlyBean. The subscriber's type parameter has to match the service's
        // result by hand, and the same holds wherever a raw Observable is used below.
        Observable dailyWeeklyMonthlyBeanObservable = newHomeService.selectDailyWeeklyMonthly(farmId, timeType);
        subscribeResult(dailyWeeklyMonthlyBeanObservable, subscriber);
    }

    public void requestReportShed(long farmId, Subscriber<ShedRestockRemarkResult> subscriber) {
        subscribeResult(patternWholeService.selectReportShed(farmId), subscriber);
    }

    public void requestInsertSheep(String sheepCode, String breeds, String sheepOrigin, boolean isMultiple, Subscriber<String> subscriber) {
        subscribeResult(sheepService.insertSheep(sheepCode, breeds, sheepOrigin, isMultiple), subscriber);
    }

    public void requestEliminDataByCom(long farmId, Subscriber<Map<String, List<DeathNumber>>> subscriber) {
        subscribeResult(patternWholeService.getEliminDatlongaCom(farmId), subscriber);
    }

    /**
     * The list is forwarded whole, so an empty list still produces a request.
     */
    public void requestReceiveOnlySheepTurnSite(List<TurnFarmCore> datas, Subscriber<Object> subscriber) {
        subscribeResult(patternWholeService.receivedOnlySheepTurnSite(datas), subscriber);
    }

    public void requestInDataDetail(String batchNo, long farmId, Subscriber<Map<String, MaterialBatchVo>> subscriber) {
        subscribeResult(materialService.selectInDataDetail(batchNo, farmId), subscriber);
    }

    public void requestExpGrowingParams(Subscriber<BatchStageResult> subscriber) {
        subscribeResult(farmService.getExpGrowingParams(), subscriber);
    }

    public void requestCureSheepList(Subscriber<SheepShedListResult> subscriber) {
        subscribeResult(treatService.cureSheepList(), subscriber);
    }

    public void requestSaveExperiment(String experimentId, String experimentName, String remark, boolean isUpdate, Subscriber<String> subscriber) {
        // Starts as null, but both branches assign it, so subscribeResult never receives null from
        // this method.
        Observable observable = null;
        if (isUpdate) {
            // Only the update call carries experimentId; when isUpdate is false the id is not
            // sent, so any value passed there has no effect.
            observable = farmService.updateExperiment(experimentId, experimentName, remark);
        } else {
            observable = farmService.addExperiment(experimentName, remark);
        }
        subscribeResult(observable, subscriber);
    }

    public void requestAliseSheep(Subscriber<PedigreeAliseSheepResult> subscriber) {
        subscribeResult(farmService.selectAliseSheep(), subscriber);
    }

    public void requestTurnSheepList(boolean isWaitSheep, Subscriber<TurnSiteListResult> subscriber) {
        subscribeResult(patternWholeService.selectTurnSheetList(isWaitSheep), subscriber);
    }

    public void requestReceivedRamBreeding(EntailVo entailVo, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.receivedRamBreeding(entailVo), subscriber);
    }

    /**
     * The sheepCodes array is handed over as is; an empty array is not filtered out here.
     */
    public void requestInsertSellSheep(String[] sheepCodes, Long farmId, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.insertSellSheep(sheepCodes, farmId), subscriber);
    }

    public void requestInuranceList(Subscriber<DeathReportListResult> subscriber) {
        subscribeResult(sheepDynamicService.selectInsruanceList(), subscriber);
    }

    public void requestExceptionDataAnalysis(Subscriber<Map<String, Map<Integer, Integer>>> subscriber) {
        subscribeResult(reportService.getExceptionDataAnalysis(), subscriber);
    }

    /**
     * farmId precedes the sale list, and the list is passed without a check for empty or null.
     */
    public void requestInsertSaleData(long farmId, List<V3SaleDataList> v3SaleDataLists, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.insertSaleData(farmId, v3SaleDataLists), subscriber);
    }

    public void requestAllEleminateSheepList(Subscriber<EliminateWithSheepCodeListResult> subscriber) {
        subscribeResult(sheepDynamicService.selectAllEliminateSheepList(), subscriber);
    }

    public void requestSmallMaterialByBig(String bigMaterialId, int type, Subscriber<Map<String, List<MaterialInVo>>> subscriber) {
        subscribeResult(materialService.getSmallMaterailByBigMaterial(bigMaterialId, type), subscriber);
    }

    /**
     * page and pageSize are both ints and go in this order, so an exchanged pair still compiles.
     */
    public void requestWeakLambCodeList(String farmId, int page, int pageSize, Subscriber<WeakLambResult> subscriber) {
        subscribeResult(patternWholeService.selectWeakLambCodeList(farmId, page, pageSize), subscriber);
    }

    public void requestDistrictShed(String farmId, int page, Subscriber<DistrictShedResult> subscriber) {
        subscribeResult(farmService.getDistrictList(farmId, page), subscriber);
    }

    public void requestAllExceptions(String farmId, Subscriber<Map<String, List<EnumKeyValue>>> subscriber) {
        subscribeResult(patternWholeService.allSelectException(farmId), subscriber);
    }

    public void requestAllAntiepidemicByTime(long startTime, long endTime, String productNonId, Subscriber<AntiepidemicShedListResult> subscriber) {
        subscribeResult(reportService.selectAllAntiepidemicByTime(startTime, endTime, productNonId), subscriber);
    }

    public void requestAllAntiepidemic(String farmId, Subscriber<AntiepidemicDateCountReportListResult> subscriber) {
        subscribeResult(reportService.selectAllAntiepidemic(farmId), subscriber);
    }

    public void requestStayTurnEliminateList(Subscriber<StayTurnEliminSheepResult> subscriber) {
        subscribeResult(sheepDynamicService.stayTurnEliminateSheepList(), subscriber);
    }

    /**
     * date and deadStartTime are both long values passed by position; swapping them compiles but
     * sends the wrong range to the service.
     */
    public void requestDeathTrendData(List<String> sheepType, int farmId, long date, long deadStartTime, boolean showType, Subscriber<Map<String, Object>> subscriber) {
        subscribeResult(patternWholeService.selectDeathTrendData(sheepType, farmId, date, deadStartTime, showType), subscriber);
    }

    public void requestDeathWays(int type, Subscriber<KeyValue222Result> subscriber) {
        subscribeResult(globalService.selectDeathWays(type), subscriber);
    }

    public void requestSellUnit(String id, Subscriber<UnitBean> subscriber) {
        subscribeResult(sheepDynamicService.selectSellUnit(id), subscriber);
    }


    public void requestItemDatas(String words, int page, int weanNum, Subscriber<V2DeliveryLambWithTimeResult> subscriber) {
        subscribeResult(breedingService.selectItemDatas(words, page, weanNum), subscriber);
    }

    public void requestDeathStageAnalysis(Long startTime, Long endTime, String productNonId, Subscriber<DeathStatgeResult> subscriber) {
        subscribeResult(reportService.queryDeathStageAnalysis(startTime,endTime,productNonId),subscriber);
    }

    public void requestSysExceptionByType(int farmId, int type, int days, Subscriber<Map<String, List<SysExceptionGbyDate>>> subscriber) {
        subscribeResult(globalService.getSysExceptionListByType(farmId, type, days), subscriber);
    }

    public void requestInventory(long startTime, long endTime, String productNonId, Subscriber<SheepCountNewInvoteryChart> subscriber) {
        subscribeResult(reportService.selectInventory(startTime, endTime, productNonId), subscriber);
    }

    public void requestEliminAnalysis(Long startTime, Long endTime, String productNonId, Subscriber<EliminResult> subscriber) {
        subscribeResult(reportService.queryEliminAnalysisV21_11_02(startTime,endTime,productNonId), subscriber);
    }

    /**
     * The three flags are forwarded in this order; since all are booleans, a swap compiles
     * silently, so match the parameter order of stayingPregnancyList.
     */
    public void requestStayingPregnancyList(boolean interval, boolean reset, boolean needRefresh, Subscriber<V2TimeVoResult> subscriber) {
        subscribeResult(patternWholeService.stayingPregnancyList(interval, reset, needRefresh), subscriber);
    }

    public void requestSubmitExpiredTime(String sheepCode, String expiredTime, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.submitExpiredTime(sheepCode, expiredTime), subscriber);
    }

    /**
     * needRefresh follows page and pageSize here, while farmId is a nullable Long forwarded
     * without a check.
     */
    public void requestTryExceptionList(Long farmId, int page, int pageSize, boolean needRefresh, Subscriber<KeyValue222Result> subscriber) {
        subscribeResult(sheepDynamicService.selectTryExcptionList(farmId, page, pageSize, needRefresh), subscriber);
    }

    public void requestInsertSheepSysException(SystemExceptionSheepMessage value, int type, Subscriber<String> subscriber) {
        subscribeResult(globalService.insertSheepInSysExceptionList(value, type), subscriber);
    }

    public void requestExceptionTypeList(Subscriber<KeyValueResult> subscriber) {
        subscribeResult(sheepDynamicService.getExceptionTypeList(), subscriber);
    }

    public void requestRamMatingDistribution(Subscriber<RamMatingDisResult> subscriber) {
        subscribeResult(sheepDynamicService.ramMatingDis(), subscriber);
    }

    /**
     * The whole estrus list is sent in a single call, and the subscriber's result type is
     * MultipleEstrusError rather than a String.
     */
    public void requestMultiStrousList(List<EstrusVo> estrusVoList, Subscriber<MultipleEstrusError> subscriber) {
        subscribeResult(sheepDynamicService.submitMulitapeEstrusP(estrusVoList), subscriber);
    }

    public void requestSalePlan(Subscriber<SalePlanResult> subscriber) {
        subscribeResult(patternWholeService.selectSalePlan(), subscriber);
    }

    public void requestAddTagAlreadyPregnancy(String sheepCode, int tags, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.addTagAlreadyPregnancy(sheepCode, tags), subscriber);
    }

    public void requestTodayPregnancyList(Subscriber<TodayPregnancyResult> subscriber) {
        subscribeResult(pregnancyService.getTodayPregnancyList(), subscriber);
    }

    public void requestReviewedReadList(Subscriber<ReviewdReadList> subscriber) {
        subscribeResult(patternWholeService.selectReviewdReadList(), subscriber);
    }

    /**
     * longTime1 and longTime2 are forwarded in this order to selectLacationRecordList, with no
     * check that the first is not later than the second.
     */
    public void requestLactationRecords(long longTime1, long longTime2, Subscriber<Map<String, List<LactationCore>>> subscriber) {
        subscribeResult(patternWholeService.selectLacationRecordList(longTime1, longTime2), subscriber);
    }

    public void requestAllEweSheeps(Subscriber<AiAllSheepLists> subscriber) {
        subscribeResult(sheepDynamicService.selectAllEweSheeps(), subscriber);
    }

    public void requestInitLiveStockEliminate(String farmId, Subscriber<InitShedEliminLivestock> subscriber) {
        subscribeResult(patternWholeService.selectInitLiveStockElimin(farmId), subscriber);
    }

    public void requestSubmitFeedback(String content, String keepAccount, Subscriber<String> subscriber) {
        subscribeResult(appService.submitFeedback(content, keepAccount), subscriber);
    }

    public void requestStartBreeding(boolean isNew, String type, boolean flag, String ramCode, String ramname, List<String> ewesNo, List<String> ewesname, Subscriber<NaturalBreedingBean> subscriber) {
        subscribeResult(sheepService.startBreedingP2(type, flag, ramCode, ramname, ewesNo, ewesname), subscriber);
    }

    public void requestExperimentFeedingList(String farmId, Subscriber<FeedingAndNumNewResult> subscriber) {
        subscribeResult(farmService.getExperimentFeedingList(farmId), subscriber);
    }

    public void requestInitLiveStock(Subscriber<InitLiveStockResult> subscriber) {
        subscribeResult(patternWholeService.selectInitLiveStock(), subscriber);
    }

    public void requestSaveExperimentGroupFoldList(String experimentGroupId, List<String> foldList, boolean isUpdate, int type, Subscriber<String> subscriber) {
        Observable mObservable = null;
        // Both branches send the same three arguments, so isUpdate alone decides between update
        // and add. A wrong flag still sends a valid request, just to the other endpoint.
        if (isUpdate) {
            mObservable = farmService.updateExperimentGroupFoldList(experimentGroupId, foldList, type);
        } else {
            mObservable = farmService.addExperimentGroupFoldList(experimentGroupId, foldList, type);
        }
        subscribeResult(mObservable, subscriber);
    }

    public void requestSaveExperimentGroup(String experimentId, String experimentGroupId, String groupName, boolean isUpdate, Subscriber<String> subscriber) {
        Observable mObservable = null;
        // Update and add receive identical arguments, including experimentGroupId on add, so the
        // caller must supply it in both cases.
        if (isUpdate) {
            mObservable = farmService.updateExperimentGroup(experimentId, experimentGroupId, groupName);
        } else {
            mObservable = farmService.addExperimentGroup(experimentId, experimentGroupId, groupName);
        }
        subscribeResult(mObservable, subscriber);
    }

    /**
     * sheepCodes and keyValue are forwarded without checks, so a null keyValue reaches
     * insertStayEliminateSheep unchanged.
     */
    public void requestInsertStayEliminateSheep(String[] sheepCodes, Integer keyValue, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.insertStayEliminateSheep(sheepCodes, keyValue), subscriber);
    }

    public void requestAiSheepList(int type, String farmId, Subscriber<AiAllEweAndRamListResult> subscriber) {
        // Starts as null, but every case either assigns it or returns, so subscribeResult never
        // receives null from this method.
        Observable observable = null;
        switch (type) {
            case 0://上午第一顿
                observable = sheepDynamicService.aiSheepMorningFirst(farmId);
                break;
            case 1://上午第二顿
                observable = sheepDynamicService.aiSheepMorningSecond(farmId);
                break;
            case 2://下午第一顿
                observable = sheepDynamicService.aiSheepAfternoonFirst(farmId);
                break;
            case 3://下午第二顿
                observable = sheepDynamicService.aiSheepAfternoonSecond(farmId);
                break;
            // A type outside 0 to 3 returns without making a request, so the subscriber is never
            // called back; callers must stay within the four sessions listed above.
            default:
                return;
        }
        subscribeResult(observable, subscriber);
    }

    public void requestShedFeedingData(Long farmId, Subscriber<ShedFeedingResult> subscriber) {
        subscribeResult(reportService.selectShedFeedingData(farmId), subscriber);
    }

    /**
     * weaningSetupBatch receives ten arguments by position, and most of them are Strings or String
     * lists, so swapping two of them still compiles; keep the order identical to the service
     * method.
     */
    public void requestWeaningSetupBatch(String batchNo, int currentIndex, String headNums, String code, List<String> sheepCode1, List<String> nav1, String sheepCode2, String status, String nav2,
                                            String statusString, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.weaningSetupBatch(batchNo, currentIndex, headNums, code, sheepCode1, nav1, sheepCode2, status, nav2, statusString), subscriber);
    }

    public void requestWeaningNew(String sheepCode, String shedId, Float weight, boolean isLowWeight, Long time, List<EpidemicMessage> epidemicMessageList, Subscriber<String> subscriber) {
        Observable observable;
        // FramType.isP2() is checked on every call, so the endpoint follows whatever it reports at
        // that moment. Both endpoints take the same arguments in the same order.
        if (FramType.isP2()) {
            observable = sheepDynamicService.weaningNewP2(sheepCode, shedId, weight, isLowWeight, time, epidemicMessageList);
        } else {
            observable = sheepDynamicService.weaningNew(sheepCode, shedId, weight, isLowWeight, time, epidemicMessageList);
        }
        subscribeResult(observable, subscriber);
    }

    public void requestDeleteModelStatus(String configureId, Subscriber<String> subscriber) {
        subscribeResult(farmService.delModelStatus(configureId), subscriber);
    }

    public void requestWaitingCollectionList(long farmId, Subscriber<WaitingCollectionSperm> subscriber) {
        subscribeResult(breedingService.selectWaitingCollectionList(farmId), subscriber);
    }

    public void requestTestProjectList(String productNonId, Subscriber<Map<String, List<DetectionProjectAllSheep>>>subscriber){
        subscribeResult(breedingService.getTestProjectList(productNonId),subscriber);
    }

    /**
     * Subscriber<Map> is raw, so neither the keys nor the values of the report are type-checked;
     * whoever handles the result must cast the entries.
     */
    public void requestDailyProductionReport(Long farmId, List<String> type, int batchNo, Subscriber<Map> subscriber) {
        subscribeResult(reportService.daliyPrductionReport(farmId,type,batchNo), subscriber);
    }

    public void requestDeathTrend(List<String> sheepCodes, int farmId, boolean isSelect, boolean isWean, Subscriber<Map<String, Object>> subscriber) {
        Observable observable;
        // isWean selects the day-level trend, otherwise the month-level trend is requested.
        // sheepCodes, farmId and isSelect reach either call unchanged.
        if(isWean) {
            observable = patternWholeService.selectDayDeathTrendData(sheepCodes, farmId, isSelect);
        } else {
            observable = patternWholeService.selectMonthDeathTrendData(sheepCodes, farmId, isSelect);
        }
        subscribeResult(observable, subscriber);
    }

    /**
     * longTime1 and longTime2 are nullable Longs forwarded as is, in this order, with productNonId
     * last.
     */
    public void requestDataAnalysis(Long longTime1, Long longTime2, String productNonId, Subscriber<DateManagementOperateVoReuslt> subscriber) {
        subscribeResult(reportService.dataAnalysisAndStastics(longTime1, longTime2,productNonId), subscriber);
    }

    /**
     * The sheepCodes array goes to submitMulitapeTrial as is, with no check for an empty or null
     * array.
     */
    public void requestSubmitMultiTrial(String[] sheepCodes, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.submitMulitapeTrial(sheepCodes), subscriber);
    }

    public void requestDistrictList(String farmId, Subscriber<DistrictListResult> subscriber) {
        subscribeResult(globalService.getDistrictList(farmId), subscriber);
    }

    /**
     * page and pageSize are both ints and go in this order after productNonId.
     */
    public void requestDeathLambEweList(String productNonId, int page, int pageSize, Subscriber<DeathLambEweResult> subscriber) {
        subscribeResult(patternWholeService.selectDeathLambEweList(productNonId, page, pageSize), subscriber);
    }

    public void requestCureSheepFoldList(String shedId, Subscriber<SheepCodeWithTimeResult> subscriber) {
        subscribeResult(treatService.cureSheepFoldList(shedId), subscriber);
    }

    public void requestSheepShedDistributionLac(Subscriber<ShedDistribution> subscriber) {
        subscribeResult(reportService.getSheepShedDistributionLac(), subscriber);
    }

    /**
     * startTime and endTime are forwarded in this order, and type and dateType are both ints, so
     * an exchanged pair still compiles.
     */
    public void requestAbortionTrendData(List<String> shedIds, int type, long startTime, long endTime, int dateType, Subscriber<AbortionContrastBean> subscriber) {
        subscribeResult(patternWholeService.selectAbortionTrendData(shedIds, type, startTime, endTime, dateType), subscriber);
    }

    public void requestSaveTestProject(String projectId, String projectName, boolean isUpdate, Subscriber<String> subscriber) {
        Observable observable;
        // Both endpoints get projectId and projectName, so only isUpdate decides which one is
        // called.
        if (isUpdate) {
            observable = breedingService.updateTestProejct(projectId, projectName);
        } else {
            observable = breedingService.addTestProejct(projectId, projectName);
        }
        subscribeResult(observable, subscriber);
    }

    public void requestInsertSchemeProjectSheeps(DetectionProjectAllSheep projectSheep, Subscriber<String> subscriber) {
        subscribeResult(breedingService.insertSchemeProjectSheeps(projectSheep), subscriber);
    }

    /**
     * Every argument is a nullable wrapper type and is forwarded as is. A null here reaches
     * weaningWeightAnalysis without being checked or replaced.
     */
    public void requestWeaningWeightAnalysis(Byte sheepType, String shedId, Integer days, Long startTime, Long endTime, String productNonId,
                                             Subscriber<SheepWeightVoResult> subscriber) {
        subscribeResult(reportService.weaningWeightAnalysis(sheepType, shedId, days, startTime, endTime, productNonId), subscriber);
    }

    /**
     * breedingType is a nullable Byte and is passed through unchecked. The three flags keep the
     * same order as in requestStayingPregnancyList.
     */
    public void requestStayingBreedingList(Byte breedingType, boolean interval, boolean reset, boolean needRefresh, Subscriber<V2BreedingVoResult> subscriber) {
        subscribeResult(patternWholeService.getStayingBreedingList(breedingType, interval, reset, needRefresh), subscriber);
    }

    public void requestDeathLambEweCountList(Subscriber<Map<String, Integer>> subscriber) {
        subscribeResult(patternWholeService.selectDeathLambEweCountList(), subscriber);
    }

    public void requestTurnOnlySheepList(Subscriber<TurnSiteLisWaitOnlySheeptResult> subscriber) {
        subscribeResult(patternWholeService.selectTurnSheetOnlySheepList(), subscriber);
    }

    public void requestSellType(Subscriber<KeyValueResult> subscriber) {
        subscribeResult(sheepDynamicService.selectSellType(), subscriber);
    }

    public void requestTurnSheetSheepList(String turnSiteId, Subscriber<TurnFarmSheepListResult> subscriber) {
        subscribeResult(patternWholeService.selectTurnSheetSheepList(turnSiteId), subscriber);
    }

    public void requestDeathReport(byte type, long startTime, long endTime, Subscriber<DeathReportListResult> subscriber) {
        subscribeResult(reportService.deathReport(type, startTime, endTime), subscriber);
    }

    public void requestReceivedSheepFlow(String flowId, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.receivedSheepFlow(flowId), subscriber);
    }

    public void requestDeathMonthContrast(List<String> sheepType, int farmId, long date, Subscriber<Map<String, Object>> subscriber) {
        subscribeResult(patternWholeService.selectDeathMonthContrast(sheepType, farmId, date), subscriber);
    }

    public void requestReceivedTurnSite(ReceiveFarmVo receiveFarmVo, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.receivedTurnSite(receiveFarmVo), subscriber);
    }

    public void requestAllEstrousList(Subscriber<Map<String, List<EstrusEwe>>> subscriber) {
        subscribeResult(sheepService.selectAllEstrousList(), subscriber);
    }

    //0: 查询羊舍(可只查当前用户的), 1: 查询断奶羊舍
    public void requestShedList(int type, String farmId, boolean onlyOwn, Subscriber<ShedListResult> subscriber) {
        Observable observable;
        if (type == 0) {
            // The logged-in user is read on every call rather than kept in a field. When no user
            // is logged in, the id falls back to an empty string instead of failing on null.
            User user = LoginUtils.getUser();
            String userId = user != null ? user.getUserId() : "";
            // The user id is sent only when onlyOwn is true and a user is logged in; in every
            // other case selectShed receives an empty string as the user filter.
            String shedUserId = onlyOwn ? userId : "";
            observable = farmService.selectShed(farmId, shedUserId);
        } else {
            // Any type other than 0 or 1 returns here before a request is built, so the subscriber
            // is never subscribed and gets neither a result nor an error callback.
            if (type != 1) {
                return;
            }
            observable = farmService.selectWeaningShed(farmId);
        }
        subscribeResult(observable, subscriber);
    }

    /**
     * feedingIds is forwarded whole, so an empty list still produces a delete request.
     */
    public void requestDeleteFeedingDataList(List<String> feedingIds, Subscriber<String> subscriber) {
        subscribeResult(farmService.deleteFeedingDataList(feedingIds), subscriber);
    }

    public void requestInsertUser(User user, Subscriber<String> subscriber) {
        subscribeResult(newHomeService.insertUser(user), subscriber);
    }

}
