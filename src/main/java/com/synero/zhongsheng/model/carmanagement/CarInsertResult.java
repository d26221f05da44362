package com.synero.zhongsheng.model.carmanagement;

/**
 * Answer of registering a car (car/message/insert): the id the server gave the car.
 */
public class CarInsertResult {

    private String carMessageId;

    public String getCarMessageId() {
        return carMessageId;
    }

    public void setCarMessageId(String carMessageId) {
        this.carMessageId = carMessageId;
    }
}
