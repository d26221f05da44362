/*
 * Declares one Retrofit endpoint that posts a form to the GPS API path and emits the decoded
 * PlatformLocation through an RxJava Observable. The request is sent only when that Observable is
 * subscribed.
 */
package com.synero.zhongsheng.service;

import com.synero.zhongsheng.model.PlatformLocation;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The reply is decoded directly into PlatformLocation rather than into the BaseResult wrapper that
 * the other services use.
 */
public interface LocationService {
    /**
     * Each argument goes out as a form field under exactly the name given, including the
     * mixed-case LbsIsShow and bfIsShow.
     */
    @FormUrlEncoded
    @POST("gpsonline/GPSAPI")
    Observable<PlatformLocation> selectCarPlatformLocation(@Field("version") String version,
                                                           @Field("method") String method,
                                                           @Field("vid") String vid,
                                                           @Field("vKey") String vKey,
                                                           @Field("datatype") String datatype,
                                                           @Field("intermin") String intermin,
                                                           @Field("dtype") String dtype,
                                                           @Field("timeorder") String timeorder,
                                                           @Field("LbsIsShow") String LbsIsShow,
                                                           @Field("bfIsShow") String bfIsShow);
}
