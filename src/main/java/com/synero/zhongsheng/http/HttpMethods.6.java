package com.synero.zhongsheng.http;

import android.text.TextUtils;
import com.synero.zhongsheng.constant.FramType;
import com.synero.zhongsheng.model.ErrorBean;
import com.synero.zhongsheng.model.FeedingAndNum;
import com.synero.zhongsheng.model.PedigreeBeanResult;
import com.synero.zhongsheng.model.Symptom;
import com.synero.zhongsheng.model.Treat;
import com.synero.zhongsheng.model.TurnFattenFoldVo;
import com.synero.zhongsheng.model.analysis.BreedingBatchAnalysisResult;
import com.synero.zhongsheng.model.analysis.EweScoreBean;
import com.synero.zhongsheng.model.breed.SemenCollectResult;
import com.synero.zhongsheng.model.carmanagement.CarInsertResult;
import com.synero.zhongsheng.model.carmanagement.UserResult;
import com.synero.zhongsheng.model.charts.breed.BreedingChartBatchResult;
import com.synero.zhongsheng.model.charts.breed.SheepBreedingReportListResult;
import com.synero.zhongsheng.model.charts.breed.SheepCanBreedingReportListResult;
import com.synero.zhongsheng.model.charts.breed.V2SheepBreedingReuslt;
import com.synero.zhongsheng.model.exceptionsheep.RamSemenException;
import com.synero.zhongsheng.model.other.OperationRecordResult;
import com.synero.zhongsheng.model.other.SheepEliminResult;
import com.synero.zhongsheng.model.other.SheepListResult;
import com.synero.zhongsheng.model.params.DistrictShedResult;
import com.synero.zhongsheng.model.params.FarmParam;
import com.synero.zhongsheng.model.pregnancydiagnosis.V3PregnancyAnalyse;
import com.synero.zhongsheng.model.sell.CompanySaleSituation;
import com.synero.zhongsheng.model.sell.WaitSellSheepListResult;
import com.synero.zhongsheng.model.weanlamb.BatchStage;
import com.synero.zhongsheng.model.weanlamb.FarmNoticeVoResult;
import com.synero.zhongsheng.p_whole.model.OtherContrastBean;
import com.synero.zhongsheng.p_whole.model.V2ShedResult;
import com.synero.zhongsheng.p_whole.model.V2TurnFarmSheepVo;
import com.synero.zhongsheng.p_whole.model.V2pregnancyReasonVoReuslt;
import com.synero.zhongsheng.service.AnalysisService;
import com.synero.zhongsheng.service.AppService;
import com.synero.zhongsheng.service.BreedingService;
import com.synero.zhongsheng.service.CarManagementService;
import com.synero.zhongsheng.service.FarmService;
import com.synero.zhongsheng.service.GlobalService;
import com.synero.zhongsheng.service.LoginService;
import com.synero.zhongsheng.service.MaterialService;
import com.synero.zhongsheng.service.NewHomeService;
import com.synero.zhongsheng.service.PatternWholeService;
import com.synero.zhongsheng.service.PedigreeService;
import com.synero.zhongsheng.service.PregnancyService;
import com.synero.zhongsheng.service.ReportService;
import com.synero.zhongsheng.service.SheepDynamicService;
import com.synero.zhongsheng.service.SheepService;
import com.synero.zhongsheng.service.TreatService;
import com.synero.zhongsheng.ui.blighcheck.model.CheckSheep;
import com.synero.zhongsheng.ui.blighcheck.model.ProjectTestResult;
import com.synero.zhongsheng.ui.blighcheck.model.TestResult;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.EstrusMatchingRam;
import com.synero.zhongsheng.ui.breed.model.BreedingFormResult;
import com.synero.zhongsheng.ui.charts.costanalysis.model.ExpenditureAnalysisList;
import com.synero.zhongsheng.ui.exceptionsheep.model.AbnormalSheepMessageV3Result;
import com.synero.zhongsheng.ui.exceptionsheep.model.SheepCodeAndCount;
import com.synero.zhongsheng.ui.material.model.MaterialListBean;
import com.synero.zhongsheng.ui.material.model.MaterialOutTypeMessageVo;
import com.synero.zhongsheng.ui.material.model.NuTrientList;
import com.synero.zhongsheng.ui.sanyang.breeding.model.SheepFoldBreedingListDetail;
import com.synero.zhongsheng.ui.sell.model.ShedWithFoldSaleSheepResult;
import com.synero.zhongsheng.ui.sheepinfo.model.EwePerformanceVo;
import com.synero.zhongsheng.ui.sheepinfo.model.EweProductionScoreResult;
import com.synero.zhongsheng.ui.submitdeath.model.DeathWarm;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.vo.base.SheepShedListResult;
import com.synero.zhongsheng.vo.breed.SheepCodeWithBreedingTimeListResult;
import com.synero.zhongsheng.vo.pedigree.PedigreeResult;
import java.util.List;
import java.util.Map;
import rx.Observable;
import rx.Subscriber;

/**
 * Thin facade over the service interfaces. Each public method passes its arguments to one service
 * call, gets back an Observable<BaseResult<T>>, and hands it with a Subscriber<T> to
 * subscribeResult. Nothing is returned, so callers get results or errors only through the
 * subscriber they pass in.
 */
public class HttpMethods {
    
    public void setExpGrowingParams(BatchStage batchStage, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = farmService.setExpGrowingParams(batchStage);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void updateDistrict(String districtMemberUserId, String districtName, String districtRemark,
        int polymerizationType, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = farmService
            .updateDistrict(districtMemberUserId, districtName, districtRemark, polymerizationType);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * Saves an epidemic rule as either a new rule or an edit of an existing one. The id decides
     * which, and every other argument is sent the same way in both cases.
     */
    public void saveEpidemicRule(String id, String ruleName, String ruleLable, int vaccineType, int sheepType,
        int ageMin, int ageMax, List<Integer> yearList, Subscriber<String> subscriber) {
        // TextUtils.isEmpty is true for both null and "", so either value creates a new rule. Any
        // other id, even whitespace, updates the rule with that id.
        Observable<BaseResult<String>> baseResultObservable = TextUtils.isEmpty(id) ?
            sheepDynamicService
                .addEpideimcRule(ruleName, ruleLable, vaccineType, sheepType, ageMin, ageMax, yearList) :
            sheepDynamicService
                .updateEpideimcRule(id, ruleName, ruleLable, vaccineType, sheepType, ageMin, ageMax, yearList);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void getEndListSan(String matingPlanId, Subscriber<SheepFoldBreedingListDetail> subscriber) {
        Observable<BaseResult<SheepFoldBreedingListDetail>> observable =
            breedingService.endListSan(matingPlanId);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * type is a boxed Long, so null is passed through to farmLockInsert without a check.
     */
    public void insertFarmLock(List<String> lockDetailList, Long type, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable =
            sheepDynamicService.farmLockInsert(lockDetailList, type);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void getNoBindDistrictList(Subscriber<KeyValue222Result> subscriber) {
        Observable<BaseResult<KeyValue222Result>> baseResultObservable = farmService.getNoBindDistrictList();
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void insertAliseSheep(String sheepCodes, String aliseName, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = farmService.insertAliseSheep(sheepCodes, aliseName);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void insertPedigree(String sheepId, String pedigree, byte method, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = pedigreeService.insert(sheepId, pedigree, method);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * The result type is a raw Map, so keys and values reach the subscriber untyped and callers
     * must cast them.
     */
    public void reportNoPregnancy(List<String> sheepeCodes, List<String> abnorIds, String reportType,
        Subscriber<Map> subscriber) {
        Observable<BaseResult<Map>> baseResultObservable = patternWholeService
            .reportNoPreganancy(sheepeCodes, abnorIds, reportType);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void selectCheckProject(Subscriber<ProjectTestResult> subscriber) {
        Observable<BaseResult<ProjectTestResult>> baseResultObservable = sheepDynamicService.selectCheckProject();
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void selectEstrusPageList(boolean isShedMatch, boolean isEstrusSituation, boolean isBreedingManager,
        boolean showShed, Subscriber<EstrusMatchingRam> subscriber) {
        Observable<BaseResult<EstrusMatchingRam>> baseResultObservable = breedingService.selectEstrusPageList(isShedMatch, isEstrusSituation, isBreedingManager, showShed);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * inventoryYear is a boxed Long and may be null. categoryId is a primitive int and always has
     * a value, 0 by default.
     */
    public void selectNewMaterialList(int categoryId, Long inventoryYear, Subscriber<Map<String, List<MaterialListBean>>> subscriber) {
        Observable<BaseResult<Map<String, List<MaterialListBean>>>> baseResultObservable = materialService.selectNewMaterialList(categoryId, inventoryYear);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void selectSheepSaleList(Subscriber<WaitSellSheepListResult> subscriber) {
        Observable<BaseResult<WaitSellSheepListResult>> baseResultObservable = sheepDynamicService.selectSheepSaleList();
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void setMeasureStageParams(String farmId, String[] sheepStageTypes, int secondStageValue, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = farmService.setMeasureStageParams(farmId,sheepStageTypes,secondStageValue);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void updateFarmCategoryParam(List<FarmParam> parameters, int sheepStageConfig, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable =
            farmService.updateFarmCategoryParam(parameters, sheepStageConfig);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void addEpidemic(String farmId, String date, String vaccineIds, String epidemicLabel, String epidemicValue, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = materialService.addEpidemic(farmId,date,vaccineIds,epidemicLabel,epidemicValue);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * startTime and endTime are boxed Longs, so either one may be sent as null. selectType is a
     * primitive and always carries a number.
     */
    public void getBreedingForm(Long startTime, Long endTime, String type, int selectType, Subscriber<BreedingFormResult> subscriber) {
        Observable<BaseResult<BreedingFormResult>> baseResultObservable = sheepDynamicService.breedingForm(startTime,endTime,type,selectType);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void insertFarmTurnSheep(V2TurnFarmSheepVo v2TurnFarmSheepVo, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = patternWholeService.farmTurnSheeInsert(v2TurnFarmSheepVo);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void getNoDistricMember(Subscriber<UserResult> subscriber) {
        Observable<BaseResult<UserResult>> baseResultObservable = globalService.getNoDistricMember();
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void insertBindShedList(String districtMemberUserId, List<String> shedIdList,
        Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable =
            globalService.insertBindShedListByBuserId(districtMemberUserId, shedIdList);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void selectPedigree(String sheepId, Subscriber<PedigreeResult> subscriber) {
        Observable<BaseResult<PedigreeResult>> baseResultObservable = pedigreeService.select(sheepId);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void reportNoPregnancySelectException(String sheeps, String date, Subscriber<V2pregnancyReasonVoReuslt> subscriber) {
        Observable<BaseResult<V2pregnancyReasonVoReuslt>> baseResultObservable = patternWholeService.reportNoPreganancySelectException(sheeps,date);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void selectCheckProjectBatch(String checkId, Subscriber<TestResult> subscriber) {
        Observable<BaseResult<TestResult>> baseResultObservable =
            sheepDynamicService.selectCheckProjectBatch(checkId);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    
    /**
     * Paging values go out unchecked. Callers must keep pageNo and pageSize within whatever range
     * the service accepts.
     */
    public void selectEweLambingExceptionList(Long startTime, int breedingBatch, int pageNo, int pageSize, String sheepCode, Subscriber<AbnormalSheepMessageV3Result> subscriber) {
        Observable<BaseResult<AbnormalSheepMessageV3Result>> baseResultObservable = sheepDynamicService.selectEweLambingExcptionList(startTime,breedingBatch,pageNo,pageSize,sheepCode);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void selectNumberBySheepId(String farmId, String sheepCode, Subscriber<Map<String, SheepCodeAndCount>> subscriber) {
        Observable<BaseResult<Map<String, SheepCodeAndCount>>> baseResultObservable = breedingService.selectNumberBySheepId(farmId,sheepCode);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void selectSheepSaleListGrouping(String farmShedId, Subscriber<ShedWithFoldSaleSheepResult> subscriber) {
        Observable<BaseResult<ShedWithFoldSaleSheepResult>> baseResultObservable = sheepDynamicService.selectSheepSaleListGrouping(farmShedId);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * sheepType is a boxed Byte, so null is sent as is. This differs from the primitive parameters
     * next to it.
     */
    public void getSheepAgeStructure(String farmShedId, Byte sheepType, Subscriber<KeyValue222Result> subscriber) {
        Observable<BaseResult<KeyValue222Result>> baseResultObservable = reportService.sheepAgeStructure(farmShedId, sheepType);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    
    public void updateGroupName(String groupId, String sheeepType, int groupType, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = farmService.updateGroupName(groupId,sheeepType,groupType);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void addEpidemicType(String farmId, int epidemicType, String epidemicName, int epidemicDay, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = sheepDynamicService.addEpidmeicType(farmId,epidemicType,epidemicName,epidemicDay);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * rams is an array of codes, while sheeps is one String. The two are passed in that order and
     * not converted.
     */
    public void insertBreedingSheep(String[] rams, String sheeps, Subscriber<ErrorBean> subscriber) {
        Observable<BaseResult<ErrorBean>> baseResultObservable = breedingService.breedingInsertSheep(rams,sheeps);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void setFattenFold(TurnFattenFoldVo turnFattenFoldVo, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = sheepDynamicService.fattenFoldSet(turnFattenFoldVo);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void getNoDistrictList(int bigStageSheepType, Subscriber<DistrictShedResult> subscriber) {
        Observable<BaseResult<DistrictShedResult>> baseResultObservable = farmService.getNoDistrictList(bigStageSheepType);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void insertCarMessage(String requestId, String farmId, String vin, String carName, String sex, boolean sheepTypeOn,
                                       Subscriber<CarInsertResult> subscriber) {
        Observable<BaseResult<CarInsertResult>> baseResultObservable = carManagementService.insertCarMessage(requestId,farmId,vin,carName,sex,sheepTypeOn);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void preBatchSetup(String shedId, String sheepGroup, String sheepType, List<Long> shedIdList, List<Long> recordIdList, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = farmService.preBatchSetup(shedId,sheepGroup,sheepType,shedIdList,recordIdList);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void reportOperation(List<String> abnorIds, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = patternWholeService.reportOperation(abnorIds);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void selectCheckSheeps(String sheepId, Subscriber<CheckSheep> subscriber) {
        Observable<BaseResult<CheckSheep>> baseResultObservable = sheepDynamicService.selectCheckSheeps(sheepId);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void selectEweScoreComprehensive(EwePerformanceVo ewePerformanceVo, Subscriber<EweScoreBean> subscriber) {
        Observable<BaseResult<EweScoreBean>> baseResultObservable = analysisService.selectEweScoreComprehensive(ewePerformanceVo);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void selectNutrient(Subscriber<NuTrientList> subscriber) {
        Observable<BaseResult<NuTrientList>> baseResultObservable = materialService.selectNutrient();
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void selectSheepShedDistribution(Subscriber<V2ShedResult> subscriber) {
        Observable<BaseResult<V2ShedResult>> baseResultObservable = patternWholeService.selectSheepShedDistribution();
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * startTime and endTime are primitive longs, so the caller must always supply numbers.
     * sheepType is boxed and may be null.
     */
    public void getSheepBreedingMoreMessage(long startTime, long endTime, String farmShed, String fold, Byte sheepType, int breedingBatch, Subscriber<BreedingChartBatchResult> subscriber) {
        Observable<BaseResult<BreedingChartBatchResult>> observable = reportService.sheepBreedingMoreMessage(startTime,endTime,farmShed,fold,sheepType,breedingBatch);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * Several neighbouring parameters share a type: leaseExamine and notLeaseExamine are both
     * Strings, and planleaseDate and leaseRate are both Longs. Swapping either pair still compiles
     * but sends the wrong values.
     */
    public void updateMatingPlan(String matingPlanId, String[] breedingEwes, String leaseExamine,
        String notLeaseExamine, Long planleaseDate, Long leaseRate, String matingFoldCode,
        Subscriber<String> subscriber) {
        // Arguments go by position in the same order as the method signature. Keep both lists
        // aligned when adding or removing a field.
        Observable<BaseResult<String>> baseResultObservable = breedingService
            .updateMatingPlan(matingPlanId, breedingEwes, leaseExamine, notLeaseExamine, planleaseDate, leaseRate,
                matingFoldCode);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void addFeeding(String feedingLabel, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = farmService.addFeeding(feedingLabel);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void getSheepCodeWithBreedingTimeList(String sheepCode, Subscriber<SheepCodeWithBreedingTimeListResult> subscriber) {
        Observable<BaseResult<SheepCodeWithBreedingTimeListResult>> baseResultObservable = breedingService.list(sheepCode);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void filterSaleSheepList(String sheepCode, String farmShedId, Subscriber<SheepListResult> subscriber) {
        Observable<BaseResult<SheepListResult>> baseResultObservable = sheepDynamicService.filterSaleSheepList(sheepCode,farmShedId);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * pageNo and pageSize are forwarded unchanged, so any paging base or size limit is up to the
     * caller.
     */
    public void getNoticeList(int pageNo, int pageSize, Subscriber<FarmNoticeVoResult> subscriber){
        Observable<BaseResult<FarmNoticeVoResult>> baseResultObservable = appService.getNoticeList(pageNo, pageSize);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void insertCompany(List<String> companyName, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = globalService.insertCompany(companyName);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void prePregnancyDefinition(int breedingBatch, String type, List<String> expectStartTime,
            List<String> expectEndTime, Subscriber<String> subscriber) {
            Observable<BaseResult<String>> baseResultObservable = patternWholeService
                    .prePregnancyDefinition(breedingBatch, type, expectStartTime, expectEndTime);
            subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * billType picks one of two endpoints, and the same list of bill codes goes to whichever one
     * is chosen.
     */
    public void reportReadPurchaseOrSale(List<String> pregnancyReportBillCode, int billType,
        Subscriber<String> subscriber) {
        // Both branches below assign this variable, so it is never null by the time
        // subscribeResult is called.
        Observable<BaseResult<String>> baseResultObservable = null;
        // Only a value of exactly 1 reads purchases. Every other value reads sales, including 0, 2
        // and negative numbers.
        if (billType == 1) {
            //采购单
            baseResultObservable = patternWholeService.reportReadPurchase(pregnancyReportBillCode);
        }else {
            baseResultObservable = patternWholeService.reportReadSale(pregnancyReportBillCode);
        }
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void selectCollectItemShowList(Subscriber<Map<String, List<FarmParam>>> subscriber ) {
        Observable<BaseResult<Map<String, List<FarmParam>>>> baseResultObservable = sheepDynamicService.selectCollectItemShowList();
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void selectEweScoreSingle(boolean isIsolateSheep, String matingBatch, String matingYear, String sheepCode, int shedId, int selectWay, int type, Subscriber<EweScoreBean> subscriber) {
        Observable<BaseResult<EweScoreBean>> baseResultObservable = analysisService.selectEweScoreSingle(isIsolateSheep ,matingBatch,matingYear,sheepCode,shedId,selectWay,type);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * startDateStr is sent as text and endDateStr as a long, in that order, to the same service
     * call.
     */
    public void selectOperationEliminationByShed(String shedName, String operationName, String startDateStr, long endDateStr, Subscriber<SheepEliminResult> subscriber) {
        Observable<BaseResult<SheepEliminResult>> baseResultObservable = patternWholeService.selectOperationElimintypedataByShed(shedName,operationName,startDateStr,endDateStr);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void selectSheepSymptom(Subscriber<List<Symptom>> subscriber) {
        Observable<BaseResult<List<Symptom>>> baseResultObservable = treatService.selectSheepSymptom();
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * The time range is primitive and always sent. sheepType alone may be null.
     */
    public void getSheepBreedingReport(long startTime, long endTime, Byte sheepType, Subscriber<SheepBreedingReportListResult> subscriber) {
        Observable<BaseResult<SheepBreedingReportListResult>> observable = reportService.sheepBreedingReport(startTime,endTime,sheepType);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * The new password comes first and the old one second. Both are Strings, so a swapped call
     * still compiles and sends them reversed.
     */
    public void updatePassword(String newPassword, String oldPassword, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> observable = loginService.updatePassword(newPassword,oldPassword);
        subscribeResult(observable, subscriber);
    }
    
    public void addFeedingSurplus(List<FeedingAndNum> list, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> observable = farmService.addFeedingSurplus(list);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * Ends breeding for the given groups. Which backend call is used depends on the current farm
     * type, not on the arguments.
     */
    public void naturalEndingByType(String[] naturalEndingGroup, String[] reserveNaturalEndingGroup,
        String eliminationTime, String naturalEndingRemark, Subscriber<String> subscriber) {
        // Both branches assign this variable, so it is never null when it is subscribed.
        Observable<BaseResult<String>> baseResultObservable = null;
        // Only grouping farms use the P2 endpoint, which is the one that also carries the remark.
        if(FramType.isGroupingFarm()){
            baseResultObservable = breedingService
                .naturalEndingP2(naturalEndingGroup, reserveNaturalEndingGroup, eliminationTime,
                    naturalEndingRemark);
        }else{
            // On other farm types naturalEndingRemark is not sent at all. The remark is dropped
            // here even when the caller set one.
            baseResultObservable = breedingService.naturalEnding(naturalEndingGroup, reserveNaturalEndingGroup, eliminationTime);
        }
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void getAllSemenList(String arks, String endDay, Subscriber<SemenCollectResult> subscriber) {
        Observable<BaseResult<SemenCollectResult>> observable = sheepDynamicService.getAllSemenList(arks,endDay);
        subscribeResult(observable, subscriber);
    }
    
    public void getOutMaterialTagList(int categoryId, long day, Subscriber<KeyValue222Result> subscriber) {
        Observable<BaseResult<KeyValue222Result>> observable = materialService.getOutMaterialTagList(categoryId, day);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * Death report wrapper. The nine values go to insertDeathSheep in signature order.
     */
    public void insertDeathSheep(String shedId, String shedName, String deathType, String deathReason,
        Long deathDate, String deathImg, Byte sendDiagnosis, String remark, boolean isMoreInsert,
        Subscriber<DeathWarm> subscriber) {
        // shedId, shedName, deathType, deathReason, deathImg and remark are all Strings, so their
        // relative order must match the service exactly. deathDate and sendDiagnosis are boxed and
        // may be null.
        Observable<BaseResult<DeathWarm>> observable = sheepDynamicService.insertDeathSheep(shedId,shedName,deathType,deathReason,deathDate,deathImg,
            sendDiagnosis,remark,isMoreInsert);
        subscribeResult(observable, subscriber);
    }
    
    
    public void pregnancyPatch(List<String> ewes, List<String> eweType, boolean is, Subscriber<String> subscriber){
        Observable<BaseResult<String>> baseResultObservable = pregnancyService.pregancyPatch(ewes,eweType,is);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * startTime and endTime are boxed Longs and may be null. The same applies to
     * getPregnancyBatchAnalysis.
     */
    public void getReproductionBatchAnalysis(Long startTime, Long endTime, String sheepCode, Subscriber<BreedingBatchAnalysisResult> subscriber) {
        Observable<BaseResult<BreedingBatchAnalysisResult>> observable = reportService.reproductionBatchAnalysis(startTime,endTime,sheepCode);
        subscribeResult(observable, subscriber);
    }
    
    public void selectCollectRamIsException(String rams, Subscriber<Map<String, RamSemenException>> subscriber){
        Observable<BaseResult<Map<String, RamSemenException>>> baseResultObservable = sheepDynamicService.selectCollectRamIsException(rams);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void selectSheepScore(String type, String sheepCode, Subscriber<EweProductionScoreResult> subscriber) {
        Observable<BaseResult<EweProductionScoreResult>> observable = sheepService.selectSheepScore(type,sheepCode);
        subscribeResult(observable, subscriber);
    }
    
    public void selectOperationTypeDataByShed(long fromWeight, String sheepBh,int operationType,Subscriber<OperationRecordResult> subscriber){
        Observable<BaseResult<OperationRecordResult>> baseResultObservable = patternWholeService.selectOperationtypedataByShed(fromWeight,sheepBh,operationType);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void selectSheepSysExceptionReasons(String sheelCode, Subscriber<Map<String,List<String>>> subscriber){
        Observable<BaseResult<Map<String,List<String>>>> baseResultObservable = globalService.selectSheepSysExceptionReasons(sheelCode);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * Same arguments as getSheepBreedingReport, but it calls the update endpoint and gets back a
     * different result type.
     */
    public void updateSheepBreedingReport(long startTime, long endTime, Byte sheepType, Subscriber<V2SheepBreedingReuslt> subscriber) {
        Observable<BaseResult<V2SheepBreedingReuslt>> observable = reportService.sheepBreedingReportUpdate(startTime,endTime,sheepType);
        subscribeResult(observable, subscriber);
    }
    
    public void updatePrescription(String sheepCode, String disease, String remedy, String dateStr, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> observable = treatService.updatePrescription(sheepCode,disease,remedy,dateStr);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * isEdit and close are boxed Booleans and may be null. generaType is a primitive byte and
     * always has a value.
     */
    public void addGenerateLambSheepCode(String farmId, Boolean isEdit, Boolean close, byte generaType,Subscriber<String> subscriber) {
        Observable<BaseResult<String>> observable = globalService.addGenerateLambSheepCode(farmId,isEdit,close,generaType);
        subscribeResult(observable, subscriber);
    }
    
    public void getSheepCodeBreedingNaturalEnding(String shedName, Subscriber<SheepListResult> subscriber) {
        Observable<BaseResult<SheepListResult>> observable = breedingService.breedingNaturalEndingEwe(shedName);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * Overload with no filter. getAllSemenList(arks, endDay) above calls a different service
     * overload that takes those filters.
     */
    public void getAllSemen(Subscriber<SemenCollectResult> subscriber) {
        Observable<BaseResult<SemenCollectResult>> observable = sheepDynamicService.getAllSemenList();
        subscribeResult(observable, subscriber);
    }
    
    public void getParamValueByParamSetting(String keyName, Subscriber<Map<String, FarmParam>> subscriber) {
        Observable<BaseResult<Map<String, FarmParam>>> baseResultObservable = globalService.getParamValueByParamSetting(keyName);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * disinfectionReason and disinfectionUnit are both Bytes and are separated only by a String.
     * Putting them in the wrong order compiles but stores a reason as a unit.
     */
    public void insertDisinfection(int disinfectionAction, Float disinfectionLitre, String disinfectionCode,
                                                      Byte disinfectionReason, String disinfectionType, Byte disinfectionUnit, String remark, long startDate,
                                                      Subscriber<String> subscriber) {
        // Eight arguments go by position in signature order. disinfectionLitre is a boxed Float
        // and may be null, while startDate is a primitive long.
        Observable<BaseResult<String>> baseResultObservable = farmService.insertDisinfection(disinfectionAction,disinfectionLitre,disinfectionCode,disinfectionReason,disinfectionType,disinfectionUnit,remark,startDate);
        subscribeResult(baseResultObservable, subscriber);
    }
    public void getPregnancyBatchAnalysis(Long startTime, Long endTime, String sheepCode, Subscriber<Map<String, List<V3PregnancyAnalyse>>> subscriber) {
        Observable<BaseResult<Map<String, List<V3PregnancyAnalyse>>>> observable = reportService.pregnancyBatchAnalysis(startTime,endTime,sheepCode);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * Earlier form of the epidemic start call. It has no item type list. See startEpidemicNew.
     */
    public void startEpidemic(String type, String date, List<String> itemId, long ruleId, float dose,
        String sheepCodes, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = sheepDynamicService
            .startEpidemic(type, date, itemId, ruleId, dose, sheepCodes);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * startTime is a primitive long, so there is always a start bound. No end bound is sent.
     */
    public void selectComSaleSituation(long startTime, Subscriber<Map<String, List<CompanySaleSituation>>> subscriber) {
        Observable<BaseResult<Map<String, List<CompanySaleSituation>>>> observable = patternWholeService.selectComSaleSituaction(startTime);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * inventoryYear and inventoryMonth are boxed and may be null. Both are sent unchanged.
     */
    public void selectExpenditureAnalysis(Long inventoryYear, Long inventoryMonth,
        Subscriber<ExpenditureAnalysisList> subscriber) {
        Observable<BaseResult<ExpenditureAnalysisList>> observable = analysisService.selectExpenditureAnalysis(inventoryYear,inventoryMonth);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * spinnerPosition is sent as a raw int index. The service reads it by position, so a change to
     * the order of the spinner's entries changes what is requested.
     */
    public void selectOtherTrendData(String report, int spinnerPosition, long startTime,
                                                   long endTime, Subscriber<OtherContrastBean> subscriber) {
        Observable<BaseResult<OtherContrastBean>> baseResultObservable = patternWholeService.selectOtherTrendData(report,spinnerPosition,startTime,endTime);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void selectSheepTherapeuticHistory(String sheepCode, Subscriber<List<Treat>> subscriber) {
        Observable<BaseResult<List<Treat>>> observable = treatService.selectSheepTherapeuticHistory(sheepCode);
        subscribeResult(observable, subscriber);
    }
    
    public void getSheepCanBreedingReport(Byte sheepType, Subscriber<SheepCanBreedingReportListResult> subscriber) {
        Observable<BaseResult<SheepCanBreedingReportListResult>> observable = reportService.sheepCanBreedingReport(sheepType);
        subscribeResult(observable, subscriber);
    }
    
    /**
     * Nineteen fields follow. Many neighbours share a type, for example the String block from
     * sheepName to straitAddress and the Byte block from sheepSex to collectItem. A misordered
     * call still compiles.
     */
    public void updateSheep(String sheepId,String sheepName,String vaccinat,String labelStatus,String imgAddress,String drawlDate,String sheepMark,String straitAddress,Byte sheepSex,Byte improve,Byte characterBirth,Byte breeds,
                                       Byte collectItem,Long procreateTime,Float birthWeight,Byte farmOrigin,Integer improveTime,Byte sheepSource,String breedsType,
                                       Subscriber<String> subscriber) {
        // Arguments are forwarded in the same order as the signature. Any field added here has to
        // go into the same position in updateSheep on the service.
        Observable<BaseResult<String>> observable = sheepService.updateSheep(sheepId,sheepName,vaccinat,labelStatus,imgAddress,drawlDate,sheepMark,straitAddress,sheepSex,improve,characterBirth,breeds
            ,collectItem,procreateTime,birthWeight,farmOrigin,improveTime,sheepSource,breedsType);
        subscribeResult(observable, subscriber);
    }
    
    public void addGenerateMessage(String sheepCod, boolean isBrave, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> observable = newHomeService.addGenerateMssage(sheepCod,isBrave);
        subscribeResult(observable, subscriber);
    }
    
    //公羊自然淘汰
    public void naturalEndingRam(String naturalEndingGroup, String naturalEndingType,
        String naturalEndingRemark, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = breedingService
            .naturalEndingRam(naturalEndingGroup, naturalEndingType, naturalEndingRemark);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void getAnalysisBigStageSheepType(Subscriber<KeyValue222Result> subscriber) {
        Observable<BaseResult<KeyValue222Result>> observable = globalService.getAnalysisBigStageSheepType();
        subscribeResult(observable, subscriber);
    }
    
    public void getPedigreeList(Subscriber<PedigreeBeanResult> subscriber){
        Observable<BaseResult<PedigreeBeanResult>> baseResultObservable = globalService.getPedigreeList();
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * shedIds is an array and is passed unchanged. insertBindShedList sends a List instead.
     */
    public void insertDistrictMember(String loginName, String[] shedIds, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = globalService.insertDistricMember(loginName,shedIds);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void getPregnancyCount(Subscriber<SheepShedListResult> subscriber) {
        Observable<BaseResult<SheepShedListResult>> observable = pregnancyService.count();
        subscribeResult(observable, subscriber);
    }
    
    /**
     * Like startEpidemic, but it also sends itemType right after itemId. ruleId and dose are
     * primitives and always sent.
     */
    public void startEpidemicNew(String type, String date, List<String> itemId, List<String> itemType, long ruleId, float dose,
        String sheepCodes, Subscriber<String> subscriber) {
        Observable<BaseResult<String>> baseResultObservable = sheepDynamicService
            .startEpidemicNew(type, date, itemId, itemType, ruleId, dose, sheepCodes);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    
    /**
     * The economic situation travels as one String, and the total as a double, with no rounding
     * here.
     */
    public void selectCompanyEconomicDetailRead(String companyEconomicSituationStr, double afterReadSaleExpensesTotal, Subscriber<String> subscriber){
        Observable<BaseResult<String>> baseResultObservable = patternWholeService.selectCompanyEconomicDetailRead(companyEconomicSituationStr,afterReadSaleExpensesTotal);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    public void selectFarmL2Area(String sheepCodeExam, Subscriber<KeyValue222Result> subscriber){
        Observable<BaseResult<KeyValue222Result>> baseResultObservable = sheepService.selectFarmL2Areaist(sheepCodeExam);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * type is a primitive boolean, so the service always gets true or false. typePosition is
     * forwarded as the same list reference.
     */
    public void selectOutLossData(int categoryCode, String categoryName, long inCategory, boolean type, List<String> typePosition, Subscriber<Map<String, List<MaterialOutTypeMessageVo>>> subscriber){
        Observable<BaseResult<Map<String, List<MaterialOutTypeMessageVo>>>> baseResultObservable = materialService.selectOutLossData(categoryCode, categoryName, inCategory, type, typePosition);
        subscribeResult(baseResultObservable, subscriber);
    }
    
    /**
     * Backing services for the wrappers above. The fields marked final cannot be reassigned after
     * construction, but the others can.
     */
    private SheepService sheepService;
    private TreatService treatService;
    private BreedingService breedingService;
    private final GlobalService globalService;
    private LoginService loginService;
    private final NewHomeService newHomeService;
    private final PatternWholeService patternWholeService;
    private SheepDynamicService sheepDynamicService;
    private FarmService farmService;
    private AppService appService;
    private final AnalysisService analysisService;
    private PregnancyService pregnancyService;
    private final CarManagementService carManagementService;
    private ReportService reportService;
    private MaterialService materialService;
    private PedigreeService pedigreeService;
}
