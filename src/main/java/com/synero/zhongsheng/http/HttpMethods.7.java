package com.synero.zhongsheng.http;

import com.synero.zhongsheng.http.intercepter.UploadInterceptor;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.model.BatchCountVoResult;
import com.synero.zhongsheng.model.CompanyVo;
import com.synero.zhongsheng.model.MeasureModelResult;
import com.synero.zhongsheng.model.StageCountVoResult;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.breedingram.BreedingRAMMessage;
import com.synero.zhongsheng.model.breedingram.BreedingRamSchedulResult;
import com.synero.zhongsheng.model.carmanagement.InsertMessageSuccess;
import com.synero.zhongsheng.model.charts.sell.WaitSellCountResult;
import com.synero.zhongsheng.model.corelib.SheepCoreLibResult;
import com.synero.zhongsheng.model.other.CompanyBreeding;
import com.synero.zhongsheng.model.other.FarmCategoryListResult;
import com.synero.zhongsheng.model.other.FoldPedigreeWithResult;
import com.synero.zhongsheng.model.other.PedigreeWinthEweResult;
import com.synero.zhongsheng.model.other.PedigreeWinthResult;
import com.synero.zhongsheng.model.other.ShedListResult;
import com.synero.zhongsheng.model.other.StageBean;
import com.synero.zhongsheng.model.params.SheepCategoryParam;
import com.synero.zhongsheng.model.sell.DetailAndMoneyResult;
import com.synero.zhongsheng.model.sell.Farm;
import com.synero.zhongsheng.model.sell.FarmInfoListResult;
import com.synero.zhongsheng.model.sell.IncomeResult;
import com.synero.zhongsheng.model.sell.ReviewdReadCompanyList;
import com.synero.zhongsheng.model.util.SheepStageResult;
import com.synero.zhongsheng.p_whole.model.BatchMessageWithSheepCodeResult;
import com.synero.zhongsheng.p_whole.model.FarmListResult;
import com.synero.zhongsheng.p_whole.model.FarmSheepStateResult;
import com.synero.zhongsheng.p_whole.model.HomePageMaterial;
import com.synero.zhongsheng.p_whole.model.HomePermssionAndType;
import com.synero.zhongsheng.p_whole.model.SheetFeedingMaterial;
import com.synero.zhongsheng.p_whole.model.V2FoldDefinitionVoList;
import com.synero.zhongsheng.p_whole.model.V2FoldStatusVoResult;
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
import com.synero.zhongsheng.service.SheepDynamicService;
import com.synero.zhongsheng.service.SheepService;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.RamSemeListResult;
import com.synero.zhongsheng.ui.charts.flocksheep.model.SheepStructureVoResult;
import com.synero.zhongsheng.ui.charts.growthstatus.model.BatchFoldResult;
import com.synero.zhongsheng.ui.charts.growthstatus.model.BatchShedResult;
import com.synero.zhongsheng.ui.exceptionsheep.model.SchemeProjectDetailResult;
import com.synero.zhongsheng.ui.exceptionsheep.model.V2ExceptionMessageVoResult;
import com.synero.zhongsheng.ui.material.model.FeedingScheme;
import com.synero.zhongsheng.ui.material.model.MaterialCompanyVo;
import com.synero.zhongsheng.ui.sanyang.breeding.model.SheepCodeWithEndBreedingTimeListResultSan;
import com.synero.zhongsheng.ui.sanyang.pergnancy.model.FailPregnancyShedVo;
import com.synero.zhongsheng.ui.sanyang.pergnancy.model.SanPregnancyListAction;
import com.synero.zhongsheng.ui.sheepinfo.model.SheepInfoCashmereBean;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.vo.base.SheepShedListResult;
import com.synero.zhongsheng.vo.category.AllCategoryListResult;
import com.synero.zhongsheng.vo.pregnancy.SheepWithBreedingTypeListResult;
import com.synero.zhongsheng.vo.production.SheepCodeWithBreedingTypeAdvanceListResult;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.Subscriber;

/**
 * Thin facade over the service interfaces. Each public method gets one rx Observable from a
 * service call and passes it, with the caller's Subscriber, to subscribe(). No method returns
 * anything, so results and failures reach the caller only through that Subscriber. Observables are
 * held as raw types, so the compiler does not check that a Subscriber's element type matches what
 * the service emits. A mismatch only shows up at run time, typically as a ClassCastException where
 * the subscriber uses the value.
 */
public class HttpMethods {
    private LoginService loginService;
    private SheepService sheepService;
    private final GlobalService globalService;
    private FarmService farmService;
    private SheepDynamicService sheepDynamicService;
    private final CarManagementService carManagementService;
    private ReportService reportService;
    private MaterialService materialService;
    private final NewHomeService newHomeService;
    private BreedingService breedingService;
    private PregnancyService pregnancyService;
    private FileService fileService;
    private ProductionService productionService;
    private CategoryService categoryService;
    private CodeService codeService;
    private PedigreeService pedigreeService;
    private final PatternWholeService patternWholeService;
    private AppService appService;

    public void getSheetFeedingData(Long farmerId, Subscriber<SheetFeedingMaterial> subscriber) {
        Observable observable = reportService.selectSheetFeedingData( farmerId);
        subscribe(observable, subscriber);
    }

    public void getCountSheepCanSell(String farmId, Subscriber<WaitSellCountResult> subscriber) {
        Observable observable = reportService.sheepCanSellCount(farmId);
        subscribe(observable, subscriber);
    }

    /**
     * All three codes are Strings passed positionally, so the order weakSheepCodes, deathCode,
     * type must match the service.
     */
    public void updateWeakLambEarTags(String weakSheepCodes, String deathCode, String type, Subscriber<Map<String,String>> subscriber) {
        Observable observable = sheepService.updateWeakLambEarTag(weakSheepCodes, deathCode,type);
        subscribe(observable, subscriber);
    }

    public void addFarmGroup(String farmId, int i, Subscriber<String> subscriber) {
        Observable observable = farmService.addGroup(farmId,i);
        subscribe(observable, subscriber);
    }

    public void getBreedingRamScheduling(Subscriber<BreedingRamSchedulResult> subscriber) {
        Observable observable = sheepDynamicService.breedingRamScheduling();
        subscribe(observable, subscriber);
    }

    public void getBatchPregnancyList(boolean b, Subscriber<BatchMessageWithSheepCodeResult> subscriber) {
        Observable observable = pregnancyService.getBatchpregnancyList(b);
        subscribe(observable, subscriber);
    }

    public void getReportHomeData(int schedule, List<String> farmIds,Subscriber<Map<String,String>> subscriber) {
        Observable observable = newHomeService.getReportFormHomeData(schedule,farmIds);
        subscribe(observable, subscriber);
    }

    public void addEliminateSheep(String farmId, String[] sheepArray, Subscriber<Object> subscriber) {
        Observable observable = sheepDynamicService.insertEliminateSheep(farmId,sheepArray);
        subscribe(observable, subscriber);
    }

    public void countSanFailPregnancy(Subscriber<FailPregnancyShedVo> subscriber) {
        Observable observable = pregnancyService.countSanFaile();
        subscribe(observable, subscriber);
    }

    /**
     * Eight positional arguments, five of them Strings; the order must stay aligned with
     * startEpidemicP.
     */
    public void startEpidemic(String diseaseName, int diseaseType, String farmId, String treatDrugName, String earTags, long treatTime, float treatDrugDose, String treatDrugUnit, Subscriber<String> subscriber) {
        Observable observable = sheepDynamicService.startEpidemicP(diseaseName, diseaseType, farmId, treatDrugName, earTags, treatTime, treatDrugDose, treatDrugUnit);
        subscribe(observable, subscriber);
    }

    /**
     * Calls the same service method name as getCompanyIncome, with a Byte here and a long there.
     * Keep these argument types as they are, because they decide which declaration Java binds the
     * call to.
     */
    public void getCompanyEconomicListByType(Byte b, Subscriber<DetailAndMoneyResult> subscriber) {
        Observable observable = patternWholeService.selectCompanyEconomicList(b);
        subscribe(observable, subscriber);
    }

    public void getFarmList2(Subscriber<KeyValue222Result> subscriber) {
        Observable observable = sheepService.selectFarmList();
        subscribe(observable, subscriber);
    }

    public void getPmSheepList(String id, String isSell, boolean havePmFather, Subscriber<SheepCoreLibResult> subscriber) {
        Observable observable = sheepService.selectPMSheep(id,isSell,havePmFather);
        subscribe(observable, subscriber);
    }

    public void getSchemeProjectDetail(String projectId, String schemeId, Subscriber<SchemeProjectDetailResult> subscriber) {
        Observable observable = breedingService.selectShemeProjectDetail(projectId,schemeId);
        subscribe(observable, subscriber);
    }

    public void getFarmCategoryList(Subscriber<FarmCategoryListResult> subscriber) {
        Observable observable = categoryService.select();
        subscribe(observable, subscriber);
    }

    public void updateSheepCategoryParams(List<SheepCategoryParam> sheepCategoryParams, String farmId,int sheepCategoryId, Subscriber<String> subscriber) {
        Observable observable = farmService.updateSheepCategoryParam(sheepCategoryParams,farmId,sheepCategoryId);
        subscribe(observable, subscriber);
    }

    public void saveMaterial(String longWorcommonDDContent, String content, String unit, Subscriber<String> subscriber) {
        Observable observable = materialService.addMaterial(longWorcommonDDContent,content,unit);
        subscribe(observable, subscriber);
    }

    /**
     * Takes a ProgressSubscriber of raw Map rather than a plain Subscriber, so the map's key and
     * value types are unchecked.
     */
    public void getBreedingStageListType(ProgressSubscriber<Map> mapProgressSubscriber) {
        Observable observable = farmService.breedingStageListType();
        subscribe(observable, mapProgressSubscriber);
    }

    public void getBatchShedDistribution(Subscriber<BatchShedResult> subscriber) {
        Observable observable = reportService.getBatchSheepShedDistribution();
        subscribe(observable, subscriber);
    }

    public void getReportExceptionData(int schedule, List<String> farmIds,Subscriber<Map<String,List<EnumKeyValue>>> subscriber) {
        Observable observable = newHomeService.getReportFormHomeExceptionData(schedule,farmIds);
        subscribe(observable, subscriber);
    }

    /**
     * treatDrugDose and sickSheep are boxed, so they can be passed as null, unlike the primitive
     * treatDrugDose in startEpidemic.
     */
    public void addEpidemicDrug(String farmId, Float treatDrugDose, Integer sickSheep, String treatDrugName, String earTags, String unit, Subscriber<String> subscriber) {
        Observable observable = sheepDynamicService.insertEpidemicDrug(farmId,treatDrugDose,sickSheep,treatDrugName,earTags,unit);
        subscribe(observable, subscriber);
    }

    public void countSanSheep(Subscriber<SheepShedListResult> subscriber) {
        Observable observable = pregnancyService.countSan();
        subscribe(observable, subscriber);
    }

    public void createCompany(String type, int company, String userCode, String region, String nickName, String companyName, String phone, Subscriber<String> subscriber) {
        // The service takes the arguments in a different order from this method: type, region,
        // phone, companyName, nickName, userCode, company. Five of them are Strings, so a swapped
        // pair still compiles; match them by name whenever either signature changes.
        Observable observable = sheepDynamicService.addNewCompany(type,region,phone,companyName,nickName,userCode,company);
        subscribe(observable, subscriber);
    }

    /**
     * Takes a primitive long, unlike the Byte in getCompanyEconomicListByType, even though both
     * calls use the selectCompanyEconomicList name.
     */
    public void getCompanyIncome(long companyId, Subscriber<IncomeResult> subscriber) {
        Observable observable = patternWholeService.selectCompanyEconomicList(companyId);
        subscribe(observable, subscriber);
    }

    public void getFarmListByCompany(String company, Subscriber<FarmInfoListResult> subscriber) {
        Observable observable = patternWholeService.selectFarmListByCompanyId(company);
        subscribe(observable, subscriber);
    }

    public void getPmSheepListByCode(String sheepCode, Subscriber<SheepShedListResult> subscriber) {
        Observable observable = sheepService.selectPMSheepList(sheepCode);
        subscribe(observable, subscriber);
    }

    public void getStage(Subscriber<StageBean> subscriber) {
        Observable observable = sheepService.selectStage();
        subscribe(observable, subscriber);
    }

    public void getAllCategoryList(Subscriber<AllCategoryListResult> subscriber) {
        Observable observable = categoryService.selectAll();
        subscribe(observable, subscriber);
    }

    public void updateUserInfo(String phone, String fullName, String memo, int sex, Subscriber<String> subscriber) {
        Observable observable = carManagementService.updateUserMessage(phone,fullName,memo,sex);
        subscribe(observable, subscriber);
    }

    /**
     * isSmall picks one of two endpoints with different inputs. True updates with userCode and
     * companyId and ignores type. False adds with userCode and type and ignores companyId.
     */
    public void saveMaterialByFlag(String userCode, int type, String companyId, boolean isSmall, Subscriber<String> subscriber) {
        // Left unassigned, so the compiler's definite-assignment check proves both branches set it
        // before subscribe.
        Observable observable ;
        if (isSmall) {
            observable = materialService.updateMaterialNew(userCode,companyId);
        } else {
            observable = materialService.addMaterialNew(userCode,type);
        }

        subscribe(observable, subscriber);
    }

    public void cancelExceptionRecord(String sheepCode,String farmId, Long exceptionType, Subscriber<String> subscriber) {
        Observable observable = sheepDynamicService.cancelExceptionSheep(sheepCode, farmId,exceptionType);
        subscribe(observable, subscriber);
    }

    public void getBoundShedList(String reason, Subscriber<KeyValue222Result> subscriber) {

            Observable observable = globalService.getBindShedListByBuserId(reason);
            subscribe(observable, subscriber);
    }

    public void getReportMaterialData(Subscriber<HomePageMaterial> subscriber) {
        Observable observable = newHomeService.getReportFormHomeMaterialData();
        subscribe(observable, subscriber);
    }

    public void getSheepCashmereInfo(String startDate,String endDate, Subscriber<SheepInfoCashmereBean> subscriber) {
        Observable observable = sheepService.getSheepCashmere(startDate,endDate);
        subscribe(observable, subscriber);
    }

    /**
     * value is a boxed Long and exceptionType a boxed Byte, both forwarded unchanged in the order
     * expected by insertExceptionSheep.
     */
    public void addExceptionSheep(Byte exceptionType, String exceptionInfo, String sheepCode,String farmId, Long value, String times, Subscriber<String> subscriber) {
        Observable observable = sheepDynamicService.insertExceptionSheep(exceptionType,exceptionInfo,sheepCode, farmId,value, times);
        subscribe(observable, subscriber);
    }

    public void listSheepByBreedingType(String farmId, Subscriber<SheepWithBreedingTypeListResult> subscriber) {
        Observable observable = pregnancyService.list(farmId);
        subscribe(observable, subscriber);
    }

    public void getRamSpermList(long pagerMode, Subscriber<RamSemeListResult> subscriber) {
        Observable observable = patternWholeService.selectRamSpermList(pagerMode);
        subscribe(observable, subscriber);
    }

    public void getReviewedCompanyList(Subscriber<ReviewdReadCompanyList> subscriber) {
        Observable observable = patternWholeService.selectCompanyReviewdReadList();
        subscribe(observable, subscriber);

    }

    public void getFarmLockList(Long id, Subscriber<Map<String, List<CompanyVo>>> subscriber) {
        Observable observable = sheepDynamicService.selectFarmLockList(id);
        subscribe(observable, subscriber);
    }

    public void getPedigreeBySheepCode(String sheepCode, String farmId, Subscriber<Map> subscriber) {
        Observable observable = farmService.selectPedigreeBySheepCode(sheepCode,farmId);
        subscribe(observable, subscriber);
    }

    /**
     * ram and winter are forwarded as given to selectStageBatchListOut.
     */
    public void getStageBatchList(String ram, boolean winter, Subscriber<BatchCountVoResult> subscriber) {
        Observable observable = farmService.selectStageBatchListOut(ram,winter);
        subscribe(observable, subscriber);
    }

    public void getSheepFlockStructure(String pregnancyType, Subscriber<SheepStructureVoResult> subscriber) {
        Observable observable = reportService.sheepFlockStucture(pregnancyType);
        subscribe(observable, subscriber);
    }

    public void uploadUserAvatar(String userCode, Subscriber<String> subscriber) {
        Observable observable = fileService.uploadAvatar(userCode);
        subscribe(observable, subscriber);
    }

    /**
     * Uses the same isSmall convention as saveMaterialByFlag, but here companyId is sent only on
     * the add path. The update path sends just userCode and commonDDContent.
     */
    public void saveMaterialSmall(String userCode, String commonDDContent, boolean isSmall, String companyId, Subscriber<String> subscriber) {
        Observable observable;
        if (isSmall)
            observable = materialService.updateMaterialSmallNew(userCode,commonDDContent);
        else
            observable = materialService.addMaterialSmallNew(userCode,commonDDContent,companyId);
        subscribe(observable, subscriber);
    }

    public void cancelProposedEliminations(String[] strings, Subscriber<String> subscriber) {
        Observable observable = sheepDynamicService.cancelProposedEli(strings);
        subscribe(observable, subscriber);
    }

    public void getBreedingCompanyMap(long companyReviewRead, Subscriber<Map<String,List<CompanyBreeding>>> subscriber) {
        Observable observable = patternWholeService.getBreedDatlongaCom(companyReviewRead);
        subscribe(observable, subscriber);
    }

    public void getSelfPermissions(Subscriber<HomePermssionAndType> subscriber) {
        Observable observable = loginService.getSelfPermeissions();
        subscribe(observable, subscriber);
    }

    public void addFarmCategories(String[] userCode, Subscriber<String> subscriber) {
        Observable observable = farmService.insertFarmCategory(userCode);
        subscribe(observable, subscriber);
    }

    public void listSanSheep(String farmId, Subscriber<SheepCodeWithEndBreedingTimeListResultSan> subscriber) {
        Observable observable = pregnancyService.listSan(farmId);
        subscribe(observable, subscriber);
    }

    public void getCompanyList(int type, Subscriber<MaterialCompanyVo> subscriber) {
        Observable observable = sheepDynamicService.selectCompanyList(type);
        subscribe(observable, subscriber);
    }

    /**
     * Has the same three-argument shape as getContinuousBreedingFail and getContinuousDeathLamb;
     * the three differ only in which breedingService endpoint they call.
     */
    public void getContinuousAbortion(int abortionFlag, int faildType, Boolean reasonName, Subscriber<V2ExceptionMessageVoResult> subscriber) {
        Observable observable = breedingService.selectContinuAbortion(abortionFlag,faildType,reasonName);
        subscribe(observable, subscriber);
    }

    public void getFarmSheepStateDistribution(Subscriber<FarmSheepStateResult> subscriber) {
        Observable observable = patternWholeService.selectFarmSheepStateDis();
        subscribe(observable, subscriber);
    }

    public void getPedigreeEweByFold(String reasonName, Subscriber<PedigreeWinthEweResult> subscriber) {
        Observable observable = farmService.selectPedigreeEweByFold(reasonName);
        subscribe(observable, subscriber);
    }

    /**
     * Multipart upload of a single travel document part together with the transport fields;
     * sameDepartureSale, transportCompanyId and transportFee go through as primitives.
     */
    public void uploadTravelFiles(String earTags, boolean sameDepartureSale, int transportCompanyId, String destinationArea,
                                  String transportNo, float transportFee, MultipartBody.Part partArrayList,
                                  UploadInterceptor uploadInterceptor, Subscriber<InsertMessageSuccess> subscriber) {

        // Uses a FileService created by createRetrofit from this call's interceptor, not the
        // fileService field. A new instance is built on every call.
        Observable observable = createRetrofit(uploadInterceptor).create(FileService.class).uploadMultipleFileTravel(earTags,sameDepartureSale,transportCompanyId,destinationArea,transportNo,transportFee, partArrayList);
        subscribe(observable, subscriber);
    }

    /**
     * The six filter arguments are forwarded in the same order. Four are booleans, so swapping two
     * of them still compiles and silently changes the query.
     */
    public void getStageList(List<Byte> bytes, boolean havaChild, boolean isOutSell, boolean queryEmptySheep, boolean isMapSeperate, Byte foldId, Subscriber<SheepStageResult> subscriber) {
        Observable observable = farmService.selectStageList(bytes,havaChild,isOutSell,queryEmptySheep,isMapSeperate,foldId);
        subscribe(observable, subscriber);
    }

    public void getSheepFlockStructureNew(Subscriber<KeyValue222Result> subscriber) {
        Observable observable = reportService.sheepFlockStuctureNew();
        subscribe(observable, subscriber);
    }

    /**
     * startTime and endTime are boxed Longs forwarded in that order, together with the userCode
     * array and companyId.
     */
    public void saveMatingPlan(String[] userCode, String farmId, String name, Long startTime, Long endTime, String companyId, Subscriber<String> subscriber) {
        Observable observable = breedingService.addMatingPlan(userCode,farmId,name,startTime, endTime,companyId);
        subscribe(observable, subscriber);
    }

    public void cancelSheepFlow(String sheepFlowId, Subscriber<Map<String, String>> subscriber) {
        Observable observable = patternWholeService.cancelSheepFlow(sheepFlowId);
        subscribe(observable, subscriber);
    }

    public void getRamSheepMessageByCode(String throwOutTime, Subscriber<Map<String, BreedingRAMMessage>> subscriber) {
        Observable observable = globalService.getBreedRamSheepMessgeSimpleByCode(throwOutTime);
        subscribe(observable, subscriber);
    }

    public void getShedListByArea(String userCode, Subscriber<ShedListResult> subscriber) {
        Observable observable = globalService.getShedListByAreaId(userCode);
        subscribe(observable, subscriber);
    }

    public void addFarmMessage(Farm farm, Subscriber<String> subscriber) {
        Observable observable = newHomeService.insertFarmMessage(farm);
        subscribe(observable, subscriber);
    }

    public void listSanActions(String farmId, Subscriber<SanPregnancyListAction> subscriber) {
        Observable observable = pregnancyService.listSanAction(farmId);
        subscribe(observable, subscriber);
    }

    public void getBigMaterialTypeByType(int id, Subscriber<KeyValue222Result> subscriber) {
        Observable observable = materialService.selecBigtMaterialTypeByType(id);
        subscribe(observable, subscriber);
    }

    public void getContinuousBreedingFail(int abortionFlag, int faildType, Boolean reasonName, Subscriber<V2ExceptionMessageVoResult> subscriber) {
        Observable observable = breedingService.selectContinuBreedingFail(abortionFlag,faildType,reasonName);
        subscribe(observable, subscriber);
    }

    public void getFarmTurnList(boolean selctAll, Subscriber<FarmListResult> subscriber) {
        Observable observable = patternWholeService.selectFarmTurnList(selctAll);
        subscribe(observable, subscriber);
    }

    public void getPedigreeFold(Subscriber<FoldPedigreeWithResult> subscriber) {
        Observable observable = farmService.selectPedigreeFold();
        subscribe(observable, subscriber);
    }

    /**
     * aByte and aByte1 are both Byte and are forwarded positionally, so swapping them compiles
     * without warning.
     */
    public void getStageListOut(Byte aByte, Byte aByte1, List<Byte> reasonCode, Subscriber<StageCountVoResult> subscriber) {
        Observable observable = farmService.selectStageListOut(aByte,aByte1,reasonCode);
        subscribe(observable, subscriber);
    }

    /**
     * isDefiniding true defines a fold using every input. False cancels and sends only
     * operationDate and amount, so type, foldIndex and ewesId are ignored on that path.
     */
    public void saveSheepFoldDefinition(String operationDate, int type, int foldIndex, String ewesId, long amount, boolean isDefiniding, Subscriber<String> subscriber) {
        Observable observable;
        if(isDefiniding){
            observable = patternWholeService.sheepFoldDenfinition(operationDate,type,foldIndex,ewesId,amount);
        }else{
            observable = patternWholeService.sheepFoldCancelDenfinition(operationDate,amount);
        }

        subscribe(observable, subscriber);
    }

    /**
     * Same shape as uploadTravelFiles: plain fields plus one MultipartBody.Part, sent with a
     * per-call interceptor.
     */
    public void uploadTravelEndFiles(String code, String phone, String name, String ewesId, float amount, MultipartBody.Part file, UploadInterceptor uploadInterceptor, Subscriber<String> subscriber) {
        // Builds its own FileService through createRetrofit, as the other upload methods do,
        // rather than using the fileService field.
        Observable observable = createRetrofit(uploadInterceptor).create(FileService.class).uploadMultipleFileTravelEnd(code,phone,name,ewesId,amount, file);
        subscribe(observable, subscriber);
    }

    public void getBreedingGroupChanges(Long startTime, Long endTime, int type, Subscriber<Map<String, Object>> subscriber) {
        Observable observable = reportService.getBreedingGroupChangeDatas(startTime,endTime,type);
        subscribe(observable, subscriber);
    }

    /**
     * The arguments, including index and measureFinished, go to addMeasureAllList in exactly this
     * order.
     */
    public void addMeasureList(String[] code, String farmId, String password, Byte role, String transportType, boolean measureFinished, int index, Subscriber<MeasureModelResult> subscriber) {
        Observable observable = farmService.addMeasureAllList (code,farmId,password,role,transportType,measureFinished,index);
        subscribe(observable, subscriber);
    }

    public void cancelSysException(String reasonName, Subscriber<String> subscriber) {
        Observable observable = sheepDynamicService.cancelSysExceptionById(reasonName);
        subscribe(observable, subscriber);
    }

    public void getBatchFoldDistribution(String farmId, Subscriber<BatchFoldResult> subscriber) {
        Observable observable = reportService.getSheepBatchFoldDistributionNew(farmId);
        subscribe(observable, subscriber);
    }

    public void addInData(String userCode,String companyId, Subscriber<String> subscriber) {
            Observable observable = materialService.insertInData(userCode,companyId);
            subscribe(observable, subscriber);
    }

    public void getAdvanceSheepList(String farmId, Subscriber<SheepCodeWithBreedingTypeAdvanceListResult> subscriber) {
        Observable observable = productionService.advanceList(farmId);
        subscribe(observable, subscriber);
    }

    /**
     * time and date are both long and are passed positionally; their order has to match the
     * service signature.
     */
    public void getCompanyRecordSheet(long time, long date, String userCode,String versionCode, Subscriber<ReviewdReadCompanyList> subscriber) {
        Observable observable = patternWholeService.selecCompanytRecordSheet(time, date,userCode,versionCode);
        subscribe(observable, subscriber);
    }

    public void getContinuousDeathLamb(int abortionFlag, int faildType, Boolean reasonName, Subscriber<V2ExceptionMessageVoResult> subscriber) {
        Observable observable = breedingService.selectContinuDeathLamb(abortionFlag,faildType,reasonName);
        subscribe(observable, subscriber);

    }

    public void getFeedingProgramme(Subscriber<FeedingScheme> subscriber) {
        Observable observable = materialService.selectFeedingProgramme();
        subscribe(observable, subscriber);

    }

    public void getPedigreeRam(Subscriber<PedigreeWinthResult> subscriber) {
        Observable observable = farmService.selectPedigreeRam();
        subscribe(observable, subscriber);
    }

    public void getStateFoldDistribution(Subscriber<V2FoldStatusVoResult> subscriber) {
        Observable observable = patternWholeService.selectStateFoldDistribution();
        subscribe(observable, subscriber);
    }

    /**
     * Sends the same V2FoldDefinitionVoList to one of thirteen endpoints, chosen by type. For
     * example, type 2 goes to sheepFoldPregnancyDenfinition, type 14 to sheepFoldEmptyDenfinition
     * and type 20 to sheepFoldPregnancyPeriodDenfinition. The codes are not contiguous: 3, 10, 13
     * and 15 to 17 have no branch.
     */
    public void saveFoldDefinition(int type, V2FoldDefinitionVoList pregnancyFoldDefinitionVoList, Subscriber<Map<String, String>> subscriber) {
        V2FoldDefinitionVoList foldDefinitionVoList = pregnancyFoldDefinitionVoList;
        // Starts as null, so the compiler no longer proves that every branch assigns it. A new
        // branch that forgets the assignment would reach subscribe with null.
        Observable observable = null;
        // Codes are tested in order and the first match wins, so a code repeated further down
        // would never be reached.
        if(type == 2){
             observable = patternWholeService.sheepFoldPregnancyDenfinition(foldDefinitionVoList);
        }else if(type == 14){
            observable = patternWholeService.sheepFoldEmptyDenfinition(foldDefinitionVoList);
        }else if(type == 12){
            observable = patternWholeService.sheepFoldTrialDenfinition(foldDefinitionVoList);
        }else if(type == 4){
            observable = patternWholeService.sheepFoldpregnancyBeforeDenfinition(foldDefinitionVoList);
        }else if(type == 5){
            observable = patternWholeService.sheepFoldLaterDenfinition(foldDefinitionVoList);
        }else if(type == 6){
            observable = patternWholeService.sheepFoldWeaningDenfinition(foldDefinitionVoList);
        }else if(type == 8){
            observable = patternWholeService.sheepFoldYoungEweDenfinition(foldDefinitionVoList);
        }else if(type == 7){
            observable = patternWholeService.sheepFoldEmptySheepDenfinition(foldDefinitionVoList);
        }else if(type == 11){
            observable = patternWholeService.sheepFoldBreedingRamDenfinition(foldDefinitionVoList);
        }else if(type == 9){
            observable = patternWholeService.sheepFoldYoungRamDenfinition(foldDefinitionVoList);
        }else if(type == 18 ){
            observable = patternWholeService.sheepFoldEmiliSheepDenfinition(foldDefinitionVoList);
        }else if(type == 19 ){
            observable = patternWholeService.sheepFoldYoungSheepDenfinition(foldDefinitionVoList);
        }else if(type == 20 ){
            observable = patternWholeService.sheepFoldPregnancyPeriodDenfinition(foldDefinitionVoList);
        }else {
            // Any other type returns here without subscribing. The subscriber then gets no onNext,
            // onError or onCompleted, and the caller cannot tell the request was dropped.
            return;
        }
        // Only reached with one of the thirteen listed codes, so observable is non-null here.
        subscribe(observable, subscriber);

    }

    /**
     * Always passes all four part slots to the service in the order given, together with
     * companyId.
     */
    public void uploadFiles(String companyId, MultipartBody.Part file, MultipartBody.Part file1, MultipartBody.Part file2, MultipartBody.Part file3, UploadInterceptor uploadListener, Subscriber<String> subscriber) {
        // Uses a per-call FileService from createRetrofit with uploadListener; the shared
        // fileService field is not used.
        Observable observable = createRetrofit(uploadListener).create(FileService.class)
                .uploadMultipleFiles(companyId,  file,  file1,  file2,  file3);
        subscribe(observable, subscriber);
    }

    public void saveNotice(String title, String content, Subscriber<String> subscriber) {
        Observable observable = appService.addNotice(title, content);
        subscribe(observable, subscriber);
    }

    public void cancelEliminations(List<String> strings, Subscriber<String> subscriber) {
        Observable observable = sheepDynamicService.cancelEliminateSheeps(strings);
        subscribe(observable, subscriber);
    }

    public void getBreedingExceptionCount(Subscriber<KeyValue222Result> subscriber) {
        Observable observable = loginService.getBreedingSheepExceptionNum();
        subscribe(observable, subscriber);
    }
}
