package com.synero.zhongsheng.service;

import com.synero.zhongsheng.model.BaseResult;
import com.synero.zhongsheng.model.ErrorBean;
import com.synero.zhongsheng.model.WarningSheep;
import com.synero.zhongsheng.model.breed.NaturalBreedingBean;
import com.synero.zhongsheng.model.other.SheepListResult;
import com.synero.zhongsheng.model.sheepinfo.V3NaturalBreedRamResult;
import com.synero.zhongsheng.p_whole.model.EndingBreedingResult;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.EstrusMatchingRam;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.WaitingCollectionSperm;
import com.synero.zhongsheng.ui.breed.embryotransfer.model.FetalDistanceExceptionReuslt;
import com.synero.zhongsheng.ui.breed.embryotransfer.model.V2FetusAndBreedResult;
import com.synero.zhongsheng.ui.exceptionsheep.model.BreedLaterNoDelivery;
import com.synero.zhongsheng.ui.exceptionsheep.model.ContinuWeaningNoBreedResult;
import com.synero.zhongsheng.ui.exceptionsheep.model.DetectionProjectAllSheep;
import com.synero.zhongsheng.ui.exceptionsheep.model.DetectionSchemeResult;
import com.synero.zhongsheng.ui.exceptionsheep.model.SchemeProjectDetailResult;
import com.synero.zhongsheng.ui.exceptionsheep.model.SheepCodeAndCount;
import com.synero.zhongsheng.ui.exceptionsheep.model.UnqualifiedLambOfEwe;
import com.synero.zhongsheng.ui.exceptionsheep.model.V2DeliveryLambWithTimeResult;
import com.synero.zhongsheng.ui.exceptionsheep.model.V2ExceptionMessageVoResult;
import com.synero.zhongsheng.ui.inbreeding.model.MatingRamWithEweResult;
import com.synero.zhongsheng.ui.inbreeding.model.QueryInbreedingRequestBody;
import com.synero.zhongsheng.ui.matingplan.model.MatingPlanList;
import com.synero.zhongsheng.ui.sanyang.breeding.model.SheepFoldBreedingListDetail;
import com.synero.zhongsheng.vo.base.SheepShedListResult;
import com.synero.zhongsheng.vo.breed.SheepCodeWithBreedingTimeListResult;
import com.synero.zhongsheng.vo.breed.SheepCodeWithEndBreedingTimeListResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 繁育（配种批次、配种计划、预警羊只）相关的请求接口。
 * 每个方法对应 HttpMethods 中调用它的方法（见方法上的注释）。
 */
public interface BreedingService {

    // HttpMethods.saveDetectionScheme
    @FormUrlEncoded
    @POST("detection/scheme/add")
    Observable<BaseResult<String>> addDetectionScheme(@Field("detectionSchemeName") String detectionSchemeName);

    // HttpMethods.saveMatingPlan
    @FormUrlEncoded
    @POST("mating/plan/add")
    Observable<BaseResult<String>> addMatingPlan(@Field("breedingEwes") String[] breedingEwes, @Field("foldId") String foldId,
                                                 @Field("ramCode") String ramCode, @Field("planTime") Long planTime,
                                                 @Field("remindTime") Long remindTime, @Field("note") String note);

    // HttpMethods.addPlanCollectionSperm
    @FormUrlEncoded
    @POST("waiting/collection/group/add")
    Observable<BaseResult<String>> addPlanCollectionSperm(@Field("eweCodeList") String[] eweCodeList,
                                                          @Field("ramCodeList") String[] ramCodeList,
                                                          @Field("sheepCode") String sheepCode,
                                                          @Field("spermTime") long spermTime);

    // HttpMethods.requestSaveTestProject
    @FormUrlEncoded
    @POST("scheme/all/project/add")
    Observable<BaseResult<String>> addTestProejct(@Field("detectionSchemeId") String detectionSchemeId, @Field("detectionProjectName") String detectionProjectName);

    // HttpMethods.breedRamListSelect
    @POST("breed/ram/list/select")
    Observable<BaseResult<V3NaturalBreedRamResult>> breedRamListSelect();

    // HttpMethods.breeding
    @FormUrlEncoded
    @POST("breeding/form/insert")
    Observable<BaseResult<NaturalBreedingBean>> breeding(@Field("ramSheepId") String ramSheepId,
                                                         @Field("breedingTime") long breedingTime,
                                                         @Field("breedingType") int breedingType,
                                                         @Field("foldId") String foldId,
                                                         @Field("eweSheepId") List<String> eweSheepIds);

    // HttpMethods.insertBreedingSheep
    @FormUrlEncoded
    @POST("breeding/sheep/insert")
    Observable<BaseResult<ErrorBean>> breedingInsertSheep(@Field("rams") String[] rams, @Field("sheeps") String sheeps);

    // HttpMethods.getSheepCodeBreedingNaturalEnding
    @FormUrlEncoded
    @POST("breeding/natural/ending/ewe/select")
    Observable<BaseResult<SheepListResult>> breedingNaturalEndingEwe(@Field("foldId") String foldId);

    // HttpMethods.breedingCount
    @POST("stay/breeding/count")
    Observable<BaseResult<SheepShedListResult>> count();

    // HttpMethods.deleteMatingPlan
    @FormUrlEncoded
    @POST("mating/plan/delete")
    Observable<BaseResult<String>> deleteMatingPlan(@Field("ids") String ids);

    // HttpMethods.endCount
    @POST("natural/mating/count")
    Observable<BaseResult<SheepShedListResult>> endCount();

    // HttpMethods.endCount
    @POST("natural/mating/p/count")
    Observable<BaseResult<SheepShedListResult>> endCountP();

    // HttpMethods.endCountSan
    @POST("san/end/count")
    Observable<BaseResult<SheepShedListResult>> endCountSan();

    // HttpMethods.endList
    @FormUrlEncoded
    @POST("natural/mating/list")
    Observable<BaseResult<SheepCodeWithEndBreedingTimeListResult>> endList(@Field("foldId") String foldId);

    // HttpMethods.endListP
    @FormUrlEncoded
    @POST("natural/mating/p/list")
    Observable<BaseResult<EndingBreedingResult>> endListP(@Field("foldId") String foldId);

    // HttpMethods.getEndListSan
    @FormUrlEncoded
    @POST("san/end/list")
    Observable<BaseResult<SheepFoldBreedingListDetail>> endListSan(@Field("matingPlanId") String matingPlanId);

    // HttpMethods.executeMatingPlan
    @FormUrlEncoded
    @POST("mating/plan/execute")
    Observable<BaseResult<String>> executeMatingPlan(@Field("sanYangId") String sanYangId);

    // HttpMethods.executeMatingPlan
    @FormUrlEncoded
    @POST("mating/plan/p/execute")
    Observable<BaseResult<String>> executeMatingPlan_P(@Field("sanYangId") String sanYangId);

    // HttpMethods.getDeliveryUnqLambEweList
    @FormUrlEncoded
    @POST("delivery/unq/lamb/ewe/get/list")
    Observable<BaseResult<Map<String, List<UnqualifiedLambOfEwe>>>> getDeliveryUnqLambEweList(@Field("limit") int limit,
                                                                                              @Field("offset") int offset,
                                                                                              @Field("business") Boolean business);

    // HttpMethods.getInbreedingNumByRamAndEwe
    @POST("inbreeding/num/get/by/ram/and/ewe")
    Observable<BaseResult<MatingRamWithEweResult>> getInbreedingNumByRamAndEwe(@Body QueryInbreedingRequestBody body);

    // HttpMethods.requestTestProjectList
    @FormUrlEncoded
    @POST("scheme/all/project/get/list")
    Observable<BaseResult<Map<String, List<DetectionProjectAllSheep>>>> getTestProjectList(@Field("detectionSchemeId") String detectionSchemeId);

    // HttpMethods.requestInsertSchemeProjectSheeps
    @POST("scheme/project/sheeps/insert")
    Observable<BaseResult<String>> insertSchemeProjectSheeps(@Body DetectionProjectAllSheep projectSheep);

    // HttpMethods.getSheepCodeWithBreedingTimeList
    @FormUrlEncoded
    @POST("stay/breeding/list")
    Observable<BaseResult<SheepCodeWithBreedingTimeListResult>> list(@Field("foldId") String foldId);

    // HttpMethods.naturalEndingByType
    @FormUrlEncoded
    @POST("natural/mating/remove")
    Observable<BaseResult<String>> naturalEnding(@Field("sheepCodeList") String[] sheepCodeList,
                                                 @Field("ramCodeList") String[] ramCodeList,
                                                 @Field("turnFoldId") String turnFoldId);

    // HttpMethods.naturalEndingByType
    @FormUrlEncoded
    @POST("natural/mating/p/2/remove")
    Observable<BaseResult<String>> naturalEndingP2(@Field("sheepCodeList") String[] sheepCodeList,
                                                   @Field("ramCodeList") String[] ramCodeList,
                                                   @Field("turnFoldId") String turnFoldId,
                                                   @Field("foldId") String foldId);

    // HttpMethods.naturalEndingRam
    @FormUrlEncoded
    @POST("breed/ram/remove")
    Observable<BaseResult<String>> naturalEndingRam(@Field("ramSheepId") String ramSheepId,
                                                    @Field("foldId") String foldId,
                                                    @Field("turnFoldId") String turnFoldId);

    // HttpMethods.removeDetectionScheme
    @FormUrlEncoded
    @POST("detection/scheme/remove")
    Observable<BaseResult<String>> removeDetectionScheme(@Field("id") String id);

    // HttpMethods.selectBreedLaterNothingList
    @FormUrlEncoded
    @POST("breed/nothing/select/list")
    Observable<BaseResult<Map<String, List<BreedLaterNoDelivery>>>> selectBreedNothingList(@Field("startDay") int startDay,
                                                                                           @Field("endDay") int endDay,
                                                                                           @Field("flag") Boolean flag);

    // HttpMethods.getContinuousAbortion
    @FormUrlEncoded
    @POST("continu/abortion/select")
    Observable<BaseResult<V2ExceptionMessageVoResult>> selectContinuAbortion(@Field("abortionFlag") int abortionFlag,
                                                                             @Field("faildType") int faildType,
                                                                             @Field("reasonName") Boolean reasonName);

    // HttpMethods.getContinuousBreedingFail
    @FormUrlEncoded
    @POST("continu/breeding/fail/select")
    Observable<BaseResult<V2ExceptionMessageVoResult>> selectContinuBreedingFail(@Field("abortionFlag") int abortionFlag,
                                                                                 @Field("faildType") int faildType,
                                                                                 @Field("reasonName") Boolean reasonName);

    // HttpMethods.getContinuousDeathLamb
    @FormUrlEncoded
    @POST("continu/death/lamb/select")
    Observable<BaseResult<V2ExceptionMessageVoResult>> selectContinuDeathLamb(@Field("abortionFlag") int abortionFlag,
                                                                              @Field("faildType") int faildType,
                                                                              @Field("reasonName") Boolean reasonName);

    // HttpMethods.selectContinuousSingleLamb
    @FormUrlEncoded
    @POST("continu/single/lamb/select")
    Observable<BaseResult<V2ExceptionMessageVoResult>> selectContinuSingleLamb(@Field("dayNum") int dayNum,
                                                                               @Field("remindDay") int remindDay,
                                                                               @Field("gender") Boolean gender);

    // HttpMethods.selectContinuousWeakLamb
    @FormUrlEncoded
    @POST("continu/weak/lamb/select")
    Observable<BaseResult<V2ExceptionMessageVoResult>> selectContinuWeakLamb(@Field("dayNum") int dayNum,
                                                                             @Field("remindDay") int remindDay,
                                                                             @Field("gender") Boolean gender);

    // HttpMethods.selectContinuousWeaningNoBreed
    @FormUrlEncoded
    @POST("continu/weaning/no/breed/select")
    Observable<BaseResult<ContinuWeaningNoBreedResult>> selectContinuWeaningNoBreed(@Field("dayNum") int dayNum,
                                                                                    @Field("remindDay") int remindDay,
                                                                                    @Field("gender") Boolean gender);

    // HttpMethods.selectBreedLaterNothingList
    @FormUrlEncoded
    @POST("delivery/nothing/select/list")
    Observable<BaseResult<Map<String, List<BreedLaterNoDelivery>>>> selectDeliveryNothingList(@Field("startDay") int startDay,
                                                                                              @Field("endDay") int endDay,
                                                                                              @Field("flag") Boolean flag);

    // HttpMethods.getDetectionSchemeList
    @POST("detection/scheme/select/list")
    Observable<BaseResult<DetectionSchemeResult>> selectDetectionSchemeList();

    // HttpMethods.selectDistanceItemDatas
    @FormUrlEncoded
    @POST("distance/item/datas/select")
    Observable<BaseResult<V2FetusAndBreedResult>> selectDistanceItemDatas(@Field("id") String id);

    // HttpMethods.selectEstrusPageList
    @FormUrlEncoded
    @POST("estrus/ewe/select/list")
    Observable<BaseResult<EstrusMatchingRam>> selectEstrusPageList(@Field("isShedMatch") boolean isShedMatch,
                                                                   @Field("isEstrusSituation") boolean isEstrusSituation,
                                                                   @Field("isBreedingManager") boolean isBreedingManager,
                                                                   @Field("showShed") boolean showShed);

    // HttpMethods.selectFetalDistanceNew
    @FormUrlEncoded
    @POST("fetal/distance/select")
    Observable<BaseResult<FetalDistanceExceptionReuslt>> selectFetalDistanceNew(@Field("dayNum") int dayNum,
                                                                                @Field("distance") int distance,
                                                                                @Field("type") String type,
                                                                                @Field("gender") Boolean gender);

    // HttpMethods.requestItemDatas
    @FormUrlEncoded
    @POST("item/datas/select")
    Observable<BaseResult<V2DeliveryLambWithTimeResult>> selectItemDatas(@Field("words") String words, @Field("page") int page,
                                                                         @Field("weanNum") int weanNum);

    // HttpMethods.selectMatingPlanList
    @POST("mating/plan/select/list")
    Observable<BaseResult<MatingPlanList>> selectMatingPlanList();

    // HttpMethods.selectNumberBySheepId
    @FormUrlEncoded
    @POST("number/select/by/sheep/id")
    Observable<BaseResult<Map<String, SheepCodeAndCount>>> selectNumberBySheepId(@Field("schemeId") String schemeId,
                                                                                 @Field("sheepId") String sheepId);

    // HttpMethods.getSchemeProjectDetail
    @FormUrlEncoded
    @POST("sheme/project/detail/select")
    Observable<BaseResult<SchemeProjectDetailResult>> selectShemeProjectDetail(@Field("schemeId") String schemeId,
                                                                               @Field("projectId") String projectId);

    // HttpMethods.requestWaitingCollectionList
    @FormUrlEncoded
    @POST("waiting/collection/group/select/list")
    Observable<BaseResult<WaitingCollectionSperm>> selectWaitingCollectionList(@Field("farmId") long farmId);

    // HttpMethods.saveDetectionScheme
    @FormUrlEncoded
    @POST("detection/scheme/update")
    Observable<BaseResult<String>> updateDetectionScheme(@Field("detectionSchemeId") String detectionSchemeId,
                                                         @Field("detectionSchemeName") String detectionSchemeName);

    // HttpMethods.updateMatingPlan
    @FormUrlEncoded
    @POST("mating/plan/update")
    Observable<BaseResult<String>> updateMatingPlan(@Field("matingPlanId") String matingPlanId,
                                                    @Field("breedingEwes") String[] breedingEwes,
                                                    @Field("leaseExamine") String leaseExamine,
                                                    @Field("notLeaseExamine") String notLeaseExamine,
                                                    @Field("planleaseDate") Long planleaseDate,
                                                    @Field("leaseRate") Long leaseRate,
                                                    @Field("matingFoldCode") String matingFoldCode);

    // HttpMethods.requestSaveTestProject
    @FormUrlEncoded
    @POST("scheme/all/project/update")
    Observable<BaseResult<String>> updateTestProejct(@Field("detectionProjectId") String detectionProjectId,
                                                     @Field("detectionProjectName") String detectionProjectName);

    // HttpMethods.getWarningSheepList
    @FormUrlEncoded
    @POST("warning/back/sheep/list")
    Observable<BaseResult<Map<String, List<WarningSheep>>>> warningBackSheepList(@Field("containAll") Boolean containAll,
                                                                                 @Field("shedId") int shedId,
                                                                                 @Field("foldCode") String foldCode);

    // HttpMethods.getWarningSheepList
    @FormUrlEncoded
    @POST("warning/delivery/sheep/list")
    Observable<BaseResult<Map<String, List<WarningSheep>>>> warningDeliverySheepList(@Field("containAll") Boolean containAll,
                                                                                     @Field("shedId") int shedId,
                                                                                     @Field("foldCode") String foldCode);

    // HttpMethods.getWarningSheepList
    @FormUrlEncoded
    @POST("warning/epidemic/sheep/list")
    Observable<BaseResult<Map<String, List<WarningSheep>>>> warningEpidemicSheepList(@Field("medicineId") String medicineId,
                                                                                     @Field("state") int state,
                                                                                     @Field("foldId") String foldId);

    // HttpMethods.getWarningSheepList
    @FormUrlEncoded
    @POST("warning/pregnancy/sheep/list")
    Observable<BaseResult<Map<String, List<WarningSheep>>>> warningPregnancySheepList(@Field("containAll") Boolean containAll,
                                                                                      @Field("shedId") int shedId,
                                                                                      @Field("foldCode") String foldCode,
                                                                                      @Field("pregnancyType") int pregnancyType);

    // HttpMethods.getWarningSheepList
    @FormUrlEncoded
    @POST("warning/sheep/list")
    Observable<BaseResult<Map<String, List<WarningSheep>>>> warningSheepList(@Field("containAll") Boolean containAll,
                                                                             @Field("shedId") int shedId,
                                                                             @Field("foldCode") String foldCode);

    // HttpMethods.getWarningSheepList
    @FormUrlEncoded
    @POST("warning/weaning/sheep/list")
    Observable<BaseResult<Map<String, List<WarningSheep>>>> warningWeaningSheepList(@Field("containAll") Boolean containAll,
                                                                                    @Field("shedId") int shedId,
                                                                                    @Field("foldCode") String foldCode);
}
