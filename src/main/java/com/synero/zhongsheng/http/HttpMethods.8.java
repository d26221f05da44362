package com.synero.zhongsheng.http;

import android.text.TextUtils;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.exception.ExceptionTransformer;
import com.synero.zhongsheng.http.exception.ServerException;
import com.synero.zhongsheng.model.BaseResult;
import com.synero.zhongsheng.model.ContanctMessage;
import com.synero.zhongsheng.model.IsReapatBatchCode;
import com.synero.zhongsheng.model.SystemExceptionSheepMessage;
import com.synero.zhongsheng.model.ToadyLivestock;
import com.synero.zhongsheng.model.WarningSheep;
import com.synero.zhongsheng.model.analysis.PregnancyLogReport;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.base.SheepMessageVo;
import com.synero.zhongsheng.model.breed.EstrusOrAiEwe;
import com.synero.zhongsheng.model.breedingram.SheepShedWithCountListResult;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.SheepCountChartResult;
import com.synero.zhongsheng.model.delivery.json.DeliveryEwe;
import com.synero.zhongsheng.model.eliminate.EliminateWithSheepCodeListResult;
import com.synero.zhongsheng.model.material.Material;
import com.synero.zhongsheng.model.other.DeathNumber;
import com.synero.zhongsheng.model.other.FoldListResult;
import com.synero.zhongsheng.model.other.FormAreaLiveStockResult;
import com.synero.zhongsheng.model.other.ReportHttpBody;
import com.synero.zhongsheng.model.params.CoreChangeLog;
import com.synero.zhongsheng.model.sheepinfo.ShedMessageVoResult;
import com.synero.zhongsheng.p_whole.model.DeliveryEweV2Vo;
import com.synero.zhongsheng.p_whole.model.EpidemicWarningResult;
import com.synero.zhongsheng.p_whole.model.FoldResult;
import com.synero.zhongsheng.p_whole.model.LactatingFoldDistribution;
import com.synero.zhongsheng.p_whole.model.PregnancyContrastBean;
import com.synero.zhongsheng.p_whole.model.SheepAbortionExceptionResult;
import com.synero.zhongsheng.p_whole.model.V2DateVoResult;
import com.synero.zhongsheng.p_whole.model.V2FoldStateChangeVoResult;
import com.synero.zhongsheng.p_whole.model.V2TimeStateVoResult;
import com.synero.zhongsheng.p_whole.model.V2TimeVoResult;
import com.synero.zhongsheng.service.AnalysisService;
import com.synero.zhongsheng.service.BreedingService;
import com.synero.zhongsheng.service.CategoryService;
import com.synero.zhongsheng.service.FarmService;
import com.synero.zhongsheng.service.GlobalService;
import com.synero.zhongsheng.service.MaterialService;
import com.synero.zhongsheng.service.NewHomeService;
import com.synero.zhongsheng.service.PatternWholeService;
import com.synero.zhongsheng.service.PregnancyService;
import com.synero.zhongsheng.service.ProductionService;
import com.synero.zhongsheng.service.ReportService;
import com.synero.zhongsheng.service.SanYangService;
import com.synero.zhongsheng.service.SheepDynamicService;
import com.synero.zhongsheng.service.SheepService;
import com.synero.zhongsheng.ui.blighcheck.model.TestingSheepVo;
import com.synero.zhongsheng.ui.breed.embryotransfer.model.FetalDistanceExceptionReuslt;
import com.synero.zhongsheng.ui.charts.count.modle.SheepCountNewFeedingChart;
import com.synero.zhongsheng.ui.charts.growthstatus.model.NewFoldDistribution;
import com.synero.zhongsheng.ui.exceptionsheep.model.ContinuWeaningNoBreedResult;
import com.synero.zhongsheng.ui.exceptionsheep.model.V2ExceptionMessageVoResult;
import com.synero.zhongsheng.ui.home.chart.model.AnalysisWeightVoResult;
import com.synero.zhongsheng.ui.login.LoginActivity;
import com.synero.zhongsheng.ui.material.model.FeedingVo;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValueResult;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.vo.code.SheepCodeResult;
import com.synero.zhongsheng.vo.production.DeliveryInfoResult;
import com.synero.zhongsheng.vo.production.DeliveryResult;
import com.synero.zhongsheng.vo.production.ProductionSheepShedListResult;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;
import java.util.Map;
import retrofit2.http.Field;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Facade over the Retrofit service interfaces. Each public method picks one service call and hands
 * its Observable, together with the caller's subscriber, to subscribeResult. A method that returns
 * early never subscribes, so that subscriber gets no callback of any kind.
 */
public class HttpMethods {
    private final AnalysisService analysisService;
    private ProductionService productionService;
    private FarmService farmService;
    private BreedingService breedingService;
    private ReportService reportService;
    private MaterialService materialService;
    private SheepDynamicService sheepDynamicService;
    private CategoryService categoryService;
    private PregnancyService pregnancyService;
    private SheepService sheepService;
    private final GlobalService globalService;
    private final SanYangService sanYangService;
    private final NewHomeService newHomeService;
    private final PatternWholeService patternWholeService;

    /**
     * Boxed Long bounds are passed through as given, so null reaches the service call unchanged.
     */
    public void sheepStockLockRecordList(Long startTime, Long endTime, Subscriber<KeyValue222Result> subscriber) {
        subscribeResult(sheepDynamicService.sheepStockLockRecordList(startTime, endTime), subscriber);
    }

    /**
     * The batch code, fold and sheep code are passed straight through. Whether the batch code
     * repeats is decided by the server, and the answer arrives as IsReapatBatchCode.
     */
    public void selectSystemIsRepeatBatchCode(String batchCode, String fold, String sheepCode, Subscriber<IsReapatBatchCode> subscriber) {
        subscribeResult(farmService.selectSystemIsRepeatBatchCode(batchCode, fold, sheepCode), subscriber);
    }

    /**
     * The action time goes out twice, as the caller's string and as a long. The server receives
     * both unchanged, so the caller must keep them consistent.
     */
    public void addPlanCollectionSperm(String[] sheepIds, String[] manemount, String collectionActionTime, long collectionActionTimeString, Subscriber<String> subscriber) {
        subscribeResult(breedingService.addPlanCollectionSperm(sheepIds, manemount, collectionActionTime, collectionActionTimeString), subscriber);
    }

    /**
     * The type code selects the endpoint. Codes 8 and 10 hit the same pregnancy endpoint with
     * stage 1 or 2. Code 6 sends breedType, and every other code sends containAll instead. Any
     * code not listed returns without subscribing.
     */
    public void getWarningSheepList(int type, Boolean containAll, int shedId, String foldCode, String breedType, Subscriber<Map<String, List<WarningSheep>>> subscriber) {
        Observable<BaseResult<Map<String, List<WarningSheep>>>> observable;
        switch (type) {
            case 2:
                observable = breedingService.warningDeliverySheepList(containAll, shedId, foldCode);
                break;
            case 4:
                observable = breedingService.warningWeaningSheepList(containAll, shedId, foldCode);
                break;
            case 7:
                observable = breedingService.warningSheepList(containAll, shedId, foldCode);
                break;
            case 8:
                observable = breedingService.warningPregnancySheepList(containAll, shedId, foldCode, 1);
                break;
            case 10:
                observable = breedingService.warningPregnancySheepList(containAll, shedId, foldCode, 2);
                break;
            case 9:
                observable = breedingService.warningBackSheepList(containAll, shedId, foldCode);
                break;
            case 6:
                observable = breedingService.warningEpidemicSheepList(breedType, shedId, foldCode);
                break;
            default:
                return;
        }
        subscribeResult(observable, subscriber);
    }

    public void getEpidemicWarning(int shedId, int type, String foldCode, Boolean containAll, Subscriber<EpidemicWarningResult> subscriber) {

        Observable<BaseResult<EpidemicWarningResult>> observable;

        // TextUtils.isEmpty is true for both null and "". Either one selects the shed-level
        // endpoints, and any other foldCode selects the fold-level ones. Both branches must keep
        // the same set of type codes so that a code behaves alike at shed and fold level.
        if (TextUtils.isEmpty(foldCode)) {
            // containAll reaches the server only for codes 2 and 7. Codes 8 and 10 differ only in
            // the stage argument, 1 or 2. An unlisted code, such as 6, returns without a request.
            switch (type) {
                case 3:
                    observable = farmService.beforeShedWarning(shedId);
                    break;
                case 4:
                    observable = farmService.WaitWeaningShedWarning(shedId);
                    break;
                case 2:
                    observable = farmService.waitDeliveryShedWarning(shedId, containAll);
                    break;
                case 7:
                    observable = farmService.WaitBreedShedWarning(shedId, containAll);
                    break;
                case 8:
                    observable = farmService.WaitPregnancyShedWarning(shedId, 1);
                    break;
                case 10:
                    observable = farmService.WaitPregnancyShedWarning(shedId, 2);
                    break;
                case 9:
                    observable = farmService.WaitBackShedWarning(shedId);
                    break;
                default:
                    return;
            }
        } else {
            switch (type) {
                case 3:
                    observable = farmService.beforeFoldWarning(shedId, foldCode);
                    break;
                case 4:
                    observable = farmService.WaitWeaningFoldWarning(shedId, foldCode);
                    break;
                case 2:
                    observable = farmService.waitDeliveryFoldWarning(shedId, foldCode, containAll);
                    break;
                case 7:
                    observable = farmService.WaitBreedFoldWarning(shedId, foldCode, containAll);
                    break;
                case 8:
                    observable = farmService.WaitPregnancyFoldWarning(shedId, foldCode, 1);
                    break;
                case 10:
                    observable = farmService.WaitPregnancyFoldWarning(shedId, foldCode, 2);
                    break;
                case 9:
                    observable = farmService.WaitBackFoldWarning(shedId, foldCode);
                    break;
                default:
                    return;
            }

        }
        subscribeResult(observable, subscriber);
    }

    public void addOtherTask(List<String> sheepCodes, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> observable = analysisService.addOtherTask(sheepCodes);
        subscribeResult(observable, subscriber);
    }

    public void selectFoldByTagUid(String tagUid, Subscriber<FoldResult> subscriber) {
        Observable<BaseResult<FoldResult>> observable = patternWholeService.selectFoldByTagUid(tagUid);
        subscribeResult(observable, subscriber);
    }

    public void getContanctMessage(Subscriber<ContanctMessage> subscriber) {
        Observable<BaseResult<ContanctMessage>> observable = newHomeService.getContanctMessage();
        subscribeResult(observable, subscriber);
    }


    /**
     * The type argument selects which system-exception check runs for the sheep. Results come back
     * keyed by string.
     */
    public void checkSheepSysExceptionBySheepId(String sheepId, int type, Subscriber<Map<String, SystemExceptionSheepMessage>> subscriber) {
        Observable<BaseResult<Map<String, SystemExceptionSheepMessage>>> checkSheepSysExceptionBySheepId = globalService.checkSheepSysExceptionBySheepId(sheepId, type);
        subscribeResult(checkSheepSysExceptionBySheepId, subscriber);
    }

    //查询怀孕间距异常
    public void selectFetalDistanceNew(int dayNum, int distance, String type, Boolean gender, Subscriber<FetalDistanceExceptionReuslt> subscriber) {
        Observable<BaseResult<FetalDistanceExceptionReuslt>> observable = breedingService.selectFetalDistanceNew(dayNum, distance, type, gender);
        subscribeResult(observable, subscriber);
    }

    // 获取后续怀孕列表
    public void getLaterPregnancyList(Subscriber<V2DateVoResult> subscriber) {
        Observable<BaseResult<V2DateVoResult>> observable = patternWholeService.laterPregnancyList();
        subscribeResult(observable, subscriber);
    }

    //查询断奶后未配
    public void selectContinuousWeaningNoBreed(int dayNum, int remindDay, Boolean gender, Subscriber<ContinuWeaningNoBreedResult> subscriber) {
        Observable<BaseResult<ContinuWeaningNoBreedResult>> observable = breedingService.selectContinuWeaningNoBreed(dayNum, remindDay, gender);
        subscribeResult(observable, subscriber);
    }

    /**
     * The gender Byte may be null and is passed through unchanged with the code range string.
     */
    public void selectSheepListByStartEnd(String sheepCodes, @Field("gender") Byte gender, Subscriber<Map> subscriber) {
        subscribeResult(categoryService.sheepListSelectByStart2End(sheepCodes, gender), subscriber);
    }

    public void selectStayEliminateSheepList(boolean isGetSick, Subscriber<EliminateWithSheepCodeListResult> subscriber) {
        subscribeResult(sheepDynamicService.selectStayEliminateSheepList(isGetSick), subscriber);
    }

    /**
     * Gender and sheepTypeKey are boxed and may be null. The time bounds are primitive longs and
     * always carry a value.
     */
    public void selectTimeSlotDailyGain(Byte gender, Byte sheepTypeKey,
                                        long startTime, long endTime,
                                        String shedId, Subscriber<AnalysisWeightVoResult> subscriber) {
        subscribeResult(reportService.selectTimeSlotDailyGain(gender, sheepTypeKey, startTime, endTime, shedId), subscriber);
    }

    public void selectContractLiveStock(List<String> enumValue, int shedId, long curentDate, Subscriber<ToadyLivestock> subscriber) {
        subscribeResult(patternWholeService.selecConstratLiveStock(enumValue, shedId, curentDate), subscriber);
    }

    public void selectFarmLiveStockOperation(long startTime, String shedId, List<String> sheepType, String folds,
                                             int day, boolean isFlsh, Subscriber<FormAreaLiveStockResult> subscriber) {
        subscribeResult(patternWholeService.selectFarmLiveStockOperation(startTime, shedId, sheepType, folds, isFlsh), subscriber);
    }

    public void getSheepEstruMessageByCode(String sheepCode, String foldCode, Subscriber<SheepMessageVo> subscriber) {
        subscribeResult(globalService.getSheepEstruMessgeByCode(sheepCode, foldCode), subscriber);
    }


    public void getSheepGrowthStatusReport(long startTime, long endTime, String fold, Subscriber<SheepCountChartResult> subscriber) {
        Observable<BaseResult<SheepCountChartResult>> report = reportService.sheepGrowthStatusReport(startTime, endTime, fold);
        subscribeResult(report, subscriber);
    }

    public void selectCoreChangeRecord(Long startTime, Long endTime, String keyWords, int type, Byte operateType, Subscriber<Map<String, List<CoreChangeLog>>> subscriber) {
        subscribeResult(sheepDynamicService.selectCoreChangeRecord(startTime, endTime, keyWords, type, operateType), subscriber);
    }

    // 获取查询提留种公羊
    public void selectTrailRamCountByFold(Subscriber<SheepShedWithCountListResult> subscriber) {
        Observable<BaseResult<SheepShedWithCountListResult>> observable = sheepDynamicService.selectTrailRamCountByFold();
        subscribeResult(observable, subscriber);
    }

    /**
     * Only the v2 generator is called, and isNewVersion is forwarded to it rather than choosing an
     * endpoint here.
     */
    public void generateLambSheepCode(String dateTime, Byte type, Boolean isCode, int sheepCount, Boolean isNewVersion,
                                      Subscriber<SheepCodeResult> subscriber) {
        Observable<BaseResult<SheepCodeResult>> report = globalService.v2GenerateLambSheepCode(dateTime, type, isCode, sheepCount, isNewVersion);
        subscribeResult(report, subscriber);
    }

    public void weightTurnFarm(int polyploid, String sheepCode, String weaningSheepTypeKey, String gender,
                               Byte type, int shedId, String foldCode,
                               float weight, String inTime, String performanceCode,
                               Subscriber<String> subscriber) {

        Observable<BaseResult<String>> weaingWeight;
        // Only polyploid == 1 uses weaingWeightM. Any other value, including 0 and negatives, goes
        // to weightTurnFarm with the same arguments.
        if (polyploid == 1) {
            weaingWeight = sheepService.weaingWeightM(sheepCode, weaningSheepTypeKey, gender, type, shedId, foldCode, weight, inTime, performanceCode);
        } else {
            weaingWeight = sheepService.weightTurnFarm(sheepCode, weaningSheepTypeKey, gender, type, shedId, foldCode, weight, inTime, performanceCode);
        }

        subscribeResult(weaingWeight, subscriber);
    }


    public void selectPermissionFarmSpecial(Subscriber<Map<String, Integer>> subscriber) {
        Observable<BaseResult<Map<String, Integer>>> mapObservable = sheepDynamicService.selectPermissionFarmSpecial();
        subscribeResult(mapObservable, subscriber);
    }

    /**
     * Both branches send the same DeliveryEwe and isNewDevice. They differ only in the endpoint.
     */
    public void executeDelivery(DeliveryEwe deliveryEwe, boolean isNewDevice, Subscriber<DeliveryResult> subscriber) {
        Observable<BaseResult<DeliveryResult>> observable;
        // The permission is read when this method is called. The endpoint therefore follows the
        // permission set held at that moment, not when the request completes.
        if (ApiPermission.hasPermissionCode(ApiPermission.P_HOME_.getCode())) {
            observable = productionService.executeP2(deliveryEwe, isNewDevice);
        } else {
            observable = productionService.execute(deliveryEwe, isNewDevice);
        }
        subscribeResult(observable, subscriber);
    }

    public void executeMulti(DeliveryEweV2Vo deliveryEwe, Subscriber<DeliveryResult> subscriber) {
        Observable<BaseResult<DeliveryResult>> observable;

        observable = productionService.executeMulti(deliveryEwe);

        subscribeResult(observable, subscriber);
    }

    public void selectPregnancyTrendData(List<String> sheepTypes, int shedId, long startTime, long endTime, int day, Subscriber<PregnancyContrastBean> subscriber) {
        Observable<BaseResult<PregnancyContrastBean>> observable = patternWholeService.selectPregTrendData(sheepTypes, shedId, startTime, endTime, day);
        subscribeResult(observable, subscriber);
    }

    //执行分娩，录羔
    public void executeDeliveryRecord(DeliveryEwe deliveryEwe, boolean isNewDevice, Subscriber<DeliveryResult> subscriber) {
        // Always uses execute2, whatever permissions are held, unlike executeDelivery.
        Observable<BaseResult<DeliveryResult>> observable;
        observable = productionService.execute2(deliveryEwe, isNewDevice);
        subscribeResult(observable, subscriber);
    }

    //查询成异常流产
    public void selectContinuityAbortionFailException(String dateTime, String sheepCode, Subscriber<SheepAbortionExceptionResult> success) {
        Observable<BaseResult<SheepAbortionExceptionResult>> observable = patternWholeService.selectContinuityAbortionFailException(dateTime, sheepCode);
        subscribeResult(observable, success);
    }

    public void selectContinuousWeakLamb(int dayNum, int remindDay, Boolean gender, Subscriber<V2ExceptionMessageVoResult> subscriber) {
        Observable<BaseResult<V2ExceptionMessageVoResult>> observable = breedingService.selectContinuWeakLamb(dayNum, remindDay, gender);
        subscribeResult(observable, subscriber);
    }

    public void selectContinuousSingleLamb(int dayNum, int remindDay, Boolean gender, Subscriber<V2ExceptionMessageVoResult> subscriber) {
        Observable<BaseResult<V2ExceptionMessageVoResult>> observable = breedingService.selectContinuSingleLamb(dayNum, remindDay, gender);
        subscribeResult(observable, subscriber);
    }

    public void insertLossOrOutData(String remark, long time, boolean isOut, String otherNumber, String birthWeight, int foodTypeId, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> loss;
        // A loss record sends only time, remark and foodTypeId. otherNumber and birthWeight are
        // used only when isOut is true.
        if (!isOut) {
            loss = materialService.insertLossData(time, remark, foodTypeId);
        } else {
            loss = materialService.insertOutData(time, remark, otherNumber, birthWeight, foodTypeId);
        }
        subscribeResult(loss, subscriber);
    }

    public void selectPregnancyRecordList(Long startTime, Long endTime, String keyWords, Subscriber<Map<String, List<PregnancyLogReport>>> subscriber) {
        subscribeResult(sheepDynamicService.selectPregnancyRecordList(startTime, endTime, keyWords), subscriber);
    }

    public void getDeathDatlongaCom(long time, Subscriber<Map<String, List<DeathNumber>>> subscriber) {
        Observable<BaseResult<Map<String, List<DeathNumber>>>> observable = patternWholeService.getDeathDatlongaCom(time);
        subscribeResult(observable, subscriber);
    }

    public void selectFold(String shedId, Subscriber<FoldListResult> subscriber) {
        Observable<BaseResult<FoldListResult>> observable = farmService.selectFold(shedId);
        subscribeResult(observable, subscriber);
    }

    public void getSheepSingleLocation(String codeFold, boolean containAll, List<String> foldCodes, Subscriber<Map<String, String>> subscriber) {
        Observable<BaseResult<Map<String, String>>> response = patternWholeService.sheepSingleLocation(codeFold, containAll, foldCodes);
        subscribeResult(response, subscriber);
    }

    public void getReportFormHomeWarmTaskData(Subscriber<Map<String, List<EnumKeyValue>>> subscriber) {
        Observable<BaseResult<Map<String, List<EnumKeyValue>>>> dataObservable = newHomeService.getReportFormHomeWarmTaskData();
        subscribeResult(dataObservable, subscriber);
    }

    public void getReportFormHomeTodayTaskData(Subscriber<Map<String, List<EnumKeyValue>>> subscriber) {
        Observable<BaseResult<Map<String, List<EnumKeyValue>>>> dataObservable = newHomeService.getReportFormHomeTodayTaskData();
        subscribeResult(dataObservable, subscriber);
    }

    public void getSheepLocation(List<String> dayNum, List<String> inTime, String shedId, String breed, int day, String foldCode, long time, Subscriber<Map<String, String>> subscriber) {
        Observable<BaseResult<Map<String, String>>> response;
        // Day selects the location endpoint, and only 6, 0, 8, 7, 11, 9 and 18 are handled. Breed
        // is sent only for day 6. Every other value returns without a request, and the subscriber
        // is never notified.
        if (day == 6) {
            response = patternWholeService.sheepWeaningLocation(dayNum, inTime, shedId, breed, day, foldCode, time);
        } else if (day == 0) {
            response = patternWholeService.sheepBreedingLocation(dayNum, inTime, shedId, day, foldCode, time);
        } else if (day == 8) {
            response = patternWholeService.sheepYoungEweLocation(dayNum, inTime, shedId, day, foldCode, time);
        } else if (day == 7) {
            response = patternWholeService.sheepEmptyEweLocation(dayNum, inTime, shedId, day, foldCode, time);
        } else if (day == 11) {
            response = patternWholeService.sheepBreedingRamsLocation(dayNum, inTime, shedId, day, foldCode, time);
        } else if (day == 9) {
            response = patternWholeService.sheepYoungRamLocation(dayNum, inTime, shedId, day, foldCode, time);
        } else if (day == 18) {
            response = patternWholeService.sheepElimiLocation(dayNum, inTime, shedId, day, foldCode, time);
        } else {
            return;
        }
        subscribeResult(response, subscriber);
    }

    public void getDeliveryMessage(String lambs, Subscriber<DeliveryInfoResult> subscriber) {
        Observable<BaseResult<DeliveryInfoResult>> observable = productionService.getDeliveryMessage(lambs);
        subscribeResult(observable, subscriber);
    }

    public void getSheepSpermMessage(int num, String codes, Subscriber<EstrusOrAiEwe> subscriber) {
        Observable<BaseResult<EstrusOrAiEwe>> observable = sheepDynamicService.getSheepSpermMessage(num, codes);
        subscribeResult(observable, subscriber);
    }

    public void getPrePregnancyList(Subscriber<V2TimeVoResult> subscriber) {
        Observable<BaseResult<V2TimeVoResult>> observable = patternWholeService.prePregnancyList();
        subscribeResult(observable, subscriber);
    }

    public void getSheepFoldLacByShedId(String shedId, Subscriber<LactatingFoldDistribution> subscriber) {
        Observable<BaseResult<LactatingFoldDistribution>> dis = reportService.getSheepFoldLacByShedId(shedId);
        subscribeResult(dis, subscriber);
    }

    public void getSheepFoldDistributionNew(int identify, String fenceCode, Subscriber<NewFoldDistribution> subscriber) {
        Observable<BaseResult<NewFoldDistribution>> observable = reportService.getSheepFoldDistributionNew(identify, fenceCode);
        subscribeResult(observable, subscriber);
    }

    public void selectFenceToMaterialNum(List<String> shedIds, String foldCodes, Subscriber<FeedingVo> subscriber) {
        Observable<BaseResult<FeedingVo>> response = materialService.selecFenceToMaterialNum(shedIds, foldCodes);
        subscribeResult(response, subscriber);
    }

    /**
     * Insert and update take identical arguments and differ only in the endpoint. Keep both
     * signatures in step.
     */
    public void insertOperationRecord(long paramTime, String paramCode, int paramType, String paramOldStatus, String paramNewStatus, ReportHttpBody paramBody, boolean phsicalExist, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> observable = patternWholeService.insertOperationRecord(paramTime, paramCode, paramType, paramOldStatus, paramNewStatus, paramBody, phsicalExist);
        subscribeResult(observable, subscriber);
    }

    public void updateOperationRecord(long paramTime, String paramCode, int paramType, String paramOldStatus, String paramNewStatus, ReportHttpBody paramBody, boolean phsicalExist, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> observable = patternWholeService.insertOperationRecordUpdate(paramTime, paramCode, paramType, paramOldStatus, paramNewStatus, paramBody, phsicalExist);
        subscribeResult(observable, subscriber);
    }

    public void selectFeedingChart(String shedId, Subscriber<SheepCountNewFeedingChart> subscriber) {
        Observable<BaseResult<SheepCountNewFeedingChart>> observable = reportService.selecFeedingChart(shedId);
        subscribeResult(observable, subscriber);
    }

    public void selectSheepFoldStateChangeList(long timestamp, long fode, Subscriber<V2FoldStateChangeVoResult> subscriber) {
        Observable<BaseResult<V2FoldStateChangeVoResult>> observable = patternWholeService.selectSheepFoldStateChangeList(timestamp, fode);
        subscribeResult(observable, subscriber);
    }

    public void selectStayingChangeList(boolean containAll, boolean isExcp, boolean male, Subscriber<V2TimeStateVoResult> subscriber) {
        Observable<BaseResult<V2TimeStateVoResult>> observable = patternWholeService.selectStayingChangeList(containAll, isExcp, male);
        subscribeResult(observable, subscriber);
    }

    public void selectHarmlessProcessingMode(Subscriber<KeyValueResult> subscriber) {
        Observable<BaseResult<KeyValueResult>> observable = globalService.selectHarmlessProcessingMode();
        subscribeResult(observable, subscriber);
    }

    public void insertMaterial(Material paramMaterial, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> observable = materialService.insertMaterial(paramMaterial);
        subscribeResult(observable, subscriber);
    }

    /**
     * Num and price are floats and go out without rounding. repertoryId is boxed and may be null.
     */
    public void insertInventory(String paramStationCode, float num, float price, String name, Long repertoryId, String remark, String stockManagement, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> observable = materialService.insertInventory(paramStationCode, num, price, name, repertoryId, remark, stockManagement);
        subscribeResult(observable, subscriber);
    }

    public void addPedigree(String shedId, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> observable = farmService.addPeigree(shedId);
        subscribeResult(observable, subscriber);
    }


    public void changeBreedingListRam(String paramCode, String gender, String remark, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> observable = sanYangService.changeBreedingListRam(paramCode, gender, remark);
        subscribeResult(observable, subscriber);
    }

    public void checkSampling(String paramCode, String sampleMethod, List<TestingSheepVo> mapList, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> observable = sheepDynamicService.checkSampling(paramCode, sampleMethod, mapList);
        subscribeResult(observable, subscriber);
    }


    /**
     * Both ewe lists and the email are forwarded as given, and the result is an untyped Map.
     */
    public void executeAll(List<String> eweInUse, List<String> eweNoInUse, String email, boolean isClearImp, Subscriber<Map> subscriber) {
        Observable<BaseResult<Map>> observable = pregnancyService.executeAll(eweInUse, eweNoInUse, email, isClearImp);
        subscribeResult(observable, subscriber);
    }


    public void clearBeforeGenerateCode(Subscriber<String> subscriber) {
        Observable<BaseResult<String>> observable = globalService.clearBeforeGenerateCode();
        subscribeResult(observable, subscriber);
    }


    public void selectFoldShedByBatchId(String ids, Subscriber<ShedMessageVoResult> subscriber) {
        Observable<BaseResult<ShedMessageVoResult>> observable = patternWholeService.selectFoldShedByBatchId(ids);
        subscribeResult(observable, subscriber);
    }


    /**
     * Weight and weaningDate are boxed and reach the service unchanged, null included. isM is
     * forwarded as a flag.
     */
    public void weaning(String sheepIds, Float weight, boolean isM, Long weaningDate, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> mapObservable = sheepDynamicService.weaning(sheepIds, weight, isM, weaningDate);
        subscribeResult(mapObservable, subscriber);
    }

    public void countProductionSheepSheds(Subscriber<ProductionSheepShedListResult> subscriber) {
        subscribeResult(productionService.count(), subscriber);
    }


    /**
     * Holder idiom. The JVM initializes SingletonHolder once, on first access to instance, so
     * construction is lazy and happens a single time even with concurrent first calls.
     */
    private static class SingletonHolder {
        private static final HttpMethods instance = new HttpMethods();
    }


    /**
     * 处理网络请求返回的BaseResult数据实体（数据处理统一入口）
     */
    private class ServerResultFunc<T> implements Func1<BaseResult<T>, T> {
        /**
         * Unwraps every BaseResult. A response whose isSuccess() is false becomes a
         * ServerException carrying the server's code, message and data, so it reaches the error
         * path instead of onNext.
         */
        @Override
        public T call(BaseResult<T> response) {
            // Serializes the whole response with a fresh default Gson for every reply, only to log
            // it. Large payloads cost a full extra serialization. Because the Date adapters below
            // are not registered on this Gson, dates in the log use Gson's default form rather
            // than epoch milliseconds.
            LogUtils.i("--网络数据回来的==" + new Gson().toJson(response).toString());
            if (!response.isSuccess()) {
                throw new ServerException(response.getCode(), response.getMessage(), response.getData());
            }
            // The data is returned as is. A successful response with no data is passed on without
            // any check here.
            return response.getData();
        }
    }


    /**
     * 用来统一处理Http的resultCode
     */
    private class HttpErrorHandleFunc<T> implements Func1<Throwable, Observable<T>> {
        /**
         * Maps any failure to an ApiException through ExceptionTransformer before it reaches the
         * subscriber.
         */
        @Override
        public Observable<T> call(Throwable throwable) {
            ApiException e = ExceptionTransformer.transform(throwable);
            // Code 105 sends the user back to the login screen. The error is still emitted
            // afterwards, so the caller's onError runs as well and must not assume the screen is
            // still active.
            if (e.code == 105) {
                LoginActivity.logoutAndShowLogin();
            }
            // The request always ends in an error here. This handler never swallows the failure or
            // replaces it with a value.
            Observable<T> throwableObservable = Observable.error(e);
            return throwableObservable;
        }
    }

    /**
     * Writes a Date as its epoch milliseconds, a JSON number. For example, 1970-01-01T00:00:01Z is
     * written as 1000.
     */
    private static class DateSerializer implements JsonSerializer<Date> {
        @Override
        public JsonElement serialize(Date date, Type type, JsonSerializationContext jsonSerializationContext) {
            return new JsonPrimitive(date.getTime());
        }
    }

    private static class DateDeserializer implements JsonDeserializer<Date> {
        @Override
        public Date deserialize(JsonElement json, Type typeOfT,
                                JsonDeserializationContext context) throws JsonParseException {
            // Reads epoch milliseconds back, so 1000 becomes one second after the epoch. A numeric
            // string such as "1000" also parses. An object or array fails in getAsJsonPrimitive,
            // and a non-numeric string throws NumberFormatException rather than
            // JsonParseException.
            return new Date(json.getAsJsonPrimitive().getAsLong());
        }
    }

}
