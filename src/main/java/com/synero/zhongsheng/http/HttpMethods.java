package com.synero.zhongsheng.http;
import com.synero.zhongsheng.http.intercepter.UploadInterceptor;
import com.synero.zhongsheng.model.BaseResult;
import com.synero.zhongsheng.model.DeathStatgeResult;
import com.synero.zhongsheng.model.StageTypeWithCountResult;
import com.synero.zhongsheng.model.WeaningDeathResult;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.base.SheepMessageVo;
import com.synero.zhongsheng.model.breed.NaturalBreedingBean;
import com.synero.zhongsheng.model.breed.SemenCollectionLog;
import com.synero.zhongsheng.model.breedingram.TrailRAMMessageListResult;
import com.synero.zhongsheng.model.carmanagement.Trajectory;
import com.synero.zhongsheng.model.carmanagement.V2CarMessageResult;
import com.synero.zhongsheng.model.charts.delivery.DeliveryChartResult;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.GrowthStatusCountListResult;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.withshed.GrowthStatusCountByFoldResult;
import com.synero.zhongsheng.model.corelib.CoreSheepListResult;
import com.synero.zhongsheng.model.other.CompanyDelivery;
import com.synero.zhongsheng.model.params.CoreIndexMessage;
import com.synero.zhongsheng.model.params.DistrictMembersReuslt;
import com.synero.zhongsheng.model.sell.MayBeSellResult;
import com.synero.zhongsheng.model.sell.ReviewdReadList;
import com.synero.zhongsheng.model.sell.V3LastSaleData;
import com.synero.zhongsheng.model.sheepinfo.BatchMessageWithVoResult;
import com.synero.zhongsheng.model.sheepinfo.SheepCommonMessageResult;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.model.weanlamb.ShedAndFoldList;
import com.synero.zhongsheng.p_whole.model.LamgLiveRateMonthResult;
import com.synero.zhongsheng.p_whole.model.OtherFarmResult;
import com.synero.zhongsheng.p_whole.model.RecommedTimeResult;
import com.synero.zhongsheng.p_whole.model.ReportLactation;
import com.synero.zhongsheng.p_whole.model.V2DeathAnalysisResult;
import com.synero.zhongsheng.p_whole.model.V2TimeVoResult;
import com.synero.zhongsheng.p_whole.model.V2TravelOestrusVoResult;
import com.synero.zhongsheng.service.AnalysisService;
import com.synero.zhongsheng.service.AppService;
import com.synero.zhongsheng.service.BreedingService;
import com.synero.zhongsheng.service.CarManagementService;
import com.synero.zhongsheng.service.CategoryService;
import com.synero.zhongsheng.service.CodeService;
import com.synero.zhongsheng.service.FarmService;
import com.synero.zhongsheng.service.FileService;
import com.synero.zhongsheng.service.GlobalService;
import com.synero.zhongsheng.service.LoginService;
import com.synero.zhongsheng.service.MaterialService;
import com.synero.zhongsheng.service.NewHomeService;
import com.synero.zhongsheng.service.PatternWholeService;
import com.synero.zhongsheng.service.PedigreeService;
import com.synero.zhongsheng.service.PregnancyService;
import com.synero.zhongsheng.service.ProductionService;
import com.synero.zhongsheng.service.ReportService;
import com.synero.zhongsheng.service.SanYangService;
import com.synero.zhongsheng.service.SheepDynamicService;
import com.synero.zhongsheng.service.SheepService;
import com.synero.zhongsheng.service.TreatService;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.SpermGroup;
import com.synero.zhongsheng.ui.charts.costanalysis.model.IncomeAnalysisVoList;
import com.synero.zhongsheng.ui.charts.growthstatus.model.ShedDistribution;
import com.synero.zhongsheng.ui.charts.treatment.model.RecoveryedBean;
import com.synero.zhongsheng.ui.charts.treatment.model.TreatMentChartBean;
import com.synero.zhongsheng.ui.exceptionsheep.model.UnqualifiedLambOfEwe;
import com.synero.zhongsheng.ui.material.model.MaterialInVo;
import com.synero.zhongsheng.ui.material.model.MaterialListVo;
import com.synero.zhongsheng.ui.submitabortion.model.AbortionReslut;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.ui.treatment.model.PrescriptionListBean;
import com.synero.zhongsheng.ui.wean.model.WeaningReportResult;
import com.synero.zhongsheng.util.ByteDefault0Adapter;
import com.synero.zhongsheng.util.DoubleDefault0Adapter;
import com.synero.zhongsheng.util.IntegerDefault0Adapter;
import com.synero.zhongsheng.util.LongDefault0Adapter;
import com.synero.zhongsheng.vo.base.SheepShedListResult;
import com.synero.zhongsheng.vo.code.SheepCodeResult;
import com.synero.zhongsheng.vo.production.DeliveryInfoResult;
import com.synero.zhongsheng.vo.production.SheepCodeWithBreedingTypeLateListResult;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HttpMethods {
    private static final String BASE_URL = "http://api.example:8090/api/";

    private FileService fileService;
    private LoginService loginService;
    private SheepService sheepService;
    private FarmService farmService;
    private SheepDynamicService sheepDynamicService;
    private ReportService reportService;
    private TreatService treatService;
    private MaterialService materialService;
    private BreedingService breedingService;
    private PregnancyService pregnancyService;
    private ProductionService productionService;
    private CategoryService categoryService;
    private CodeService codeService;
    private PedigreeService pedigreeService;
    private AppService appService;
    private final SanYangService sanYangService;
    private final GlobalService globalService;
    private final AnalysisService analysisService;
    private final NewHomeService newHomeService;
    private final PatternWholeService patternWholeService;
    private final CarManagementService carManagementService;

    private HttpMethods() {
        Gson gson = new GsonBuilder()
                .setDateFormat(DateFormat.LONG)
                .serializeNulls()
                .registerTypeAdapter(Integer.class, new IntegerDefault0Adapter())
                .registerTypeAdapter(int.class, new IntegerDefault0Adapter())
                .registerTypeAdapter(Double.class, new DoubleDefault0Adapter())
                .registerTypeAdapter(double.class, new DoubleDefault0Adapter())
                .registerTypeAdapter(Long.class, new LongDefault0Adapter())
                .registerTypeAdapter(long.class, new LongDefault0Adapter())
                .registerTypeAdapter(Byte.class, new ByteDefault0Adapter())
                .registerTypeAdapter(Date.class, new DateSerializer()).setDateFormat(DateFormat.LONG)
                .registerTypeAdapter(Date.class, new DateDeserializer()).setDateFormat(DateFormat.LONG).create();

        Retrofit retrofit;
        retrofit = new Retrofit.Builder()
                .client(OkHttpHelper.createClient(null))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(BASE_URL)
                .build();

        fileService = retrofit.create(FileService.class);
        loginService = retrofit.create(LoginService.class);
        sheepService = retrofit.create(SheepService.class);
        farmService = retrofit.create(FarmService.class);
        sheepDynamicService = retrofit.create(SheepDynamicService.class);
        reportService = retrofit.create(ReportService.class);
        treatService = retrofit.create(TreatService.class);
        materialService = retrofit.create(MaterialService.class);
        breedingService = retrofit.create(BreedingService.class);
        pregnancyService = retrofit.create(PregnancyService.class);
        productionService = retrofit.create(ProductionService.class);
        categoryService = retrofit.create(CategoryService.class);
        pedigreeService = retrofit.create(PedigreeService.class);
        codeService = retrofit.create(CodeService.class);
        appService = retrofit.create(AppService.class);
        sanYangService = retrofit.create(SanYangService.class);
        globalService = retrofit.create(GlobalService.class);
        analysisService = retrofit.create(AnalysisService.class);
        newHomeService =retrofit.create(NewHomeService.class);
        patternWholeService = retrofit.create(PatternWholeService.class);
        carManagementService = retrofit.create(CarManagementService.class);
    }

    //获取单例
    public static HttpMethods getInstance() {
        return SingletonHolder.INSTANCE;
    }

    // Unwraps the server result, maps errors, runs on the io scheduler and delivers on the main thread
    private <T> void subscribeResult(Observable<BaseResult<T>> observable, Subscriber<T> subscriber) {
        observable.map(new ServerResultFunc<>())
                .onErrorResumeNext(new HttpErrorHandleFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    private static Retrofit createRetrofit(UploadInterceptor uploadInterceptor) {
        Gson gson = new GsonBuilder()
                .setDateFormat(DateFormat.LONG)
                .serializeNulls()
                .registerTypeAdapter(Integer.class, new IntegerDefault0Adapter())
                .registerTypeAdapter(int.class, new IntegerDefault0Adapter())
                .registerTypeAdapter(Double.class, new DoubleDefault0Adapter())
                .registerTypeAdapter(double.class, new DoubleDefault0Adapter())
                .registerTypeAdapter(Long.class, new LongDefault0Adapter())
                .registerTypeAdapter(long.class, new LongDefault0Adapter())
                .registerTypeAdapter(Byte.class, new ByteDefault0Adapter())
                .registerTypeAdapter(Date.class, new DateSerializer()).setDateFormat(DateFormat.LONG)
                .registerTypeAdapter(Date.class, new DateDeserializer()).setDateFormat(DateFormat.LONG).create();

        Retrofit retrofit;
        retrofit = new Retrofit.Builder()
                .client(OkHttpHelper.createClient(uploadInterceptor))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(BASE_URL)
                .build();
        return retrofit;
    }

    public void executeAllPregnancy(List<String> filterCodes, List<String> value, String breedingType, int breedingWay,
                                    boolean isLate, Subscriber<Map> subscriber) {
        Observable observable = pregnancyService.executeAllP(filterCodes, value, breedingType, breedingWay, isLate);
        subscribeResult(observable, subscriber);
    }

    public void clearSheepMessage(String sheepCode,
                                  Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.clearSheMessage(sheepCode), subscriber);
    }

    public void getWeaningDeathList(Byte type, Subscriber<WeaningDeathResult> subscriber) {
        subscribeResult(reportService.getDeathWeaingList(type), subscriber);
    }

    public void getSheepMessageByCode(String sheepCode, Subscriber<SheepMessageVo> subscriber) {
        Observable<BaseResult<SheepMessageVo>> sheepMessage = globalService.getSheepMessgeByCode(sheepCode);
        subscribeResult(sheepMessage, subscriber);
    }

    public void insertPregnancyDiagnosis(String sheepCode, String eventTime,
                                         Byte pregnancyStatus, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.insertPregnancyDiagnosis(sheepCode, eventTime, pregnancyStatus), subscriber);
    }

    public void getDeliveryInfo(String deliverySeason, Long foldId, Subscriber<DeliveryInfoResult> subscriber) {
        Observable<BaseResult<DeliveryInfoResult>> message = productionService.getDeliveryMessageP(deliverySeason, foldId);
        subscribeResult(message, subscriber);
    }

    public void selectMaterialList(String typeIn, String type, Subscriber<MaterialListVo> subscriber) {
        subscribeResult(materialService.selecMaterialList(typeIn, type), subscriber);
    }

    public void selectCoreChangeWaitConfirmRecord(Long fromFarmCode, Long foldId, String type, int direction, Subscriber<Map<String, List<EnumKeyValue>>> subscriber) {
        subscribeResult(direction == 1 ? sheepDynamicService.selectCoreChangeWaitConfirmRecordIn(fromFarmCode, foldId, type) :
                sheepDynamicService.selectCoreChangeWaitConfirmRecordOut(fromFarmCode, foldId, type), subscriber);
    }


    public void selectFoldShedSetupByBatchId(String batchId, Subscriber<BatchMessageWithVoResult> subscriber) {
        subscribeResult(patternWholeService.selectFoldShedSetupByBatchId(batchId), subscriber);
    }

    public void selectPrescriptionList(Byte Type, Subscriber<PrescriptionListBean> subscriber) {
        subscribeResult(treatService.selectPrescriptionList(Type), subscriber);
    }

    public void selectTrailRamMessageByFold(String endFoldId, Subscriber<TrailRAMMessageListResult> subscriber) {
        subscribeResult(sheepDynamicService.selectTrailRamMessageByFold(endFoldId), subscriber);
    }

    public void getSheepTypeDistribution(String farmCode, Subscriber<GrowthStatusCountListResult> subscriber) {
        subscribeResult(reportService.sheepTypeDistribution(farmCode), subscriber);
    }


    public void getWeaningForm(Long foldId, Long farmCode, Subscriber<WeaningReportResult> subscriber) {
        subscribeResult(sheepDynamicService.weaningForm(foldId, farmCode), subscriber);
    }

    public void executeAllSanYang(List<String> filterCodes, List<String> value,
                                  Subscriber<Map> subscriber) {
        subscribeResult(pregnancyService.executeAllSan(filterCodes, value), subscriber);
    }

    public void generateSheepCode(String farmCode, Byte sex, List<String> motherCodes, boolean appoint, int appointCount, String farmName, Subscriber<SheepCodeResult> subscriber) {
        subscribeResult(codeService.generate(farmCode, sex, motherCodes, appoint, appointCount, farmName), subscriber);
    }

    public void getDeliveryDataByCom(long i, Subscriber<Map<String, List<CompanyDelivery>>> subscriber) {
        subscribeResult(patternWholeService.getDeliveryDatlongaCom(i), subscriber);
    }

    public void getSheepMessageCoreByCode(String sheepCode, boolean before, boolean breeding, boolean turnFoldCount, boolean pregnancy, boolean lambingForm, Subscriber<SheepCommonMessageResult> subscriber) {
        subscribeResult(globalService.getSheepMessgeCoreByCode(sheepCode, before, breeding, turnFoldCount, pregnancy, lambingForm), subscriber);
    }

    public void insertProposalEliminateSheep(String sheepCode, String eliminateReason, String eliminateRemark, Long ClearDate, String ClearAddress, Byte clearTypeId, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.insertProposalEliminateSheep(sheepCode, eliminateReason, eliminateRemark, ClearDate, ClearAddress, clearTypeId), subscriber);
    }

    public void getSanDeliveryMessage(String deliverySeason, Subscriber<DeliveryInfoResult> subscriber) {
        subscribeResult(productionService.getDeliveryMessageSan(deliverySeason), subscriber);
    }

    public void selectMayBeSellSheepList(String farmCode, int type, Subscriber<MayBeSellResult> subscriber) {
        subscribeResult(patternWholeService.selecMayBeSellSheepList(farmCode, type), subscriber);
    }

    public void selectCoreGroupSheepParams(String farmCode, Subscriber<Map<String, List<CoreIndexMessage>>> subscriber) {
        subscribeResult(farmService.selectCoreGroupSheepParams(farmCode), subscriber);
    }

    public void selectFormLactation(long foldId, Subscriber<Map<String, ReportLactation>> subscriber) {
        subscribeResult(reportService.selectFormLactation(foldId), subscriber);
    }
    public void selectProductDailyForm(long farmCode, String times, Subscriber<Map<String, Object>> subscriber) {
        subscribeResult(patternWholeService.selectProductDailyForm(farmCode, times), subscriber);
    }

    public void selectTreatMentList(long foldId, long userId, Subscriber<TreatMentChartBean> subscriber) {
        subscribeResult(treatService.selectTreatMentList(foldId, userId), subscriber);
    }

    public void getSheepTypeDistributionByFoldId(String foldId, Subscriber<GrowthStatusCountByFoldResult> subscriber) {
        subscribeResult(reportService.sheepTypeDistributionByFoldId(foldId), subscriber);
    }


    public void weaningLambSet(boolean clear, String endFoldId, List<ShedAndFoldList> shedAndFoldList, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.weaningLambSet(clear, endFoldId, shedAndFoldList), subscriber);

    }

    public void addPrescription(String operationInfo, String code, String remark, Subscriber<String> subscriber) {
        subscribeResult(treatService.addPrecsription(operationInfo, code, remark), subscriber);
    }

    public void commitSemen(String hometown, SemenCollectionLog reports, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.commitSemen(reports, hometown), subscriber);
    }

    public void getDeliveryExceptionListByDay(Subscriber<Map<String, Integer>> subscriber) {
        subscribeResult(globalService.getDeliveryExceptionLisdtByDay(), subscriber);
    }

    public void getSimpleSheepMessageByCode(String sheepCode, Subscriber<SheepMessageResult> subscriber) {
        subscribeResult(globalService.getSheepMessgeSimpleByCode(sheepCode, false), subscriber);
    }

    public void insertRecovery(String sheepCode, String eliminateReason, Long id, String eventTime, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.insertRecovery(sheepCode, eliminateReason, id, eventTime), subscriber);
    }

    public void getLateSheepList(String farmCode, Subscriber<SheepCodeWithBreedingTypeLateListResult> subscriber) {
        subscribeResult(productionService.lateList(farmCode), subscriber);
    }

    public void selectTrialSheepList(Subscriber<V2TravelOestrusVoResult> subscriber) {
        subscribeResult(sheepDynamicService.selecTrialSheepList(), subscriber);
    }

    public void selectCoreSheepCount(Subscriber<SheepShedListResult> subscriber) {
        subscribeResult(sheepService.selectCoreSheepCount(), subscriber);
    }

    public void selectGroupOtherFarm(Byte Type, Subscriber<OtherFarmResult> subscriber) {
        subscribeResult(patternWholeService.selectGroupOtherFarm(Type), subscriber);

    }

    public void selectPublicCar(Subscriber<V2CarMessageResult> subscriber) {
        subscribeResult(carManagementService.selectPublicCar(), subscriber);

    }

    public void selectTreatmentRecoveryedList(long foldId, long userId, Subscriber<RecoveryedBean> subscriber) {
        subscribeResult(treatService.selectTreatmentRecoveryedList(foldId, userId), subscriber);

    }

    public void getSheepTypeNewDistribution(Subscriber<KeyValue222Result> subscriber) {
        subscribeResult(reportService.sheepTypeNewDistribution(), subscriber);

    }

    public void weaningLiveRateMonth(long foldId, long farmCode, String breedingSeason, Byte year, String endFoldId, Subscriber<LamgLiveRateMonthResult> subscriber) {
        subscribeResult(reportService.weaningLiveRateMonth(foldId, farmCode, breedingSeason, year, endFoldId), subscriber);

    }

    public void addSalePlan(HashMap<String, List<V3LastSaleData>> idListMap, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.addSalePlan(idListMap), subscriber);

    }

    public void commitSemenBatch(List<SpermGroup> parents, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.commitSemenBatch(parents), subscriber);

    }

    public void getDeliveryUnqLambEweList(int limit, int offset, Boolean business, Subscriber<Map<String, List<UnqualifiedLambOfEwe>>> subscriber) {
        subscribeResult(breedingService.getDeliveryUnqLambEweList(limit, offset, business), subscriber);

    }

    public void getSimpleSheepMessageByCodeFlag(String sheepCode, boolean type, Subscriber<SheepMessageResult> subscriber) {
        subscribeResult(globalService.getSheepMessgeSimpleByCode(sheepCode, type), subscriber);
    }

    public void insertReimbursement(String sheepCode, String reason, String remark, float amount, Subscriber<String> subscriber) {
        subscribeResult(carManagementService.insertReimbursement(sheepCode, reason, remark, amount), subscriber);

    }


    public void productionReport(long foldId, long farmCode, String breedingSeason, Byte year, String endFoldId, Boolean type, Subscriber<DeliveryChartResult> subscriber) {
        subscribeResult(reportService.productionReport(foldId, farmCode, breedingSeason, year, endFoldId,type), subscriber);


    }

    public void selectUnitByType(int i, Subscriber<KeyValue222Result> subscriber) {
        subscribeResult(materialService.selecUnitByType(i), subscriber);

    }

    public void selectCoreSheepNew(String farmCode, String typeId, Subscriber<CoreSheepListResult> subscriber) {
        subscribeResult(sheepService.selectCoreSheepNew(farmCode, typeId), subscriber);

    }

    public void selectHomeSaleData(List<String> foldId, int farmCode, Subscriber<Map<String, Object>> subscriber) {
        subscribeResult(newHomeService.selectHomeSaleData(foldId,farmCode), subscriber);

    }

    public void selectRecommendBreedingTimeByFoldId(String foldId, Subscriber<RecommedTimeResult> subscriber) {
        subscribeResult(patternWholeService.selectRecommendBreedingTimeByFoldId(foldId), subscriber);
    }

    public void selectTrialEstrus(Subscriber<V2TimeVoResult> subscriber) {
        subscribeResult(patternWholeService.selectTrialEstrus(), subscriber);
    }

    public void stageListType(List<Byte> stageCodes, Subscriber<StageTypeWithCountResult> subscriber) {
        subscribeResult(farmService.stageListType(stageCodes), subscriber);
    }

    public void weaningLiveRate(long foldId, long farmCode, String breedingSeason, Byte year, String endFoldId, Subscriber<V2DeathAnalysisResult> subscriber) {
        subscribeResult(reportService.weaningLiveRate(foldId, farmCode, breedingSeason, year, endFoldId), subscriber);
    }

    public void addSheepFlow(String operationInfo,String consumable, int queryType, int flowCount, int sell, int death, int rateOfLive,Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.addSheepFlow(operationInfo,consumable,queryType,flowCount,sell,death,rateOfLive), subscriber);
    }

    public void updateCoreSheepConfirm(String operationInfo, int typeCoreCodeConfirm, boolean cancel, Subscriber<String> subscriber) {
        if (cancel)
            subscribeResult(sheepDynamicService.removeWaitCoreSheep(operationInfo, typeCoreCodeConfirm), subscriber);
        else
            subscribeResult(sheepDynamicService.confirmCoreSheep(operationInfo, typeCoreCodeConfirm), subscriber);
    }

    public void getDistrictMemberList(String politicalId, Subscriber<DistrictMembersReuslt> subscriber) {
        subscribeResult(globalService.getDistricMembertList(politicalId), subscriber);
    }

    public void getSheepShedDistribution(int i, Subscriber<ShedDistribution> subscriber) {
        subscribeResult(reportService.getSheepShedDistribution(i), subscriber);
    }

    public void insertReportSaleData(long farmCode, List<String> message, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.insertReportSaleData(message), subscriber);
    }

    public void queryDeathCauseAnalysis(Long foldId, Long farmCode, String breedingSeason, Byte year, Subscriber<DeathStatgeResult> subscriber) {
        subscribeResult(reportService.queryDeathCauseAnalysis(foldId, farmCode, breedingSeason, year), subscriber);
    }

    public void selectAbortionForm(Long farmCode, Long beginDate, Subscriber<AbortionReslut> subscriber) {
        subscribeResult(sheepDynamicService.selectAbortionForm(farmCode, beginDate), subscriber);

    }

    public void selectCostAnalysis(Long farmCode, Long beginDate, Subscriber<IncomeAnalysisVoList> subscriber) {
        subscribeResult(analysisService.selectCostAnalysis(farmCode, beginDate), subscriber);
    }

    public void selectInDataByDataAndType(String dataCode, long type, Subscriber<Map<String, List<MaterialInVo>>> subscriber) {
        subscribeResult(materialService.selectInDataByDataAndType(dataCode, type), subscriber);

    }

    public void selectRecordSheet(long start, long end, String farmCode, String foldId, Subscriber<ReviewdReadList> subscriber) {
        subscribeResult(patternWholeService.selectRecordSheet(start, end, farmCode, foldId), subscriber);

    }

    public void selectTripTrajectory(String message, Subscriber<Trajectory> subscriber) {
        subscribeResult(carManagementService.selectTripTrajectory(message), subscriber);

    }

    public void startBreedingBatch(boolean isImport, String oldBatchId, String time, boolean isSchedule, List<String> selectedList, String sheepName, String address, String query, Subscriber<NaturalBreedingBean> subscriber) {
        subscribeResult(sheepService.startBreedingBatch(isImport, oldBatchId, isSchedule, time, selectedList, sheepName, address, query), subscriber);
    }
}
