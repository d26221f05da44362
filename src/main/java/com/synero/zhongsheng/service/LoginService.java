/*
 * Declares the Retrofit calls for the user session and home screen: checking and ending a login,
 * logging in, changing the password, and fetching permissions, a breeding exception count and a
 * core index run. Each call returns a BaseResult through an RxJava Observable. Only logout uses
 * GET; login and the password change send form fields.
 */
package com.synero.zhongsheng.service;

import com.synero.zhongsheng.model.BaseResult;
import com.synero.zhongsheng.model.other.LoginResult;
import com.synero.zhongsheng.p_whole.model.HomePermssionAndType;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginService {

    /**
     * 是否已经登录
     *
     * @return
     */
    @POST("user/isLogin")
    Observable<BaseResult<String>> isLogin();

    /**
     * 用户登录
     *
     * @param username
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<BaseResult<LoginResult>> login(@Field("username") String username, @Field("password") String password);

    /**
     * 退出登录
     *
     * @return
     */
    @GET("user/logout")
    Observable<BaseResult<String>> logout();

    /**
     * 修改密码
     *
     * @param oldPass
     * @param newPass
     * @return
     */
    @FormUrlEncoded
    @POST("user/update/pass")
    Observable<BaseResult<String>> updatePassword(@Field("oldPass") String oldPass, @Field("newPass") String newPass);

    @POST("user/select/permission")
    Observable<BaseResult<HomePermssionAndType>> getSelfPermeissions();

    /**
     * Uses KeyValue222Result, the same result type GlobalService uses for shed and death-way
     * lists.
     */
    @POST("v2/home/breeding/index/exception")
    Observable<BaseResult<KeyValue222Result>> getBreedingSheepExceptionNum();

    /**
     * Like the calls above, this is a parameterless POST whose result carries only a string.
     */
    @POST("farm/core/group/zero")
    Observable<BaseResult<String>> testCoreIndexRun();
}
