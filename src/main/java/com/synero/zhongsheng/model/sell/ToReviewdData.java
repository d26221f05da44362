/*
 * Bundles a company name, an int type, a date, a list of id strings and three typed lists
 * (ToBeReviewdBean, TypeDetailList, V3SaleDataList) into one Parcelable. writeToParcel emits the
 * fields in a fixed order, and the Parcel constructor reads them back in the same order. Each list
 * element is rebuilt by its own type's CREATOR. Getters return the stored list references directly
 * and setters store the given ones, so a caller that changes a returned list changes this object's
 * contents.
 */
package com.synero.zhongsheng.model.sell;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class ToReviewdData implements Parcelable {
    private String companyName;
    private int type;
    private Date date;
    private List<String> ids;
    private List<ToBeReviewdBean> datas;
    private List<TypeDetailList> detailLists;
    private List<V3SaleDataList> v3SaleDataLists;

    public String getCompanyName() {
        return companyName;
    }

    public ToReviewdData() {
    }

    /**
     * companyName is written last, so it is read last here even though it is declared first.
     * Reading it earlier would shift every value after it.
     */
    protected ToReviewdData(Parcel in) {
        this.type = in.readInt();
        long tmpDate = in.readLong();
        // -1 is the marker writeToParcel uses for a missing date, so it becomes null again. Any
        // other value is epoch milliseconds from Date.getTime().
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.ids = in.createStringArrayList();
        this.datas = in.createTypedArrayList(ToBeReviewdBean.CREATOR);
        this.detailLists = in.createTypedArrayList(TypeDetailList.CREATOR);
        this.v3SaleDataLists = in.createTypedArrayList(V3SaleDataList.CREATOR);
        this.companyName = in.readString();
    }

    public static final Creator<ToReviewdData> CREATOR = new Creator<ToReviewdData>() {
        @Override
        public ToReviewdData createFromParcel(Parcel in) {
            return new ToReviewdData(in);
        }

        @Override
        public ToReviewdData[] newArray(int size) {
            return new ToReviewdData[size];
        }
    };

    public List<ToBeReviewdBean> getDatas() {
        return datas;
    }

    public Date getDate() {
        return date;
    }

    public List<TypeDetailList> getDetailLists() {
        return detailLists;
    }

    public List<String> getIds() {
        return ids;
    }

    public int getType() {
        return type;
    }

    public List<V3SaleDataList> getV3SaleDataLists() {
        return v3SaleDataLists;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDatas(List<ToBeReviewdBean> datas) {
        this.datas = datas;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDetailLists(List<TypeDetailList> detailLists) {
        this.detailLists = detailLists;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setV3SaleDataLists(List<V3SaleDataList> v3SaleDataLists) {
        this.v3SaleDataLists = v3SaleDataLists;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        dest.writeStringList(this.ids);
        // writeTypedList also accepts a null list, and the matching createTypedArrayList call in
        // the constructor returns it as null.
        dest.writeTypedList(this.datas);
        dest.writeTypedList(this.detailLists);
        dest.writeTypedList(this.v3SaleDataLists);
        dest.writeString(this.companyName);
    }
}
