package com.synero.zhongsheng.http;

import android.text.TextUtils;
import com.synero.zhongsheng.constant.FramType;
import com.synero.zhongsheng.model.ExperimentGroupResult;
import com.synero.zhongsheng.model.ExperimentResult;
import com.synero.zhongsheng.model.FeedingAndNumResult;
import com.synero.zhongsheng.model.GroupAndFoldList;
import com.synero.zhongsheng.model.LastTreatmentMessge;
import com.synero.zhongsheng.model.MaterialCompanyAll;
import com.synero.zhongsheng.model.analysis.BatchDataResult;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.breed.V2BreedingBatchVoResult;
import com.synero.zhongsheng.model.carmanagement.V2CartTravelMessageVoResult;
import com.synero.zhongsheng.model.charts.ArtificialForm;
import com.synero.zhongsheng.model.charts.delivery.DeliveryAnalysisResult;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.SheepAndCategoryNameListResult;
import com.synero.zhongsheng.model.delivery.DeliveryFormResult;
import com.synero.zhongsheng.model.disinfact.FarmDisinfectionListResult;
import com.synero.zhongsheng.model.other.HoggNumber;
import com.synero.zhongsheng.model.other.LoginResult;
import com.synero.zhongsheng.model.other.ShedInventoryReuslt;
import com.synero.zhongsheng.model.other.SheepListResult;
import com.synero.zhongsheng.model.other.SheepListResultStartBreeding;
import com.synero.zhongsheng.model.other.SheepResult;
import com.synero.zhongsheng.model.params.DistrictListResult;
import com.synero.zhongsheng.model.params.FarmParamListResult;
import com.synero.zhongsheng.model.params.SheepCategoryParamListResult;
import com.synero.zhongsheng.model.sell.Farm;
import com.synero.zhongsheng.model.sheepinfo.SheepInfoResult;
import com.synero.zhongsheng.model.weanlamb.AdjustmentVo;
import com.synero.zhongsheng.model.weanlamb.ShedAndFoldList;
import com.synero.zhongsheng.model.weanlamb.ShedInfoByShedIdReuslt;
import com.synero.zhongsheng.model.weanlamb.WeaningInfoResult;
import com.synero.zhongsheng.p_whole.model.AreaResult;
import com.synero.zhongsheng.p_whole.model.DayLivestockWithOperationReportVo;
import com.synero.zhongsheng.p_whole.model.DeliveryTrendBean;
import com.synero.zhongsheng.p_whole.model.DepartmentResult;
import com.synero.zhongsheng.p_whole.model.LactatingFoldInfoResult;
import com.synero.zhongsheng.p_whole.model.LactationForms;
import com.synero.zhongsheng.p_whole.model.LactationTrendChart;
import com.synero.zhongsheng.p_whole.model.LamgLiveRateMonthResult;
import com.synero.zhongsheng.p_whole.model.LeaderReuslt;
import com.synero.zhongsheng.p_whole.model.SheepReault;
import com.synero.zhongsheng.p_whole.model.StringListResult;
import com.synero.zhongsheng.p_whole.model.V2DeathAnalysisResult;
import com.synero.zhongsheng.p_whole.model.V2ReceiveFarmSheepVo;
import com.synero.zhongsheng.p_whole.model.V2TimeVoResult;
import com.synero.zhongsheng.p_whole.model.WeakLambResult;
import com.synero.zhongsheng.p_whole.model.WeaningReusltP;
import com.synero.zhongsheng.service.BreedingService;
import com.synero.zhongsheng.service.CarManagementService;
import com.synero.zhongsheng.service.FarmService;
import com.synero.zhongsheng.service.GlobalService;
import com.synero.zhongsheng.service.LoginService;
import com.synero.zhongsheng.service.MaterialService;
import com.synero.zhongsheng.service.NewHomeService;
import com.synero.zhongsheng.service.PatternWholeService;
import com.synero.zhongsheng.service.ReportService;
import com.synero.zhongsheng.service.SheepDynamicService;
import com.synero.zhongsheng.service.SheepService;
import com.synero.zhongsheng.service.TreatService;
import com.synero.zhongsheng.ui.dsinfect.model.DisinfectionResult;
import com.synero.zhongsheng.ui.exceptionsheep.model.DetectionSchemeResult;
import com.synero.zhongsheng.ui.material.model.MaterialVo;
import com.synero.zhongsheng.ui.newfuction.model.TimeWithWorkTaskVoListResult;
import com.synero.zhongsheng.ui.newfuction.model.TodayTaskResult;
import com.synero.zhongsheng.ui.newfuction.model.WeekTaskResult;
import com.synero.zhongsheng.ui.sell.model.SheepCodes;
import com.synero.zhongsheng.ui.submitdeath.model.KeyNumberResult;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.vo.base.SheepShedListResults;
import java.util.List;
import java.util.Map;
import rx.Observable;
import rx.Subscriber;

/**
 * Thin wrapper over the service interfaces. Each method gets one Observable from a service and
 * passes it, together with the caller's subscriber, to subscribeResult. The Observable is held as
 * a raw type, so the compiler never checks that what a service emits matches the subscriber's type
 * argument. When a service's return type changes, the matching Subscriber type in the method here
 * has to be updated by hand.
 */
public class HttpMethods {
    private LoginService loginService;
    private SheepService sheepService;
    private FarmService farmService;
    private SheepDynamicService sheepDynamicService;
    private ReportService reportService;
    private TreatService treatService;
    private MaterialService materialService;
    private BreedingService breedingService;
    /**
     * These four services are final, so each must be assigned exactly once before construction
     * finishes. The eight fields above are not final and may be reassigned later.
     */
    private final GlobalService globalService;
    private final NewHomeService newHomeService;
    private final PatternWholeService patternWholeService;
    private final CarManagementService carManagementService;

    public void loadWeakLambList(Subscriber<StringListResult> subscriber) {
        Observable observable = patternWholeService.selectWeakLambList();
        subscribeResult(observable, subscriber);
    }


    /**
     * The service takes semenPsg before semenDensity, which is the reverse of this method's
     * parameter order. The call below therefore passes the two swapped relative to this signature.
     * Keep that pairing if either signature is edited.
     */
    public void submitSheepsSperm(boolean flag, String sheepCode, String sperm, String semenMeasure, String semenDensity, float semenPsg, Subscriber<String> subscriber) {
        Observable observable = null;
        // flag, sheepCode, sperm and semenMeasure keep their positions; only the last two
        // arguments trade places.
        observable = sheepDynamicService.submitSheepsSperm_P(flag, sheepCode, sperm, semenMeasure, semenPsg,semenDensity);

        subscribeResult(observable, subscriber);

    }

    public void getArtificialForm(Long startTime, Long endTime, Subscriber<ArtificialForm> subscriber) {
        Observable observable = sheepDynamicService.artificialForm(startTime, endTime);
        subscribeResult(observable, subscriber);

    }

    public void deleteLactationForm(String ids, Subscriber<Object> subscriber) {
        Observable observable = reportService.deleteFormLactation(ids);

        subscribeResult(observable, subscriber);
    }

    public void getExperimentFeedingSurplus(String id, Subscriber<FeedingAndNumResult> subscriber) {
        Observable observable = farmService.getExperimentFeedingSurplusList(id);
        subscribeResult(observable, subscriber);
    }

    /**
     * Grouping farms use the _P endpoint and every other farm uses the plain one.
     * FramType.isGroupingFarm() is checked on each call rather than stored, so a change in farm
     * type applies from the next request on.
     */
    public void getTodayTask(Long startDate, Long endDate, Subscriber<TodayTaskResult> subscriber) {
        Observable observable = null;
        if (FramType.isGroupingFarm()) {
            observable = newHomeService.selectTodayTask_P(startDate, endDate);
        } else {
            observable = newHomeService.selectTodayTask(startDate, endDate);
        }
        subscribeResult(observable, subscriber);

    }

    public void insertWeakLamb(String sheepCodes, Subscriber<Map<String, String>> subscriber) {
        Observable observable = patternWholeService.insertWeakLamb(sheepCodes);
        subscribeResult(observable, subscriber);

    }

    public void receiveTurnSheet(V2ReceiveFarmSheepVo turnSheetSendAcceptVo, Subscriber<String> subscriber) {
        Observable observable = patternWholeService.reciveTurnSheet(turnSheetSendAcceptVo);
        subscribeResult(observable, subscriber);
    }

    /**
     * The first argument is 2 for a grouping farm and 1 for any other farm.
     */
    public void getFarmCategoryParam(int farmId, Subscriber<FarmParamListResult> subscriber) {
        Observable observable = null;
        if (FramType.isGroupingFarm()) {
            // farmId is narrowed by a byte cast, so only values from -128 to 127 arrive unchanged.
            // For example, 200 is sent as -56 and 300 as 44.
            observable = farmService.selectAllFarmCategoryParam((byte) 2, (byte) farmId);
        } else {
            // Same narrowing of farmId as in the grouping branch; only the leading 1 differs.
            observable = farmService.selectAllFarmCategoryParam((byte) 1, (byte) farmId);
        }
        subscribeResult(observable, subscriber);
    }

    public void getDeliveryLambStatus(Subscriber<Map<String, String>> subscriber) {
        Observable observable = farmService.selectDeliveryLambStatus();
        subscribeResult(observable, subscriber);
    }

    public void getLactationTrendData(long startTime, long endTime, Subscriber<Map<String,LactationTrendChart>> subscriber) {
        Observable observable = patternWholeService.selectLacationTrendData(startTime, endTime);
        subscribeResult(observable, subscriber);
    }

    public void getShedInventoryData(long farmId, String startTime, String endTime, Subscriber<ShedInventoryReuslt> subscriber) {
        Observable observable = patternWholeService.selectShedInventoryData(farmId, startTime, endTime);
        subscribeResult(observable, subscriber);
    }

    public void getWeakLambSheepCodeList(String shedId, int pageNum, int pageSize, Subscriber<WeakLambResult> subscriber) {
        Observable observable = patternWholeService.selectWeakLambSheepCodeList(shedId, pageNum, pageSize);
        subscribeResult(observable, subscriber);
    }

    public void submitTurnStayElimination(List<String> sheepCodes, String remark, Subscriber<String> subscriber) {
        Observable observable = sheepDynamicService.submitTurnStayElimin(sheepCodes,remark);
        subscribeResult(observable, subscriber);

    }

    public void submitArtificialMilk(String sheepCode, String[] milk, Subscriber<String> subscriber) {
        Observable observable = reportService.artificialMilk(sheepCode, milk);
        subscribeResult(observable, subscriber);
    }

    public void deleteMaterialTag(String id, Subscriber<Object> subscriber) {
        Observable observable = materialService.deleteMaterialTag(id);
        subscribeResult(observable, subscriber);
    }

    public void getExperimentGroupFoldList(String id, Subscriber<GroupAndFoldList> subscriber) {
        Observable observable = globalService.getExperimentGrouptFoldList(id);
        subscribeResult(observable, subscriber);
    }

    public void getWarmDeathNewProData(String farmId, int startDate, String endDate, Subscriber<Map<String,List<EnumKeyValue>>> subscriber) {
        Observable observable = newHomeService.getWarmDeathNewProData(farmId, startDate,endDate);
        subscribeResult(observable, subscriber);
    }

    public void submitLactationMeasure(String sheepCode,String mesureJson,float totalEnergy,long mesureDate, Subscriber<String> subscriber) {
        Observable observable = sheepService.lactationMeasure(sheepCode,mesureJson,totalEnergy,mesureDate);
        subscribeResult(observable, subscriber);
    }

    public void submitSheepRecovery(List<String> sheepCodes,String remark,Subscriber<String> subscriber) {
        Observable observable = globalService.recoverySheeps(sheepCodes,remark);
        subscribeResult(observable, subscriber);
    }

    public void getAllMaterialCompany(Subscriber<MaterialCompanyAll> subscriber) {
        Observable observable = globalService.selectAllMaterialCompany();
        subscribeResult(observable, subscriber);
    }

    public void getDeliveryTrendData(List<String> shedIds, int workNum,
                                     Long startTime, Long endTime, int year,
                                     Subscriber<DeliveryTrendBean> subscriber) {
        Observable observable = patternWholeService.selectDeliveryTrendData(shedIds,workNum,startTime,endTime,year);
        subscribeResult(observable, subscriber);
    }

    public void getLactationForm(long startTime, long endTime, Subscriber<Map<String, List<LactationForms>>> subscriber) {
        Observable observable = reportService.selectLactationForm(startTime, endTime);
        subscribeResult(observable, subscriber);
    }

    public void getSheepBasicInformation(String sheepCode,String farmId, Subscriber<SheepInfoResult> subscriber) {
        Observable observable = sheepService.selectSheepBasicInformation(sheepCode,farmId);
        subscribeResult(observable, subscriber);
    }

    public void getBeWeanedSheep(String sheepCode, Subscriber<Map> subscriber) {
        Observable observable = sheepDynamicService.selectBeWeanedSheep(sheepCode);
        subscribeResult(observable, subscriber);
    }

    public void submitDealStyle(String sheepCode, String style, Subscriber<String> subscriber) {
        Observable observable = sheepDynamicService.submitdealStyle(sheepCode,style);
        subscribeResult(observable, subscriber);
    }

    public void batchAddRecord(String sheepCode, int age, int way, int type, String contactSheepCode, String remark, Byte method, Long operator, Subscriber<String> subscriber) {
        Observable observable = patternWholeService.batchAdd(sheepCode,age,way,type,contactSheepCode,remark,method,operator);
        subscribeResult(observable, subscriber);
    }

    public void deleteMatingPlan(String ids, Subscriber<String> subscriber) {
        Observable observable = breedingService.deleteMatingPlan(ids);

        subscribeResult(observable, subscriber);
    }

    public void getExperimentGroup(String id, Subscriber<ExperimentGroupResult> subscriber) {
        Observable observable = globalService.getExperimentGroupList(id);
        subscribeResult(observable, subscriber);
    }

    public void getWarmDeliveryNewProData(String farmId, int startDate, Subscriber<KeyNumberResult> subscriber) {
        Observable observable = newHomeService.getWarmDeliveryNewProData(farmId, startDate);
        subscribeResult(observable, subscriber);
    }

    /**
     * Monthly form of getLambLiveRate. It scopes by shedId, where the non-monthly call takes
     * sheepCodes. time_type and performance_id are boxed, so they can be passed as null straight
     * through to the service.
     */
    public void getLambLiveRateMonth(long startTime, long endTime, int year,
                                     Integer time_type, String shedId, Byte performance_id,String foldId,
                                     Subscriber<LamgLiveRateMonthResult> subscriber) {
        Observable observable = reportService.lambLiveRateMonth(startTime, endTime,year,time_type,shedId,performance_id,foldId);
        subscribeResult(observable, subscriber);

    }

    public void removeCollection(String shedId, Subscriber<String> subscriber) {
        Observable observable = patternWholeService.removeCllectionRam(shedId);
        subscribeResult(observable, subscriber);
    }

    /**
     * Uses the same 2/1 switch as getFarmCategoryParam. Here farmId is passed as a String, and
     * only showTitle is narrowed to a byte, so a showTitle of 256 would be sent as 0.
     */
    public void getSheepCategoryParam(String farmId, int showTitle, Subscriber<SheepCategoryParamListResult> subscriber) {
        Observable observable = null;
        if (FramType.isGroupingFarm()) {
            observable = farmService.selectAllSheepCategoryParam(farmId, (byte)2, (byte) showTitle);
        } else {
            observable = farmService.selectAllSheepCategoryParam(farmId, (byte)1, (byte) showTitle);
        }

        subscribeResult(observable, subscriber);

    }

    public void getDepartmentByFarm(String shedId, Subscriber<DepartmentResult> subscriber) {
        Observable observable = patternWholeService.selectDeparmentByFarm(shedId);
        subscribeResult(observable, subscriber);
    }

    public void getLastTreatment(String sheepCode, Subscriber<LastTreatmentMessge> subscriber) {
        Observable observable = treatService.selectLastTreatment(sheepCode);
        subscribeResult(observable, subscriber);

    }

    /**
     * This is the two-argument overload of selectSheepByFoldId, with a key plus samePenSheepCode.
     * getSheepListByFoldId uses the one-argument overload.
     */
    public void getSheepByFoldIdAndKey(String key, String samePenSheepCode, Subscriber<SheepListResult> subscriber) {
        Observable observable = sheepService.selectSheepByFoldId(key,samePenSheepCode);
        subscribeResult(observable, subscriber);

    }

    /**
     * Calls count(). The weaning variant, countWeaningSheep, calls countP() with the same shedId.
     */
    public void countSheep(Long shedId, Subscriber<SheepShedListResults> subscriber) {
        Observable observable = sheepDynamicService.count(shedId);
        subscribeResult(observable, subscriber);
    }

    public void runCoreIndexTest(Subscriber<String> subscriber){
        Observable observable=loginService.testCoreIndexRun();
        subscribeResult(observable,subscriber);
    }

    public void getBatchAnalysisItemRate(String batchIds, Byte age, Subscriber<BatchDataResult> subscriber) {
        Observable observable = reportService.batchAnalysisItemRate(batchIds,age);
        subscribeResult(observable, subscriber);
    }

    public void deleteMeasureData(String sheepMeasureId, Subscriber<String> subscriber) {
        Observable observable = sheepService.deleteMeasureData(sheepMeasureId);
        subscribeResult(observable, subscriber);
    }

    public void getExperimentList(Subscriber<ExperimentResult> subscriber) {
        Observable observable = farmService.getExperimentList();
        subscribeResult(observable, subscriber);
    }

    public void getWarmNewPlanData(String farmId, int day, Subscriber<Map<String, List<EnumKeyValue>>> subscriber) {
        Observable observable = newHomeService.getWarmNewPlanData(farmId, day);
        subscribeResult(observable, subscriber);
    }

    /**
     * Takes sheepCodes as a single String where the monthly variant takes shedId. The other
     * filters are passed in the same relative order, minus shedId.
     */
    public void getLambLiveRate(long startTime, long endTime, String sheepCodes,
                                int year, Integer time_type, Byte performance_id,String foldId,
                                Subscriber<V2DeathAnalysisResult> subscriber) {
        Observable observable = reportService.lambLiveRate(startTime, endTime,sheepCodes,year,time_type,performance_id,foldId);
        subscribeResult(observable, subscriber);
    }

    /**
     * s is an array of sheep codes, while foldIds is a single String; both are forwarded as given.
     */
    public void removeCoreSheep(String[] s, String foldIds, Subscriber<String> subscriber) {
        Observable observable = sheepService.removeCoreSheep(s,foldIds);
        subscribeResult(observable, subscriber);
    }

    public void getSheepInformationByFoldId(int way, String deparmentId, Subscriber<SheepAndCategoryNameListResult> subscriber) {
        Observable observable = reportService.selectAllSheepInformationByFoldId(way,deparmentId);
        subscribeResult(observable, subscriber);
    }

    public void getDetectionSchemeList(Subscriber<DetectionSchemeResult> subscriber) {
        Observable observable = breedingService.selectDetectionSchemeList();
        subscribeResult(observable, subscriber);
    }

    public void getLeaderByFarmId(String shedId, Subscriber<LeaderReuslt> subscriber) {
        Observable observable =patternWholeService.selectLeaderByFarmId(shedId);
        subscribeResult(observable, subscriber);
    }

    /**
     * One-argument overload of selectSheepByFoldId; compare getSheepByFoldIdAndKey.
     */
    public void getSheepListByFoldId(String foldId, Subscriber<SheepListResult> subscriber) {
        Observable observable = sheepService.selectSheepByFoldId(foldId);
        subscribeResult(observable, subscriber);
    }

    /**
     * Same shedId as countSheep, but it goes to countP and yields a WeaningReusltP.
     */
    public void countWeaningSheep(Long shedId, Subscriber<WeaningReusltP> subscriber) {
        Observable observable = sheepDynamicService.countP(shedId);
        subscribeResult(observable, subscriber);
    }

    /**
     * seriousDegree and operator_id are boxed, so null reaches the service unchanged. pharmacy and
     * disposalWay are arrays passed by reference.
     */
    public void treatSheep(String sheepCode, String sickNature, String sickCause, String[] pharmacy, String[] disposalWay,
                           Byte seriousDegree, String remark, String doctor, Long operator_id, Subscriber<String> subscriber) {
        Observable observable = treatService.treatmentSheep(sheepCode, sickNature,sickCause,pharmacy,disposalWay,seriousDegree,remark,doctor,operator_id);
        subscribeResult(observable, subscriber);
    }

    public void batchSetCustomName(String shedId, String planId, Subscriber<String> subscriber) {
        Observable observable = patternWholeService.batchCustomName(shedId,planId);
        subscribeResult(observable, subscriber);
    }

    public void deletePedigree(String id, Subscriber<String> subscriber) {
        Observable observable = farmService.deletePedigree(id);

        subscribeResult(observable, subscriber);
    }

    public void getFarmList(Subscriber<Map<String, List<Farm>>> subscriber) {
        Observable observable = newHomeService.getFarmList();
        subscribeResult(observable, subscriber);
    }

    public void getWarmNewProData(String farmId, int day, Subscriber<KeyValue222Result> subscriber) {
        Observable observable = newHomeService.getWarmNewProData(farmId, day);
        subscribeResult(observable, subscriber);
    }

    public void submitLatePregnancyDefinition(int days, String remark, List<String> shedIds, List<String> samePenSheepCodes, Subscriber<String> subscriber) {
        Observable observable = patternWholeService.latePregnancyDefinition(days,remark,shedIds,samePenSheepCodes);
        subscribeResult(observable, subscriber);
    }

    public void removeDetectionScheme(String id, Subscriber<String> subscriber) {
        Observable observable = breedingService.removeDetectionScheme(id);
        subscribeResult(observable, subscriber);
    }

    public void getLactatingSheepByFoldId(String samePenSheepCode, Subscriber<LactatingFoldInfoResult> subscriber) {
        Observable observable = reportService.selectAllSheepInformationLacByFoldId( samePenSheepCode);
        subscribeResult(observable, subscriber);
    }

    public void getDisinfectionForm(Long startTime, Long endTime, Subscriber<DisinfectionResult> subscriber) {
        Observable observable = farmService.selectDisifenctionForm(startTime,endTime);
        subscribeResult(observable, subscriber);
    }

    /**
     * startTime and endTime are primitive longs here, so they cannot be null. getDeliveryTrendData
     * takes boxed Longs for the same role.
     */
    public void getLivestockContrastData(List<String> shedIds, int workNum,
                                         long startTime,long endTime,
                                         Subscriber<Map<String,DayLivestockWithOperationReportVo>> subscriber) {

        Observable observable = patternWholeService.selectLivestockContrastData(shedIds,workNum,startTime,endTime);
        subscribeResult(observable, subscriber);
    }

    public void getSheepByFoldIdStartBreeding(String samePenSheepCode, Subscriber<SheepListResultStartBreeding> subscriber) {
        Observable observable = sheepService.selectSheepByFoldIdStartBreeding(samePenSheepCode);
        subscribeResult(observable, subscriber);
    }

    public void getWeaningShedBatch(String shedId, Byte way, Byte docking, Byte batch, Subscriber<WeaningInfoResult> subscriber) {
        Observable observable =farmService.selectWeaningShedBatch(shedId,way,docking,batch);
        subscribeResult(observable, subscriber);

    }

    public void getTripsList(int day, int startDate, int endDate, Subscriber<V2CartTravelMessageVoResult> subscriber) {
        Observable observable = carManagementService.tripsList(day, startDate,endDate);
        subscribeResult(observable, subscriber);
    }

    public void batchFoldShedSetUp(String shedId, List<ShedAndFoldList> adds, Subscriber<String> subscriber) {
        Observable observable = patternWholeService.batchFoldShedSetUp(shedId,adds);
        subscribeResult(observable, subscriber);
    }

    public void getDeliveryForm(Long startTime, Long endTime, Subscriber<DeliveryFormResult> subscriber) {
        Observable observable = sheepDynamicService.deliveryForm(startTime, endTime);
        subscribeResult(observable, subscriber);
    }

    public void getFoldCountByFoldId(String samePenSheepCode, Subscriber<Map<String, Integer>> subscriber) {
        Observable observable = patternWholeService.getFoldCountByFoldId(samePenSheepCode);
        subscribeResult(observable, subscriber);
    }

    /**
     * Grouping farms use the _P variant. Neither branch takes arguments.
     */
    public void getWarmTaskList(Subscriber<TimeWithWorkTaskVoListResult> subscriber) {
        Observable observable = null;
        if (FramType.isGroupingFarm()) {
            observable = newHomeService.selectWarmTaskList_P();
        } else {
            observable = newHomeService.selectWarmTaskList();
        }

        subscribeResult(observable, subscriber);
    }

    public void getNaturalBreedList(Subscriber<V2BreedingBatchVoResult> subscriber) {
        Observable observable = sheepDynamicService.loadNatrualBreedList();
        subscribeResult(observable, subscriber);
    }

    public void removeDisinfectantList(String id, Subscriber<String> subscriber) {
        Observable observable = materialService.removeDisinfectantList(id);
        subscribeResult(observable, subscriber);
    }

    /**
     * Ten-argument overload of selectAllSheeps. getAllSheepsByFold uses the three-argument
     * overload of the same service method.
     */
    public void getAllSheeps(int currentPage, int year, String way
            , Byte performance_id, String foldId, boolean whetherHasEartag
            , String foldIds, String customName, boolean checked, boolean flag, Subscriber<SheepCodes> subscriber) {
        // The arguments keep this method's parameter order, from currentPage through flag.
        Observable observable = sheepDynamicService.selectAllSheeps(currentPage,year,way,performance_id,foldId,whetherHasEartag,foldIds
                ,customName,checked,flag);
        subscribeResult(observable, subscriber);
    }

    public void getDisinfectantList(Subscriber<KeyValue222Result> subscriber) {
        Observable observable =materialService.selectDisinfectantList();
        subscribeResult(observable, subscriber);
    }

    public void getLivestockTrendData(List<String> shedIds, int workNum,  Subscriber<Map<String, Object>> subscriber) {
        Observable observable = patternWholeService.selectLivestockTrendData(shedIds,workNum);
        subscribeResult(observable, subscriber);
    }

    /**
     * logout is a plain boolean, so it always sends true or false.
     */
    public void getSheepBySheepCode(String sheepCode, boolean logout, Subscriber<SheepResult> subscriber) {
        Observable observable = sheepService.selectSheepBySheepCode(sheepCode,logout);
        subscribeResult(observable, subscriber);
    }

    public void getWeaningShedLambNum(String shedId, Subscriber<ShedInfoByShedIdReuslt> subscriber) {
        Observable observable = farmService.selectWeaningShedLAmbNum(shedId);
        subscribeResult(observable, subscriber);
    }

    public void transferFoldBreed(String turnPenGroupId, String[] turnPenSheepCodes, Subscriber<String> subscriber) {
        Observable observable = reportService.trunFoldBreed(turnPenGroupId,turnPenSheepCodes);
        subscribeResult(observable, subscriber);
    }

    /**
     * day is a long, unlike the int day counts used by the warm-data methods.
     */
    public void batchSplit(String shedId, long day, String splitPlanId, List<String> sheepCode, Subscriber<Map<String, String>> subscriber) {
        Observable observable = patternWholeService.batchSplit(shedId,day,splitPlanId,sheepCode);
        subscribeResult(observable, subscriber);
    }

    public void getDisinfectantWarning(Subscriber<Map<String, List<EnumKeyValue>>> subscriber) {
        Observable observable = farmService.disinfectantWarning();
        subscribeResult(observable, subscriber);
    }

    public void getGroupList(Subscriber<DistrictListResult> subscriber) {
        Observable observable=globalService.getGroupList();
        subscribeResult(observable, subscriber);
    }

    public void getWaitingEpidemicList(String shedId, Subscriber<V2TimeVoResult> subscriber) {
        Observable observable =patternWholeService.getWatingEpidemicList(shedId);
        subscribeResult(observable, subscriber);
    }

    /**
     * Credentials go to loginService exactly as received. Nothing is trimmed or checked for
     * emptiness here, so an empty user name or password still produces a request.
     */
    public void login(String userName, String passWord, Subscriber<LoginResult> subscriber) {

        Observable observable = loginService.login(userName,passWord);
        subscribeResult(observable, subscriber);
    }

    public void removeGenerateLambSheepCode(String s, Boolean flag,Subscriber<String> subscriber) {
        Observable observable = globalService.removeGenerateLambSheepCode(s,flag);
        subscribeResult(observable, subscriber);
    }

    /**
     * Three-argument overload of selectAllSheeps, keyed by samePenSheepCode. sex is boxed and may
     * be null.
     */
    public void getAllSheepsByFold(String samePenSheepCode, Byte sex, String customName, Subscriber<SheepCodes> subscriber) {
        Observable observable = sheepDynamicService.selectAllSheeps(samePenSheepCode,sex,customName);
        subscribeResult(observable, subscriber);
    }

    public void getDisinfectionShed(Subscriber<FarmDisinfectionListResult> subscriber) {
        Observable observable = farmService.selectDisinfectionShed();
        subscribeResult(observable, subscriber);
    }

    public void getMaterialClassification(String sheepCode, Subscriber<MaterialVo> subscriber) {
        Observable observable = materialService.selectMaterialClassification(sheepCode);
        subscribeResult(observable, subscriber);
    }

    public void getSheepBySheepCodeSan(String sheepCode, Subscriber<String> subscriber) {
        Observable observable = sheepService.selectSheepBySheepCodeSan(sheepCode);
        subscribeResult(observable, subscriber);
    }

    /**
     * Grouping farms use selectWeeklyPlan_P. Both branches receive the same time and endTime.
     */
    public void getWeeklyPlan(Long time, Long endTime, Subscriber<WeekTaskResult> subscriber) {

        Observable observable = null;
        if (FramType.isGroupingFarm()) {
            observable = newHomeService.selectWeeklyPlan_P(time, endTime);
        } else {
            observable = newHomeService.selectWeeklyPlan(time, endTime);
        }

        subscribeResult(observable, subscriber);
    }

    public void transferAliseSheep(String id, String shedId, String aliseShedId, Subscriber<String> subscriber) {
        Observable observable = farmService.trunAliseSheep(id,shedId,aliseShedId);
        subscribeResult(observable, subscriber);
    }

    public void batchStageChange(AdjustmentVo adds, Subscriber<String> subscriber) {
        Observable observable = sheepDynamicService.batchStageChange(adds);
        subscribeResult(observable, subscriber);
    }

    /**
     * Argument order is kept as given: startTime, endTime, samePenSheepCode, foldId, flag, then
     * performance_id.
     */
    public void getDeliveryAnalysis(long startTime, long endTime, String samePenSheepCode, String foldId,Boolean flag,Byte performance_id, Subscriber<DeliveryAnalysisResult> subscriber) {
        Observable observable = reportService.dliveryAnalysis(startTime,endTime,samePenSheepCode,foldId,flag,performance_id);
        subscribeResult(observable, subscriber);
    }

    public void getGrowingData(long startTime, Subscriber<Map<String, List<HoggNumber>>> subscriber) {
        Observable observable = patternWholeService.getGrowuingDatlongaCom(startTime);
        subscribeResult(observable, subscriber);
    }

    public void getWeakLambMessage(String sheepCode, Subscriber<SheepReault> subscriber) {
        Observable observable = sheepService.getWeakLambMessage(sheepCode);
        subscribeResult(observable, subscriber);

    }

    public void logout(Subscriber<String> subscriber) {
        Observable observable = loginService.logout();
        subscribeResult(observable, subscriber);
    }

    /**
     * A non-empty id removes by id through removeMaterialSmall. A null or empty id, which
     * TextUtils.isEmpty treats the same way, falls back to removeMaterialType with materialTye.
     * materialTye is read only in that fallback, and it is passed as given even when it is empty
     * too.
     */
    public void removeMaterial(String id, String materialTye, Subscriber<String> s) {
        Observable observable = null;
        if (!TextUtils.isEmpty(id)) {
            observable = materialService.removeMaterialSmall(id);
        } else {
            observable = materialService.removeMaterialType(materialTye);
        }
        subscribeResult(observable, s);
    }

    public void getAreaList(Subscriber<AreaResult> subscriber) {
        Observable observable = reportService.selectAreaList();
        subscribeResult(observable, subscriber);
    }

}
