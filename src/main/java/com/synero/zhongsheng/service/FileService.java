package com.synero.zhongsheng.service;

import com.synero.zhongsheng.model.BaseResult;
import com.synero.zhongsheng.model.carmanagement.InsertMessageSuccess;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 文件上传相关的请求接口。
 * 每个方法对应 HttpMethods 中调用它的方法（见方法上的注释）。
 */
public interface FileService {

    // HttpMethods.uploadUserAvatar
    @FormUrlEncoded
    @POST("avatar/upload")
    Observable<BaseResult<String>> uploadAvatar(@Field("avatar") String avatar);

    // HttpMethods.uploadTravelFiles
    @Multipart
    @POST("car/driving/record/start/upload")
    Observable<BaseResult<InsertMessageSuccess>> uploadMultipleFileTravel(@Query("carId") String carId,
                                                                          @Query("start") boolean start,
                                                                          @Query("mapType") int mapType,
                                                                          @Query("startAddress") String startAddress,
                                                                          @Query("endAddress") String endAddress,
                                                                          @Query("startMileage") float startMileage,
                                                                          @Part MultipartBody.Part partArrayList);

    // HttpMethods.uploadTravelEndFiles
    @Multipart
    @POST("car/driving/record/end/upload")
    Observable<BaseResult<String>> uploadMultipleFileTravelEnd(@Query("carDrivingRecordId") String carDrivingRecordId, @Query("carOutReason") String carOutReason,
                                                               @Query("note") String note, @Query("endAddress") String endAddress,
                                                               @Query("endMileage") float endMileage, @Part MultipartBody.Part file);

    // HttpMethods.uploadFiles: a sheep's photos (UploadSheepPhotoActivity)
    @Multipart
    @POST("sheep/update/by/photo")
    Observable<BaseResult<String>> uploadMultipleFiles(@Query("sheepCode") String sheepCode, @Part MultipartBody.Part file,
                                                       @Part MultipartBody.Part file1, @Part MultipartBody.Part file2,
                                                       @Part MultipartBody.Part file3);
}
