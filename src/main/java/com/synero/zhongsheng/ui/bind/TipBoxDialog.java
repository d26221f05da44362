/*
 * Tip dialog that shows one text passed in through setTipContent. initComponent sizes that text's
 * view to the screen width times the base class's dialogWidthRatio. The acknowledge text and the
 * right button both dismiss the dialog and then call the listener's onConfirm; the left button
 * only dismisses.
 */
package com.synero.zhongsheng.ui.bind;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

public class TipBoxDialog extends BaseDialogFragment {
    @BindView(R.id.tip_konw_tv)
    TextView tipKonwTv;
    private Unbinder unbinder;
    @BindView(R.id.dialog_add_material_title)
    TextView dialogAddMaterialTitle;
    @BindView(R.id.left_tv_cancle)
    TextView leftTvCancle;
    @BindView(R.id.rioght_tv_cancle)
    TextView rioghtTvCancle;

    @BindView(R.id.dialog_add_material_bottom_layout)
    LinearLayout dialogAddMaterialBottomLayout;
    @BindView(R.id.tip_content_tc)
    TextView tipContentTc;
    private OnCLickDilaogListener listener;
    private String tipContent;

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initComponent() {
        // The cast requires the content text's parent to be a RelativeLayout; the width is the
        // screen width times the ratio, truncated to whole pixels.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tipContentTc.getLayoutParams();
        layoutParams.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * dialogWidthRatio);
        tipContentTc.setLayoutParams(layoutParams);
        initLayout();
    }

    private void initLayout() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.tip_box_dialog_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, mView);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String name = bundle.getString("id", "");
        }
        return mView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Applied on every start even when tipContent is null, so the layout's own text is always
        // replaced.
        tipContentTc.setText(tipContent);
    }


    public interface OnCLickDilaogListener {
        void onConfirm();
    }


    public void setListener(OnCLickDilaogListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.left_tv_cancle)
    public void cancel() {
        dismiss();
    }

    /**
     * Dismisses before notifying, so onConfirm runs while the dialog is already closing;
     * confirmBtn does the same.
     */
    @OnClick(R.id.tip_konw_tv)
    public void onViewClicked() {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }

    @OnClick(R.id.rioght_tv_cancle)
    public void confirmBtn() {
        dismiss();
        if (listener != null) {
            listener.onConfirm();
        }
    }


    /**
     * Read only in onStart, so it has to be set before the dialog is shown to appear on the first
     * display.
     */
    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
    }
}
