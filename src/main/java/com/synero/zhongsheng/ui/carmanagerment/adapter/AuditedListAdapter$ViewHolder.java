/*
 * Holds the ten text views of one audited trip row so an adapter can fill them. The constructor
 * binds each annotated field to a child of the row view through ButterKnife, which finds the
 * binding class by this class name plus _ViewBinding.
 */
package com.synero.zhongsheng.ui.carmanagerment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.junmu.zy.R;

class AuditedListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.application_number_content_tv)
    TextView applicationNumberContentTv;
    @BindView(R.id.license_plate_num_tv)
    TextView licensePlateNumTv;
    @BindView(R.id.trip_start_tv)
    TextView tripStartTv;
    @BindView(R.id.trip_end_tv)
    TextView tripEndTv;
    @BindView(R.id.trip_auditor_tv)
    TextView tripAuditorTv;
    @BindView(R.id.trip_date_tv)
    TextView tripDateTv;
    @BindView(R.id.trip_action_tv)
    TextView tripActionTv;
    @BindView(R.id.audited_situation)
    TextView auditedSituation;
    @BindView(R.id.luanch_situation)
    TextView luanchSituation;
    @BindView(R.id.trip_action_tag_tv)
    TextView tripActionTagTv;

    /**
     * Every binding is required, so the row view must contain all ten ids. Once the constructor
     * returns, every field is non-null.
     */
    protected AuditedListAdapter$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
