/*
 * Holds one shed's stock counts for a restock report as a plain mutable bean: each animal category
 * has its own int counter, next to the shed's id and name, the report id and an ordering value.
 * Callers fill it through the setters and read it back through the getters, which only store and
 * return the fields. Nothing here checks ranges, derives one count from another or sums them.
 */
package com.synero.zhongsheng.model.other;

public class RestockSheep {
    /**
     * Boxed rather than primitive, so it stays null until setOrders is called, unlike the int
     * counters below, which start at 0. A caller that unboxes getOrders() to byte before it has
     * been set gets a NullPointerException.
     */
    private Byte orders;
    /**
     * Every int count in the class starts at 0 and accepts any value, negatives included, so an
     * unset count cannot be told apart from a real zero.
     */
    private int breedingEweNonpregnantNumber;
    private int breedingEweBreedNumber;
    private int breedingEweLactationNumber;
    private int breedingRamNumber;
    /**
     * The shed is kept as both a display name and an id string; the two are set separately and
     * nothing here keeps them consistent.
     */
    private String shedName;
    private String shedId;
    private int eweLambNumber;
    private int ramLambNumber;
    private int ramHoggLaterNumber;
    private int ramHoggChildCareNumber;
    private int ramHoggMiddleNumber;
    private int ramHoggAgoNumber;
    private int canBreedingRamNumber;
    private int markerRamNumber;
    /**
     * These numbered breeding-ewe counts are independent of the nonpregnant, breed and lactation
     * counts above; the bean keeps no relation between them.
     */
    private int breedingEweOneNumber;
    private int breedingEweTwoNumber;
    private int eweHoggChildCareNumber;
    private int eweHoggMiddleNumber;
    private int eweHoggAgoNumber;
    private int eweHoggLaterNumber;
    /**
     * Kept as its own field next to the four eweHogg phase counts; the class never computes it
     * from them, so each must be set explicitly.
     */
    private int eweHoggNumber;
    private int childCareNumber;
    private int reserveRamLaterNumber;
    private int reserveRamMiddleNumber;
    private int reserveRamAgoNumber;
    private int reserveEweNoNumber;
    private int reserveEweBreedNumber;
    private int reserveEweCheckedNumber;
    private int eliminateNumber;
    /**
     * Id of the report row these counts belong to; null until set.
     */
    private String reportRestockId;

    /**
     * Getters appear in alphabetical order rather than field order, and each returns its field
     * unchanged, so reading a field that was never written gives the field's default.
     */
    public int getBreedingEweBreedNumber() {
        return breedingEweBreedNumber;
    }

    public int getBreedingEweLactationNumber() {
        return breedingEweLactationNumber;
    }

    public int getBreedingEweNonpregnantNumber() {
        return breedingEweNonpregnantNumber;
    }

    public int getBreedingEweOneNumber() {
        return breedingEweOneNumber;
    }

    public int getBreedingEweTwoNumber() {
        return breedingEweTwoNumber;
    }

    public int getBreedingRamNumber() {
        return breedingRamNumber;
    }

    public int getCanBreedingRamNumber() {
        return canBreedingRamNumber;
    }

    public int getChildCareNumber() {
        return childCareNumber;
    }

    public int getEliminateNumber() {
        return eliminateNumber;
    }

    public int getEweHoggAgoNumber() {
        return eweHoggAgoNumber;
    }

    public int getEweHoggChildCareNumber() {
        return eweHoggChildCareNumber;
    }

    public int getEweHoggLaterNumber() {
        return eweHoggLaterNumber;
    }

    public int getEweHoggMiddleNumber() {
        return eweHoggMiddleNumber;
    }

    public int getEweHoggNumber() {
        return eweHoggNumber;
    }

    public int getEweLambNumber() {
        return eweLambNumber;
    }

    public int getMarkerRamNumber() {
        return markerRamNumber;
    }

    /**
     * Returns the boxed value as stored, so null means the ordering was never set.
     */
    public Byte getOrders() {
        return orders;
    }

    public int getRamHoggAgoNumber() {
        return ramHoggAgoNumber;
    }

    public int getRamHoggChildCareNumber() {
        return ramHoggChildCareNumber;
    }

    public int getRamHoggLaterNumber() {
        return ramHoggLaterNumber;
    }

    public int getRamHoggMiddleNumber() {
        return ramHoggMiddleNumber;
    }

    public int getRamLambNumber() {
        return ramLambNumber;
    }

    public String getReportRestockId() {
        return reportRestockId;
    }

    public int getReserveEweBreedNumber() {
        return reserveEweBreedNumber;
    }

    public int getReserveEweCheckedNumber() {
        return reserveEweCheckedNumber;
    }

    public int getReserveEweNoNumber() {
        return reserveEweNoNumber;
    }

    public int getReserveRamAgoNumber() {
        return reserveRamAgoNumber;
    }

    public int getReserveRamLaterNumber() {
        return reserveRamLaterNumber;
    }

    public int getReserveRamMiddleNumber() {
        return reserveRamMiddleNumber;
    }

    /**
     * Returns null until setShedId is called, because the String fields have no initial value.
     */
    public String getShedId() {
        return shedId;
    }

    public String getShedName() {
        return shedName;
    }

    /**
     * Setters assign without validation or side effects, so setting the same count twice keeps
     * only the last value.
     */
    public void setBreedingEweBreedNumber(int breedingEweBreedNumber) {
        this.breedingEweBreedNumber = breedingEweBreedNumber;
    }

    public void setBreedingEweLactationNumber(int breedingEweLactationNumber) {
        this.breedingEweLactationNumber = breedingEweLactationNumber;
    }

    public void setBreedingEweNonpregnantNumber(int breedingEweNonpregnantNumber) {
        this.breedingEweNonpregnantNumber = breedingEweNonpregnantNumber;
    }

    public void setBreedingEweOneNumber(int breedingEweOneNumber) {
        this.breedingEweOneNumber = breedingEweOneNumber;
    }

    public void setBreedingEweTwoNumber(int breedingEweTwoNumber) {
        this.breedingEweTwoNumber = breedingEweTwoNumber;
    }

    public void setBreedingRamNumber(int breedingRamNumber) {
        this.breedingRamNumber = breedingRamNumber;
    }

    public void setCanBreedingRamNumber(int canBreedingRamNumber) {
        this.canBreedingRamNumber = canBreedingRamNumber;
    }

    public void setChildCareNumber(int childCareNumber) {
        this.childCareNumber = childCareNumber;
    }

    public void setEliminateNumber(int eliminateNumber) {
        this.eliminateNumber = eliminateNumber;
    }

    public void setEweHoggAgoNumber(int eweHoggAgoNumber) {
        this.eweHoggAgoNumber = eweHoggAgoNumber;
    }

    public void setEweHoggChildCareNumber(int eweHoggChildCareNumber) {
        this.eweHoggChildCareNumber = eweHoggChildCareNumber;
    }

    public void setEweHoggLaterNumber(int eweHoggLaterNumber) {
        this.eweHoggLaterNumber = eweHoggLaterNumber;
    }

    public void setEweHoggMiddleNumber(int eweHoggMiddleNumber) {
        this.eweHoggMiddleNumber = eweHoggMiddleNumber;
    }

    public void setEweHoggNumber(int eweHoggNumber) {
        this.eweHoggNumber = eweHoggNumber;
    }

    public void setEweLambNumber(int eweLambNumber) {
        this.eweLambNumber = eweLambNumber;
    }

    public void setMarkerRamNumber(int markerRamNumber) {
        this.markerRamNumber = markerRamNumber;
    }

    /**
     * Accepts null, which clears an ordering that was set before.
     */
    public void setOrders(Byte orders) {
        this.orders = orders;
    }

    public void setRamHoggAgoNumber(int ramHoggAgoNumber) {
        this.ramHoggAgoNumber = ramHoggAgoNumber;
    }

    public void setRamHoggChildCareNumber(int ramHoggChildCareNumber) {
        this.ramHoggChildCareNumber = ramHoggChildCareNumber;
    }

    public void setRamHoggLaterNumber(int ramHoggLaterNumber) {
        this.ramHoggLaterNumber = ramHoggLaterNumber;
    }

    public void setRamHoggMiddleNumber(int ramHoggMiddleNumber) {
        this.ramHoggMiddleNumber = ramHoggMiddleNumber;
    }

    public void setRamLambNumber(int ramLambNumber) {
        this.ramLambNumber = ramLambNumber;
    }

    public void setReportRestockId(String reportRestockId) {
        this.reportRestockId = reportRestockId;
    }

    public void setReserveEweBreedNumber(int reserveEweBreedNumber) {
        this.reserveEweBreedNumber = reserveEweBreedNumber;
    }

    public void setReserveEweCheckedNumber(int reserveEweCheckedNumber) {
        this.reserveEweCheckedNumber = reserveEweCheckedNumber;
    }

    public void setReserveEweNoNumber(int reserveEweNoNumber) {
        this.reserveEweNoNumber = reserveEweNoNumber;
    }

    public void setReserveRamAgoNumber(int reserveRamAgoNumber) {
        this.reserveRamAgoNumber = reserveRamAgoNumber;
    }

    public void setReserveRamLaterNumber(int reserveRamLaterNumber) {
        this.reserveRamLaterNumber = reserveRamLaterNumber;
    }

    public void setReserveRamMiddleNumber(int reserveRamMiddleNumber) {
        this.reserveRamMiddleNumber = reserveRamMiddleNumber;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }
}
