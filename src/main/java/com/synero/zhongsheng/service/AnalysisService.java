package com.synero.zhongsheng.service;

import com.synero.zhongsheng.model.BaseResult;
import com.synero.zhongsheng.model.analysis.EweScoreBean;
import com.synero.zhongsheng.ui.charts.costanalysis.model.ExpenditureAnalysisList;
import com.synero.zhongsheng.ui.charts.costanalysis.model.IncomeAnalysisVoList;
import com.synero.zhongsheng.ui.home.monitor.model.EmployeeResult;
import com.synero.zhongsheng.ui.home.monitor.model.JournalVoResult;
import com.synero.zhongsheng.ui.sheepinfo.model.EwePerformanceVo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 饲养员统计分析可调用的接口
 */
public interface AnalysisService {

    //获取某段时间的成本收益分析数据
    @FormUrlEncoded
    @POST("farm/report/cost/analysis/income/select")
    Observable<BaseResult<IncomeAnalysisVoList>> selectCostAnalysis(@Field("startTime") Long startTime, @Field("endTime") Long endTime);

    //获取某段时间的支出分析数据
    @FormUrlEncoded
    @POST("farm/report/cost/analysis/expenditure/select")
    Observable<BaseResult<ExpenditureAnalysisList>> selectExpenditureAnalysis(@Field("startTime") Long startTime, @Field("endTime") Long endTime);

    /**
     * 根据羊的id获得羊的绩点内容
     * @param ewePerformanceVo
     * @return
     */

    @POST("farm/performance/ewe/all/select")
    Observable<BaseResult<EweScoreBean>> selectEweScoreComprehensive(@Body EwePerformanceVo ewePerformanceVo);

    //获取羊单项绩点数据
    @POST("farm/performance/ewe/alone/select")
    @FormUrlEncoded
    Observable<BaseResult<EweScoreBean>> selectEweScoreSingle
            (@Field("isUp") boolean isUp, @Field("foldId") String foldId, @Field("mapName") String mapName,
             @Field("sheepCategoryId") String sheepCategoryId, @Field("parity") int parity,
             @Field("limit") int limit, @Field("page") int page);


    //获取饲养员名称
    @POST("journal/user/select")
    @FormUrlEncoded
    Observable<BaseResult<EmployeeResult>> selectEmployeeList(@Field("farmId") String farmId);

    //饲养员查看饲养日志
    @POST("journal/select")
    @FormUrlEncoded
    Observable<BaseResult<JournalVoResult>> selectEmployeeLog(@Field("startTime") Long startTime, @Field("endTime") Long endTime, @Field("userId") String userId);

    //新增其他工作任务
    @POST("journal/add")
    @FormUrlEncoded
    Observable<BaseResult<String>> addOtherTask(@Field("otherTaskList") List<String> taskList);
    /**
     * 获取养殖大数据饲养日记
     * @return
     */
    @POST("journal/v2/select/journal")
    Observable<BaseResult<JournalVoResult>> selectWorkTrends();
}
