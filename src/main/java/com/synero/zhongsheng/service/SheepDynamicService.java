package com.synero.zhongsheng.service;

import com.synero.zhongsheng.model.BaseResult;
import com.synero.zhongsheng.model.BudgetMessage;
import com.synero.zhongsheng.model.CompanyVo;
import com.synero.zhongsheng.model.StayTurnEliminSheepResult;
import com.synero.zhongsheng.model.TurnFattenFoldVo;
import com.synero.zhongsheng.model.UnitBean;
import com.synero.zhongsheng.model.analysis.ExpendForm;
import com.synero.zhongsheng.model.analysis.KeyValue222ResultRamAnalysis;
import com.synero.zhongsheng.model.analysis.PregnancyLogReport;
import com.synero.zhongsheng.model.analysis.RamBreedPedigreeMessageVo;
import com.synero.zhongsheng.model.antiepidemic.MedicineSheepByFoldListResult;
import com.synero.zhongsheng.model.antiepidemic.MedicineSheepListResult;
import com.synero.zhongsheng.model.antiepidemic.MedicineWithBatchListResult;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.breed.AiAllEweAndRamListResult;
import com.synero.zhongsheng.model.breed.EstrusOrAiEwe;
import com.synero.zhongsheng.model.breed.RamSheepMatingListResult;
import com.synero.zhongsheng.model.breed.SemenCollectResult;
import com.synero.zhongsheng.model.breed.SemenCollectionLog;
import com.synero.zhongsheng.model.breed.V2BatchIdWithShedId;
import com.synero.zhongsheng.model.breed.V2BreedingBatchVoResult;
import com.synero.zhongsheng.model.breed.embryo.EmbryoResult;
import com.synero.zhongsheng.model.breed.embryo.json.EmbryoTransferSheep;
import com.synero.zhongsheng.model.breedingram.BreedingRAMMessageListResult;
import com.synero.zhongsheng.model.breedingram.BreedingRamSchedulResult;
import com.synero.zhongsheng.model.breedingram.SheepShedWithCountListResult;
import com.synero.zhongsheng.model.breedingram.TrailRAMMessageListResult;
import com.synero.zhongsheng.model.charts.ArtificialForm;
import com.synero.zhongsheng.model.charts.death.DeathReportListResult;
import com.synero.zhongsheng.model.delivery.DeliveryFormResult;
import com.synero.zhongsheng.model.eliminate.EliminateWithSheepCodeListResult;
import com.synero.zhongsheng.model.exceptionsheep.ExceptionSheepListResult;
import com.synero.zhongsheng.model.exceptionsheep.RamSemenException;
import com.synero.zhongsheng.model.other.MedicineStageResult;
import com.synero.zhongsheng.model.other.SheepListResult;
import com.synero.zhongsheng.model.other.TurnFoldListResult;
import com.synero.zhongsheng.model.other.TurnFoldListResultChange;
import com.synero.zhongsheng.model.params.CoreChangeLog;
import com.synero.zhongsheng.model.params.FarmParam;
import com.synero.zhongsheng.model.sell.WaitSellSheepListResult;
import com.synero.zhongsheng.model.weanlamb.AdjustmentVo;
import com.synero.zhongsheng.model.weanlamb.ShedAndFoldList;
import com.synero.zhongsheng.model.weanlamb.WaitWeanLambNewListResult;
import com.synero.zhongsheng.p_whole.model.V2TravelOestrusVoResult;
import com.synero.zhongsheng.p_whole.model.WeaningReusltP;
import com.synero.zhongsheng.ui.antiepidemic.model.EpidemicResult;
import com.synero.zhongsheng.ui.antiepidemic.model.EpidemicWithMessageVoResult;
import com.synero.zhongsheng.ui.antiepidemic.model.MedicineBatchResult;
import com.synero.zhongsheng.ui.blighcheck.model.CheckSheep;
import com.synero.zhongsheng.ui.blighcheck.model.ProjectTestResult;
import com.synero.zhongsheng.ui.blighcheck.model.TestResult;
import com.synero.zhongsheng.ui.blighcheck.model.TestingSheepVo;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.EstrusVo;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.RamMatingDisResult;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.SpermGroup;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.SpermReportResult;
import com.synero.zhongsheng.ui.breed.embryotransfer.model.EmbryoReportResult;
import com.synero.zhongsheng.ui.breed.model.BreedingFormResult;
import com.synero.zhongsheng.ui.breed.model.MultipleEstrusError;
import com.synero.zhongsheng.ui.exceptionsheep.AbnormalReportResult;
import com.synero.zhongsheng.ui.exceptionsheep.model.AbnormalSheepMessageV3Result;
import com.synero.zhongsheng.ui.material.model.MaterialCompanyVo;
import com.synero.zhongsheng.ui.sell.model.SaleGroupReportResult;
import com.synero.zhongsheng.ui.sell.model.SaleReportResult;
import com.synero.zhongsheng.ui.sell.model.SellListReportResult;
import com.synero.zhongsheng.ui.sell.model.ShedWithFoldSaleSheepResult;
import com.synero.zhongsheng.ui.sell.model.SheepCodes;
import com.synero.zhongsheng.ui.sell.model.SheepSaleVo;
import com.synero.zhongsheng.ui.submitabortion.model.AbortionReslut;
import com.synero.zhongsheng.ui.submitdeath.model.DeathWarm;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValueResult;
import com.synero.zhongsheng.ui.wean.model.EpidemicMessage;
import com.synero.zhongsheng.ui.wean.model.WeaningReportResult;
import com.synero.zhongsheng.vo.base.SheepShedListResults;
import com.synero.zhongsheng.vo.breed.AiAllSheepLists;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 羊只动态（配种、妊检、断奶、淘汰、销售、转群等日常操作）的请求接口。
 * 每个方法对应 HttpMethods 中调用它的方法（见方法上的注释）。
 */
public interface SheepDynamicService {

    // HttpMethods.embryoTransferForm
    @FormUrlEncoded
    @POST("embryo/transfer/form/select")
    Observable<BaseResult<EmbryoReportResult>> EmbryoTransferForm(@Field("startTime") Long startTime, @Field("endTime") Long endTime);

    // HttpMethods.exceptionForm
    @FormUrlEncoded
    @POST("exception/form/select")
    Observable<BaseResult<AbnormalReportResult>> ExceptionForm(@Field("startTime") Long startTime,
                                                               @Field("endTime") Long endTime);

    // HttpMethods.semenCollectionForm
    @FormUrlEncoded
    @POST("semen/collection/form/select")
    Observable<BaseResult<SpermReportResult>> SemenCollectionForm(@Field("startTime") Long startTime,
                                                                  @Field("endTime") Long endTime);

    // HttpMethods.saveEpidemicRule
    @FormUrlEncoded
    @POST("epdemic/setting/add")
    Observable<BaseResult<String>> addEpideimcRule(@Field("medicineId") String medicineId, @Field("businessModule") String businessModule,
                                                   @Field("number") int number, @Field("type") int type,
                                                   @Field("medicineStart") int medicineStart, @Field("medicineEnd") int medicineEnd,
                                                   @Field("sheepType") List<Integer> sheepType);

    // HttpMethods.addEpidemicType
    @FormUrlEncoded
    @POST("epidemic/type/add")
    Observable<BaseResult<String>> addEpidmeicType(@Field("name") String name, @Field("repeatTime") int repeatTime,
                                                   @Field("site") String site,
                                                   @Field("order") int order);

    // HttpMethods.createCompany
    @FormUrlEncoded
    @POST("company/add")
    Observable<BaseResult<String>> addNewCompany(@Field("compName") String compName, @Field("compAddress") String compAddress,
                                                 @Field("contactAddress") String contactAddress, @Field("telPhone") String telPhone,
                                                 @Field("mobilePhone") String mobilePhone, @Field("contact") String contact,
                                                 @Field("type") int type);

    // HttpMethods.requestAiSheepList
    @FormUrlEncoded
    @POST("ai/sheep/afternoon/first/select")
    Observable<BaseResult<AiAllEweAndRamListResult>> aiSheepAfternoonFirst(@Field("farmId") String farmId);

    // HttpMethods.requestAiSheepList
    @FormUrlEncoded
    @POST("ai/sheep/afternoon/second/select")
    Observable<BaseResult<AiAllEweAndRamListResult>> aiSheepAfternoonSecond(@Field("farmId") String farmId);

    // HttpMethods.requestAiSheepList
    @FormUrlEncoded
    @POST("ai/sheep/morning/first/select")
    Observable<BaseResult<AiAllEweAndRamListResult>> aiSheepMorningFirst(@Field("farmId") String farmId);

    // HttpMethods.requestAiSheepList
    @FormUrlEncoded
    @POST("ai/sheep/morning/second/select")
    Observable<BaseResult<AiAllEweAndRamListResult>> aiSheepMorningSecond(@Field("farmId") String farmId);

    // HttpMethods.getArtificialForm
    @FormUrlEncoded
    @POST("artificial/form/select")
    Observable<BaseResult<ArtificialForm>> artificialForm(@Field("startTime") Long startTime, @Field("endTime") Long endTime);

    // HttpMethods.batchStageChange
    @POST("batch/stage/change/execute")
    Observable<BaseResult<String>> batchStageChange(@Body AdjustmentVo adds);

    // HttpMethods.breedRamAnalysisCount
    @POST("breed/ram/analysis/count")
    Observable<BaseResult<Map<String, Integer>>> breedRamAnalysisCount();

    // HttpMethods.breedRamAnalysisList
    @FormUrlEncoded
    @POST("breed/ram/analysis/list")
    Observable<BaseResult<KeyValue222ResultRamAnalysis>> breedRamAnalysisList(@Field("sheepCategoryId") String sheepCategoryId,
                                                                              @Field("ascending") boolean ascending,
                                                                              @Field("page") int page, @Field("size") int size);

    // HttpMethods.breedRamAnalysisListDetail
    @FormUrlEncoded
    @POST("breed/ram/analysis/detail/list")
    Observable<BaseResult<Map<String, List<RamBreedPedigreeMessageVo>>>> breedRamAnalysisListDetail(@Field("ramId") String ramId);

    // HttpMethods.getBreedingForm
    @FormUrlEncoded
    @POST("breeding/form/select")
    Observable<BaseResult<BreedingFormResult>> breedingForm(@Field("startTime") Long startTime, @Field("endTime") Long endTime,
                                                            @Field("type") String type, @Field("selectType") int selectType);

    // HttpMethods.getBreedingRamScheduling
    @POST("breeding/ram/scheduling/select")
    Observable<BaseResult<BreedingRamSchedulResult>> breedingRamScheduling();

    // HttpMethods.cancelEliminations
    @FormUrlEncoded
    @POST("eliminate/sheeps/cancel")
    Observable<BaseResult<String>> cancelEliminateSheeps(@Field("strings") List<String> strings);

    // HttpMethods.cancelExceptionRecord
    @FormUrlEncoded
    @POST("sheep/exception/cancel")
    Observable<BaseResult<String>> cancelExceptionSheep(@Field("sheepId") String sheepId, @Field("sheepCode") String sheepCode,
                                                        @Field("exceptionType") Long exceptionType);

    // HttpMethods.cancelProposedEliminations
    @FormUrlEncoded
    @POST("stay/eliminate/sheep/cancel")
    Observable<BaseResult<String>> cancelProposedEli(@Field("sheepId") String[] sheepIds);

    // HttpMethods.cancelSysException
    @FormUrlEncoded
    @POST("sys/exception/cancel/by/id")
    Observable<BaseResult<String>> cancelSysExceptionById(@Field("reasonName") String reasonName);

    // HttpMethods.checkSampling
    @POST("detection/test/insert")
    Observable<BaseResult<String>> checkSampling(@Query("projectTestId") String projectTestId,
                                                 @Query("batch") String batch, @Body List<TestingSheepVo> mapList);

    // HttpMethods.commitSemen
    @POST("semen/commit")
    Observable<BaseResult<String>> commitSemen(@Body SemenCollectionLog reports, @Query("sheepCode") String sheepCode);

    // HttpMethods.commitSemenBatch
    @POST("semen/batch/commit")
    Observable<BaseResult<String>> commitSemenBatch(@Body List<SpermGroup> parents);

    // HttpMethods.updateCoreSheepConfirm
    @FormUrlEncoded
    @POST("core/change/wait/record/remove/by/confirm")
    Observable<BaseResult<String>> confirmCoreSheep(@Field("id") String id,
                                                    @Field("typeCoreCodeConfirm") int typeCoreCodeConfirm);

    // HttpMethods.countSheep
    @FormUrlEncoded
    @POST("sheep/shed/count")
    Observable<BaseResult<SheepShedListResults>> count(@Field("shedId") Long shedId);

    // HttpMethods.countWeaningSheep
    @FormUrlEncoded
    @POST("be/weaned/fold/p/count")
    Observable<BaseResult<WeaningReusltP>> countP(@Field("shedId") Long shedId);

    // HttpMethods.getDeliveryForm
    @FormUrlEncoded
    @POST("delivery/form/select")
    Observable<BaseResult<DeliveryFormResult>> deliveryForm(@Field("startTime") Long startTime, @Field("endTime") Long endTime);

    // HttpMethods.embryoTransfer
    @POST("embryo/transfer/form/insert")
    Observable<BaseResult<EmbryoResult>> embryoTransfer(@Body EmbryoTransferSheep sheep);

    // HttpMethods.expenditureFormNew
    @FormUrlEncoded
    @POST("expenditure/form/new/select")
    Observable<BaseResult<Map<String, List<ExpendForm>>>> expenditureFormNew(@Field("startTime") Long startTime,
                                                                             @Field("endTime") Long endTime,
                                                                             @Field("state") int state);

    // HttpMethods.insertFarmLock
    @FormUrlEncoded
    @POST("sheep/stock/lock/record/insert")
    Observable<BaseResult<String>> farmLockInsert(@Field("key") List<String> key, @Field("date") Long date);

    // HttpMethods.setFattenFold
    @POST("fatten/fold/set")
    Observable<BaseResult<String>> fattenFoldSet(@Body TurnFattenFoldVo turnFattenFoldVo);

    // HttpMethods.filterSaleSheepList: the flock's sheep of a fold or an ear tag, to be reported for sale
    @FormUrlEncoded
    @POST("sheep/select/list/by/sale/filter")
    Observable<BaseResult<SheepListResult>> filterSaleSheepList(@Field("foldId") String foldId,
                                                                @Field("sheepCode") String sheepCode);

    // HttpMethods.getAllSemenList
    @FormUrlEncoded
    @POST("semen/get/list")
    Observable<BaseResult<SemenCollectResult>> getAllSemenList(@Field("arks") String arks, @Field("endDay") String endDay);

    // HttpMethods.getAllSemen
    @POST("semen/get/list")
    Observable<BaseResult<SemenCollectResult>> getAllSemenList();

    // HttpMethods.requestExceptionTypeList
    @POST("exception/type/get/list")
    Observable<BaseResult<KeyValueResult>> getExceptionTypeList();

    // HttpMethods.getSheepSpermMessage
    @FormUrlEncoded
    @POST("sheep/sperm/message/get")
    Observable<BaseResult<EstrusOrAiEwe>> getSheepSpermMessage(@Field("num") int num, @Field("codes") String codes);

    // HttpMethods.inputRamMessage
    @FormUrlEncoded
    @POST("ram/message/insert")
    Observable<BaseResult<String>> inputRamMessage(@Field("farmId") String farmId, @Field("sheepCode") String sheepCode,
                                                   @Field("qualityGrade") Byte qualityGrade, @Field("semenCollectable") Byte semenCollectable,
                                                   @Field("ramBreedingType") Byte ramBreedingType, @Field("pedigreeCode") String pedigreeCode);

    // HttpMethods.inputTrialRamMessage
    @FormUrlEncoded
    @POST("trail/ram/message/insert")
    Observable<BaseResult<String>> inputTrialRamMessage(@Field("sheepCode") String sheepCode);

    // HttpMethods.insertInsurance: an insurable dead sheep reported (1) or not (0, with the reason)
    @FormUrlEncoded
    @POST("death/sheep/update/by/insurance")
    Observable<BaseResult<Map>> inserSurance(@Field("id") String deathId, @Field("insuranceStatus") byte insuranceStatus,
                                             @Field("insuranceReason") String insuranceReason);

    // HttpMethods.insertAbortionSheep
    @FormUrlEncoded
    @POST("abortion/sheep/insert")
    Observable<BaseResult<String>> insertAbortionSheep(@Field("foldId") String foldId, @Field("electronicCode") String electronicCode,
                                                       @Field("sheepCode") String sheepCode, @Field("abortionTime") Long abortionTime,
                                                       @Field("remark") String remark);

    // HttpMethods.insertDeathSheep
    @FormUrlEncoded
    @POST("death/sheep/insert")
    Observable<BaseResult<DeathWarm>> insertDeathSheep(@Field("shedId") String shedId, @Field("foldId") String foldId,
                                                       @Field("sheepId") String sheepId,
                                                       @Field("sheepCode") String sheepCode,
                                                       @Field("deathTime") Long deathTime, @Field("reason") String reason,
                                                       @Field("harmlessType") Byte harmlessType,
                                                       @Field("deathCaseKey") String deathCaseKey,
                                                       @Field("insurance") boolean insurance);

    // HttpMethods.addEliminateSheep
    @FormUrlEncoded
    @POST("eliminate/sheep/insert")
    Observable<BaseResult<Object>> insertEliminateSheep(@Field("farmId") String farmId, @Field("sheepId") String[] sheepId);

    // HttpMethods.addEpidemicDrug
    @FormUrlEncoded
    @POST("epidemic/drug/insert")
    Observable<BaseResult<String>> insertEpidemicDrug(@Field("medicineId") String medicineId,
                                                      @Field("dose") Float dose,
                                                      @Field("sickSheep") Integer sickSheep,
                                                      @Field("branchNum") String branchNum,
                                                      @Field("materialBranchId") String materialBranchId, @Field("goodsName") String goodsName);

    // HttpMethods.addExceptionSheep
    @FormUrlEncoded
    @POST("sheep/exception/insert")
    Observable<BaseResult<String>> insertExceptionSheep(@Field("exceptionType") Byte exceptionType,
                                                        @Field("foldId") String foldId,
                                                        @Field("sheepId") String sheepId, @Field("sheepCode") String sheepCode,
                                                        @Field("value") Long value, @Field("note") String note);

    // HttpMethods.insertPregnancyDiagnosis
    @FormUrlEncoded
    @POST("pregnancy/diagnosis/insert")
    Observable<BaseResult<String>> insertPregnancyDiagnosis(@Field("sheepCode") String sheepCode,
                                                            @Field("eventTime") String eventTime,
                                                            @Field("pregnancyStatus") Byte pregnancyStatus);

    // HttpMethods.insertProposalEliminateSheep
    @FormUrlEncoded
    @POST("stay/eliminate/sheep/insert")
    Observable<BaseResult<String>> insertProposalEliminateSheep(@Field("foldId") String foldId,
                                                                @Field("sheepId") String sheepId,
                                                                @Field("sheepCode") String sheepCode,
                                                                @Field("eliminateTime") Long eliminateTime,
                                                                @Field("reason") String reason,
                                                                @Field("reasonType") Byte reasonType);

    // HttpMethods.insertRecovery
    @FormUrlEncoded
    @POST("recovery/insert")
    Observable<BaseResult<String>> insertRecovery(@Field("recoveryTime") String recoveryTime,
                                                  @Field("sheepCode") String sheepCode, @Field("id") Long id,
                                                  @Field("foldId") String foldId);

    // HttpMethods.requestInsertSellSheep
    @FormUrlEncoded
    @POST("sheep/sale/insert")
    Observable<BaseResult<String>> insertSellSheep(@Field("sheepCode") String[] sheepCodes, @Field("farmId") Long farmId);

    // HttpMethods.requestInsertStayEliminateSheep
    @FormUrlEncoded
    @POST("stay/eliminate/sheep/insert")
    Observable<BaseResult<String>> insertStayEliminateSheep(@Field("sheepCode") String[] sheepCodes,
                                                            @Field("type") Integer type);

    // HttpMethods.getNaturalBreedList
    @POST("natrual/breed/load/list")
    Observable<BaseResult<V2BreedingBatchVoResult>> loadNatrualBreedList();

    // HttpMethods.naturalMatingPedigreeEnd
    @POST("natrual/breed/remove")
    Observable<BaseResult<String>> naturalMatingPedigreeEnd(@Body List<V2BatchIdWithShedId> list);

    // HttpMethods.naturalMatingRam
    @FormUrlEncoded
    @POST("natural/mating/ram/select")
    Observable<BaseResult<RamSheepMatingListResult>> naturalMatingRam(@Field("foldId") String foldId,
                                                                      @Field("sheepCategoryId") String sheepCategoryId,
                                                                      @Field("ramCode") String ramCode,
                                                                      @Field("flag") boolean flag,
                                                                      @Field("pedigreeCode") String pedigreeCode);

    // HttpMethods.naturalMatingRam
    @FormUrlEncoded
    @POST("natural/mating/ram/select")
    Observable<BaseResult<RamSheepMatingListResult>> naturalMatingRam(@Field("list") List<String> list);

    // HttpMethods.onceArtifiSemen
    @FormUrlEncoded
    @POST("once/artifi/semen/execute")
    Observable<BaseResult<String>> onceArtifiSemen(@Field("flag") boolean flag);

    // HttpMethods.requestRamMatingDistribution
    @POST("ram/mating/dis/select")
    Observable<BaseResult<RamMatingDisResult>> ramMatingDis();

    // HttpMethods.removeRamMessage
    @FormUrlEncoded
    @POST("ram/message/remove")
    Observable<BaseResult<String>> removeRamMessage(@Field("ramId") String ramId, @Field("sheepCode") String sheepCode);

    // HttpMethods.removeSellSheep
    @FormUrlEncoded
    @POST("sell/sheep/remove")
    Observable<BaseResult<String>> removeSellSheep(@Field("sheepIds") List<String> sheepIds, @Field("saleId") Long saleId);

    // HttpMethods.removeTrailRamMessage
    @FormUrlEncoded
    @POST("trail/ram/message/remove")
    Observable<BaseResult<String>> removeTrailRamMessage(@Field("id") String id);

    // HttpMethods.updateCoreSheepConfirm
    @FormUrlEncoded
    @POST("core/change/wait/record/remove")
    Observable<BaseResult<String>> removeWaitCoreSheep(@Field("id") String id,
                                                       @Field("typeCoreCodeConfirm") int typeCoreCodeConfirm);

    // HttpMethods.reportCheckResult (the batch's samples of these numbers, testSheepIds, are reported positive)
    @FormUrlEncoded
    @POST("detection/test/update")
    Observable<BaseResult<String>> reportCheckResult(@Field("testId") String testId, @Field("companyId") String companyId,
                                                     @Field("testSheepIds") List<String> testSheepIds);

    // HttpMethods.selectTrialSheepList
    @POST("trial/sheep/selec/list")
    Observable<BaseResult<V2TravelOestrusVoResult>> selecTrialSheepList();

    // HttpMethods.selectAbortionForm
    @FormUrlEncoded
    @POST("abortion/form/select")
    Observable<BaseResult<AbortionReslut>> selectAbortionForm(@Field("farmCode") Long farmCode,
                                                              @Field("beginDate") Long beginDate);

    // HttpMethods.requestAllEleminateSheepList
    @POST("eliminate/sheep/select/list")
    Observable<BaseResult<EliminateWithSheepCodeListResult>> selectAllEliminateSheepList();

    // HttpMethods.requestAllEweSheeps
    @POST("all/ewe/sheeps/select")
    Observable<BaseResult<AiAllSheepLists>> selectAllEweSheeps();

    // HttpMethods.getAllSheeps: the ear tags of the flock's sheep of a breed, growth state or fold (quick sale's filter)
    @FormUrlEncoded
    @POST("sheep/code/select/list")
    Observable<BaseResult<SheepCodes>> selectAllSheeps(@Field("page") int page, @Field("pageSize") int pageSize,
                                                       @Field("sheepCategoryId") String sheepCategoryId,
                                                       @Field("growthStatus") Byte growthStatus,
                                                       @Field("foldId") String foldId,
                                                       @Field("saleSheepRange") boolean saleSheepRange,
                                                       @Field("startSheepCode") String startSheepCode,
                                                       @Field("endSheepCode") String endSheepCode,
                                                       @Field("forSale") boolean forSale, @Field("outFarm") boolean outFarm);

    // HttpMethods.getAllSheepsByFold: the ear tags of the flock's sheep of a fold
    @FormUrlEncoded
    @POST("sheep/code/select/list")
    Observable<BaseResult<SheepCodes>> selectAllSheeps(@Field("sheepCategoryId") String sheepCategoryId,
                                                       @Field("growthStatus") Byte growthStatus, @Field("foldId") String foldId);

    // HttpMethods.getBeWeanedSheep
    @FormUrlEncoded
    @POST("be/weaned/sheep/select")
    Observable<BaseResult<Map>> selectBeWeanedSheep(@Field("sheepCode") String sheepCode);

    // HttpMethods.selectWeanedSheepList
    @FormUrlEncoded
    @POST("be/weaned/sheep/select/list")
    Observable<BaseResult<WaitWeanLambNewListResult>> selectBeWeanedSheepList(@Field("id") String id);

    // HttpMethods.selectBreedingRamCountByFold
    @POST("ram/message/select/count/by/fold")
    Observable<BaseResult<SheepShedWithCountListResult>> selectBreedingRamCountByFold();

    // HttpMethods.selectBreedingRamMessageByFold
    @FormUrlEncoded
    @POST("ram/message/select/by/fold")
    Observable<BaseResult<BreedingRAMMessageListResult>> selectBreedingRamMessageByFold(@Field("foldId") String foldId);

    // HttpMethods.selectBudgetModelData
    @FormUrlEncoded
    @POST("budget/model/data/select")
    Observable<BaseResult<Map<String, List<BudgetMessage>>>> selectBudgetModelData(@Field("type") byte type,
                                                                                   @Field("farmId") String farmId);

    // HttpMethods.selectCheckProject
    @POST("detection/project/select")
    Observable<BaseResult<ProjectTestResult>> selectCheckProject();

    // HttpMethods.selectCheckProjectBatch
    @FormUrlEncoded
    @POST("detection/test/select/by/project")
    Observable<BaseResult<TestResult>> selectCheckProjectBatch(@Field("projectTestId") String projectTestId);

    // HttpMethods.selectCheckSheeps
    @FormUrlEncoded
    @POST("detection/test/select")
    Observable<BaseResult<CheckSheep>> selectCheckSheeps(@Field("testId") String testId);

    // HttpMethods.selectCollectItemShowList
    @POST("collect/item/show/select/list")
    Observable<BaseResult<Map<String, List<FarmParam>>>> selectCollectItemShowList();

    // HttpMethods.selectCollectRamIsException
    @FormUrlEncoded
    @POST("collect/ram/is/exception/select")
    Observable<BaseResult<Map<String, RamSemenException>>> selectCollectRamIsException(@Field("rams") String rams);

    // HttpMethods.getCompanyList
    @FormUrlEncoded
    @POST("company/select/list")
    Observable<BaseResult<MaterialCompanyVo>> selectCompanyList(@Field("type") int type);

    // HttpMethods.selectCoreChangeRecord
    @FormUrlEncoded
    @POST("core/change/record/select")
    Observable<BaseResult<Map<String, List<CoreChangeLog>>>> selectCoreChangeRecord(@Field("startTime") Long startTime,
                                                                                    @Field("endTime") Long endTime,
                                                                                    @Field("keyWords") String keyWords,
                                                                                    @Field("type") int type,
                                                                                    @Field("operateType") Byte operateType);

    // HttpMethods.selectCoreChangeWaitConfirmRecord
    @FormUrlEncoded
    @POST("core/change/wait/record/select/by/in")
    Observable<BaseResult<Map<String, List<EnumKeyValue>>>> selectCoreChangeWaitConfirmRecordIn(@Field("fromFarmCode") Long fromFarmCode,
                                                                                                @Field("foldId") Long foldId,
                                                                                                @Field("type") String type);

    // HttpMethods.selectCoreChangeWaitConfirmRecord
    @FormUrlEncoded
    @POST("core/change/wait/record/select/by/out")
    Observable<BaseResult<Map<String, List<EnumKeyValue>>>> selectCoreChangeWaitConfirmRecordOut(@Field("fromFarmCode") Long fromFarmCode,
                                                                                                 @Field("foldId") Long foldId,
                                                                                                 @Field("type") String type);

    // HttpMethods.selectEpdemicSettingList
    @FormUrlEncoded
    @POST("epdemic/setting/select/list")
    Observable<BaseResult<MedicineStageResult>> selectEpdemicSettingList(@Field("medicineId") String medicineId);

    // HttpMethods.selectEpiSheepStatus
    @POST("epi/sheep/status/select")
    Observable<BaseResult<KeyValue222Result>> selectEpiSheepStatus();

    // HttpMethods.selectEpidemicDrugListNew
    @FormUrlEncoded
    @POST("epidemic/drug/select/list")
    Observable<BaseResult<MedicineBatchResult>> selectEpidemicDrugListNew(@Field("medicineId") String medicineId);

    // HttpMethods.selectEpidemicList
    @FormUrlEncoded
    @POST("epidemic/select/list")
    Observable<BaseResult<EpidemicResult>> selectEpidemicList(@Field("farmId") String farmId);

    // HttpMethods.selectEpidemicListPlusRule
    @FormUrlEncoded
    @POST("epidemic/plus/rule/select/list")
    Observable<BaseResult<EpidemicWithMessageVoResult>> selectEpidemicListPlusRule(@Field("farmId") String farmId);

    // HttpMethods.selectEpidemicListPlusRule
    @FormUrlEncoded
    @POST("epidemic/plus/rule/p/select/list")
    Observable<BaseResult<EpidemicWithMessageVoResult>> selectEpidemicListPlusRuleP(@Field("farmId") String farmId);

    // HttpMethods.selectEpidemicListType
    @FormUrlEncoded
    @POST("epidemic/type/select/list")
    Observable<BaseResult<KeyValueResult>> selectEpidemicListType(@Field("farmId") String farmId);

    // HttpMethods.selectEweLambingExceptionList
    @FormUrlEncoded
    @POST("ewe/lambing/excption/select/list")
    Observable<BaseResult<AbnormalSheepMessageV3Result>> selectEweLambingExcptionList(@Field("startTime") Long startTime,
                                                                                      @Field("breedingBatch") int breedingBatch,
                                                                                      @Field("pageNo") int pageNo,
                                                                                      @Field("pageSize") int pageSize,
                                                                                      @Field("sheepCode") String sheepCode);

    // HttpMethods.selectWeanedSheepList
    @FormUrlEncoded
    @POST("fail/be/weaned/sheep/select/list")
    Observable<BaseResult<WaitWeanLambNewListResult>> selectFailBeWeanedSheepList(@Field("id") String id);

    // HttpMethods.getFarmLockList
    @FormUrlEncoded
    @POST("farm/lock/select/list")
    Observable<BaseResult<Map<String, List<CompanyVo>>>> selectFarmLockList(@Field("date") Long date);

    // HttpMethods.requestInuranceList
    @POST("death/sheep/select/by/insurance")
    Observable<BaseResult<DeathReportListResult>> selectInsruanceList();

    // HttpMethods.selectPermissionFarmSpecial
    @POST("permission/farm/special/select")
    Observable<BaseResult<Map<String, Integer>>> selectPermissionFarmSpecial();

    // HttpMethods.selectPregnancyRecordList
    @FormUrlEncoded
    @POST("pregnancy/record/select/list")
    Observable<BaseResult<Map<String, List<PregnancyLogReport>>>> selectPregnancyRecordList(@Field("startTime") Long startTime,
                                                                                            @Field("endTime") Long endTime,
                                                                                            @Field("keyWords") String keyWords);

    // HttpMethods.requestSellType
    @POST("sell/type/select")
    Observable<BaseResult<KeyValueResult>> selectSellType();

    // HttpMethods.requestSellUnit
    @FormUrlEncoded
    @POST("sell/unit/select")
    Observable<BaseResult<UnitBean>> selectSellUnit(@Field("id") String id);

    // HttpMethods.selectSheepEpidemicDrug
    @POST("sheep/epidemic/drug/select")
    Observable<BaseResult<MedicineWithBatchListResult>> selectSheepEpidemicDrug();

    // HttpMethods.selectSheepEpidemicDrug2
    @FormUrlEncoded
    @POST("sheep/epidemic/drug2/select")
    Observable<BaseResult<KeyValueResult>> selectSheepEpidemicDrug2(@Field("id") String id);

    // HttpMethods.selectSheepEpidemicDrugByMedicineId
    @FormUrlEncoded
    @POST("stay/antiepidemic/select/by/medicine/id")
    Observable<BaseResult<MedicineSheepListResult>> selectSheepEpidemicDrugByMedicineId(@Field("medicineId") String medicineId);

    // HttpMethods.selectSheepExceptionList
    @POST("sheep/exception/select/list")
    Observable<BaseResult<ExceptionSheepListResult>> selectSheepExceptionList();

    // HttpMethods.selectSheepMedicineTimeByFoldId
    @FormUrlEncoded
    @POST("stay/antiepidemic/select/by/fold")
    Observable<BaseResult<MedicineSheepByFoldListResult>> selectSheepMedicineTimeByFoldId(@Field("foldId") String foldId,
                                                                                          @Field("medicineId") String medicineId);

    // HttpMethods.selectSheepSaleList
    @POST("sheep/sale/select/list")
    Observable<BaseResult<WaitSellSheepListResult>> selectSheepSaleList();

    // HttpMethods.selectSheepSaleListGrouping
    @FormUrlEncoded
    @POST("sheep/sale/select/list/by/grouping")
    Observable<BaseResult<ShedWithFoldSaleSheepResult>> selectSheepSaleListGrouping(@Field("farmShedId") String farmShedId);

    // HttpMethods.selectStayEliminateSheepList
    @FormUrlEncoded
    @POST("stay/eliminate/sheep/select/list")
    Observable<BaseResult<EliminateWithSheepCodeListResult>> selectStayEliminateSheepList(@Field("isGetSick") boolean isGetSick);

    // HttpMethods.selectTrailRamCountByFold
    @POST("trail/ram/message/select/count/by/fold")
    Observable<BaseResult<SheepShedWithCountListResult>> selectTrailRamCountByFold();

    // HttpMethods.selectTrailRamMessageByFold
    @FormUrlEncoded
    @POST("trail/ram/message/select/by/fold")
    Observable<BaseResult<TrailRAMMessageListResult>> selectTrailRamMessageByFold(@Field("foldId") String foldId);

    // HttpMethods.requestTryExceptionList
    @FormUrlEncoded
    @POST("try/excption/select/list")
    Observable<BaseResult<KeyValue222Result>> selectTryExcptionList(@Field("farmId") Long farmId, @Field("page") int page,
                                                                    @Field("pageSize") int pageSize,
                                                                    @Field("needRefresh") boolean needRefresh);

    // HttpMethods.selectEpidemicDrugList
    @FormUrlEncoded
    @POST("epidemic/drug/select/list")
    Observable<BaseResult<MedicineBatchResult>> selelctEpidemicDrugList(@Field("medicineId") String medicineId);

    // HttpMethods.sellForm
    @FormUrlEncoded
    @POST("sell/form/select")
    Observable<BaseResult<SellListReportResult>> sellForm(@Field("startTime") Long startTime, @Field("endTime") Long endTime);

    // HttpMethods.sellFormBatchNum
    @FormUrlEncoded
    @POST("sell/form/batch/num/select")
    Observable<BaseResult<SaleGroupReportResult>> sellFormBatchNum(@Field("startTime") Long startTime,
                                                                   @Field("endTime") Long endTime, @Field("flag") Boolean flag,
                                                                   @Field("type") Integer type);

    // HttpMethods.sellFormSheepBatchNum
    @FormUrlEncoded
    @POST("sell/form/sheep/batch/num/select")
    Observable<BaseResult<SaleReportResult>> sellFormSheepBatchNum(@Field("batchNum") String batchNum,
                                                                   @Field("startTime") Long startTime,
                                                                   @Field("endTime") Long endTime);

    // HttpMethods.sellSheepAttachments
    @FormUrlEncoded
    @POST("sell/sheep/attachments/execute")
    Observable<BaseResult<String>> sellSheepAttachments(@Field("farmId") String farmId, @Field("status") Byte status,
                                                        @Field("sheepCode") String sheepCode, @Field("weight") String weight,
                                                        @Field("price") String price, @Field("fold") String fold,
                                                        @Field("remark") String remark, @Field("salePrice") double salePrice,
                                                        @Field("customerID") long customerID);

    // HttpMethods.sellSheepBatch
    @FormUrlEncoded
    @POST("sell/sheep/batch/execute")
    Observable<BaseResult<String>> sellSheepBatch(@Field("customerName") String customerName,
                                                  @Field("customerPhone") String customerPhone, @Field("address") String address,
                                                  @Field("remark") String remark, @Field("weight") float weight,
                                                  @Field("price") float price, @Field("totalPrice") float totalPrice,
                                                  @Field("saleTime") String saleTime, @Field("customerId") long customerId,
                                                  @Field("count") int count, @Field("saleType") byte saleType,
                                                  @Field("fold") String fold, @Field("payType") byte payType,
                                                  @Field("sheepIds") List<String> sheepIds);

    // HttpMethods.sellSheepNew
    @POST("sell/sheep/new/execute")
    Observable<BaseResult<Object>> sellSheepNew(@Body SheepSaleVo saleVo);

    // HttpMethods.sheepStockLockRecordList
    @FormUrlEncoded
    @POST("sheep/stock/lock/record/list")
    Observable<BaseResult<KeyValue222Result>> sheepStockLockRecordList(@Field("startTime") Long startTime,
                                                                       @Field("endTime") Long endTime);

    // HttpMethods.startEpidemic
    @FormUrlEncoded
    @POST("antiepidemic/insert")
    Observable<BaseResult<String>> startEpidemic(@Field("medicineId") String medicineId, @Field("batchId") String batchId,
                                                 @Field("sheepCode") List<String> sheepCode, @Field("time") long time,
                                                 @Field("useDosage") float useDosage, @Field("dosageCompany") String dosageCompany);

    // HttpMethods.startEpidemicNew
    @FormUrlEncoded
    @POST("antiepidemic/insert")
    Observable<BaseResult<String>> startEpidemicNew(@Field("medicineId") String medicineId, @Field("batchId") String batchId,
                                                    @Field("sheepCode") List<String> sheepCode,
                                                    @Field("sheepId") List<String> sheepId, @Field("time") long time,
                                                    @Field("useDosage") float useDosage, @Field("dosageCompany") String dosageCompany);

    // HttpMethods.startEpidemic
    @FormUrlEncoded
    @POST("epidemic/p/start")
    Observable<BaseResult<String>> startEpidemicP(@Field("diseaseName") String diseaseName,
                                                  @Field("diseaseType") int diseaseType, @Field("farmId") String farmId,
                                                  @Field("treatDrugName") String treatDrugName, @Field("earTags") String earTags,
                                                  @Field("treatTime") long treatTime,
                                                  @Field("treatDrugDose") float treatDrugDose,
                                                  @Field("treatDrugUnit") String treatDrugUnit);

    // HttpMethods.requestStayTurnEliminateList
    @POST("stay/eliminate/sheep/list/by/turn")
    Observable<BaseResult<StayTurnEliminSheepResult>> stayTurnEliminateSheepList();

    // HttpMethods.requestSubmitExpiredTime
    @FormUrlEncoded
    @POST("expired/time/submit")
    Observable<BaseResult<String>> submitExpiredTime(@Field("sheepCode") String sheepCode,
                                                     @Field("expiredTime") String expiredTime);

    // HttpMethods.requestMultiStrousList
    @POST("estrus/ewe/p/submit")
    Observable<BaseResult<MultipleEstrusError>> submitMulitapeEstrusP(@Body List<EstrusVo> estrusVoList);

    // HttpMethods.addLambFoster
    @FormUrlEncoded
    @POST("lamb/foster/insert")
    Observable<BaseResult<String>> addLambFoster(@Field("eweSheepCode") String eweSheepCode, @Field("eweSheepId") String eweSheepId,
                                                 @Field("lambSheepCodes") String lambSheepCodes, @Field("lambSheepIds") String[] lambSheepIds);

    // HttpMethods.requestSubmitMultiTrial
    @FormUrlEncoded
    @POST("trial/sheep/submit")
    Observable<BaseResult<String>> submitMulitapeTrial(@Field("sheepCode") String[] sheepCodes);

    // HttpMethods.submitSheepsSperm
    @FormUrlEncoded
    @POST("breeding/form/submit?breedingType=1")
    Observable<BaseResult<String>> submitSheepsSperm_P(@Field("flag") boolean flag, @Field("eweSheepId") String eweSheepId,
                                                       @Field("ramSheepId") String ramSheepId, @Field("collectLogId") String collectLogId,
                                                       @Field("semenPsg") float semenPsg,
                                                       @Field("estrusLogId") String estrusLogId);

    // HttpMethods.submitTurnStayElimination
    @FormUrlEncoded
    @POST("stay/eliminate/sheep/remove/by/turn")
    Observable<BaseResult<String>> submitTurnStayElimin(@Field("sheepId") List<String> sheepIds,
                                                        @Field("foldId") String foldId);

    // HttpMethods.submitDealStyle
    @FormUrlEncoded
    @POST("submitdeal/style/execute")
    Observable<BaseResult<String>> submitdealStyle(@Field("testId") String testId, @Field("style") String style);

    // HttpMethods.turnFoldChange
    @FormUrlEncoded
    @POST("turn/fold/change/select")
    Observable<BaseResult<TurnFoldListResultChange>> turnFoldChange(@Field("checkList") String[] checkList,
                                                                    @Field("foldId") String foldId);

    // HttpMethods.turnFoldChangeP2
    @FormUrlEncoded
    @POST("turn/fold/change/p/2/select")
    Observable<BaseResult<TurnFoldListResultChange>> turnFoldChangeP2(@Field("checkList") List<String> checkList,
                                                                      @Field("type") List<String> type,
                                                                      @Field("flag") String flag);

    // HttpMethods.turnFoldSan
    @FormUrlEncoded
    @POST("turn/fold/san/select")
    Observable<BaseResult<TurnFoldListResult>> turnFoldSan(@Field("checkList") String[] checkList,
                                                           @Field("foldId") String foldId);

    // HttpMethods.turnPedigreeFoldChangeP2
    @FormUrlEncoded
    @POST("turn/pedigree/fold/change/p/2/select")
    Observable<BaseResult<TurnFoldListResultChange>> turnPedigreeFoldChangeP2(@Field("checkList") List<String> checkList,
                                                                              @Field("type") List<String> type,
                                                                              @Field("flag") String flag);

    // HttpMethods.saveEpidemicRule
    @FormUrlEncoded
    @POST("epdemic/setting/update")
    Observable<BaseResult<String>> updateEpideimcRule(@Field("id") String id, @Field("medicineId") String medicineId,
                                                      @Field("businessModule") String businessModule,
                                                      @Field("number") int number, @Field("type") int type,
                                                      @Field("medicineStart") int medicineStart, @Field("medicineEnd") int medicineEnd,
                                                      @Field("sheepType") List<Integer> sheepType);

    // HttpMethods.weaning
    @FormUrlEncoded
    @POST("weaning/execute")
    Observable<BaseResult<String>> weaning(@Field("sheepIds") String sheepIds, @Field("weight") Float weight,
                                           @Field("isSuccess") boolean isSuccess, @Field("weaningDate") Long weaningDate);

    // HttpMethods.getWeaningForm
    @FormUrlEncoded
    @POST("weaning/form/select")
    Observable<BaseResult<WeaningReportResult>> weaningForm(@Field("foldId") Long foldId, @Field("farmCode") Long farmCode);

    // HttpMethods.weaningLambSet
    @POST("weaning/lamb/set")
    Observable<BaseResult<String>> weaningLambSet(@Query("clear") boolean clear, @Query("endFoldId") String endFoldId,
                                                  @Body List<ShedAndFoldList> shedAndFoldList);

    // HttpMethods.requestWeaningNew
    @POST("weaning/insert")
    Observable<BaseResult<String>> weaningNew(@Query("foldId") String foldId, @Query("sheepCode") String sheepCode,
                                              @Query("weight") Float weight, @Query("isSuccess") boolean isSuccess,
                                              @Query("time") Long time, @Body List<EpidemicMessage> epidemicMessageList);

    // HttpMethods.requestWeaningNew
    @POST("weaning/p/2/insert")
    Observable<BaseResult<String>> weaningNewP2(@Query("foldId") String foldId, @Query("sheepCode") String sheepCode,
                                                @Query("weight") Float weight, @Query("isSuccess") boolean isSuccess,
                                                @Query("time") Long time, @Body List<EpidemicMessage> epidemicMessageList);

    // HttpMethods.requestWeaningSetupBatch
    @FormUrlEncoded
    @POST("weaning/setup/batch/execute")
    Observable<BaseResult<String>> weaningSetupBatch(@Field("batchCode") String batchCode, @Field("lambCount") int lambCount,
                                                     @Field("batchId") String batchId, @Field("stageId") String stageId,
                                                     @Field("foldIds") List<String> foldIds,
                                                     @Field("eweFoldIds") List<String> eweFoldIds, @Field("areaId") String areaId,
                                                     @Field("eweBatchId") String eweBatchId, @Field("eweBatchCode") String eweBatchCode,
                                                     @Field("eweStageId") String eweStageId);
}
