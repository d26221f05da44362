package com.synero.zhongsheng.service;

import com.synero.zhongsheng.model.BaseResult;
import com.synero.zhongsheng.model.ExperimentGroupResult;
import com.synero.zhongsheng.model.GroupAndFoldList;
import com.synero.zhongsheng.model.HardWareResult;
import com.synero.zhongsheng.model.MaterialCompanyAll;
import com.synero.zhongsheng.model.PedigreeBeanResult;
import com.synero.zhongsheng.model.SysExceptionGbyDate;
import com.synero.zhongsheng.model.SystemExceptionSheepMessage;
import com.synero.zhongsheng.model.UnitBean;
import com.synero.zhongsheng.model.breedingram.BreedingRAMMessage;
import com.synero.zhongsheng.model.carmanagement.UserResult;
import com.synero.zhongsheng.model.other.ShedListResult;
import com.synero.zhongsheng.model.params.DistrictListResult;
import com.synero.zhongsheng.model.params.DistrictMembersReuslt;
import com.synero.zhongsheng.model.params.FarmParam;
import com.synero.zhongsheng.model.sheepinfo.SheepCommonMessageResult;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValueResult;
import com.synero.zhongsheng.vo.code.SheepCodeResult;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 全局变量相关接口：羊只信息、片区、耳号等公共查询。
 * 每个方法对应 HttpMethods 中调用它的方法（见方法上的注释）。
 */
public interface GlobalService {

    // HttpMethods.addGenerateLambSheepCode
    @FormUrlEncoded
    @POST("generate/lamb/sheep/code/add")
    Observable<BaseResult<String>> addGenerateLambSheepCode(@Field("sheepCode") String sheepCode, @Field("weak") Boolean weak,
                                                            @Field("selfEdit") Boolean selfEdit, @Field("sex") byte sex);

    // HttpMethods.checkSheepSysExceptionBySheepId
    @FormUrlEncoded
    @POST("sheep/sys/exception/check/by/sheep/id")
    Observable<BaseResult<Map<String, SystemExceptionSheepMessage>>> checkSheepSysExceptionBySheepId(@Field("sheepId") String sheepId,
                                                                                                     @Field("type") int type);

    // HttpMethods.clearBeforeGenerateCode
    @POST("before/generate/code/clear")
    Observable<BaseResult<String>> clearBeforeGenerateCode();

    // HttpMethods.getAnalysisBigStageSheepType
    @POST("analysis/big/stage/sheep/type/get")
    Observable<BaseResult<KeyValue222Result>> getAnalysisBigStageSheepType();

    // HttpMethods.getBoundShedList
    @FormUrlEncoded
    @POST("shed/get/list/by/bind/user")
    Observable<BaseResult<KeyValue222Result>> getBindShedListByBuserId(@Field("districtMemberUserId") String districtMemberUserId);

    // HttpMethods.getRamSheepMessageByCode
    @FormUrlEncoded
    @POST("breed/ram/sheep/messge/simple/get/by/code")
    Observable<BaseResult<Map<String, BreedingRAMMessage>>> getBreedRamSheepMessgeSimpleByCode(@Field("throwOutTime") String throwOutTime);

    // HttpMethods.getDeliveryExceptionListByDay
    @POST("delivery/exception/lisdt/get/by/day")
    Observable<BaseResult<Map<String, Integer>>> getDeliveryExceptionLisdtByDay();

    // HttpMethods.getDistrictMemberList
    @FormUrlEncoded
    @POST("distric/member/area/get/list")
    Observable<BaseResult<DistrictMembersReuslt>> getDistricMembertList(@Field("areaId") String areaId);

    // HttpMethods.requestDistrictList
    @FormUrlEncoded
    @POST("district/get/list")
    Observable<BaseResult<DistrictListResult>> getDistrictList(@Field("farmId") String farmId);

    // HttpMethods.getExperimentGroup
    @FormUrlEncoded
    @POST("experiment/group/get/list")
    Observable<BaseResult<ExperimentGroupResult>> getExperimentGroupList(@Field("experimentId") String experimentId);

    // HttpMethods.getExperimentGroupFoldList
    @FormUrlEncoded
    @POST("experiment/group/fold/get/list")
    Observable<BaseResult<GroupAndFoldList>> getExperimentGrouptFoldList(@Field("experimentGroupId") String experimentGroupId);

    // HttpMethods.getGroupList
    @POST("group/get/list")
    Observable<BaseResult<DistrictListResult>> getGroupList();

    // HttpMethods.getHardWareData
    @FormUrlEncoded
    @POST("hard/ware/data/get")
    Observable<BaseResult<HardWareResult>> getHardWareData(@Field("deviceId") String deviceId,
                                                           @Field("startTime") long startTime, @Field("endTime") long endTime);

    // HttpMethods.getHardWareDataNow
    @FormUrlEncoded
    @POST("hard/ware/data/now/get")
    Observable<BaseResult<HardWareResult>> getHardWareDataNow(@Field("deviceId") String deviceId);

    // HttpMethods.getNoBindDistrictMember
    @POST("user/get/list")
    Observable<BaseResult<KeyValue222Result>> getNoBindDistricMember();

    // HttpMethods.getNoDistricMember
    @POST("user/select")
    Observable<BaseResult<UserResult>> getNoDistricMember();

    // HttpMethods.getParamValueByParamSetting
    @FormUrlEncoded
    @POST("param/value/get/by/param/setting")
    Observable<BaseResult<Map<String, FarmParam>>> getParamValueByParamSetting(@Field("keyName") String keyName);

    // HttpMethods.getPedigreeList
    @POST("pedigree/get/list")
    Observable<BaseResult<PedigreeBeanResult>> getPedigreeList();

    // HttpMethods.getShedListByArea
    @FormUrlEncoded
    @POST("shed/get/list/by/area/id")
    Observable<BaseResult<ShedListResult>> getShedListByAreaId(@Field("userCode") String userCode);

    // HttpMethods.getSheepEstruMessageByCode
    @FormUrlEncoded
    @POST("sheep/estru/messge/get/by/code")
    Observable<BaseResult<SheepMessageResult>> getSheepEstruMessgeByCode(@Field("sheepCode") String sheepCode,
                                                                     @Field("foldCode") String foldCode);

    // HttpMethods.getSheepMessageByCode
    @FormUrlEncoded
    @POST("sheep/messge/get/by/code")
    Observable<BaseResult<SheepMessageResult>> getSheepMessgeByCode(@Field("sheepCode") String sheepCode);

    // HttpMethods.getSheepMessageCoreByCode
    @FormUrlEncoded
    @POST("sheep/messge/core/get/by/code")
    Observable<BaseResult<SheepCommonMessageResult>> getSheepMessgeCoreByCode(@Field("sheepCode") String sheepCode,
                                                                              @Field("before") boolean before,
                                                                              @Field("breeding") boolean breeding,
                                                                              @Field("turnFoldCount") boolean turnFoldCount,
                                                                              @Field("pregnancy") boolean pregnancy,
                                                                              @Field("lambingForm") boolean lambingForm);

    // HttpMethods.getSimpleSheepMessageByCode, getSimpleSheepMessageByCodeFlag
    @FormUrlEncoded
    @POST("sheep/messge/simple/get/by/code")
    Observable<BaseResult<SheepMessageResult>> getSheepMessgeSimpleByCode(@Field("sheepCode") String sheepCode,
                                                                          @Field("type") boolean type);

    // HttpMethods.requestSysExceptionByType
    @FormUrlEncoded
    @POST("sys/exception/get/list/by/type")
    Observable<BaseResult<Map<String, List<SysExceptionGbyDate>>>> getSysExceptionListByType(@Field("farmId") int farmId,
                                                                                             @Field("type") int type,
                                                                                             @Field("days") int days);

    // HttpMethods.insertBindShedList
    @FormUrlEncoded
    @POST("shed/submit")
    Observable<BaseResult<String>> insertBindShedListByBuserId(@Field("districtMemberUserId") String districtMemberUserId,
                                                               @Field("id") List<String> shedIdList);

    // HttpMethods.insertCompany
    @FormUrlEncoded
    @POST("company/insert")
    Observable<BaseResult<String>> insertCompany(@Field("companyName") List<String> companyName);

    // HttpMethods.insertDistrictMember
    @FormUrlEncoded
    @POST("distric/member/area/set")
    Observable<BaseResult<String>> insertDistricMember(@Field("areaId") String areaId, @Field("userId") String[] userId);

    // HttpMethods.requestInsertSheepSysException
    @POST("sheep/in/sys/exception/insert/list")
    Observable<BaseResult<String>> insertSheepInSysExceptionList(@Body SystemExceptionSheepMessage value,
                                                                 @Query("type") int type);

    // HttpMethods.submitSheepRecovery
    @FormUrlEncoded
    @POST("recovery/sheeps/execute")
    Observable<BaseResult<String>> recoverySheeps(@Field("sheepCodes") List<String> sheepCodes, @Field("remark") String remark);

    // HttpMethods.removeGenerateLambSheepCode
    @FormUrlEncoded
    @POST("generate/lamb/sheep/code/remove")
    Observable<BaseResult<String>> removeGenerateLambSheepCode(@Field("sheepCode") String sheepCode, @Field("flag") Boolean flag);

    // HttpMethods.getAllMaterialCompany
    @POST("all/material/company/select")
    Observable<BaseResult<MaterialCompanyAll>> selectAllMaterialCompany();

    // HttpMethods.requestDeathWays
    @FormUrlEncoded
    @POST("death/ways/select")
    Observable<BaseResult<KeyValue222Result>> selectDeathWays(@Field("type") int type);

    // HttpMethods.selectEliminWays
    @FormUrlEncoded
    @POST("elimin/ways/select")
    Observable<BaseResult<KeyValue222Result>> selectEliminWays(@Field("type") int type);

    // HttpMethods.selectHarmlessProcessingMode
    @POST("harmless/processing/mode/select")
    Observable<BaseResult<KeyValueResult>> selectHarmlessProcessingMode();

    // HttpMethods.selectSheepSysExceptionReasons
    @FormUrlEncoded
    @POST("sheep/sys/exception/reasons/select")
    Observable<BaseResult<Map<String, List<String>>>> selectSheepSysExceptionReasons(@Field("sheelCode") String sheelCode);

    // HttpMethods.selectUnit
    @FormUrlEncoded
    @POST("unit/select")
    Observable<BaseResult<UnitBean>> selectUnit(@Field("type") String type);

    // HttpMethods.setDistrictLeader
    @FormUrlEncoded
    @POST("district/update")
    Observable<BaseResult<String>> setDistricLeader(@Field("areaId") String[] areaId,
                                                    @Field("userId") String[] userId);

    // HttpMethods.generateLambSheepCode
    @FormUrlEncoded
    @POST("v2/generate/lamb/sheep/code/select")
    Observable<BaseResult<SheepCodeResult>> v2GenerateLambSheepCode(@Field("sheepCategoryId") String sheepCategoryId, @Field("sex") Byte sex,
                                                                    @Field("weak") Boolean weak,
                                                                    @Field("core") int core,
                                                                    @Field("selfEdit") Boolean selfEdit);
}
