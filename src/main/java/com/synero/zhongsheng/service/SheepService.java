package com.synero.zhongsheng.service;

import com.synero.zhongsheng.model.BaseResult;
import com.synero.zhongsheng.model.EstrusEwe;
import com.synero.zhongsheng.model.breed.NaturalBreedingBean;
import com.synero.zhongsheng.model.corelib.CoreLib;
import com.synero.zhongsheng.model.corelib.CoreSheepListResult;
import com.synero.zhongsheng.model.corelib.CoreSheepMeasureResult;
import com.synero.zhongsheng.model.corelib.MeasureCountListResult;
import com.synero.zhongsheng.model.corelib.MeasureDeleteListResult;
import com.synero.zhongsheng.model.corelib.ShedCore;
import com.synero.zhongsheng.model.corelib.SheepCoreLibResult;
import com.synero.zhongsheng.model.other.SheepListResult;
import com.synero.zhongsheng.model.other.SheepListResultStartBreeding;
import com.synero.zhongsheng.model.other.SheepResult;
import com.synero.zhongsheng.model.other.StageBean;
import com.synero.zhongsheng.model.sheepinfo.CodeSelectPedigreeResult;
import com.synero.zhongsheng.model.sheepinfo.SheepInfoResult;
import com.synero.zhongsheng.p_whole.model.SheepReault;
import com.synero.zhongsheng.ui.corelib.model.CoreLibResult;
import com.synero.zhongsheng.ui.sheepinfo.model.EweProductionScoreResult;
import com.synero.zhongsheng.ui.sheepinfo.model.SheepInfoCashmereBean;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.vo.base.SheepShedListResult;
import com.synero.zhongsheng.vo.code.SheepCodeWithTimeResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 羊只档案、测定、核心群等与羊有关的请求接口。
 * 每个方法对应 HttpMethods 中调用它的方法（见方法上的注释）。
 */
public interface SheepService {

    // HttpMethods.deleteMeasureData
    @FormUrlEncoded
    @POST("sheep/measure/core/delete")
    Observable<BaseResult<String>> deleteMeasureData(@Field("coreId") String coreId);

    // HttpMethods.getSheepCashmereInfo
    @FormUrlEncoded
    @POST("sheep/cashmere/get")
    Observable<BaseResult<SheepInfoCashmereBean>> getSheepCashmere(@Field("sheepId") String sheepId,
                                                                   @Field("sheepCode") String sheepCode);

    // HttpMethods.getWeakLambMessage
    @FormUrlEncoded
    @POST("weak/lamb/message/get")
    Observable<BaseResult<SheepReault>> getWeakLambMessage(@Field("weakSheepCode") String weakSheepCode);

    // HttpMethods.inputCoreSheep
    @FormUrlEncoded
    @POST("core/sheep/insert")
    Observable<BaseResult<Object>> inputCoreSheep(@Field("sheepId") String[] sheepIds, @Field("core") int core,
                                                  @Field("coreType") int coreType, @Field("remark") String remark);

    // HttpMethods.insertSheep: a sheep entered at initial entry (SanInputSheepInfoAcitvity)
    @FormUrlEncoded
    @POST("sheep/insert")
    Observable<BaseResult<String>> insertSheep(@Field("sheepCode") String sheepCode, @Field("oldSheepCode") String oldSheepCode,
                                               @Field("isLamb") boolean isLamb, @Field("sheepCategoryId") String sheepCategoryId,
                                               @Field("foldId") String foldId, @Field("tagUid") String tagUid,
                                               @Field("gender") byte gender, @Field("sheepSource") byte sheepSource,
                                               @Field("isLambYouth") boolean isLambYouth, @Field("birthTime") long birthTime,
                                               @Field("produceCount") int produceCount, @Field("producingArea") String producingArea,
                                               @Field("birthAppraisal") int birthAppraisal, @Field("force") boolean force,
                                               @Field("breedingType") int breedingType, @Field("core") int core,
                                               @Field("sheepBigType") int sheepBigType);

    // HttpMethods.requestInsertSheep: binds a read tag (its uid) to the sheep
    @FormUrlEncoded
    @POST("sheep/update/by/tag")
    Observable<BaseResult<String>> bindSheepTag(@Field("sheepCode") String sheepCode, @Field("sheepId") String sheepId,
                                                @Field("tagUid") String tagUid, @Field("force") boolean force);

    // HttpMethods.submitLactationMeasure
    @FormUrlEncoded
    @POST("lactation/measure/execute")
    Observable<BaseResult<String>> lactationMeasure(@Field("sheepId") String sheepId, @Field("foldId") String foldId,
                                                    @Field("weight") float weight,
                                                    @Field("mesureDate") long mesureDate);

    // HttpMethods.pMSheep
    @POST("sheep/measure/core/insert")
    Observable<BaseResult<CoreSheepMeasureResult>> pMSheep(@Query("sheepCode") String sheepCode, @Query("cover") boolean cover,
                                                           @Body CoreLib coreLib);

    // HttpMethods.pMSheepCashmere
    @POST("sheep/cashmere/measure/insert")
    Observable<BaseResult<CoreSheepMeasureResult>> pMSheepCashmere(@Query("sheepCode") String sheepCode,
                                                                   @Query("cover") boolean cover,
                                                                   @Body CoreLibResult coreLib);

    // HttpMethods.pMSheepNew
    @POST("sheep/measure/core/save")
    Observable<BaseResult<CoreSheepMeasureResult>> pMSheepNew(@Query("sheepId") String sheepId, @Query("sheepCategoryId") String sheepCategoryId,
                                                              @Query("sheepCode") String sheepCode, @Query("gender") Byte gender,
                                                              @Query("ageIndex") int ageIndex, @Query("foldId") String foldId,
                                                              @Query("modelId") String modelId, @Query("fromFarmId") String fromFarmId,
                                                              @Query("fromAreaCode") String fromAreaCode, @Body CoreLib coreLib,
                                                              @Query("cover") boolean cover);

    // HttpMethods.removeCoreSheep
    @FormUrlEncoded
    @POST("core/sheep/remove")
    Observable<BaseResult<String>> removeCoreSheep(@Field("sheepId") String[] sheepIds, @Field("note") String note);

    // HttpMethods.replaceBreedingSheep
    @FormUrlEncoded
    @POST("replace/breeding/sheep/execute")
    Observable<BaseResult<String>> replaceBreedingSheep(@Field("sheepIds") List<String> sheepIds,
                                                        @Field("ramIds") List<String> ramIds,
                                                        @Field("eweIds") List<String> eweIds, @Field("batchId") String batchId,
                                                        @Field("shedId") String shedId, @Field("foldId") String foldId);

    // HttpMethods.requestAllEstrousList
    @POST("estrus/ewe/query/list")
    Observable<BaseResult<Map<String, List<EstrusEwe>>>> selectAllEstrousList();

    // HttpMethods.selectCoreSheepCount
    @POST("core/sheep/select/count")
    Observable<BaseResult<SheepShedListResult>> selectCoreSheepCount();

    // HttpMethods.selectCoreSheepNew
    @FormUrlEncoded
    @POST("core/sheep/select")
    Observable<BaseResult<CoreSheepListResult>> selectCoreSheepNew(@Field("foldId") String foldId,
                                                                   @Field("sheepId") String sheepId);

    // HttpMethods.selectFarmL2Area
    @FormUrlEncoded
    @POST("farm/l/2/areaist/select")
    Observable<BaseResult<KeyValue222Result>> selectFarmL2Areaist(@Field("farmId") String farmId);

    // HttpMethods.getFarmList2
    @POST("farm/select/list")
    Observable<BaseResult<KeyValue222Result>> selectFarmList();

    // HttpMethods.selectMeasureCount
    @FormUrlEncoded
    @POST("measure/select/count")
    Observable<BaseResult<MeasureCountListResult>> selectMeasureCount(@Field("sheepId") long sheepId);

    // HttpMethods.selectFarmMeasureCount
    @FormUrlEncoded
    @POST("measure/farm/select/count")
    Observable<BaseResult<Map<String, Object>>> selectMeasureCount(@Field("sheepId") String sheepId,
                                                                   @Field("coreType") int coreType);

    // HttpMethods.selectMeasureDeletedCount
    @FormUrlEncoded
    @POST("measure/deleted/select/count")
    Observable<BaseResult<MeasureDeleteListResult>> selectMeasureDeletedCount(@Field("sheepId") Long sheepId);

    // HttpMethods.selectMeasureShedCount
    @FormUrlEncoded
    @POST("measure/shed/select/count")
    Observable<BaseResult<Map<String, List<ShedCore>>>> selectMeasureShedCount(@Field("coreId") long coreId,
                                                                               @Field("flag") long flag,
                                                                               @Field("pfold") String pfold);

    // HttpMethods.selectMeasureShedCountByType
    @FormUrlEncoded
    @POST("measure/shed/select/count/by/type")
    Observable<BaseResult<Map<String, List<ShedCore>>>> selectMeasureShedCountByType(@Field("pId") Long pId,
                                                                                     @Field("isp") int isp,
                                                                                     @Field("pfold") String pfold);

    // HttpMethods.getPmSheepList
    @FormUrlEncoded
    @POST("sheep/measure/core/select")
    Observable<BaseResult<SheepCoreLibResult>> selectPMSheep(@Field("sheepId") String sheepId, @Field("sheepCode") String sheepCode,
                                                             @Field("havePmFather") boolean havePmFather);

    // HttpMethods.getPmSheepListByCode
    @FormUrlEncoded
    @POST("pm/sheep/select/list")
    Observable<BaseResult<SheepShedListResult>> selectPMSheepList(@Field("sheepCode") String sheepCode);

    // HttpMethods.getSheepBasicInformation
    @FormUrlEncoded
    @POST("sheep/basic/information/select")
    Observable<BaseResult<SheepInfoResult>> selectSheepBasicInformation(@Field("sheepId") String sheepId,
                                                                        @Field("sheepCode") String sheepCode);

    // HttpMethods.getSheepByFoldIdAndKey
    @FormUrlEncoded
    @POST("sheep/select/by/fold/id")
    Observable<BaseResult<SheepListResult>> selectSheepByFoldId(@Field("key") String key,
                                                                @Field("samePenSheepCode") String samePenSheepCode);

    // HttpMethods.getSheepListByFoldId
    @FormUrlEncoded
    @POST("sheep/select/by/fold/id")
    Observable<BaseResult<SheepListResult>> selectSheepByFoldId(@Field("foldId") String foldId);

    // HttpMethods.getSheepByFoldIdStartBreeding
    @FormUrlEncoded
    @POST("sheep/select/by/fold/id/start/breeding")
    Observable<BaseResult<SheepListResultStartBreeding>> selectSheepByFoldIdStartBreeding(@Field("samePenSheepCode") String samePenSheepCode);

    // HttpMethods.getSheepBySheepCode
    @FormUrlEncoded
    @POST("sheep/select/by/sheep/code")
    Observable<BaseResult<SheepResult>> selectSheepBySheepCode(@Field("sheepCode") String sheepCode,
                                                               @Field("logout") boolean logout);

    // HttpMethods.getSheepBySheepCodeSan
    @FormUrlEncoded
    @POST("sheep/select/by/sheep/code/san")
    Observable<BaseResult<String>> selectSheepBySheepCodeSan(@Field("sheepCode") String sheepCode);

    // HttpMethods.selectSheepByTagUid
    @FormUrlEncoded
    @POST("sheep/select/by/tag/uid")
    Observable<BaseResult<Map>> selectSheepByTagUid(@Field("tagUid") String tagUid);

    // HttpMethods.selectSheepCashmereMeasureData
    @FormUrlEncoded
    @POST("sheep/cashmere/measure/select")
    Observable<BaseResult<CoreLibResult>> selectSheepCashmereMeasureData(@Field("sheepCode") String sheepCode,
                                                                         @Field("coreParamsId") String coreParamsId);

    // HttpMethods.selectSheepList
    @FormUrlEncoded
    @POST("sheep/select/list")
    Observable<BaseResult<SheepCodeWithTimeResult>> selectSheepList(@Field("sheepId") String sheepId,
                                                                    @Field("sheepCode") String sheepCode);

    // HttpMethods.selectSheepMeasureData
    @FormUrlEncoded
    @POST("sheep/measure/core/get")
    Observable<BaseResult<CoreLibResult>> selectSheepMeasureData(@Field("sheepCode") String sheepCode,
                                                                 @Field("coreParamsId") String coreParamsId);

    // HttpMethods.selectSheepPedigree
    @FormUrlEncoded
    @POST("sheep/pedigree/core/select")
    Observable<BaseResult<CodeSelectPedigreeResult>> selectSheepPedigree(@Field("sheepCode") String sheepCode);

    // HttpMethods.selectSheepScore
    @FormUrlEncoded
    @POST("sheep/score/select")
    Observable<BaseResult<EweProductionScoreResult>> selectSheepScore(@Field("type") String type,
                                                                      @Field("sheepCode") String sheepCode);

    // HttpMethods.getStage
    @POST("stage/select")
    Observable<BaseResult<StageBean>> selectStage();

    // HttpMethods.startBreedingBatch
    @FormUrlEncoded
    @POST("breeding/batch/start")
    Observable<BaseResult<NaturalBreedingBean>> startBreedingBatch(@Field("isImport") boolean isImport,
                                                                   @Field("oldBatchId") String oldBatchId,
                                                                   @Field("isSchedule") boolean isSchedule,
                                                                   @Field("time") String time,
                                                                   @Field("selectedList") List<String> selectedList,
                                                                   @Field("sheepName") String sheepName,
                                                                   @Field("address") String address,
                                                                   @Field("query") String query);

    // HttpMethods.requestStartBreeding
    @FormUrlEncoded
    @POST("natural/mating/p/2/start")
    Observable<BaseResult<NaturalBreedingBean>> startBreedingP2(@Field("foldId") String foldId, @Field("flag") boolean flag,
                                                                @Field("ramSheepId") String ramSheepId,
                                                                @Field("ramCodeList") String ramCodeList,
                                                                @Field("sheepIds") List<String> sheepIds,
                                                                @Field("sheepCodeList") List<String> sheepCodeList);

    // HttpMethods.updateSheep
    @FormUrlEncoded
    @POST("sheep/update")
    Observable<BaseResult<String>> updateSheep(@Field("sheepCode") String sheepCode, @Field("sheepId") String sheepId,
                                               @Field("newSheepCode") String newSheepCode, @Field("sheepCategoryId") String sheepCategoryId,
                                               @Field("imgAddress") String imgAddress, @Field("drawlDate") String drawlDate,
                                               @Field("sheepMark") String sheepMark,
                                               @Field("straitAddress") String straitAddress, @Field("sheepSex") Byte sheepSex,
                                               @Field("improve") Byte improve, @Field("characterBirth") Byte characterBirth,
                                               @Field("breeds") Byte breeds, @Field("collectItem") Byte collectItem,
                                               @Field("birthTime") Long birthTime,
                                               @Field("birthWeight") Float birthWeight, @Field("gender") Byte gender,
                                               @Field("produceCount") Integer produceCount, @Field("sheepSource") Byte sheepSource,
                                               @Field("producingArea") String producingArea);

    // HttpMethods.updateWeakLambEarTags
    @FormUrlEncoded
    @POST("weak/lamb/update")
    Observable<BaseResult<Map<String, String>>> updateWeakLambEarTag(@Field("weakSheepCode") String weakSheepCodes,
                                                                     @Field("sheepCode") String sheepCode,
                                                                     @Field("type") String type);

    // HttpMethods.weightTurnFarm
    @FormUrlEncoded
    @POST("weaing/weight/m/execute")
    Observable<BaseResult<String>> weaingWeightM(@Field("sheepId") String sheepId,
                                                 @Field("sheepCategoryId") String sheepCategoryId,
                                                 @Field("sheepCode") String sheepCode, @Field("gender") Byte gender,
                                                 @Field("age") int age, @Field("foldId") String foldId,
                                                 @Field("weight") float weight, @Field("farmId") String farmId,
                                                 @Field("areaId") String areaId);

    // HttpMethods.weightTurnFarm
    @FormUrlEncoded
    @POST("weight/turn/farm/execute")
    Observable<BaseResult<String>> weightTurnFarm(@Field("sheepCode") String sheepCode,
                                                  @Field("weaningSheepTypeKey") String weaningSheepTypeKey,
                                                  @Field("gender") String gender, @Field("type") Byte type,
                                                  @Field("shedId") int shedId, @Field("foldCode") String foldCode,
                                                  @Field("weight") float weight, @Field("inTime") String inTime,
                                                  @Field("performanceCode") String performanceCode);
}
