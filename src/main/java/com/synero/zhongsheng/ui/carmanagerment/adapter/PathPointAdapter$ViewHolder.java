package com.synero.zhongsheng.ui.carmanagerment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

/**
 * Holds one path-point row: its label, the delete icon for a middle point, and an editable
 * address.
 */
class PathPointAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView
    TextView itemPathPointTv;
    @BindView
    ImageView deleteMiddlePath;
    @BindView
    EditText addressDesTv;


    protected PathPointAdapter$ViewHolder() {
        super((View)null);
    }

}
