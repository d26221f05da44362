/*
 * Row holder for a multi-selection fence spinner; its checkbox and fence-name fields are filled by
 * ButterKnife's binding class.
 */
package com.synero.zhongsheng.ui.base.adapter;

import android.support.v7.widget.AppCompatCheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.junmu.zy.R;

class MultiSelectionFenceSpinnerAdapter$ViewHolder {
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;

    @BindView(R.id.fence_name)
    TextView fenceName;
}
