/*
 * Holds the four text views of one action row, filled by ButterKnife when the constructor runs;
 * ActionListAdapter writes the two content views.
 */
package com.synero.zhongsheng.ui.home.monitor.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.junmu.zy.R;

public class ActionViewHodler extends RecyclerView.ViewHolder {
    @BindView(R.id.item_employee_type)
    TextView itemEmployeeType;
    @BindView(R.id.item_employee_type_content)
    TextView itemEmployeeTypeContent;
    @BindView(R.id.item_employee_type_num)
    TextView itemEmployeeTypeNum;
    @BindView(R.id.item_employee_type_num_content)
    TextView itemEmployeeTypeNumContent;

    /**
     * Package-private, so only code in this package, such as AbstractActionListAdapter, can build
     * it.
     */
    ActionViewHodler(View item) {
        super(item);
        ButterKnife.bind(this, item);
    }
}
