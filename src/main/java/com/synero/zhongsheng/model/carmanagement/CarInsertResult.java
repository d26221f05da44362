package com.synero.zhongsheng.model.carmanagement;

public class CarInsertResult {

}
