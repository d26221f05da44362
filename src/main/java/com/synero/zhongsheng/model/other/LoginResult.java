/*
 * Holds the data for a signed-in session: the user and a code, the farm, company and group, the
 * area, code-entry settings, permissions, quick-entry lists and vehicle message data. It has no
 * logic; each field is read and written only through its own getter and setter, so the code that
 * fills it decides which fields are present. Unset object and list fields stay null, the int
 * fields read 0 and the boolean reads false. Each getter returns the stored reference itself, so a
 * list changed through a getter is changed inside this object too.
 */
package com.synero.zhongsheng.model.other;

import com.synero.zhongsheng.model.Permission;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.carmanagement.V2CarMassageVo;
import com.synero.zhongsheng.model.params.Area;

import java.util.List;

/**
 * 登录结果实体类
 */
public class LoginResult {
    /**
     * The signed-in user; toString prints it, so the User class's own toString decides how it
     * appears in the output.
     */
    private User user;
    /**
     * Paired with user as one of the two fields that toString includes.
     */
    private String code;
    private Area area;
    /**
     * A primitive int, so a result that never sets it reads as 0, the same as an explicit 0.
     */
    private int farmType;
    private String farmCode;
    private String farmName;
    private String companyName;
    private String companyId;
    private String groupId;//分组id
    private String groupName;//分组名称
    //发送给硬件输入端的code
    private List<String> hardwareCodeScannerList;
    /**
     * A single vehicle message object, unlike v2DefaultMassageVo, which is a list of key-value
     * pairs.
     */
    private V2CarMassageVo v2CarMassageVo;

    //耳编v2是否自动生成耳编 0：自动  1：手动
    private int sheepCodeIsAutomaticAdd;

    //取值：both,sheepCode,earCode（both双编，sheepCode羊编，earCode耳编）
    private String sheepCodeIsAutomaticAddEdit;
    //后台v2存在的用户权限
    private List<Permission> permissionList;
    //后台使用耳编和羊编，true使用中（审核中），false未使用
    private boolean keyBoardSwitch;
    //哄抢或拍卖成功推送显示标识微信群标识。0表示公微信群，1表示测试微信群
    private Integer position;
    //快捷部位
    private List<EnumKeyValue> farmParamKeyValueVoList;

    /**
     * Stays null until set, so callers need a null check before iterating it.
     */
    private List<CodeQuickVo> codeQuickList;

    //当前耳标或者耳编 0=耳标 1=耳编
    private int idWithNameType;

    //可以修改只传0，不可以修改传1
    private int nowIdWithNameType;

    /**
     * Key-value list returned by its getter as the same instance, not a copy.
     */
    private  List<EnumKeyValue> idWithName;

    /**
     * Plain list of strings; null until set.
     */
    private List<String> codeFarmList;

    /**
     * List of key-value pairs, kept separate from the single v2CarMassageVo object.
     */
    private List<EnumKeyValue> v2DefaultMassageVo;

    public List<EnumKeyValue> getIdWithName() {
        return idWithName;
    }

    public void setIdWithName(List<EnumKeyValue> idWithName) {
        this.idWithName = idWithName;
    }

    public List<EnumKeyValue> getFarmParamKeyValueVoList() {
        return farmParamKeyValueVoList;
    }

    public void setFarmParamKeyValueVoList(List<EnumKeyValue> farmParamKeyValueVoList) {
        this.farmParamKeyValueVoList = farmParamKeyValueVoList;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<CodeQuickVo> getCodeQuickList() {
        return codeQuickList;
    }

    public void setCodeQuickList(List<CodeQuickVo> codeQuickList) {
        this.codeQuickList = codeQuickList;
    }

    public Area getArea() {
        return area;
    }

    public void setArea(Area area) {
        this.area = area;
    }

    public int getFarmType() {
        return farmType;
    }

    public void setFarmType(int farmType) {
        this.farmType = farmType;
    }

    public String getFarmCode() {
        return farmCode;
    }

    public void setFarmCode(String farmCode) {
        this.farmCode = farmCode;
    }

    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public V2CarMassageVo getV2CarMassageVo() {
        return v2CarMassageVo;
    }

    public void setV2CarMassageVo(V2CarMassageVo v2CarMassageVo) {
        this.v2CarMassageVo = v2CarMassageVo;
    }

    public List<String> getHardwareCodeScannerList() {
        return hardwareCodeScannerList;
    }

    public void setHardwareCodeScannerList(List<String> hardwareCodeScannerList) {
        this.hardwareCodeScannerList = hardwareCodeScannerList;
    }

    public int getSheepCodeIsAutomaticAdd() {
        return sheepCodeIsAutomaticAdd;
    }

    /**
     * Stores whatever int is passed; nothing here limits it to 0 or 1.
     */
    public void setSheepCodeIsAutomaticAdd(int sheepCodeIsAutomaticAdd) {
        this.sheepCodeIsAutomaticAdd = sheepCodeIsAutomaticAdd;
    }

    public String getSheepCodeIsAutomaticAddEdit() {
        return sheepCodeIsAutomaticAddEdit;
    }

    /**
     * Accepts any string; nothing here checks it against both, sheepCode or earCode.
     */
    public void setSheepCodeIsAutomaticAddEdit(String sheepCodeIsAutomaticAddEdit) {
        this.sheepCodeIsAutomaticAddEdit = sheepCodeIsAutomaticAddEdit;
    }

    public List<Permission> getPermissionList() {
        return permissionList;
    }

    public void setPermissionList(List<Permission> permissionList) {
        this.permissionList = permissionList;
    }

    public boolean isKeyBoardSwitch() {
        return keyBoardSwitch;
    }

    public void setKeyBoardSwitch(boolean keyBoardSwitch) {
        this.keyBoardSwitch = keyBoardSwitch;
    }

    /**
     * Returns a boxed Integer that is null when unset; assigning that to an int unboxes it and
     * throws NullPointerException.
     */
    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public int getIdWithNameType() {
        return idWithNameType;
    }

    /**
     * Stores any int as given; the 0 and 1 meanings are not enforced by this setter.
     */
    public void setIdWithNameType(int idWithNameType) {
        this.idWithNameType = idWithNameType;
    }

    public int getNowIdWithNameType() {
        return nowIdWithNameType;
    }

    public void setNowIdWithNameType(int nowIdWithNameType) {
        this.nowIdWithNameType = nowIdWithNameType;
    }

    public List<String> getCodeFarmList() {
        return codeFarmList;
    }

    public void setCodeFarmList(List<String> codeFarmList) {
        this.codeFarmList = codeFarmList;
    }

    public List<EnumKeyValue> getV2DefaultMassageVo() {
        return v2DefaultMassageVo;
    }

    public void setV2DefaultMassageVo(List<EnumKeyValue> v2DefaultMassageVo) {
        this.v2DefaultMassageVo = v2DefaultMassageVo;
    }

    /**
     * Prints only user and code, so the farm, company, permission and code-setting fields never
     * appear in this output.
     */
    @Override
    public String toString() {
        return "LoginResult{" +
                "user=" + user +
                ", code='" + code + '\'' +
                '}';
    }
}
