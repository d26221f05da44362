/*
 * Holds the left, centre and right texts of a stage view and pushes them into its three text
 * views.
 */
package com.synero.zhongsheng.util;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.junmu.zy.R;

public class StageViewUtil {

    @BindView(R.id.left_stage_tv)
    TextView leftStageTv;
    @BindView(R.id.center_tag_tv)
    TextView centerTagTv;
    @BindView(R.id.right_stage_tv)
    TextView rightStageTv;

    private String leftStr;
    private String rightStr;
    private String centerTagStr;

    private View parent;

    public StageViewUtil(View v) {
        parent = v;
        // Fills the three @BindView fields from the given view at construction.
        ButterKnife.bind(this, parent);

    }

    /**
     * The setters only store text; nothing shows until this runs, and later setter calls need
     * another call here.
     */
    public void initUi() {
        leftStageTv.setText(leftStr);
        rightStageTv.setText(rightStr);
        centerTagTv.setText(centerTagStr);
    }

    public void setCenterTagStr(String centerTagStr) {
        this.centerTagStr = centerTagStr;
    }

    public void setLeftStr(String leftStr) {
        this.leftStr = leftStr;
    }

    public void setRightStr(String rightStr) {
        this.rightStr = rightStr;
    }

}
