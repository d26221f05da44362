/*
 * Holds the views of one path point row: a label, a delete icon and an editable address field.
 * ButterKnife binds them to the row view in the constructor.
 */
package com.synero.zhongsheng.ui.carmanagerment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.junmu.zy.R;

class PathPointAdapter$ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.item_path_point_tv)
    TextView itemPathPointTv;
    @BindView(R.id.delete_middle_path)
    ImageView deleteMiddlePath;
    @BindView(R.id.address_des_tv)
    EditText addressDesTv;


    protected PathPointAdapter$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
