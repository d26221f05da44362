/*
 * Carries one shed's livestock counts for a report, along with the farm, area and shed ids, the
 * shed name and who created or changed the record and when, so it can pass between Android
 * components as a Parcelable. writeToParcel flattens every field into a Parcel, and the protected
 * Parcel constructor reads them back, so both must list the fields in the same order. The public
 * CREATOR is how a Parcel rebuilds the object, by calling that constructor. Null Byte fields go
 * through writeValue/readValue. Null dates are carried as -1.
 */
package com.synero.zhongsheng.model.other;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * <p>羊舍每月进出羊报表</p>
 *
 */

public class ReportSheep implements Parcelable {
    private static final long serialVersionUID = 1L;

    /**
     * 报表id
     */

    private String reportSheepId;


    /**
     * 牧场id
     */

    private String farmId;


    /**
     * 操作状态
     */

    private Byte operateStatusId;


    /**
     * 羊舍名称
     */

    private String shedName;


    /**
     * 公羔羊数量
     */

    private int ramLambNumber;


    /**
     * 母羔羊数量
     */

    private int eweLambNumber;


    /**
     * 哺乳母羊舍饲母羊数量
     */

    private int childCareNumber;


    /**
     * 育肥羊转入育肥母羊数量
     */

    private int eweHoggNumber;


    /**
     * 育肥羊公前期数量
     */

    private int ramHoggAgoNumber;


    /**
     * 育肥羊公后期数量
     */

    private int ramHoggLaterNumber;


    /**
     * 后备羊舍母羊未配精数量
     */

    private int reserveEweNoNumber;


    /**
     * 后备羊舍母羊配精
     */

    private int reserveEweBreedNumber;


    /**
     * 后备羊舍母羊妊检数量
     */

    private int reserveEweCheckedNumber;


    /**
     * 后备育肥羊舍公羊前期数量
     */

    private int reserveRamAgoNumber;


    /**
     * 后备育肥羊舍公羊后期数量
     */

    private int reserveRamLaterNumber;


    /**
     * 基础母羊舍母羊未配精数量
     */

    private int breedingEweNonpregnantNumber;


    /**
     * 基础母羊舍母羊配精数量
     */

    private int breedingEweBreedNumber;


    /**
     * 基础母羊舍母羊一胎数量
     */

    private int breedingEweOneNumber;


    /**
     * 基础母羊舍母羊二胎数量
     */

    private int breedingEweTwoNumber;


    /**
     * 基础母羊舍泌乳母羊数量
     */

    private int breedingEweLactationNumber;


    /**
     * 基础母羊舍公羊数量
     */

    private int breedingRamNumber;


    /**
     * 标记公羊数量
     */

    private int markerRamNumber;


    /**
     * 淘汰出数量
     */

    private int eliminateNumber;


    /**
     * 羊舍id
     */

    private String shedId;


    /**
     * 牧场区域id
     */

    private String areaId;


    /**
     * 创建时间
     */

    private Date createTime;


    /**
     * 创建人
     */

    private String executor;


    /**
     * 修改时间
     */

    private Date updateTime;


    /**
     * 修改人
     */

    private String updateExecutor;


    /**
     * 类型
     */

    private Byte type;


    /**
     * 死胎数量
     */

    private int deadfetuscount;


    /**
     * 育肥母羊中期数量
     */

    private int eweHoggMiddleNumber;


    /**
     * 育肥公羊中期数量
     */

    private int ramHoggMiddleNumber;










    /**
     * Leaves every int count at 0 and every String, Byte and Date reference at null until the
     * setters fill them.
     */
    public ReportSheep(){
    }




    /**
     * Reads each field in exactly the order writeToParcel writes it, because a Parcel holds only
     * values and no field names. If one read moves or is missing, every later field gets the wrong
     * value. For example, if the farmId and shedName reads were swapped, each would get the
     * other's text.
     */
    protected ReportSheep(Parcel in) {
        reportSheepId = in.readString();
        farmId = in.readString();
        // readValue pairs with writeValue, which stores a type tag before the value, so a null
        // operateStatusId comes back as null rather than as a number.
        operateStatusId = (Byte)in.readValue(Byte.class.getClassLoader());
        shedName = in.readString();
        ramLambNumber = in.readInt();
        eweLambNumber = in.readInt();
        childCareNumber = in.readInt();
        eweHoggNumber = in.readInt();
        ramHoggAgoNumber = in.readInt();
        ramHoggLaterNumber = in.readInt();
        reserveEweNoNumber = in.readInt();
        reserveEweBreedNumber = in.readInt();
        reserveEweCheckedNumber = in.readInt();
        reserveRamAgoNumber = in.readInt();
        reserveRamLaterNumber = in.readInt();
        breedingEweNonpregnantNumber = in.readInt();
        breedingEweBreedNumber = in.readInt();
        breedingEweOneNumber = in.readInt();
        breedingEweTwoNumber = in.readInt();
        breedingEweLactationNumber = in.readInt();
        breedingRamNumber = in.readInt();
        markerRamNumber = in.readInt();
        eliminateNumber = in.readInt();
        shedId = in.readString();
        areaId = in.readString();
        // The long is read into a temporary first because -1 is the marker writeToParcel uses for
        // a missing date. -1 becomes null, and any other value becomes a Date with that many
        // milliseconds since the epoch.
        long tmpCreateTime = in.readLong();
        createTime = tmpCreateTime == -1 ? null : new Date(tmpCreateTime);
        executor = in.readString();
        long tmpUpdateTime = in.readLong();
        updateTime = tmpUpdateTime == -1 ? null : new Date(tmpUpdateTime);
        updateExecutor = in.readString();
        // Read the same tagged way as operateStatusId, so a null type stays null after the round
        // trip.
        type = (Byte)in.readValue(Byte.class.getClassLoader());
        deadfetuscount = in.readInt();
        eweHoggMiddleNumber = in.readInt();
        ramHoggMiddleNumber = in.readInt();
        // These six counts are declared near the end of the class, after most accessors, but they
        // are still part of the parcel layout and sit last in it.
        ramHoggChildCareNumber = in.readInt();
        reserveRamMiddleNumber = in.readInt();
        eweHoggAgoNumber = in.readInt();
        eweHoggChildCareNumber = in.readInt();
        eweHoggLaterNumber = in.readInt();
        canBreedingRamNumber = in.readInt();

    }


    public String getReportSheepId(){
        return this.reportSheepId;
    }

    public void setReportSheepId(String reportSheepId){
        this.reportSheepId = reportSheepId;
    }

    public String getFarmId(){
        return this.farmId;
    }

    public void setFarmId(String farmId){
        this.farmId = farmId;
    }

    /**
     * Returns a boxed Byte that is null when never set, so unboxing it straight into a byte throws
     * NullPointerException.
     */
    public Byte getOperateStatusId(){
        return this.operateStatusId;
    }

    public void setOperateStatusId(Byte operateStatusId){
        this.operateStatusId = operateStatusId;
    }

    public String getShedName(){
        return this.shedName;
    }

    public void setShedName(String shedName){
        this.shedName = shedName;
    }

    public int getRamLambNumber(){
        return this.ramLambNumber;
    }

    public void setRamLambNumber(int ramLambNumber){
        this.ramLambNumber = ramLambNumber;
    }

    public int getEweLambNumber(){
        return this.eweLambNumber;
    }

    public void setEweLambNumber(int eweLambNumber){
        this.eweLambNumber = eweLambNumber;
    }

    public int getChildCareNumber(){
        return this.childCareNumber;
    }

    public void setChildCareNumber(int childCareNumber){
        this.childCareNumber = childCareNumber;
    }

    public int getEweHoggNumber(){
        return this.eweHoggNumber;
    }

    public void setEweHoggNumber(int eweHoggNumber){
        this.eweHoggNumber = eweHoggNumber;
    }

    public int getRamHoggAgoNumber(){
        return this.ramHoggAgoNumber;
    }

    public void setRamHoggAgoNumber(int ramHoggAgoNumber){
        this.ramHoggAgoNumber = ramHoggAgoNumber;
    }

    public int getRamHoggLaterNumber(){
        return this.ramHoggLaterNumber;
    }

    public void setRamHoggLaterNumber(int ramHoggLaterNumber){
        this.ramHoggLaterNumber = ramHoggLaterNumber;
    }

    public int getReserveEweNoNumber(){
        return this.reserveEweNoNumber;
    }

    public void setReserveEweNoNumber(int reserveEweNoNumber){
        this.reserveEweNoNumber = reserveEweNoNumber;
    }

    public int getReserveEweBreedNumber(){
        return this.reserveEweBreedNumber;
    }

    public void setReserveEweBreedNumber(int reserveEweBreedNumber){
        this.reserveEweBreedNumber = reserveEweBreedNumber;
    }

    public int getReserveEweCheckedNumber(){
        return this.reserveEweCheckedNumber;
    }

    public void setReserveEweCheckedNumber(int reserveEweCheckedNumber){
        this.reserveEweCheckedNumber = reserveEweCheckedNumber;
    }

    public int getReserveRamAgoNumber(){
        return this.reserveRamAgoNumber;
    }

    public void setReserveRamAgoNumber(int reserveRamAgoNumber){
        this.reserveRamAgoNumber = reserveRamAgoNumber;
    }

    public int getReserveRamLaterNumber(){
        return this.reserveRamLaterNumber;
    }

    public void setReserveRamLaterNumber(int reserveRamLaterNumber){
        this.reserveRamLaterNumber = reserveRamLaterNumber;
    }

    public int getBreedingEweNonpregnantNumber(){
        return this.breedingEweNonpregnantNumber;
    }

    public void setBreedingEweNonpregnantNumber(int breedingEweNonpregnantNumber){
        this.breedingEweNonpregnantNumber = breedingEweNonpregnantNumber;
    }

    public int getBreedingEweBreedNumber(){
        return this.breedingEweBreedNumber;
    }

    public void setBreedingEweBreedNumber(int breedingEweBreedNumber){
        this.breedingEweBreedNumber = breedingEweBreedNumber;
    }

    public int getBreedingEweOneNumber(){
        return this.breedingEweOneNumber;
    }

    public void setBreedingEweOneNumber(int breedingEweOneNumber){
        this.breedingEweOneNumber = breedingEweOneNumber;
    }

    public int getBreedingEweTwoNumber(){
        return this.breedingEweTwoNumber;
    }

    public void setBreedingEweTwoNumber(int breedingEweTwoNumber){
        this.breedingEweTwoNumber = breedingEweTwoNumber;
    }

    public int getBreedingEweLactationNumber(){
        return this.breedingEweLactationNumber;
    }

    public void setBreedingEweLactationNumber(int breedingEweLactationNumber){
        this.breedingEweLactationNumber = breedingEweLactationNumber;
    }

    public int getBreedingRamNumber(){
        return this.breedingRamNumber;
    }

    public void setBreedingRamNumber(int breedingRamNumber){
        this.breedingRamNumber = breedingRamNumber;
    }

    public int getMarkerRamNumber(){
        return this.markerRamNumber;
    }

    public void setMarkerRamNumber(int markerRamNumber){
        this.markerRamNumber = markerRamNumber;
    }

    public int getEliminateNumber(){
        return this.eliminateNumber;
    }

    public void setEliminateNumber(int eliminateNumber){
        this.eliminateNumber = eliminateNumber;
    }

    public String getShedId(){
        return this.shedId;
    }

    public void setShedId(String shedId){
        this.shedId = shedId;
    }

    public String getAreaId(){
        return this.areaId;
    }

    public void setAreaId(String areaId){
        this.areaId = areaId;
    }

    /**
     * Returns the stored Date instance itself, so changing it through a caller also changes this
     * report's creation time.
     */
    public Date getCreateTime(){
        return this.createTime;
    }

    /**
     * Stores the given reference as is; null is allowed and is written to the parcel as -1.
     */
    public void setCreateTime(Date createTime){
        this.createTime = createTime;
    }

    public String getExecutor(){
        return this.executor;
    }

    public void setExecutor(String executor){
        this.executor = executor;
    }

    public Date getUpdateTime(){
        return this.updateTime;
    }

    public void setUpdateTime(Date updateTime){
        this.updateTime = updateTime;
    }

    public String getUpdateExecutor(){
        return this.updateExecutor;
    }

    public void setUpdateExecutor(String updateExecutor){
        this.updateExecutor = updateExecutor;
    }

    /**
     * Like getOperateStatusId, this may return null, so check it before unboxing.
     */
    public Byte getType(){
        return this.type;
    }

    public void setType(Byte type){
        this.type = type;
    }

    public int getDeadfetuscount(){
        return this.deadfetuscount;
    }

    public void setDeadfetuscount(int deadfetuscount){
        this.deadfetuscount = deadfetuscount;
    }

    public int getEweHoggMiddleNumber() {
        return eweHoggMiddleNumber;
    }

    public void setEweHoggMiddleNumber(int eweHoggMiddleNumber) {
        this.eweHoggMiddleNumber = eweHoggMiddleNumber;
    }

    public int getRamHoggMiddleNumber() {
        return ramHoggMiddleNumber;
    }

    public void setRamHoggMiddleNumber(int ramHoggMiddleNumber) {
        this.ramHoggMiddleNumber = ramHoggMiddleNumber;
    }



    /**
     * Default to 0 like the other counts. These are written and read after ramHoggMiddleNumber, in
     * declaration order.
     */
    private int ramHoggChildCareNumber;//公育肥羊哺乳数
    private int reserveRamMiddleNumber;//后备公羊中期数
    private int eweHoggAgoNumber;//母育肥前期
    private int eweHoggChildCareNumber;//母育肥哺乳
    private int eweHoggLaterNumber;//母育肥后期
    private int canBreedingRamNumber;//基础母羊舍能配种公羊数

    public int getReserveRamMiddleNumber() {
        return reserveRamMiddleNumber;
    }

    public void setReserveRamMiddleNumber(int reserveRamMiddleNumber) {
        this.reserveRamMiddleNumber = reserveRamMiddleNumber;
    }

    public int getRamHoggChildCareNumber() {
        return ramHoggChildCareNumber;
    }

    public void setRamHoggChildCareNumber(int ramHoggChildCareNumber) {
        this.ramHoggChildCareNumber = ramHoggChildCareNumber;
    }

    public int getEweHoggAgoNumber() {
        return eweHoggAgoNumber;
    }

    public void setEweHoggAgoNumber(int eweHoggAgoNumber) {
        this.eweHoggAgoNumber = eweHoggAgoNumber;
    }

    public int getEweHoggChildCareNumber() {
        return eweHoggChildCareNumber;
    }

    public void setEweHoggChildCareNumber(int eweHoggChildCareNumber) {
        this.eweHoggChildCareNumber = eweHoggChildCareNumber;
    }

    public int getEweHoggLaterNumber() {
        return eweHoggLaterNumber;
    }

    public void setEweHoggLaterNumber(int eweHoggLaterNumber) {
        this.eweHoggLaterNumber = eweHoggLaterNumber;
    }

    public int getCanBreedingRamNumber() {
        return canBreedingRamNumber;
    }

    public void setCanBreedingRamNumber(int canBreedingRamNumber) {
        this.canBreedingRamNumber = canBreedingRamNumber;
    }

    /**
     * Returns 0 because only strings, numbers and boxed bytes are written and no file descriptors,
     * so the CONTENTS_FILE_DESCRIPTOR flag is not set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. writeString accepts null
     * strings, and ints are written as they are. The flags argument is not used here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reportSheepId);
        dest.writeString(farmId);
        // writeValue is used instead of writeByte because the field is a boxed Byte that can be
        // null. writeByte would need it unboxed first and would throw on null.
        dest.writeValue(operateStatusId);
        dest.writeString(shedName);
        dest.writeInt(ramLambNumber);
        dest.writeInt(eweLambNumber);
        dest.writeInt(childCareNumber);
        dest.writeInt(eweHoggNumber);
        dest.writeInt(ramHoggAgoNumber);
        dest.writeInt(ramHoggLaterNumber);
        dest.writeInt(reserveEweNoNumber);
        dest.writeInt(reserveEweBreedNumber);
        dest.writeInt(reserveEweCheckedNumber);
        dest.writeInt(reserveRamAgoNumber);
        dest.writeInt(reserveRamLaterNumber);
        dest.writeInt(breedingEweNonpregnantNumber);
        dest.writeInt(breedingEweBreedNumber);
        dest.writeInt(breedingEweOneNumber);
        dest.writeInt(breedingEweTwoNumber);
        dest.writeInt(breedingEweLactationNumber);
        dest.writeInt(breedingRamNumber);
        dest.writeInt(markerRamNumber);
        dest.writeInt(eliminateNumber);
        dest.writeString(shedId);
        dest.writeString(areaId);
        // A null date becomes -1L, the marker the constructor turns back into null. Otherwise
        // getTime() gives the milliseconds since the epoch.
        dest.writeLong(createTime != null ? createTime.getTime() : -1L);
        dest.writeString(executor);
        // Same -1L marker as createTime, so the reader handles both dates the same way.
        dest.writeLong(updateTime != null ? updateTime.getTime() : -1L);
        dest.writeString(updateExecutor);
        // Must stay writeValue to match the readValue call for type in the constructor.
        dest.writeValue(type);
        dest.writeInt(deadfetuscount);
        dest.writeInt(eweHoggMiddleNumber);
        // The counts written after this one must be read in the same order after
        // ramHoggMiddleNumber in the constructor.
        dest.writeInt(ramHoggMiddleNumber);
        dest.writeInt(ramHoggChildCareNumber);
        dest.writeInt(reserveRamMiddleNumber);
        dest.writeInt(eweHoggAgoNumber);
        dest.writeInt(eweHoggChildCareNumber);
        dest.writeInt(eweHoggLaterNumber);
        dest.writeInt(canBreedingRamNumber);

    }



    /**
     * Android looks up a public static field named CREATOR to rebuild a Parcelable. Renaming it or
     * making it non-static would make unparceling fail.
     */
    public static final Creator<ReportSheep> CREATOR = new Creator<ReportSheep>() {
        @Override
        public ReportSheep createFromParcel(Parcel source) {
            // Hands the Parcel to the protected constructor, which consumes this object's values
            // starting at the Parcel's current read position.
            return new ReportSheep(source);
        }

        @Override
        public ReportSheep[] newArray(int size) {
            // Allocates an array of the requested size whose slots all start as null; the Parcel
            // fills them one by one.
            return new ReportSheep[size];
        }
    };




}
