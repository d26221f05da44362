/*
 * Describes a farm: its id and name, owning company, type code, address and further codes and ids,
 * with a getter and setter for each field and no checks. Every Byte, Integer and String field is
 * null until set. toString returns the name alone, so wherever the object is turned into text,
 * such as in string concatenation, the farm name is shown.
 */
package com.synero.zhongsheng.model.sell;

/**
 * 牧场
 */
public class Farm {
    private static final long serialVersionUID = 1L;
    /**
    * 牧场id
    */
    private String farmId;

    /**
    * 牧场名称
    */
    private String name;

    /**
    * 所属羊场id
    */
    private String companyId;

    /**
    * 牧场类型
1种母羊场
2、种公羊场
3、育成羊场
4、核心牧场
    */
    private Byte farmType;

    /**
    * 牧场地址
    */
    private String address;

    /**
    * 牧场废弃原因(营销)
    */
    private String bindingId;

    /**
    * 0断奶模式
1断奶模式
    */
    private Byte type;

    /**
    * 排序
    */
    private Integer orders;

    /**
    * 是否有车(4/5)
    */
    private Byte iscar;

    /**
     * Boxed Byte with no description. It is stored and returned as set, and is null by default.
     */
    private Byte size;

    /**
    * 牧场备注
    */
    private String note;

    /**
     * 牧场所属登录类型
     */
    private String sysType;

    /**
     * 牧场所属公司
     */
    private String userId;

    /**
     * 角色Id
     */
    private String roleId;

    /**
     * 关联牧场
     */
    private String groupId;
    //佩戴耳标厂家
    private String factoryNumber;

    public String getAddress() {
        return address;
    }

    public String getBindingId() {
        return bindingId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getFactoryNumber() {
        return factoryNumber;
    }

    public String getFarmId() {
        return farmId;
    }

    /**
     * Returns the stored code as it is. No value is checked against the listed types when it is
     * set.
     */
    public Byte getFarmType() {
        return farmType;
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * Boxed, so it is null until set. Compare it with equals, or unbox it only after a null check.
     */
    public Byte getIscar() {
        return iscar;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    /**
     * Integer ordering value, null until set. Sorting on it needs a rule for farms that have no
     * value.
     */
    public Integer getOrders() {
        return orders;
    }

    public String getRoleId() {
        return roleId;
    }

    public Byte getSize() {
        return size;
    }

    public String getSysType() {
        return sysType;
    }

    /**
     * A boxed Byte kept apart from farmType. The two are set and read independently.
     */
    public Byte getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBindingId(String bindingId) {
        this.bindingId = bindingId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setFactoryNumber(String factoryNumber) {
        this.factoryNumber = factoryNumber;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setFarmType(Byte farmType) {
        this.farmType = farmType;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIscar(Byte iscar) {
        this.iscar = iscar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrders(Integer orders) {
        this.orders = orders;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setSize(Byte size) {
        this.size = size;
    }

    public void setSysType(String sysType) {
        this.sysType = sysType;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Returns null when no name is set. Concatenation then prints the text null rather than
        // throwing.
        return name;
    }
}
