/*
 * Declares the five text views of a large-class row, each tagged with its layout ID through
 * @BindView, so the matching binding class can fill them from the inflated row and clear them
 * again.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.junmu.zy.R;

class ManaSituationLargeClassRLAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.number_tv)
    TextView numberTv;

    @BindView(R.id.large_class_name_tv)
    TextView largeClassNameTv;

    @BindView(R.id.large_class_total_des_tv)
    TextView largeClassTotalDesTv;

    @BindView(R.id.large_class_total_num_tv)
    TextView largeClassTotalNumTv;
    @BindView(R.id.large_class_total_unit_tv)
    TextView largeClassTotalUnitTv;

    protected ManaSituationLargeClassRLAdapter$ViewHolder() {
        super(null);
    }
}
