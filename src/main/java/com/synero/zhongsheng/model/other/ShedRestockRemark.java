/*
 * Bundles one shed's restock state for passing through a Parcel: today's and yesterday's numbers,
 * an ordering value, a submit flag, operation logs, report rows, yesterday's report entry and text
 * remarks. writeToParcel and the Parcel constructor handle the fields in one fixed order, which
 * both must keep. The remarks list is reached through getDatas and setDatas.
 */
package com.synero.zhongsheng.model.other;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ShedRestockRemark implements Parcelable {

    private String shedId;
    private String shedName;
    /**
     * Boxed so that an unset number stays null; writeValue and readValue keep that null across a
     * parcel, whereas orders is a primitive int and comes back as 0.
     */
    private Integer todayNumber;
    private Integer yesterdayNumber;
    private int orders;
    /**
     * Exposed as isShowSubmit() and setShowSubmit(boolean), not under its field name.
     */
    private boolean isShowSubmit;
    private List<OperateSheepLog> operateSheepLogList;
    // 报表列表
    private List<ReportSheep> reportSheepList;
    // 某阶段昨天备注
    private ReportSheep yesterdayRestockSheep;
    private List<String> remarks;

    public ShedRestockRemark() {
    }


    /**
     * Accessor for the remarks field despite its name; it returns the list itself, which is null
     * until set.
     */
    public List<String> getDatas() {
        return remarks;
    }

    public List<OperateSheepLog> getOperateSheepLogList() {
        return operateSheepLogList;
    }

    public int getOrders() {
        return orders;
    }

    public List<ReportSheep> getReportSheepList() {
        return reportSheepList;
    }

    public String getShedId() {
        return shedId;
    }

    public String getShedName() {
        return shedName;
    }

    public Integer getTodayNumber() {
        return todayNumber;
    }

    public Integer getYesterdayNumber() {
        return yesterdayNumber;
    }

    public ReportSheep getYesterdayRestockSheep() {
        return yesterdayRestockSheep;
    }

    public boolean isShowSubmit() {
        return isShowSubmit;
    }

    public void setDatas(List<String> remarks) {
        this.remarks = remarks;
    }

    public void setOperateSheepLogList(List<OperateSheepLog> operateSheepLogList) {
        this.operateSheepLogList = operateSheepLogList;
    }

    public void setOrders(int orders) {
        this.orders = orders;
    }

    public void setReportSheepList(List<ReportSheep> reportSheepList) {
        this.reportSheepList = reportSheepList;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setShowSubmit(boolean showSubmit) {
        isShowSubmit = showSubmit;
    }

    public void setTodayNumber(Integer todayNumber) {
        this.todayNumber = todayNumber;
    }

    public void setYesterdayNumber(Integer yesterdayNumber) {
        this.yesterdayNumber = yesterdayNumber;
    }

    public void setYesterdayRestockSheep(ReportSheep yesterdayRestockSheep) {
        this.yesterdayRestockSheep = yesterdayRestockSheep;
    }

    /**
     * Mirrors writeToParcel field by field. The boolean comes from one byte, and any nonzero value
     * means true. Lists written from null come back null, because writeTypedList and
     * writeStringList record a length of -1 for null and the create methods return null for it;
     * yesterdayRestockSheep likewise reads back as null when null was written.
     */
    protected ShedRestockRemark(Parcel in) {
        shedId = in.readString();
        shedName = in.readString();
        todayNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        yesterdayNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        orders = in.readInt();
        isShowSubmit = in.readByte() != 0;
        // OperateSheepLog and ReportSheep must be Parcelable with a CREATOR, since their items are
        // rebuilt through those CREATOR fields.
        operateSheepLogList = in.createTypedArrayList(OperateSheepLog.CREATOR);
        reportSheepList = in.createTypedArrayList(ReportSheep.CREATOR);
        yesterdayRestockSheep = in.readParcelable(ReportSheep.class.getClassLoader());
        remarks = in.createStringArrayList();
    }

    public static final Creator<ShedRestockRemark> CREATOR = new Creator<ShedRestockRemark>() {
        @Override
        public ShedRestockRemark createFromParcel(Parcel in) {
            return new ShedRestockRemark(in);
        }

        @Override
        public ShedRestockRemark[] newArray(int size) {
            return new ShedRestockRemark[size];
        }
    };

    /**
     * No file descriptors are written, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order identical to the Parcel constructor; flags is passed on only to the nested
     * ReportSheep.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shedId);
        dest.writeString(shedName);
        dest.writeValue(todayNumber);
        dest.writeValue(yesterdayNumber);
        dest.writeInt(orders);
        dest.writeByte((byte) (isShowSubmit ? 1 : 0));
        dest.writeTypedList(operateSheepLogList);
        dest.writeTypedList(reportSheepList);
        dest.writeParcelable(yesterdayRestockSheep, flags);
        dest.writeStringList(remarks);
    }
}
