/*
 * Retrofit interface for POST endpoints covering app version checks, user feedback and farm
 * notices; a Retrofit instance turns each method into an HTTP request. The Observable methods
 * deliver the parsed BaseResult through RxJava. The FormUrlEncoded methods send each @Field
 * argument as a named form parameter; for example, page and limit in getNoticeList page through
 * the notice list.
 */
package com.synero.zhongsheng.service;

import com.synero.zhongsheng.model.BaseResult;
import com.synero.zhongsheng.model.weanlamb.FarmNoticeVoResult;
import com.synero.zhongsheng.vo.version.AppVersionResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface AppService {

    /**
     * app 更新
     * @return
     */
    @POST("version/select")
    Observable<BaseResult<AppVersionResult>> select();

    /**
     * Calls the same version/select path as select, but returns a Retrofit Call. The caller can
     * therefore run it synchronously with execute(), or with enqueue(), outside an Rx chain.
     */
    @POST("version/select")
    Call<BaseResult<AppVersionResult>> selectCall();


    /**
     * 意见反馈
     * @param content 反馈意见
     * @param phone 手机号
     * @return
     */
    @FormUrlEncoded
    @POST("feedback/execute")
    Observable<BaseResult<String>> submitFeedback(@Field("content") String content, @Field("phone") String phone);

    /**
     * 新增公告
     * @param title
     * @param message
     * @return
     */
    @FormUrlEncoded
    @POST("farm/notice/insert")
    Observable<BaseResult<String>> addNotice(@Field("title") String title, @Field("message") String message);

    /**
     * 公告列表
     * @param page
     * @param limit
     * @return
     */
    @FormUrlEncoded
    @POST("farm/notice/select")
    Observable<BaseResult<FarmNoticeVoResult>> getNoticeList(@Field("page") int page,
                                                             @Field("limit") int limit);


    /**
     * 公告再次发送
     * @param newsId 公告 id
     * @return
     */
    @FormUrlEncoded
    @POST("farm/notice/again")
    Observable<BaseResult<String>> againNotice(@Field("newsId") String newsId);


}
