package com.synero.zhongsheng.ui.charts.treatment.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One disease name and how many treatments named it, passed in a Bundle to the analysis chart.
 */
public class TreatmentAnalyze implements Parcelable {
    private String title;
    private int count;

    public TreatmentAnalyze() {}

    protected TreatmentAnalyze(Parcel in) {
        title = in.readString();
        count = in.readInt();
    }

    public static final Creator<TreatmentAnalyze> CREATOR = new Creator<TreatmentAnalyze>() {
        @Override
        public TreatmentAnalyze createFromParcel(Parcel in) {
            return new TreatmentAnalyze(in);
        }

        @Override
        public TreatmentAnalyze[] newArray(int size) {
            return new TreatmentAnalyze[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(count);
    }
}
