/*
 * Shows a confirmation dialog with a left and a right text button, using the layout from
 * getLayoutId. BaseDialogFragment's onCreateView inflates the view, ButterKnife then binds the
 * fields and click handlers to it, and onDestroyView releases that binding. The left button
 * dismisses the dialog. The right button only calls the listener passed to setListener and leaves
 * the dialog open, so the listener decides what happens next.
 */
package com.synero.zhongsheng.ui.home.monitor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;

/**
 * 预警任务提交
 */
public class WarningSubmitTaskDialog extends BaseDialogFragment {
    @BindView(R.id.left_tv_cancle)
    TextView leftTvCancle;
    @BindView(R.id.rioght_tv_cancle)
    TextView rioghtTvCancle;
    @BindView(R.id.content_tv)
    TextView contentTv;
    @BindView(R.id.content_tv_tow)
    TextView contentTvTow;

    Unbinder unbinder;

    /**
     * Stays null until setListener is called; until then confirmBtn does nothing.
     */
    private OnCLickDilaogListener listener;
    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_task_submit_layout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("--添加批号成功需要刷新");
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentviews = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by the superclass, so the fields and click handlers
        // point into that view; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this,contentviews);
        return contentviews;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound views and click listeners once the view is gone; unbinding the same
        // binding twice throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick(R.id.left_tv_cancle)
    public void cancel() {
        dismiss();
    }

    @OnClick(R.id.rioght_tv_cancle)
    public void confirmBtn() {
        // No dismiss here: after confirm the dialog stays open unless the listener closes it.
        if(listener != null){
            listener.onConfirm();
        }
    }

    public void setListener(OnCLickDilaogListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the right button; it carries no data from the dialog.
     */
    public interface OnCLickDilaogListener {
        void onConfirm();
    }
}
