package com.synero.zhongsheng.ui.bind;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.junmu.zy.R;

/**
 * SelectFeedingProgrammeDialog_ViewBinding assigns these fields directly. Each needs package
 * access and a view of its type in the layout, and both click methods stay public for the binding
 * to call.
 */
public class SelectFeedingProgrammeDialog extends BaseDialogFragment {
    @BindView(R.id.dialog_add_material_title)
    TextView dialogAddMaterialTitle;
    @BindView(R.id.dialog_biding_company)
    RecyclerView dialogBidingCompany;
    @BindView(R.id.left_tv_cancle)
    TextView leftTvCancle;
    @BindView(R.id.rioght_tv_cancle)
    TextView rioghtTvCancle;
    @BindView(R.id.dialog_add_material_bottom_layout)
    LinearLayout dialogAddMaterialBottomLayout;
    @BindView(R.id.all_check)
    CheckBox allCheck;
    @BindView(R.id.all_check_layout)
    LinearLayout allCheckLayout;
    @OnClick(R.id.left_tv_cancle)
    public void cancel() {
        throw null;
    }
    @OnClick(R.id.rioght_tv_cancle)
    public void confirmBtn() {
        throw null;
    }
}
