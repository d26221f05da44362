/*
 * Holds a user's profile together with the farm, company and area it belongs to, plus per-user
 * code lists and a keyboard switch. Every field has a plain getter and setter that store and
 * return values as given, with no checks and no copies, so lists passed in stay shared with the
 * caller. Because the object is serialized whole, every field's type must be serializable;
 * EnumKeyValue is. toString is the only method with logic of its own, and it returns realname.
 */
package com.synero.zhongsheng.model;

import com.synero.zhongsheng.model.base.EnumKeyValue;
import java.io.Serializable;
import java.util.List;

/**
 * The logged-in user with the farm it works on. Kept on disk with ObjFileUtils, so it is Serializable.
 */
public class User implements Serializable {
    /**
     * A fixed serial version lets data written before a compatible field change still read back;
     * fields missing from the stored data come back as null, 0 or false.
     */
    private static final long serialVersionUID = 1L;

    private String userId;
    private String username;
    private String password;
    private String realname;
    /**
     * A boxed Byte that is null when never set; unboxing it to byte then throws
     * NullPointerException.
     */
    private Byte sex;
    private String phone;
    private String email;
    private String avatar;
    private String farmId;
    private String farmName;
    private String farmCode;
    /**
     * Primitive, so an unset farm type reads as 0, the same as an explicit 0.
     */
    private int farmType;
    private String companyId;
    private String companyName;
    private String areaId;
    private String areaName;
    /**
     * A boxed Integer, unlike the int fields around it, so it can be null and must be checked
     * before arithmetic or comparison.
     */
    private Integer position;
    /**
     * Primitive int, 0 until set; it sits beside idWithName, but nothing in this class ties the
     * two together.
     */
    private int idWithNameType;
    /**
     * Serialized with the user, so each EnumKeyValue in it is stored too; null until set.
     */
    private List<EnumKeyValue> idWithName;
    private List<EnumKeyValue> v2DefaultMassageVo;
    /**
     * An int rather than a boolean, 0 when unset or when missing from stored data.
     */
    private int sheepCodeIsAutomaticAdd;
    /**
     * This list and the two after it are null until set, so callers must check before iterating.
     */
    private List<String> hardwareCodeScannerList;
    private List<String> codeQuickList;
    private List<String> codeFarmList;
    /**
     * False by default, including for users read back from data stored without this field.
     */
    private boolean keyBoardSwitch;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public Byte getSex() {
        return sex;
    }

    public void setSex(Byte sex) {
        this.sex = sex;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public String getFarmCode() {
        return farmCode;
    }

    public void setFarmCode(String farmCode) {
        this.farmCode = farmCode;
    }

    public int getFarmType() {
        return farmType;
    }

    public void setFarmType(int farmType) {
        this.farmType = farmType;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public int getIdWithNameType() {
        return idWithNameType;
    }

    public void setIdWithNameType(int idWithNameType) {
        this.idWithNameType = idWithNameType;
    }

    public List<EnumKeyValue> getIdWithName() {
        return idWithName;
    }

    public void setIdWithName(List<EnumKeyValue> idWithName) {
        this.idWithName = idWithName;
    }

    public List<EnumKeyValue> getV2DefaultMassageVo() {
        return v2DefaultMassageVo;
    }

    public void setV2DefaultMassageVo(List<EnumKeyValue> v2DefaultMassageVo) {
        this.v2DefaultMassageVo = v2DefaultMassageVo;
    }

    public int getSheepCodeIsAutomaticAdd() {
        return sheepCodeIsAutomaticAdd;
    }

    public void setSheepCodeIsAutomaticAdd(int sheepCodeIsAutomaticAdd) {
        this.sheepCodeIsAutomaticAdd = sheepCodeIsAutomaticAdd;
    }

    public List<String> getHardwareCodeScannerList() {
        return hardwareCodeScannerList;
    }

    public void setHardwareCodeScannerList(List<String> hardwareCodeScannerList) {
        this.hardwareCodeScannerList = hardwareCodeScannerList;
    }

    public List<String> getCodeQuickList() {
        return codeQuickList;
    }

    public void setCodeQuickList(List<String> codeQuickList) {
        this.codeQuickList = codeQuickList;
    }

    public List<String> getCodeFarmList() {
        return codeFarmList;
    }

    public void setCodeFarmList(List<String> codeFarmList) {
        this.codeFarmList = codeFarmList;
    }

    public boolean isKeyBoardSwitch() {
        return keyBoardSwitch;
    }

    public void setKeyBoardSwitch(boolean keyBoardSwitch) {
        this.keyBoardSwitch = keyBoardSwitch;
    }

    /**
     * Shown by ArrayAdapter, so user lists show the real name.
     */
    @Override
    public String toString() {
        // Null while realname is unset, so callers of toString must allow a null result.
        return realname;
    }
}
