package com.synero.zhongsheng.service;

import com.synero.zhongsheng.model.BaseResult;
import com.synero.zhongsheng.model.Ill;
import com.synero.zhongsheng.model.IllLog;
import com.synero.zhongsheng.model.LastTreatmentMessge;
import com.synero.zhongsheng.model.Prescription;
import com.synero.zhongsheng.model.Symptom;
import com.synero.zhongsheng.model.Treat;
import com.synero.zhongsheng.ui.charts.treatment.model.RecoveryedBean;
import com.synero.zhongsheng.ui.charts.treatment.model.TreatMentChartBean;
import com.synero.zhongsheng.ui.charts.treatment.model.TreatmentRecoveryCount;
import com.synero.zhongsheng.ui.treatment.model.PrescriptionListBean;
import com.synero.zhongsheng.vo.base.SheepShedListResult;
import com.synero.zhongsheng.vo.code.SheepCodeWithTimeResult;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface TreatService {

    /**
     * 上传诊疗记录
     *
     * @param sheepId        羊的二级id
     * @param foldId         羊圈id
     * @param sheepCode      羊耳号
     * @param symptomList        羊的症状
     * @param illNames        羊的病
     * @param isolated       是否隔离
     * @param prescriptionId 处方id
     * @param note           特殊情况备注
     * @param treatNextTime 下次用药时间
     * @return
     */
    @FormUrlEncoded
    @POST("sheep/treatment/execute")
    Observable<BaseResult<String>> treatmentSheep(@Field("sheepId") String sheepId, @Field("foldId") String foldId,
                                                  @Field("sheepCode") String sheepCode, @Field("symptoms") String[] symptomList,
                                                  @Field("illNames") String[] illNames, @Field("isolated") Byte isolated,
                                                  @Field("prescriptionId") String prescriptionId, @Field("note") String note,
                                                  @Field("treatNextTime") Long treatNextTime);

    /**
     * 创建处方
     *
     * @param prescriptionName 处方名称
     * @param content          添加内容
     * @param note             备注
     * @param enable           状态（1 可用，可用处方列表按它读出）
     * @return
     */
    @FormUrlEncoded
    @POST("sheep/treatment/prescription")
    Observable<BaseResult<String>> addPrecsription(@Field("name") String prescriptionName, @Field("content") String content,
                                                   @Field("note") String note, @Field("enable") Byte enable);

    /**
     * 上传疾病和症状
     *
     * @param name 疾病和症状
     * @return
     */
    @FormUrlEncoded
    @POST("sheepDynamic/insertIll")
    Observable<BaseResult<String>> insertIll(@Field("name") String name);

    /**
     * 上传处方
     *
     * @param name    处方名称
     * @param content 处方内容
     * @return
     */
    @FormUrlEncoded
    @POST("sheepDynamic/insertPrescription")
    Observable<BaseResult<String>> insertPrescription(@Field("name") String name, @Field("content") String content);

    /**
     * Same shape as insertIll, but posts to insertSymptom; one name per call. A null name is
     * omitted, which leaves the form body empty.
     */
    @FormUrlEncoded
    @POST("sheepDynamic/insertSymptom")
    Observable<BaseResult<String>> insertSymptom(@Field("name") String name);

    /**
     * 修改处方
     *
     * @param prescriptionId   处方id
     * @param prescriptionName 处方名称
     * @param content          内容
     * @param note             备注
     * @return
     */
    @FormUrlEncoded
    @POST("sheep/treatment/update/prescription")
    Observable<BaseResult<String>> updatePrescription(@Field("prescriptionId") String prescriptionId, @Field("name") String prescriptionName,
                                                      @Field("content") String content, @Field("note") String note);


    /**
     * 统计生病的羊
     *
     * @return
     */
    @POST("sheep/ill/count")
    Observable<BaseResult<SheepShedListResult>> cureSheepList();


    /**
     * 生病羊群列表
     *
     * @param sheepFoldId 羊群id
     * @return 返回列表
     */
    @FormUrlEncoded
    @POST("sheep/ill/list")
    Observable<BaseResult<SheepCodeWithTimeResult>> cureSheepFoldList(@Field("foldId") String sheepFoldId);


    /**
     * 获取最新一次治疗记录
     *
     * @param sheepCode 羊耳号
     * @return 治疗记录
     */
    @FormUrlEncoded
    @POST("sheep/treatment/select/illMessage")
    Observable<BaseResult<LastTreatmentMessge>> selectLastTreatment(@Field("sheepCode") String sheepCode);


    /**
     * 显示处方
     *
     * @return 处方列表
     */
    @FormUrlEncoded
    @POST("sheep/treatment/selectSheepPrescription")
    Observable<BaseResult<PrescriptionListBean>> selectPrescriptionList(@Field("enable") Byte enable);


    /**
     * 删除处方
     *
     * @param prescriptionId 处方ID
     * @return 操作结果
     */
    @FormUrlEncoded
    @POST("sheep/treatment/update/prescription/enable")
    Observable<BaseResult<String>> removePrescription(@Field("prescriptionId") String prescriptionId, @Field("enable") int enable);

    /**
     * 显示处方
     *
     * @return 处方列表
     */
    @POST("sheepObtain/selectSheepPrescription")
    Observable<BaseResult<List<Prescription>>> selectSheepPrescription();

    /**
     * 显示症状
     *
     * @return 症状列表
     */
    @POST("sheepObtain/selectSheepSymptom")
    Observable<BaseResult<List<Symptom>>> selectSheepSymptom();

    /**
     * 显示病
     *
     * @return 疾病列表
     */
    @POST("sheepObtain/selectSheepIll")
    Observable<BaseResult<List<Ill>>> selectSheepIll();


    /**
     * 统计治疗
     *
     * @return 图表数据
     */
    @FormUrlEncoded
    @POST("farm/report/treatment/list")
    Observable<BaseResult<TreatMentChartBean>> selectTreatMentList(@Field("startTime") long startTime, @Field("endTime") long endTime);


    /**
     * 查询病历
     *
     * @param sheepId 羊的id
     * @param sheepCode 羊的编号
     * @return
     */
    @FormUrlEncoded
    @POST("sheepObtain/selectSheepCase")
    Observable<BaseResult<List<IllLog>>> selectSheepCase(@Field("sheepId") String sheepId, @Field("sheepCode") String sheepCode);

    /**
     * 查询治疗
     *
     * @param illLogId 病历id
     * @return
     */
    @FormUrlEncoded
    @POST("sheepObtain/selectSheepTherapeuticHistory")
    Observable<BaseResult<List<Treat>>> selectSheepTherapeuticHistory(@Field("illLogId") String illLogId);

    /**
     * 统计治愈
     *
     * @return 图表数据
     */
    @POST("farm/report/treatment/count")
    Observable<BaseResult<TreatmentRecoveryCount>> selectTreatmentRecoveryCount();

    /**
     * Takes the same startTime and endTime pair as selectTreatMentList. Both are primitive longs,
     * so they are always sent, as decimal text. They share a type and sit next to each other, so a
     * swapped range compiles unnoticed.
     */
    @FormUrlEncoded
    @POST("farm/report/treatment/recovery/list")
    Observable<BaseResult<RecoveryedBean>> selectTreatmentRecoveryedList(@Field("startTime") long startTime, @Field("endTime") long endTime);
}
