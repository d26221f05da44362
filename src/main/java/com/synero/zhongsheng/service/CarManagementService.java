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
    @POST("car/driving/record/update")
    Observable<BaseResult<String>> insertReimbursement(@Field("carRouteCode") String carRouteCode, @Field("note") String note,
                                                       @Field("price") String price, @Field("amount") float amount);

    // HttpMethods.selectCarHomeMessage
    @POST("car/driving/record/select")
    Observable<BaseResult<CarManagmentResult>> selectCarHomeMessage();

    // HttpMethods.selectCarLocation
    @FormUrlEncoded
    @POST("car/location/select")
    Observable<BaseResult<CarLocationResult>> selectCarLocation(@Field("carId") String carId);

    // HttpMethods.selectCarUser
    @POST("car/user/select")
    Observable<BaseResult<UserResult>> selectCarUser();

    // HttpMethods.selectPublicCar
    @POST("car/message/select")
    Observable<BaseResult<V2CarMessageResult>> selectPublicCar();

    // HttpMethods.selectTripTrajectory
    @FormUrlEncoded
    @POST("trip/trajectory/select")
    Observable<BaseResult<Trajectory>> selectTripTrajectory(@Field("carDrivingRecordId") String carDrivingRecordId);

    // HttpMethods.getTripsList
    @FormUrlEncoded
    @POST("car/driving/record/list")
    Observable<BaseResult<V2CartTravelMessageVoResult>> tripsList(@Field("day") int day, @Field("startDate") int startDate,
                                                                  @Field("endDate") int endDate);

    // HttpMethods.updateCarMessage
    @FormUrlEncoded
    @POST("car/message/update")
    Observable<BaseResult<String>> updateCarMessage(@Field("carId") String carId, @Field("carNumber") String carNumber,
                                                    @Field("carModel") String carModel, @Field("carColour") String carColour,
                                                    @Field("mannedNumber") String mannedNumber, @Field("carBrand") String carBrand,
                                                    @Field("isPrivateCar") boolean isPrivateCar);

    // HttpMethods.updateUserInfo
    @FormUrlEncoded
    @POST("user/message/update")
    Observable<BaseResult<String>> updateUserMessage(@Field("phone") String phone, @Field("realname") String realname,
                                                     @Field("memo") String memo, @Field("sex") int sex);
}
