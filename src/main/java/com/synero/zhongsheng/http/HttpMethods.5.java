package com.synero.zhongsheng.http;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.constant.FramType;
import com.synero.zhongsheng.model.BudgetMessage;
import com.synero.zhongsheng.model.GroupAndFeedResult;
import com.synero.zhongsheng.model.Ill;
import com.synero.zhongsheng.model.MeasureModelResult;
import com.synero.zhongsheng.model.ModelListBean;
import com.synero.zhongsheng.model.V2CustomVoResult;
import com.synero.zhongsheng.model.analysis.BreedingBatchAnalysisResult;
import com.synero.zhongsheng.model.analysis.ExpendForm;
import com.synero.zhongsheng.model.antiepidemic.MedicineSheepByFoldListResult;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.breed.BreedingRamAnalyse;
import com.synero.zhongsheng.model.breed.NaturalBreedingBean;
import com.synero.zhongsheng.model.breedingram.BreedingRAMMessageListResult;
import com.synero.zhongsheng.model.breedingram.SheepShedWithCountListResult;
import com.synero.zhongsheng.model.carmanagement.CarLocationResult;
import com.synero.zhongsheng.model.carmanagement.CarManagmentResult;
import com.synero.zhongsheng.model.carmanagement.UserResult;
import com.synero.zhongsheng.model.corelib.CoreLib;
import com.synero.zhongsheng.model.corelib.CoreSheepMeasureResult;
import com.synero.zhongsheng.model.corelib.MeasureCountListResult;
import com.synero.zhongsheng.model.corelib.MeasureDeleteListResult;
import com.synero.zhongsheng.model.corelib.ShedCore;
import com.synero.zhongsheng.model.exceptionsheep.ExceptionSheepListResult;
import com.synero.zhongsheng.model.other.BatchTurnoverMessageResult;
import com.synero.zhongsheng.model.params.CoreIndexMessage;
import com.synero.zhongsheng.model.params.DistrictShedResult;
import com.synero.zhongsheng.model.sheepinfo.CodeSelectPedigreeResult;
import com.synero.zhongsheng.model.weanlamb.WeaningInfoResult;
import com.synero.zhongsheng.p_whole.model.EndingBreedingResult;
import com.synero.zhongsheng.p_whole.model.ReportLactation;
import com.synero.zhongsheng.p_whole.model.TurnShedVoResult;
import com.synero.zhongsheng.p_whole.model.TurnSiteListResult;
import com.synero.zhongsheng.p_whole.model.TurnSiteOnlySheepListResult;
import com.synero.zhongsheng.service.AnalysisService;
import com.synero.zhongsheng.service.BreedingService;
import com.synero.zhongsheng.service.CarManagementService;
import com.synero.zhongsheng.service.FarmService;
import com.synero.zhongsheng.service.FileService;
import com.synero.zhongsheng.service.GlobalService;
import com.synero.zhongsheng.service.LoginService;
import com.synero.zhongsheng.service.MaterialService;
import com.synero.zhongsheng.service.NewHomeService;
import com.synero.zhongsheng.service.PatternWholeService;
import com.synero.zhongsheng.service.ReportService;
import com.synero.zhongsheng.service.SanYangService;
import com.synero.zhongsheng.service.SheepDynamicService;
import com.synero.zhongsheng.service.SheepService;
import com.synero.zhongsheng.service.TreatService;
import com.synero.zhongsheng.ui.antiepidemic.model.EpidemicResult;
import com.synero.zhongsheng.ui.antiepidemic.model.EpidemicWithMessageVoResult;
import com.synero.zhongsheng.ui.antiepidemic.model.MedicineBatchResult;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.SpermReportResult;
import com.synero.zhongsheng.ui.breed.embryotransfer.model.EmbryoReportResult;
import com.synero.zhongsheng.ui.corelib.model.CoreLibResult;
import com.synero.zhongsheng.ui.exceptionsheep.AbnormalReportResult;
import com.synero.zhongsheng.ui.home.model.NewHomeBean;
import com.synero.zhongsheng.ui.material.model.NutrientReuestNewParams;
import com.synero.zhongsheng.ui.newfuction.model.MonthTaskResult;
import com.synero.zhongsheng.ui.sell.model.SheepSaleVo;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValueResult;
import com.synero.zhongsheng.vo.base.SheepShedListResult;
import com.synero.zhongsheng.vo.breed.SheepCodeWithEndBreedingTimeListResult;
import com.synero.zhongsheng.vo.code.SheepCodeWithTimeResult;
import java.util.List;
import java.util.Map;
import rx.Subscriber;

/**
 * Thin facade over the services. Each method builds one service request and passes it with the
 * caller's rx Subscriber to subscribeResult, so results arrive through the subscriber, never as a
 * return value. Some service methods are spelled differently from their wrapper
 * (getNoBindDistricMember, setDistricLeader, udpateModelStatus, turnSiteeHistoryList,
 * inserSurance), so trace calls by the service name.
 */
public class HttpMethods {

    private FileService fileService;
    private LoginService loginService;
    private SheepDynamicService sheepDynamicService;
    
    private final SanYangService sanYangService;
    
    private TreatService treatService;

    private final GlobalService globalService;
    private final PatternWholeService patternWholeService;

    private SheepService sheepService;
    private FarmService farmService;
    private ReportService reportService;
    private MaterialService materialService;
    private BreedingService breedingService;

    private final AnalysisService analysisService;
    //首页面
    private final NewHomeService newHomeService;

    private final CarManagementService carManagementService;

    /**
     * 饲草料出库
     */
    public void outMaterial(String materialId, float number, double salePrice, String sendMemberId, String boxBarCode, Long outAreaId, Subscriber<String> subscriber) {
        // number is float while salePrice is double. outAreaId is a boxed Long, so a null id is
        // passed through as it is.
        subscribeResult(materialService.outMaterial(materialId, number, salePrice, sendMemberId, boxBarCode, outAreaId), subscriber);
    }

    /// 添加消毒
    public void addDisinfect(String materialId, String reason, Subscriber<String> subscriber) {
        subscribeResult(materialService.addDisinfect(materialId, reason), subscriber);
    }

    /// 饲草料耗损
    public void reportMaterialLoss(String materialId, float number, String boxBarCode, String outAreaName, Subscriber<String> subscriber) {
        // The area is named by outAreaName here, whereas outMaterial identifies it by the numeric
        // outAreaId.
        subscribeResult(materialService.reportMaterialLoss(materialId, number, boxBarCode, outAreaName), subscriber);
    }

    ///添加饲草料批次
    public void addBatchNumber(String name, String materialTypeName, String manufacturer, String origin, String batchCode, String stockType, String stockUnit, String nutritionId, float stockNumber, String purchaseBarCode, String purchaseStockTime, double purchasePrice, String purchaseStockType, double insuranceCost, NutrientReuestNewParams params, Subscriber<String> subscriber) {
        // stockUnit and nutritionId are passed to the service in swapped order
        subscribeResult(materialService.addBatchNumber(name, materialTypeName, manufacturer, origin, batchCode, stockType, nutritionId, stockUnit, stockNumber, purchaseBarCode, purchaseStockTime, purchasePrice, purchaseStockType, insuranceCost,params), subscriber);
    }

    /**
     * type is a boxed Byte, so null reaches the service unchanged.
     */
    public void getModel(Byte type, Subscriber<V2CustomVoResult> subscriber) {
        subscribeResult(farmService.getModel(type), subscriber);
    }


    /**
     * 新增或更新检测方案
     */
    public void saveDetectionScheme(String sheepId, String securityId, boolean isUpdate, Subscriber<String> subscriber) {
        // isUpdate alone picks the call. The update sends securityId before sheepId, while the add
        // takes only sheepId, so securityId has no effect when adding.
        subscribeResult(isUpdate ? breedingService.updateDetectionScheme(securityId, sheepId)
          : breedingService.addDetectionScheme(sheepId), subscriber);
    }

    /**
     * 录入羊只
     */
    public void inputSheepSan(String sheepId, String name, Boolean isTemperature, String remark, String color, String sheepCode, Byte sex, Byte breed
      , boolean newest, Long sheepShedId, int year,
                   String pfold,
                   int status,
                   boolean isVaccine,
                   int litter,
                   int parity,
                   int lambing,
                   Subscriber<String> subscriber) {

        // The arguments keep the service's own order. Several adjacent ones share a type (sheepId,
        // name, remark, color, sheepCode as String; year, status, litter, parity, lambing as int),
        // so a reordering would still compile.
        subscribeResult(sheepService.inputSheepSan(sheepId,name,isTemperature, remark, color, sheepCode, sex, breed, newest
          , sheepShedId, year, pfold,status,isVaccine,litter,parity, lambing), subscriber);

    }

    public void selectEpidemicList(String farmId, Subscriber<EpidemicResult> subscriber) {
        subscribeResult(sheepDynamicService.selectEpidemicList(farmId), subscriber);
    }

    public void selectSheepMeasureData(String fold,String begin,Subscriber<CoreLibResult> subscriber) {

        subscribeResult(sheepService.selectSheepMeasureData(fold, begin), subscriber);
    }

    public void embryoTransferForm(Long sheepId, Long flag, Subscriber<EmbryoReportResult> subscriber) {
        subscribeResult(sheepDynamicService.EmbryoTransferForm(sheepId, flag), subscriber);
    }

    /**
     * Raw Map result: the subscriber receives no key or value types, so readers of the entries
     * must cast.
     */
    public void reportEweWeaning(List<String> reportIds, Subscriber<Map> subscriber) {
        subscribeResult(patternWholeService.reportEweWeaning(reportIds), subscriber);
    }

    public void reportMaterialData(long farmId, String sheepId, String weightRemark, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.reportMaterialData(farmId, sheepId, weightRemark), subscriber);
    }

    public void reportMaterialDataUpdate(long farmId, String sheepId, String weightRemark, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.reportMaterialDataUpdate(farmId, sheepId, weightRemark), subscriber);
    }

    public void getNoBindDistrictMember(Subscriber<KeyValue222Result> subscriber) {
        subscribeResult(globalService.getNoBindDistricMember(), subscriber);
    }

    /**
     * Same boxed Byte type as getModel; null passes straight through.
     */
    public void getModelList(Byte type, Subscriber<ModelListBean> subscriber) {
        subscribeResult(farmService.getModelList(type), subscriber);
    }

    public void getNewHomeData(Subscriber<NewHomeBean> subscriber) {
        subscribeResult(newHomeService.getNewHomeData(), subscriber);
    }


    public void getMeasureStageList(String farmId, int coreType, Subscriber<DistrictShedResult> subscriber) {
        subscribeResult(farmService.getMeasureStageList(farmId, coreType), subscriber);
    }

    public void getMeasureAllList(Subscriber<MeasureModelResult> subscriber) {
        subscribeResult(farmService.getMeasureAllList(), subscriber);
    }

    public void selectMeasureList(Subscriber<WeaningInfoResult> subscriber) {
        subscribeResult(farmService.selectMeasureList(), subscriber);
    }


    public void pMSheep(String farmId, String sheepId, boolean isJudge, CoreLib coreLib,
                   Subscriber<CoreSheepMeasureResult> subscriber) {
        subscribeResult(sheepService.pMSheep(sheepId,isJudge, coreLib), subscriber);
    }

    /**
     * 核心分群指数修改
     */
    public void coreGroupSheepParamsSet(List<CoreIndexMessage> sheepList,String threshold,Subscriber<String> subscriber) {
        subscribeResult(farmService.coreGroupSheepParamsSet(sheepList,threshold), subscriber);
    }
    /**
     * The result comes grouped, with each String key mapping to a list of ShedCore.
     */
    public void selectMeasureShedCount(long coreId, long flag, String pfold, Subscriber<Map<String, List<ShedCore>>> subscriber) {
        subscribeResult(sheepService.selectMeasureShedCount(coreId, flag, pfold), subscriber);
    }
    /**
     * Same grouped shape as selectMeasureShedCount, but selected by pId and the isp type instead
     * of coreId and flag.
     */
    public void selectMeasureShedCountByType(Long pId, int isp, String pfold, Subscriber<Map<String, List<ShedCore>>> subscriber) {
        subscribeResult(sheepService.selectMeasureShedCountByType(pId, isp, pfold), subscriber);
    }


    public void pMSheepNew(String farmId, String sheepId, String measureTime, Byte type, int stage,
                   String weight, String height, String length, String remark, CoreLib coreLib, boolean isJudge,
                   Subscriber<CoreSheepMeasureResult> subscriber) {

        // weight, height and length travel as strings, so no number parsing or range check happens
        // here.
        subscribeResult(sheepService.pMSheepNew(farmId, sheepId, measureTime, type, stage, weight, height, length,
          remark, coreLib, isJudge), subscriber);
    }

    /**
     * 查询羊只系谱
     */
    public void selectSheepPedigree(String coreId, Subscriber<CodeSelectPedigreeResult> subscriber) {
        subscribeResult(sheepService.selectSheepPedigree(coreId), subscriber);
    }


    public void inputTrialRamMessage(String farmId, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.inputTrialRamMessage(farmId), subscriber);
    }
    public void selectMeasureCount(Long sheepId, Subscriber<MeasureCountListResult> subscriber) {
        // longValue() unboxes before the request is built. A null sheepId therefore throws
        // NullPointerException here instead of reaching the service, and the primitive-long
        // overload of selectMeasureCount is the one chosen.
        subscribeResult(sheepService.selectMeasureCount(sheepId.longValue()), subscriber);
    }
    public void selectMeasureDeletedCount(Long sheepId, Subscriber<MeasureDeleteListResult> subscriber) {
        // Unlike selectMeasureCount above, the boxed Long goes to the service unchanged, so a null
        // id is not stopped here.
        subscribeResult(sheepService.selectMeasureDeletedCount(sheepId), subscriber);
    }
    public void selectFarmMeasureCount(String farmId, int coreType, Subscriber<Map<String, Object>> subscriber) {
        // Same service name as the per-sheep call above, but the (String, int) overload, which
        // answers with a farm-wide map instead of a list result.
        subscribeResult(sheepService.selectMeasureCount(farmId, coreType), subscriber);
    }
    public void pMSheepCashmere(String farmId, boolean isDelete, CoreLibResult coreLib, Subscriber<CoreSheepMeasureResult> subscriber) {
        subscribeResult(sheepService.pMSheepCashmere(farmId, isDelete, coreLib), subscriber);
    }

    //获取羊只状态
    public void selectEpiSheepStatus(Subscriber<KeyValue222Result> subscriber) {
        subscribeResult(sheepDynamicService.selectEpiSheepStatus(), subscriber);
    }
    //防疫药物列表
    public void selectEpidemicDrugList(String farmId, Subscriber<MedicineBatchResult> subscriber) {
        subscribeResult(sheepDynamicService.selelctEpidemicDrugList(farmId), subscriber);
    }
    public void selectEpidemicDrugListNew(String farmId, Subscriber<MedicineBatchResult> subscriber) {
        subscribeResult(sheepDynamicService.selectEpidemicDrugListNew(farmId), subscriber);
    }

    public void selectSheepList(String sheepId, String sheepCode, Subscriber<SheepCodeWithTimeResult> subscriber) {
        subscribeResult(sheepService.selectSheepList(sheepId, sheepCode), subscriber);
    }

    public void selectEpidemicListPlusRule(String farmId, Subscriber<EpidemicWithMessageVoResult> subscriber) {
        // The permission is checked on every call, so a change in the held P_HOME_ code switches
        // between the P and plain endpoints at once. Both branches take the same farmId and feed
        // the same subscriber type.
        subscribeResult(ApiPermission.hasPermissionCode(ApiPermission.P_HOME_.getCode()) ? sheepDynamicService.selectEpidemicListPlusRuleP(farmId)
          : sheepDynamicService.selectEpidemicListPlusRule(farmId), subscriber);
    }

    //获取羊只状态
    public void selectEpidemicSheepStateList(Subscriber<KeyValue222Result> subscriber) {
        subscribeResult(materialService.selectEpidemicSheepStateList(), subscriber);
    }


    //------获取结束配种羊数据----

    public void endList(String farmId, Subscriber<SheepCodeWithEndBreedingTimeListResult> subscriber) {
        subscribeResult(breedingService.endList(farmId), subscriber);
    }


    //------预算使用----
    public void selectBudgetModelData(byte type, String farmId, Subscriber<Map<String, List<BudgetMessage>>> subscriber) {

        subscribeResult(sheepDynamicService.selectBudgetModelData(type, farmId), subscriber);

    }

    //转群操作
    public void selectSheepFlowList(boolean isP, int year, int month, long sPastureId, long ePastureId, Subscriber<TurnShedVoResult> subscriber) {

        subscribeResult(patternWholeService.selectSheepFlowList(isP, year, month, sPastureId, ePastureId), subscriber);
    }

    /**
     * farm and fold are primitive long and receive is a primitive boolean, so all three are always
     * sent. analysisType is a boxed Byte and may be null.
     */
    public void turnSiteOnlySheepHistoryList(long farm, long fold, Byte analysisType, boolean receive, Subscriber<TurnSiteOnlySheepListResult> subscriber) {

        subscribeResult(patternWholeService.turnSiteeOnlySheepHistoryList(farm, fold, analysisType, receive), subscriber);
    }


    /**
     * pId and startTime are boxed Long and pass through without a null check.
     */
    public void breedingBatchAnalysis(Long pId, Long startTime, String fold, Subscriber<BreedingBatchAnalysisResult> subscriber) {
        subscribeResult(reportService.breedingBatchAnalysis(pId, startTime, fold), subscriber);
    }

    //肉羊全流程版本  ---------------------
    public void selectBreedingRamAnalysis(Long Pid, Long BatchId, String date, byte type, Subscriber<
      Map<String, List<BreedingRamAnalyse>>> subscriber){
        subscribeResult(patternWholeService.selectBreedingRamAnalysis(Pid,BatchId,date,type), subscriber);
    }

    /**
     * farmIds is a list of string ids. isAdd chooses between adding and removing the keyboard type
     * on the service side.
     */
    public void updateCustomKeyboard(List<String> farmIds, byte type, boolean isAdd, Subscriber<String> subscriber){
        subscribeResult(patternWholeService.updateCustomeKeyboard(farmIds,type,isAdd), subscriber);

    }

    public void selectSheepIll(Subscriber<List<Ill>> subscriber){
        subscribeResult(treatService.selectSheepIll(), subscriber);
    }

    public void selectSheepExceptionList(Subscriber<ExceptionSheepListResult> subscriber){
        subscribeResult(sheepDynamicService.selectSheepExceptionList(), subscriber);
    }

    public void inputRamMessage(String farmId, String sheepId, Byte status, Byte age, Byte estrus,String remark, Subscriber<String> subscriber){
        subscribeResult(sheepDynamicService.inputRamMessage(farmId,sheepId,status,age,estrus,remark), subscriber);
    }

    public void selectBreedingRamMessageByFold(String farmId,Subscriber<BreedingRAMMessageListResult> subscriber){
        subscribeResult(sheepDynamicService.selectBreedingRamMessageByFold(farmId), subscriber);
    }

    public void selectSheepMedicineTimeByFoldId(String farmId, String sheepShed,Subscriber<MedicineSheepByFoldListResult> subscriber) {
        subscribeResult(sheepDynamicService.selectSheepMedicineTimeByFoldId(farmId,sheepShed), subscriber);
    }


    /**
     * weight and price are strings while salePrice is a double; both forms reach the service as
     * given.
     */
    public void sellSheepAttachments(String farmId, Byte status, String sheepCode, String weight, String price, String fold, String remark, double salePrice, long customerID,
                   Subscriber<String> subscriber){
        subscribeResult(sheepDynamicService.sellSheepAttachments(farmId,status,sheepCode,weight,price,fold,remark, salePrice, customerID), subscriber);
    }

    /**
     * The farm and batch ids go out as int here, while the other turnover calls take long pasture
     * ids.
     */
    public void farmInsideTurn(int farmId, int batchId, int sourcePrefix, String sourceInfo, String remark, boolean isFarm, String destInfo, String destPrefix, String batchNumber, List<String> callBackList, Subscriber<String> subscriber){
        subscribeResult(patternWholeService.farmInsideTurn(farmId, batchId,
          sourcePrefix,sourceInfo,remark,isFarm, destInfo,destPrefix,
          batchNumber,callBackList
          ), subscriber);

    }

    public void endListP(String farmId,Subscriber<EndingBreedingResult> subscriber){
        subscribeResult(breedingService.endListP(farmId), subscriber);
    }

    public void selectCarLocation(String farmId, Subscriber<CarLocationResult> subscriber) {
        subscribeResult(carManagementService.selectCarLocation(farmId), subscriber);
    }

    public void selectCarUser(Subscriber<UserResult> subscriber) {
        subscribeResult(carManagementService.selectCarUser(), subscriber);
    }

    public void selectCarHomeMessage(Subscriber<CarManagmentResult> subscriber) {
        subscribeResult(carManagementService.selectCarHomeMessage(), subscriber);
    }


    /**
     * districtIds and memberIds are two separate arrays. Their lengths are not compared here.
     */
    public void setDistrictLeader(String[] districtIds, String[] memberIds, Subscriber<String> subscriber) {
        subscribeResult(globalService.setDistricLeader(districtIds,memberIds), subscriber);
    }

    public void setDistrictShed(String farmId,String[] fold, int type, Subscriber<String> subscriber) {
        subscribeResult(farmService.setDistrictShed(farmId, fold,type), subscriber);
    }

    public void breeding(String sheepList, long pastureId, int analysisYear, String analysisMonth, List<String> sheepFragility, Subscriber<NaturalBreedingBean> subscriber){
        subscribeResult(breedingService.breeding(sheepList,pastureId,analysisYear,analysisMonth,sheepFragility), subscriber);
    }

    public void selectBreedingRamCountByFold(Subscriber<SheepShedWithCountListResult> subscriber) {

        subscribeResult(sheepDynamicService.selectBreedingRamCountByFold(), subscriber);


    }

    public void untyingWeakLamb(String pId, Subscriber<Map<String, String>> subscriber) {

        subscribeResult(patternWholeService.untyingWeakLamb(pId), subscriber);

    }

    /**
     * All ids and paging values are primitives, so every one is sent even when the caller has no
     * filter in mind.
     */
    public void turnSiteHistoryList(long sPId, long ePId, int pastureId, int  date, int pageSize, boolean isHistory, Subscriber<TurnSiteListResult> subscriber) {

        subscribeResult(patternWholeService.turnSiteeHistoryList(sPId, ePId, pastureId, date, pageSize, isHistory), subscriber);

    }

    /**
     * pId and startTime are boxed Long as in breedingBatchAnalysis. state is a primitive int and
     * is always sent.
     */
    public void expenditureFormNew(Long pId, Long startTime, int state, Subscriber<Map<String, List<ExpendForm>>> subscriber) {
        subscribeResult(sheepDynamicService.expenditureFormNew(pId, startTime,state), subscriber);
    }

    /**
     * status and code are strings sent unchanged for every id in reportIds.
     */
    public void reportCheckResult(String status, String code, List<String> reportIds, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.reportCheckResult(status, code, reportIds), subscriber);
    }

    public void executeMatingPlan(String sanYangId, Subscriber<String> subscriber) {
        // The variant follows the app-wide FramType version, not a parameter, so a caller cannot
        // force the P or plain mating plan.
        subscribeResult(FramType.isPVersion() ?
          breedingService.executeMatingPlan_P(sanYangId) : breedingService.executeMatingPlan(sanYangId), subscriber);
    }

    public void updateCarMessage(String carId, String carManagement, String popedomPhone, String carInfo,
                   String phoneInfo, String sheepShed, boolean isDoor,Subscriber<String> subscriber) {
        subscribeResult(carManagementService.updateCarMessage(carId, carManagement, popedomPhone, carInfo, phoneInfo, sheepShed, isDoor), subscriber);
    }

    public void farmInsideList(boolean isP, Subscriber<BatchTurnoverMessageResult> subscriber) {
        subscribeResult(patternWholeService.farmInsideList(isP), subscriber);
    }

    /**
     * Both time bounds are primitive long and are always sent, so an open range needs an explicit
     * boundary value.
     */
    public void farmInsideHistoryList(long startTime, long endTime, int status, int degree, int pageSize, boolean isP, Subscriber<BatchTurnoverMessageResult> subscriber) {
        subscribeResult(patternWholeService.farmInsideHistoryList(startTime, endTime,status,degree,pageSize,isP ), subscriber);
    }

    public void insertInsurance(String name, byte status, String breed, Subscriber<Map> subscriber) {
        subscribeResult(sheepDynamicService.inserSurance(name, status, breed), subscriber);
    }


    public void insertAbortionSheep(String name,String name1, String name2, Long type, String breed, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.insertAbortionSheep(name, name1, name2, type, breed), subscriber);
    }

    public void endCountSan(Subscriber<SheepShedListResult> subscriber) {
        subscribeResult(breedingService.endCountSan(), subscriber);
    }

    public void getMaterialStockTrender(int type, Subscriber<Map<String, List<EnumKeyValue>>> subscriber) {
        subscribeResult(newHomeService.getMaterialStockTrender(type), subscriber);
    }

    public void endCount(boolean isP, Subscriber<SheepShedListResult> subscriber) {
        // Here the caller's isP flag picks the variant, unlike executeMatingPlan, which reads
        // FramType.
        subscribeResult(isP ?
                breedingService.endCountP() : breedingService.endCount(), subscriber);
    }

    public void parallelFold(String farmId, String fold, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.parallelFold(farmId, fold), subscriber);
    }

    public void reportLactation(long sheepId, ReportLactation lactation, Subscriber<Object> subscriber) {
        subscribeResult(reportService.reportLactation(sheepId, lactation), subscriber);
    }

    public void reportNewMaterialLoss(String materialStockId, float outNumber, String sendMemberId, String receiveMemberId, Long recordId, Subscriber<String> subscriber) {
        subscribeResult(materialService.reportNewMaterialLoss(materialStockId, outNumber, sendMemberId, receiveMemberId, recordId), subscriber);
    }

    /**
     * outNumber is double here but float in reportNewMaterialLoss, so the same quantity can carry
     * different precision depending on which path sends it.
     */
    public void outNewMaterial(String materialStockId, double outNumber, String sendMemberId, String receiveMemberId, Long recordId, Subscriber<String> subscriber) {
        subscribeResult(materialService.outNewMaterial(materialStockId, outNumber, sendMemberId, receiveMemberId, recordId), subscriber);
    }

    public void experimentChart(String farmId, long isRemoveP, Subscriber<GroupAndFeedResult> subscriber) {
        subscribeResult(reportService.experimentChart(farmId, isRemoveP), subscriber);
    }

    /**
     * 更新模块状态
     */
    public void updateModelStatus(String farmId, boolean status, Subscriber<String> subscriber) {
        subscribeResult(farmService.udpateModelStatus(farmId, status), subscriber);
    }

    /**
     * 更新试验状态
     */
    public void updateExperimentStatus(String farmId, byte status, Subscriber<String> s) {
        // The subscriber is named s here but is handled exactly like the other subscribers.
        subscribeResult(farmService.udpateExperimentStatus(farmId, status), s);
    }

    /**
     * sheepIds is forwarded as the same array object, so changes the caller makes to it before the
     * request is built are seen by the service.
     */
    public void inputCoreSheep(String[] sheepIds, int year, int month, String remark, Subscriber<Object> subscriber) {
        subscribeResult(sheepService.inputCoreSheep(sheepIds, year, month, remark), subscriber);
    }
    public void breedingCount(Subscriber<SheepShedListResult> subscriber) {
        subscribeResult(breedingService.count(), subscriber);
    }

    /**
     * startTime and endTime are boxed Long and either may be null when handed to the service.
     */
    public void exceptionForm(Long startTime, Long endTime, Subscriber<AbnormalReportResult> subscriber) {
        subscribeResult(sheepDynamicService.ExceptionForm(startTime, endTime), subscriber);
    }

    /**
     * weight, price and totalPrice are float and are sent as given. The total is not recomputed
     * from count and price here, so callers keep them consistent. A float holds about 7
     * significant digits, so a total of 123456.78 goes out as 123456.78125.
     */
    public void sellSheepBatch(String customerName, String customerPhone, String address, String remark, float weight,
                   float price, float totalPrice, String saleTime, long customerId, int count, byte saleType,
                   String fold, byte payType, List<String> sheepIds, Subscriber<String> subscriber) {
        subscribeResult(sheepDynamicService.sellSheepBatch(customerName, customerPhone, address, remark, weight, price,
          totalPrice, saleTime, customerId, count, saleType, fold, payType, sheepIds), subscriber);
    }

    /**
     * Same boxed time range as exceptionForm, forwarded without checks.
     */
    public void semenCollectionForm(Long startTime, Long endTime, Subscriber<SpermReportResult> subscriber) {
        subscribeResult(sheepDynamicService.SemenCollectionForm(startTime, endTime), subscriber);
    }

    public void sellSheepNew(SheepSaleVo saleVo, Subscriber<Object> subscriber) {
        subscribeResult(sheepDynamicService.sellSheepNew(saleVo), subscriber);
    }

    /**
     * pastureId is a boxed Long and type a boxed Byte, so either may be null when forwarded.
     */
    public void farmInsideReceive(String batchId, String fold, String receiveTime, String remark, Long pastureId,
                   Byte type, Subscriber<String> subscriber) {
        subscribeResult(patternWholeService.farmInsideReceive(batchId, fold, receiveTime, remark, pastureId, type), subscriber);
    }

    public void selectEpidemicListType(String farmId, Subscriber<KeyValueResult> subscriber) {
        subscribeResult(sheepDynamicService.selectEpidemicListType(farmId), subscriber);
    }

    public void addDistrict(String name, String remark, int type, Subscriber<String> subscriber) {
        subscribeResult(farmService.addDistrict(name, remark, type), subscriber);
    }

    public void parityStructure(String farmId, Subscriber<KeyValue222Result> subscriber) {
        subscribeResult(reportService.parityStructure(farmId), subscriber);
    }

    public void selectMonthlyPlan(Long startTime, Long endTime, Subscriber<MonthTaskResult> subscriber) {
        // Same P_HOME_ switch as selectEpidemicListPlusRule. Both variants take the same time
        // range and must deliver a MonthTaskResult.
        subscribeResult(ApiPermission.hasPermissionCode(ApiPermission.P_HOME_.getCode())
          ? newHomeService.selectMonthlyPlan_P(startTime, endTime) : newHomeService.selectMonthlyPlan(startTime, endTime),
          subscriber);
    }
}
