/*
 * Holds the views of one employee row: the avatar, the account and name labels, and two nested
 * MyRecyclerview lists, bound by ButterKnife in the constructor. EmployeeLogAdapter writes the
 * name, the avatar and both nested lists.
 */
package com.synero.zhongsheng.ui.home.monitor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

public class EployeeViewHodler extends RecyclerView.ViewHolder {
    @BindView(R.id.item_employee_avatar_iv)
    ImageView itemEmployeeAvatarIv;
    @BindView(R.id.item_employee_accuont_tag)
    TextView itemEmployeeAccuontTag;
    @BindView(R.id.item_employee_accuont)
    TextView itemEmployeeAccuont;
    @BindView(R.id.item_employee_name_tag)
    TextView itemEmployeeNameTag;
    @BindView(R.id.item_employee_name)
    TextView itemEmployeeName;
    /**
     * The two nested lists hold the per-permission actions and the other task strings; each gets a
     * new adapter on every bind.
     */
    @BindView(R.id.action_recycler)
    MyRecyclerview actionRecycler;
    @BindView(R.id.other_action_recycler)
    MyRecyclerview otherActionRecycler;

    EployeeViewHodler(View item) {
        super(item);
        ButterKnife.bind(this, item);
    }

}
