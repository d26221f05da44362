/*
 * Dialog fragment whose layout supplies a title TextView and a RecyclerView, filled in by the
 * matching ViewBinding class. Its three setup hooks do nothing here.
 */
package com.synero.zhongsheng;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.junmu.zy.R;

public class WarmTargetListDialog extends BaseDialogFragment {
    @BindView(R.id.warm_target_title_tv)
    TextView warmTargetTitleTv;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    public int getLayoutId() {
        return R.layout.warm_target_list_dialog;
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initUI() {
    }

    @Override
    public void initComponent() {
    }

    @Override
    public void initData() {
    }
}
