package com.synero.zhongsheng.ui.carmanagerment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

/**
 * Holds the ten text views of one audited-list row. The matching ViewBinding fills these fields
 * and its unbind clears them.
 */
class AuditedListAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView
    TextView applicationNumberContentTv;
    @BindView
    TextView licensePlateNumTv;
    @BindView
    TextView tripStartTv;
    @BindView
    TextView tripEndTv;
    @BindView
    TextView tripAuditorTv;
    @BindView
    TextView tripDateTv;
    @BindView
    TextView tripActionTv;
    @BindView
    TextView auditedSituation;
    @BindView
    TextView luanchSituation;
    @BindView
    TextView tripActionTagTv;

    protected AuditedListAdapter$ViewHolder() {
        super((View)null);
    }
}
