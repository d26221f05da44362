/*
 * Holds the views of one row in the to-be-audited list: application number, licence plate, trip
 * start and end, driver, trip date, two status texts, and the reject and agree buttons.
 * ToBeAuditedListAdapter$ViewHolder_ViewBinding fills these fields when the constructor binds, so
 * they are null before that and again after unbinding.
 */
package com.synero.zhongsheng.ui.carmanagerment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.junmu.zy.R;

class ToBeAuditedListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.agree_btn)
    Button agreeBtn;

    @BindView(R.id.application_number_content_tv)
    TextView applicationNumberContentTv;

    @BindView(R.id.application_number_tv)
    TextView applicationNumberTv;

    @BindView(R.id.audited_situation)
    TextView auditedSituation;

    @BindView(R.id.driver_tag_tv)
    TextView driverTagTv;

    @BindView(R.id.driver_tv)
    TextView driverTv;

    @BindView(R.id.license_plate_num_tv)
    TextView licensePlateNumTv;

    @BindView(R.id.license_plate_tv)
    TextView licensePlateTv;

    @BindView(R.id.luanch_situation)
    TextView luanchSituation;

    @BindView(R.id.reject_btn)
    Button rejectBtn;

    @BindView(R.id.trip_date_tag_tv)
    TextView tripDateTagTv;

    @BindView(R.id.trip_date_tv)
    TextView tripDateTv;

    @BindView(R.id.trip_end_tag_tv)
    TextView tripEndTagTv;

    @BindView(R.id.trip_end_tv)
    TextView tripEndTv;

    @BindView(R.id.trip_start_tag_tv)
    TextView tripStartTagTv;

    @BindView(R.id.trip_start_tv)
    TextView tripStartTv;

    @BindView(R.id.trip_tag_tv)
    TextView tripTagTv;

    /**
     * Takes the row's item view and has the binding class fill the fields from it.
     */
    protected ToBeAuditedListAdapter$ViewHolder(View itemView) {
        super(itemView);
        // ButterKnife finds the companion class named with the _ViewBinding suffix, and that class
        // assigns every annotated field. Binding fails at once if the row layout lacks any of
        // these ids.
        ButterKnife.bind(this, itemView);
    }
}
