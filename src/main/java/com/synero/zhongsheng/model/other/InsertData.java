/*
 * Carries one entry to insert, made up of sale info text, a sheep status id, a dead-fetus count
 * and a number. It also holds total weight and total money, a sale remark, a general remark and a
 * stage-turn flag. insertDataList lets an entry hold further InsertData entries, so the type can
 * nest. The object only stores values; no field is derived from another, so the totals are not
 * computed from the nested list.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

public class InsertData {
    private String saleInfo;
    private Byte sheepStatusId;
    private int deadFetusCount;
    private int number;
    private Double totalWeight;
    private Double totalMoney;
    private List<InsertData> insertDataList;
    private ReportSaleRemark reportSaleRemark;
    private ReportRemark reportRemark;
    private boolean turnStageIs;





    public int getDeadFetusCount() {
        return deadFetusCount;
    }

    public List<InsertData> getInsertDataList() {
        return insertDataList;
    }

    public int getNumber(){
        return number;
    }

    public ReportRemark getReportRemark(){
        return reportRemark;
    }

    public ReportSaleRemark getReportSaleRemark() {
        return reportSaleRemark;
    }

    public String getSaleInfo(){
        return saleInfo;
    }

    /**
     * The status id is a boxed Byte, so an unset id reads as null and unboxing it throws; set
     * values fall between -128 and 127.
     */
    public Byte getSheepStatusId() {
        return sheepStatusId;
    }

    /**
     * totalMoney and totalWeight are boxed Doubles that stay null until set, unlike number and
     * deadFetusCount, which default to 0.
     */
    public Double getTotalMoney() {
        return totalMoney;
    }

    public Double getTotalWeight(){
        return totalWeight;
    }
    /**
     * The getter keeps the field's "Is" suffix, so bean-style readers see the property under the
     * name turnStageIs.
     */
    public boolean isTurnStageIs() {
        return turnStageIs;
    }


    public void setDeadFetusCount(int deadFetusCount) {
        this.deadFetusCount=deadFetusCount;
    }

    public void setInsertDataList(List<InsertData> insertDataList) {
        this.insertDataList=insertDataList;
    }

    public void setNumber(int number){
        this.number=number;
    }

    public void setReportRemark(ReportRemark reportRemark){
        this.reportRemark=reportRemark;
    }

    public void setReportSaleRemark(ReportSaleRemark reportSaleRemark){
        this.reportSaleRemark=reportSaleRemark;
    }

    public void setSaleInfo(String saleInfo){
        this.saleInfo=saleInfo;
    }

    public void setSheepStatusId(Byte sheepStatusId){
        this.sheepStatusId=sheepStatusId;
    }

    public void setTotalMoney(Double totalMoney){
        this.totalMoney=totalMoney;
    }

    public void setTotalWeight(Double totalWeight){
        this.totalWeight=totalWeight;
    }

    public void setTurnStageIs(boolean turnStageIs) {
        this.turnStageIs = turnStageIs;
    }

}
