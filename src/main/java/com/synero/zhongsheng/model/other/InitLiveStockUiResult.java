/*
 * Describes one shed for display: its id and name, a restock report id, a shed count and a list of
 * OperationBean items. The object can be written to an Android Parcel. The Parcel constructor
 * reads the three strings, the int and the typed list in exactly the order writeToParcel writes
 * them. CREATOR is the entry Android uses to rebuild an instance, and the protected constructor is
 * reached only through it or a subclass.
 */
package com.synero.zhongsheng.model.other;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InitLiveStockUiResult implements Parcelable {

    private String shedId;
    private String shedName;
    private String reportRestockId;
    private int shedCount;
    private List<OperationBean> operationBeans;




    public InitLiveStockUiResult() {
    }

    protected InitLiveStockUiResult(Parcel in) {
        shedId = in.readString();
        shedName = in.readString();
        reportRestockId = in.readString();
        shedCount = in.readInt();
        // createTypedArrayList uses OperationBean.CREATOR to rebuild each element, and a null list
        // written by writeTypedList comes back as null.
        operationBeans = in.createTypedArrayList(OperationBean.CREATOR);
    }

    public static final Creator<InitLiveStockUiResult> CREATOR = new Creator<InitLiveStockUiResult>() {
        @Override
        public InitLiveStockUiResult createFromParcel(Parcel in) {
            return new InitLiveStockUiResult(in);
        }

        @Override
        public InitLiveStockUiResult[] newArray(int size) {
            return new InitLiveStockUiResult[size];
        }
    };

    public List<OperationBean> getOperationBeans(){
        return operationBeans;
    }

    public String getShedId(){
        return shedId;
    }

    public String getReportRestockId(){
        return reportRestockId;
    }

    public int getShedCount() {
        return shedCount;
    }

    public String getShedName(){
        return shedName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shedId);
        dest.writeString(shedName);
        dest.writeString(reportRestockId);
        dest.writeInt(shedCount);
        // writeTypedList writes the list size and then each element's own fields, which the
        // constructor's createTypedArrayList reads back in the same order.
        dest.writeTypedList(operationBeans);
    }





    public void setOperationBeans(List<OperationBean> operationBeans){
        this.operationBeans=operationBeans;
    }

    public void setReportRestockId(String reportRestockId) {
        this.reportRestockId=reportRestockId;
    }

    public void setShedCount(int shedCount) {
        this.shedCount = shedCount;
    }

    public void setShedId(String shedId) {
        this.shedId=shedId;
    }

    public void setShedName(String shedName) {
        this.shedName=shedName;
    }
}
