/*
 * Holds the state of one record-entry operation: current and old counts, today's and yesterday's
 * numbers, status and operation ids, ids for looking up report records, a shed name and attached
 * remark data, so it can be passed between Android components. The Parcelable path writes all
 * eighteen fields in writeToParcel and reads them back in the Parcel constructor in the same
 * order, with CREATOR as the entry point. Fields are filled only through setters, and nothing here
 * derives one value from another.
 */
package com.synero.zhongsheng.model.other;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so that path works only if the
 * EliminRemarkBean list and SaleOperationRemark held here are serializable as well.
 */
public class OperationBean implements Parcelable, Serializable {
    private boolean remarkIsExistence;//是否可以点击

    private String id;//日志主键
    private String sheepTypeName;
    private int operationNum;//当前要操作的数据
    private int operateId;//操作类型id
    /**
     * A second count carried beside operationNum; both are plain ints defaulting to 0, and neither
     * is computed from the other here.
     */
    private int operationNumOld;
    private int dynamicDifferenceData;//获取动态差异数(目前只计算 转群/转栏)
    private int todayNum;//获取当天入栏数
    private String todayReportRestockId;//查询录入结果中该实体类，来获取reportRestockId
    private int todayNumBackRun;//回转入栏当天 需要传递当前入栏数
    private int yesterdayNum;//获取前一天入栏数
    private String reportRestockId;//从点击事件获取reportRestockId
    private int sheepStatusId;//查询录入结果羊状态id
    private List<EliminRemarkBean> eliminRemarkBeans;//转舍备注,手术,捐赠,投喂,测试羊,死亡
    private SaleOperationRemark saleOperationRemark;//手动获取 操作id类型
    private String reportSheepId;//点击获取reportsheepId
    private String shedName;
    private String remarkStr;

    public OperationBean() {

    }

    /**
     * The read order here differs from the field declaration order, for example todayNum before
     * operationNum, so a new field must follow writeToParcel's order, not the field list.
     */
    protected OperationBean(Parcel in) {
        id = in.readString();
        sheepTypeName = in.readString();
        todayNum = in.readInt();
        todayNumBackRun = in.readInt();
        yesterdayNum = in.readInt();
        operationNum = in.readInt();
        dynamicDifferenceData = in.readInt();
        operationNumOld = in.readInt();
        // Written as 1 or 0; any non-zero byte reads back as true.
        remarkIsExistence = in.readByte() != 0;
        operateId = in.readInt();
        sheepStatusId = in.readInt();
        remarkStr = in.readString();
        reportRestockId = in.readString();
        todayReportRestockId = in.readString();
        reportSheepId = in.readString();
        // Rebuilt through EliminRemarkBean.CREATOR; a list written as null reads back as null.
        eliminRemarkBeans = in.createTypedArrayList(EliminRemarkBean.CREATOR);
        // Uses SaleOperationRemark's class loader to find its creator; a null written by
        // writeParcelable reads back as null.
        saleOperationRemark = in.readParcelable(SaleOperationRemark.class.getClassLoader());
        // Last in both methods, so a field appended after it must also come last in writeToParcel.
        shedName = in.readString();
    }

    public static final Creator<OperationBean> CREATOR = new Creator<OperationBean>() {
        @Override
        public OperationBean createFromParcel(Parcel in) {
            return new OperationBean(in);
        }

        @Override
        public OperationBean[] newArray(int size) {
            return new OperationBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSheepTypeName() {
        return sheepTypeName;
    }

    public void setSheepTypeName(String sheepTypeName) {
        this.sheepTypeName = sheepTypeName;
    }

    public int getOperationNum() {
        return operationNum;
    }

    public void setOperationNum(int operationNum) {
        this.operationNum = operationNum;
    }

    public int getOperationNumOld() {
        return operationNumOld;
    }

    public void setOperationNumOld(int operationNumOld) {
        this.operationNumOld = operationNumOld;
    }

    public boolean isRemarkIsExistence() {
        return remarkIsExistence;
    }

    public void setRemarkIsExistence(boolean remarkIsExistence) {
        this.remarkIsExistence = remarkIsExistence;
    }

    public int getDynamicDifferenceData() {
        return dynamicDifferenceData;
    }

    public void setDynamicDifferenceData(int dynamicDifferenceData) {
        this.dynamicDifferenceData = dynamicDifferenceData;
    }

    public int getOperateId() {
        return operateId;
    }

    public void setOperateId(int operateId) {
        this.operateId = operateId;
    }

    public int getTodayNum() {
        return todayNum;
    }

    public void setTodayNum(int todayNum) {
        this.todayNum = todayNum;
    }

    public int getTodayNumBackRun() {
        return todayNumBackRun;
    }

    public void setTodayNumBackRun(int todayNumBackRun) {
        this.todayNumBackRun = todayNumBackRun;
    }

    public int getYesterdayNum() {
        return yesterdayNum;
    }

    public void setYesterdayNum(int yesterdayNum) {
        this.yesterdayNum = yesterdayNum;
    }

    public int getSheepStatusId() {
        return sheepStatusId;
    }

    public void setSheepStatusId(int sheepStatusId) {
        this.sheepStatusId = sheepStatusId;
    }

    public List<EliminRemarkBean> getEliminRemarkBeans() {
        return eliminRemarkBeans;
    }

    public void setEliminRemarkBeans(List<EliminRemarkBean> eliminRemarkBeans) {
        this.eliminRemarkBeans = eliminRemarkBeans;
    }

    public SaleOperationRemark getSaleOperationRemark() {
        return saleOperationRemark;
    }

    public void setSaleOperationRemark(SaleOperationRemark saleOperationRemark) {
        this.saleOperationRemark = saleOperationRemark;
    }

    public String getReportSheepId() {
        return reportSheepId;
    }


    public void setReportSheepId(String reportSheepId) {
        this.reportSheepId = reportSheepId;
    }

    public String getReportRestockId() {
        return reportRestockId;
    }

    public void setReportRestockId(String reportRestockId) {
        this.reportRestockId = reportRestockId;
    }

    public String getTodayReportRestockId() {
        return todayReportRestockId;
    }

    public void setTodayReportRestockId(String todayReportRestockId) {
        this.todayReportRestockId = todayReportRestockId;
    }

    public String getRemarkStr() {
        return remarkStr;
    }

    public void setRemarkStr(String remarkStr) {
        this.remarkStr = remarkStr;
    }

    public String getShedName() {
        return shedName;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(sheepTypeName);
        dest.writeInt(todayNum);
        dest.writeInt(todayNumBackRun);
        dest.writeInt(yesterdayNum);
        dest.writeInt(operationNum);
        dest.writeInt(dynamicDifferenceData);
        dest.writeInt(operationNumOld);
        dest.writeByte((byte) (remarkIsExistence ? 1 : 0));
        dest.writeInt(operateId);
        dest.writeInt(sheepStatusId);
        dest.writeString(remarkStr);
        dest.writeString(reportRestockId);
        dest.writeString(todayReportRestockId);
        dest.writeString(reportSheepId);
        dest.writeTypedList(eliminRemarkBeans);
        // Forwards the incoming flags so the nested object's writeToParcel receives the same
        // context.
        dest.writeParcelable(saleOperationRemark, flags);
        dest.writeString(shedName);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
