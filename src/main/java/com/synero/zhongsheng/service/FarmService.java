package com.synero.zhongsheng.service;

import com.synero.zhongsheng.model.BaseResult;
import com.synero.zhongsheng.model.BatchCountVoResult;
import com.synero.zhongsheng.model.ExperimentResult;
import com.synero.zhongsheng.model.FeedingAndNum;
import com.synero.zhongsheng.model.FeedingAndNumNewResult;
import com.synero.zhongsheng.model.FeedingAndNumResult;
import com.synero.zhongsheng.model.IsReapatBatchCode;
import com.synero.zhongsheng.model.MeasureModelResult;
import com.synero.zhongsheng.model.ModelListBean;
import com.synero.zhongsheng.model.SheepCount;
import com.synero.zhongsheng.model.StageCountVoResult;
import com.synero.zhongsheng.model.StageTypeWithCountResult;
import com.synero.zhongsheng.model.V2CustomVoResult;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.disinfact.FarmDisinfectionListResult;
import com.synero.zhongsheng.model.other.FoldBatchResult;
import com.synero.zhongsheng.model.other.FoldListResult;
import com.synero.zhongsheng.model.other.FoldPedigreeWithResult;
import com.synero.zhongsheng.model.other.PedigreeAliseSheepResult;
import com.synero.zhongsheng.model.other.PedigreeWinthEweResult;
import com.synero.zhongsheng.model.other.PedigreeWinthResult;
import com.synero.zhongsheng.model.other.ShedListResult;
import com.synero.zhongsheng.model.params.CoreIndexMessage;
import com.synero.zhongsheng.model.params.DistrictShedResult;
import com.synero.zhongsheng.model.params.FarmParam;
import com.synero.zhongsheng.model.params.FarmParamListResult;
import com.synero.zhongsheng.model.params.SheepCategoryParam;
import com.synero.zhongsheng.model.params.SheepCategoryParamListResult;
import com.synero.zhongsheng.model.util.SheepStageResult;
import com.synero.zhongsheng.model.util.StageBatchVoResult;
import com.synero.zhongsheng.model.util.StageVoResult;
import com.synero.zhongsheng.model.weanlamb.ArtificialWithDayAndCountResult;
import com.synero.zhongsheng.model.weanlamb.BatchStage;
import com.synero.zhongsheng.model.weanlamb.BatchStageResult;
import com.synero.zhongsheng.model.weanlamb.ShedInfoByShedIdReuslt;
import com.synero.zhongsheng.model.weanlamb.WeaningInfoResult;
import com.synero.zhongsheng.p_whole.model.EndNaturalBreedWarning;
import com.synero.zhongsheng.p_whole.model.EpidemicWarningResult;
import com.synero.zhongsheng.ui.dsinfect.model.DisinfectionResult;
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
 * 牧场、羊舍、羊栏、参数设置与预警相关的请求接口。
 * 每个方法对应 HttpMethods 中调用它的方法（见方法上的注释）。
 */
public interface FarmService {

    // HttpMethods.getEpidemicWarning
    @FormUrlEncoded
    @POST("wait/back/fold/warning/select")
    Observable<BaseResult<EpidemicWarningResult>> WaitBackFoldWarning(@Field("state") int state,
                                                                      @Field("shedId") String shedId);

    // HttpMethods.getEpidemicWarning
    @FormUrlEncoded
    @POST("wait/back/shed/warning/select")
    Observable<BaseResult<EpidemicWarningResult>> WaitBackShedWarning(@Field("state") int state);

    // HttpMethods.getEpidemicWarning
    @FormUrlEncoded
    @POST("wait/breed/fold/warning/select")
    Observable<BaseResult<EpidemicWarningResult>> WaitBreedFoldWarning(@Field("state") int state,
                                                                       @Field("shedId") String shedId,
                                                                       @Field("containAll") Boolean containAll);

    // HttpMethods.getEpidemicWarning
    @FormUrlEncoded
    @POST("wait/breed/shed/warning/select")
    Observable<BaseResult<EpidemicWarningResult>> WaitBreedShedWarning(@Field("state") int state,
                                                                       @Field("containAll") Boolean containAll);

    // HttpMethods.getEpidemicWarning
    @FormUrlEncoded
    @POST("wait/pregnancy/fold/warning/select")
    Observable<BaseResult<EpidemicWarningResult>> WaitPregnancyFoldWarning(@Field("state") int state,
                                                                           @Field("shedId") String shedId,
                                                                           @Field("pregnancyType") int pregnancyType);

    // HttpMethods.getEpidemicWarning
    @FormUrlEncoded
    @POST("wait/pregnancy/shed/warning/select")
    Observable<BaseResult<EpidemicWarningResult>> WaitPregnancyShedWarning(@Field("state") int state,
                                                                           @Field("pregnancyType") int pregnancyType);

    // HttpMethods.getEpidemicWarning
    @FormUrlEncoded
    @POST("wait/weaning/fold/warning/select")
    Observable<BaseResult<EpidemicWarningResult>> WaitWeaningFoldWarning(@Field("state") int state,
                                                                         @Field("shedId") String shedId);

    // HttpMethods.getEpidemicWarning
    @FormUrlEncoded
    @POST("wait/weaning/shed/warning/select")
    Observable<BaseResult<EpidemicWarningResult>> WaitWeaningShedWarning(@Field("state") int state);

    // HttpMethods.addDistrict
    @FormUrlEncoded
    @POST("district/add")
    Observable<BaseResult<String>> addDistrict(@Field("areaName") String areaName, @Field("areaCode") String areaCode,
                                               @Field("orders") int orders);

    // HttpMethods.requestSaveExperiment
    @FormUrlEncoded
    @POST("experiment/add")
    Observable<BaseResult<String>> addExperiment(@Field("experimentName") String experimentName, @Field("remark") String remark);

    // HttpMethods.requestSaveExperimentGroup
    @FormUrlEncoded
    @POST("experiment/group/add")
    Observable<BaseResult<String>> addExperimentGroup(@Field("experimentId") String experimentId,
                                                      @Field("groupName") String groupName,
                                                      @Field("remark") String remark);

    // HttpMethods.requestSaveExperimentGroupFoldList
    @FormUrlEncoded
    @POST("experiment/group/fold/add/list")
    Observable<BaseResult<String>> addExperimentGroupFoldList(@Field("experimentGroupId") String experimentGroupId,
                                                              @Field("foldId") List<String> foldId, @Field("sheepNumber") int sheepNumber);

    // HttpMethods.addFeeding
    @FormUrlEncoded
    @POST("feeding/add")
    Observable<BaseResult<String>> addFeeding(@Field("feedingLabel") String feedingLabel);

    // HttpMethods.addFeedingSurplus
    @POST("feeding/surplus/add")
    Observable<BaseResult<String>> addFeedingSurplus(@Body List<FeedingAndNum> list);

    // HttpMethods.addFarmGroup
    @FormUrlEncoded
    @POST("group/add")
    Observable<BaseResult<String>> addGroup(@Field("areaName") String areaName, @Field("orders") int orders);

    // HttpMethods.addMeasureList
    @FormUrlEncoded
    @POST("model/set")
    Observable<BaseResult<MeasureModelResult>> addMeasureAllList(@Field("v2CustomKeyVoList") String[] v2CustomKeyVoList, @Field("customId") String customId,
                                                                 @Field("customName") String customName, @Field("type") Byte type,
                                                                 @Field("note") String note,
                                                                 @Field("availability") boolean availability,
                                                                 @Field("index") int index);

    // HttpMethods.addPedigree
    @FormUrlEncoded
    @POST("pedigree/add")
    Observable<BaseResult<String>> addPeigree(@Field("pedigreeCode") String pedigreeCode);

    // HttpMethods.getEpidemicWarning
    @FormUrlEncoded
    @POST("before/fold/warning/select")
    Observable<BaseResult<EpidemicWarningResult>> beforeFoldWarning(@Field("state") int state,
                                                                    @Field("shedId") String shedId);

    // HttpMethods.getEpidemicWarning
    @FormUrlEncoded
    @POST("before/shed/warning/select")
    Observable<BaseResult<EpidemicWarningResult>> beforeShedWarning(@Field("state") int state);

    // HttpMethods.bindPedigreeWithFold
    @FormUrlEncoded
    @POST("pedigree/fold/insert")
    Observable<BaseResult<String>> bindPedigreeWithFold(@Field("pedigree") String pedigree, @Field("foldId") String foldId);

    // HttpMethods.getBreedingStageListType
    @POST("breeding/stage/type/list")
    Observable<BaseResult<Map>> breedingStageListType();

    // HttpMethods.coreGroupSheepParamsSet
    @POST("core/group/sheep/params/set")
    Observable<BaseResult<String>> coreGroupSheepParamsSet(@Body List<CoreIndexMessage> sheepList,
                                                           @Query("sheepCategoryId") String sheepCategoryId);

    // HttpMethods.requestDeleteModelStatus
    @FormUrlEncoded
    @POST("model/delete")
    Observable<BaseResult<String>> delModelStatus(@Field("customId") String customId);

    // HttpMethods.requestDeleteFeedingDataList
    @FormUrlEncoded
    @POST("feeding/data/delete/list")
    Observable<BaseResult<String>> deleteFeedingDataList(@Field("feedingIds") List<String> feedingIds);

    // HttpMethods.deletePedigree
    @FormUrlEncoded
    @POST("pedigree/delete")
    Observable<BaseResult<String>> deletePedigree(@Field("pedigreeCode") String pedigreeCode);

    // HttpMethods.getDisinfectantWarning
    @POST("disinfectant/warning/select")
    Observable<BaseResult<Map<String, List<EnumKeyValue>>>> disinfectantWarning();

    // HttpMethods.endExperiment
    @FormUrlEncoded
    @POST("experiment/end")
    Observable<BaseResult<String>> endExperiment(@Field("experimentId") String experimentId);

    // HttpMethods.endNaturalBreedWarning
    @FormUrlEncoded
    @POST("natural/breed/warning/end")
    Observable<BaseResult<EndNaturalBreedWarning>> endNaturalBreedWarning(@Field("day") int day);

    // HttpMethods.epidemicWarning
    @FormUrlEncoded
    @POST("epidemic/warning/select")
    Observable<BaseResult<EpidemicWarningResult>> epidemicWarning(@Field("state") int state);

    // HttpMethods.epidemicWarning
    @FormUrlEncoded
    @POST("fold/epidemic/warning/select")
    Observable<BaseResult<EpidemicWarningResult>> foldEpidemicWarning(@Field("state") int state, @Field("medicineId") String medicineId,
                                                                      @Field("shedId") String shedId);

    // HttpMethods.requestDistrictShed
    @FormUrlEncoded
    @POST("shed/get/list/by/area")
    Observable<BaseResult<DistrictShedResult>> getDistrictList(@Field("areaId") String areaId, @Field("areaType") int areaType);

    // HttpMethods.requestExpGrowingParams
    @POST("exp/growing/params/get")
    Observable<BaseResult<BatchStageResult>> getExpGrowingParams();

    // HttpMethods.requestExperimentFeedingList
    @FormUrlEncoded
    @POST("experiment/feeding/get/list")
    Observable<BaseResult<FeedingAndNumNewResult>> getExperimentFeedingList(@Field("experimentId") String experimentId);

    // HttpMethods.getExperimentFeedingSurplus
    @FormUrlEncoded
    @POST("experiment/feeding/surplus/get/list")
    Observable<BaseResult<FeedingAndNumResult>> getExperimentFeedingSurplusList(@Field("id") String id);

    // HttpMethods.getExperimentList
    @POST("experiment/get/list")
    Observable<BaseResult<ExperimentResult>> getExperimentList();

    // HttpMethods.getMeasureAllList
    @POST("measure/all/get/list")
    Observable<BaseResult<MeasureModelResult>> getMeasureAllList();

    // HttpMethods.getMeasureStageList
    @FormUrlEncoded
    @POST("measure/stage/get/list")
    Observable<BaseResult<DistrictShedResult>> getMeasureStageList(@Field("farmId") String farmId,
                                                                   @Field("coreType") int coreType);

    // HttpMethods.getModel
    @FormUrlEncoded
    @POST("model/get")
    Observable<BaseResult<V2CustomVoResult>> getModel(@Field("type") Byte type);

    // HttpMethods.getModelList
    @FormUrlEncoded
    @POST("model/get/list")
    Observable<BaseResult<ModelListBean>> getModelList(@Field("type") Byte type);

    // HttpMethods.getNoBindDistrictList
    @POST("shed/list")
    Observable<BaseResult<KeyValue222Result>> getNoBindDistrictList();

    // HttpMethods.getNoDistrictList
    @FormUrlEncoded
    @POST("shed/get/list")
    Observable<BaseResult<DistrictShedResult>> getNoDistrictList(@Field("bigStageSheepType") int bigStageSheepType);

    // HttpMethods.insertAliseSheep
    @FormUrlEncoded
    @POST("alise/sheep/insert")
    Observable<BaseResult<String>> insertAliseSheep(@Field("sheepCodes") String sheepCodes, @Field("aliseName") String aliseName);

    // HttpMethods.insertDisinfection
    @FormUrlEncoded
    @POST("disinfection/insert")
    Observable<BaseResult<String>> insertDisinfection(@Field("dilutionRatio") int dilutionRatio,
                                                      @Field("dose") Float dose,
                                                      @Field("disinfectantId") String disinfectantId,
                                                      @Field("disinfectionReason") Byte disinfectionReason,
                                                      @Field("shedId") String shedId,
                                                      @Field("innerOuter") Byte innerOuter,
                                                      @Field("passagewayId") String passagewayId, @Field("time") long time);

    // HttpMethods.addFarmCategories
    @FormUrlEncoded
    @POST("farm/category/insert")
    Observable<BaseResult<String>> insertFarmCategory(@Field("sheepCategoryId") String[] sheepCategoryIds);

    // HttpMethods.measureBatchSetup
    @FormUrlEncoded
    @POST("measure/batch/setup/execute")
    Observable<BaseResult<String>> measureBatchSetup(@Field("batchId") String batchId, @Field("startDate") String startDate,
                                                     @Field("endDate") String endDate, @Field("shedIds") List<Long> shedIds,
                                                     @Field("foldIds") List<Long> foldIds);

    // HttpMethods.preBatchSetup
    @FormUrlEncoded
    @POST("stage/batch/add/by/pre/setup")
    Observable<BaseResult<String>> preBatchSetup(@Field("batchId") String batchId, @Field("stageId") String stageId,
                                                 @Field("batchName") String batchName,
                                                 @Field("normalTimes") List<Long> normalTimes,
                                                 @Field("afterTimes") List<Long> afterTimes);

    // HttpMethods.requestAliseSheep
    @POST("alise/sheep/select")
    Observable<BaseResult<PedigreeAliseSheepResult>> selectAliseSheep();

    // HttpMethods.getFarmCategoryParam
    @FormUrlEncoded
    @POST("farm/category/param/select")
    Observable<BaseResult<FarmParamListResult>> selectAllFarmCategoryParam(@Field("farmType") byte farmType,
                                                                           @Field("paramTypeCode") byte paramTypeCode);

    // HttpMethods.getSheepCategoryParam
    @FormUrlEncoded
    @POST("sheep/category/param/select")
    Observable<BaseResult<SheepCategoryParamListResult>> selectAllSheepCategoryParam(@Field("sheepCategoryId") String sheepCategoryId,
                                                                                     @Field("farmType") byte farmType,
                                                                                     @Field("showTitle") byte showTitle);

    // HttpMethods.selectArtificSemenList
    @FormUrlEncoded
    @POST("artific/semen/select/list")
    Observable<BaseResult<ArtificialWithDayAndCountResult>> selectArtificSemenList(@Field("batchId") String batchId);

    // HttpMethods.selectBatchByStageList
    @FormUrlEncoded
    @POST("batch/select/by/stage/list")
    Observable<BaseResult<StageVoResult>> selectBatchByStageList(@Field("stageId") String stageId);

    // HttpMethods.selectBatchFold
    @FormUrlEncoded
    @POST("fold/select/by/shed/with/batch")
    Observable<BaseResult<FoldBatchResult>> selectBatchFold(@Field("shedId") String shedId);

    // HttpMethods.selectBatchList
    @FormUrlEncoded
    @POST("stage/batch/select/list")
    Observable<BaseResult<StageBatchVoResult>> selectBatchList(@Field("type") Byte type);

    // HttpMethods.selectCoreGroupSheepParams
    @FormUrlEncoded
    @POST("core/group/sheep/params/select")
    Observable<BaseResult<Map<String, List<CoreIndexMessage>>>> selectCoreGroupSheepParams(@Field("sheepCategoryId") String sheepCategoryId);

    // HttpMethods.getDeliveryLambStatus
    @POST("delivery/lamb/status/select")
    Observable<BaseResult<Map<String, String>>> selectDeliveryLambStatus();

    // HttpMethods.getDisinfectionForm
    @FormUrlEncoded
    @POST("disinfection/select/by/time")
    Observable<BaseResult<DisinfectionResult>> selectDisifenctionForm(@Field("startTime") Long startTime,
                                                                      @Field("endTime") Long endTime);

    // HttpMethods.getDisinfectionShed
    @POST("shed/select/by/disinfection")
    Observable<BaseResult<FarmDisinfectionListResult>> selectDisinfectionShed();

    // HttpMethods.selectFold
    @FormUrlEncoded
    @POST("fold/select")
    Observable<BaseResult<FoldListResult>> selectFold(@Field("shedId") String shedId);

    // HttpMethods.selectMeasureList
    @POST("measure/select/list")
    Observable<BaseResult<WeaningInfoResult>> selectMeasureList();

    // HttpMethods.getPedigreeBySheepCode
    @FormUrlEncoded
    @POST("pedigree/select/by/sheep/code")
    Observable<BaseResult<Map>> selectPedigreeBySheepCode(@Field("sheepCode") String sheepCode, @Field("farmId") String farmId);

    // HttpMethods.getPedigreeEweByFold
    @FormUrlEncoded
    @POST("pedigree/ewe/select/by/fold")
    Observable<BaseResult<PedigreeWinthEweResult>> selectPedigreeEweByFold(@Field("reasonName") String reasonName);

    // HttpMethods.getPedigreeFold
    @POST("pedigree/fold/select")
    Observable<BaseResult<FoldPedigreeWithResult>> selectPedigreeFold();

    // HttpMethods.getPedigreeRam
    @POST("pedigree/ram/select")
    Observable<BaseResult<PedigreeWinthResult>> selectPedigreeRam();

    // HttpMethods.requestShedList
    @FormUrlEncoded
    @POST("shed/select")
    Observable<BaseResult<ShedListResult>> selectShed(@Field("farmId") String farmId, @Field("shedUserId") String shedUserId);

    // HttpMethods.selectSheepCountByFoldId
    @FormUrlEncoded
    @POST("sheep/select/count/by/fold/id")
    Observable<BaseResult<SheepCount>> selectSheepCountByFoldId(@Field("foldId") String foldId);

    // HttpMethods.getStageBatchList
    @FormUrlEncoded
    @POST("stage/batch/out/select/list")
    Observable<BaseResult<BatchCountVoResult>> selectStageBatchListOut(@Field("ram") String ram, @Field("winter") boolean winter);

    // HttpMethods.getStageList
    @FormUrlEncoded
    @POST("stage/select/list")
    Observable<BaseResult<SheepStageResult>> selectStageList(@Field("bytes") List<Byte> bytes,
                                                             @Field("havaChild") boolean havaChild,
                                                             @Field("isOutSell") boolean isOutSell,
                                                             @Field("queryEmptySheep") boolean queryEmptySheep,
                                                             @Field("isMapSeperate") boolean isMapSeperate,
                                                             @Field("foldId") Byte foldId);

    // HttpMethods.getStageListOut
    @FormUrlEncoded
    @POST("stage/out/select/list")
    Observable<BaseResult<StageCountVoResult>> selectStageListOut(@Field("aByte") Byte aByte, @Field("aByte1") Byte aByte1,
                                                                  @Field("reasonCode") List<Byte> reasonCode);

    // HttpMethods.selectSystemIsRepeatBatchCode
    @FormUrlEncoded
    @POST("system/is/repeat/batch/code/select")
    Observable<BaseResult<IsReapatBatchCode>> selectSystemIsRepeatBatchCode(@Field("batchCode") String batchCode,
                                                                            @Field("fold") String fold,
                                                                            @Field("sheepCode") String sheepCode);

    // HttpMethods.requestShedList
    @FormUrlEncoded
    @POST("weaning/shed/select")
    Observable<BaseResult<ShedListResult>> selectWeaningShed(@Field("farmId") String farmId);

    // HttpMethods.getWeaningShedBatch
    @FormUrlEncoded
    @POST("weaning/shed/batch/select")
    Observable<BaseResult<WeaningInfoResult>> selectWeaningShedBatch(@Field("shedId") String shedId, @Field("way") Byte way,
                                                                     @Field("docking") Byte docking, @Field("batch") Byte batch);

    // HttpMethods.getWeaningShedLambNum
    @FormUrlEncoded
    @POST("weaning/shed/l/amb/num/select")
    Observable<BaseResult<ShedInfoByShedIdReuslt>> selectWeaningShedLAmbNum(@Field("shedId") String shedId);

    // HttpMethods.setDistrictShed
    @FormUrlEncoded
    @POST("shed/set")
    Observable<BaseResult<String>> setDistrictShed(@Field("areaId") String areaId, @Field("id") String[] id,
                                                   @Field("areaType") int areaType);

    // HttpMethods.setExpGrowingParams
    @POST("exp/growing/params/set")
    Observable<BaseResult<String>> setExpGrowingParams(@Body BatchStage batchStage);

    // HttpMethods.setMeasureStageParams
    @FormUrlEncoded
    @POST("measure/stage/params/set")
    Observable<BaseResult<String>> setMeasureStageParams(@Field("farmId") String farmId,
                                                         @Field("sheepStageTypes") String[] sheepStageTypes,
                                                         @Field("secondStageValue") int secondStageValue);

    // HttpMethods.epidemicWarning
    @FormUrlEncoded
    @POST("shed/epidemic/warning/select")
    Observable<BaseResult<EpidemicWarningResult>> shedEpidemicWarning(@Field("state") int state, @Field("medicineId") String medicineId);

    // HttpMethods.stageListType
    @FormUrlEncoded
    @POST("stage/type/list")
    Observable<BaseResult<StageTypeWithCountResult>> stageListType(@Field("stageCodes") List<Byte> stageCodes);

    // HttpMethods.transferAliseSheep
    @FormUrlEncoded
    @POST("trun/alise/sheep/execute")
    Observable<BaseResult<String>> trunAliseSheep(@Field("id") String id, @Field("shedId") String shedId,
                                                  @Field("aliseShedId") String aliseShedId);

    // HttpMethods.updateExperimentStatus
    @FormUrlEncoded
    @POST("experiment/status/udpate")
    Observable<BaseResult<String>> udpateExperimentStatus(@Field("farmId") String farmId, @Field("status") byte status);

    // HttpMethods.updateModelStatus
    @FormUrlEncoded
    @POST("model/update")
    Observable<BaseResult<String>> udpateModelStatus(@Field("customId") String customId, @Field("availability") boolean availability);

    // HttpMethods.updateDistrict
    @FormUrlEncoded
    @POST("district/update")
    Observable<BaseResult<String>> updateDistrict(@Field("areaId") String areaId,
                                                  @Field("areaName") String areaName,
                                                  @Field("areaCode") String areaCode,
                                                  @Field("orders") int orders);

    // HttpMethods.requestSaveExperiment
    @FormUrlEncoded
    @POST("experiment/update")
    Observable<BaseResult<String>> updateExperiment(@Field("experimentId") String experimentId,
                                                    @Field("experimentName") String experimentName,
                                                    @Field("remark") String remark);

    // HttpMethods.requestSaveExperimentGroup
    @FormUrlEncoded
    @POST("experiment/group/update")
    Observable<BaseResult<String>> updateExperimentGroup(@Field("experimentGroupId") String experimentGroupId,
                                                         @Field("groupName") String groupName,
                                                         @Field("remark") String remark);

    // HttpMethods.requestSaveExperimentGroupFoldList
    @FormUrlEncoded
    @POST("experiment/group/fold/update/list")
    Observable<BaseResult<String>> updateExperimentGroupFoldList(@Field("experimentGroupId") String experimentGroupId,
                                                                 @Field("foldId") List<String> foldId,
                                                                 @Field("sheepNumber") int sheepNumber);

    // HttpMethods.updateFarmCategoryParam
    @POST("farm/category/param/update")
    Observable<BaseResult<String>> updateFarmCategoryParam(@Body List<FarmParam> parameters,
                                                           @Query("paramTypeCode") int paramTypeCode);

    // HttpMethods.updateGroupName
    @FormUrlEncoded
    @POST("group/update")
    Observable<BaseResult<String>> updateGroupName(@Field("areaId") String areaId, @Field("areaName") String areaName,
                                                   @Field("orders") int orders);

    // HttpMethods.updateSheepCategoryParams
    @POST("sheep/category/param/update")
    Observable<BaseResult<String>> updateSheepCategoryParam(@Body List<SheepCategoryParam> sheepCategoryParams,
                                                            @Query("sheepCategoryId") String sheepCategoryId,
                                                            @Query("showTitle") int showTitle);

    // HttpMethods.getEpidemicWarning
    @FormUrlEncoded
    @POST("wait/delivery/fold/warning/select")
    Observable<BaseResult<EpidemicWarningResult>> waitDeliveryFoldWarning(@Field("state") int state,
                                                                          @Field("shedId") String shedId,
                                                                          @Field("containAll") Boolean containAll);

    // HttpMethods.getEpidemicWarning
    @FormUrlEncoded
    @POST("wait/delivery/shed/warning/select")
    Observable<BaseResult<EpidemicWarningResult>> waitDeliveryShedWarning(@Field("state") int state,
                                                                          @Field("containAll") Boolean containAll);
}
