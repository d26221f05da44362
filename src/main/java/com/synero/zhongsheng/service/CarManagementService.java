package com.synero.zhongsheng.service;

import com.synero.zhongsheng.model.BaseResult;
import com.synero.zhongsheng.model.carmanagement.CarInsertResult;
import com.synero.zhongsheng.model.carmanagement.CarLocationResult;
import com.synero.zhongsheng.model.carmanagement.CarManagmentResult;
import com.synero.zhongsheng.model.carmanagement.Trajectory;
import com.synero.zhongsheng.model.carmanagement.UserResult;
import com.synero.zhongsheng.model.carmanagement.V2CarMessageResult;
import com.synero.zhongsheng.model.carmanagement.V2CartTravelMessageVoResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 车辆管理相关的请求接口。
 * 每个方法对应 HttpMethods 中调用它的方法（见方法上的注释）。
 */
public interface CarManagementService {

    // HttpMethods.insertCarMessage
    @FormUrlEncoded
    @POST("car/message/insert")
    Observable<BaseResult<CarInsertResult>> insertCarMessage(@Field("carNumber") String carNumber,
                                                             @Field("carModel") String carModel, @Field("carColour") String carColour,
                                                             @Field("mannedNumber") String mannedNumber, @Field("carBrand") String carBrand,
                                                             @Field("isPrivateCar") boolean isPrivateCar);

    // HttpMethods.insertReimbursement
    @FormUrlEncoded
    @POST("reimbursement/insert")
    Observable<BaseResult<String>> insertReimbursement(@Field("sheepCode") String sheepCode, @Field("reason") String reason,
                                                       @Field("remark") String remark, @Field("amount") float amount);

    // HttpMethods.selectCarHomeMessage
    @POST("car/home/message/select")
    Observable<BaseResult<CarManagmentResult>> selectCarHomeMessage();

    // HttpMethods.selectCarLocation
    @FormUrlEncoded
    @POST("car/location/select")
    Observable<BaseResult<CarLocationResult>> selectCarLocation(@Field("farmId") String farmId);

    // HttpMethods.selectCarUser
    @POST("car/user/select")
    Observable<BaseResult<UserResult>> selectCarUser();

    // HttpMethods.selectPublicCar
    @POST("public/car/select")
    Observable<BaseResult<V2CarMessageResult>> selectPublicCar();

    // HttpMethods.selectTripTrajectory
    @FormUrlEncoded
    @POST("trip/trajectory/select")
    Observable<BaseResult<Trajectory>> selectTripTrajectory(@Field("message") String message);

    // HttpMethods.getTripsList
    @FormUrlEncoded
    @POST("trips/list")
    Observable<BaseResult<V2CartTravelMessageVoResult>> tripsList(@Field("day") int day, @Field("startDate") int startDate,
                                                                  @Field("endDate") int endDate);

    // HttpMethods.updateCarMessage
    @FormUrlEncoded
    @POST("car/message/update")
    Observable<BaseResult<String>> updateCarMessage(@Field("carId") String carId, @Field("carNumber") String carManagement,
                                                    @Field("carModel") String popedomPhone, @Field("carColour") String carInfo,
                                                    @Field("mannedNumber") String phoneInfo, @Field("carBrand") String sheepShed,
                                                    @Field("isPrivateCar") boolean isDoor);

    // HttpMethods.updateUserInfo
    @FormUrlEncoded
    @POST("user/message/update")
    Observable<BaseResult<String>> updateUserMessage(@Field("phone") String phone, @Field("fullName") String fullName,
                                                     @Field("memo") String memo, @Field("sex") int sex);
}
