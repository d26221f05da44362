/*
 * Shows a confirmation dialog for reporting a proposed elimination, with a title, a left and a
 * right text view, and an ear tag view. Callers set the texts, ear code, title, position and an
 * opaque data object before showing it. onStart copies each non-empty value into its view. The
 * caller reads the position and data back through the getters to tell which item the dialog was
 * about.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

public class ConfirmReportProposedEliDialog extends BaseConfirmDialog {
    private TextView leftTv, rightTv;
    private EarTagView earTagView;
    Unbinder unbinder;
    private String   leftText,
                     rightText,
                     titleText,
                     earCode;
    /**
     * Stays -1 until setPosition is called, so a caller reading getPosition can tell that no
     * position was given.
     */
    private int position =-1;
    private Object data;
    @Override
    protected void initViews() {
        // The layout must be added before initViews4, because its findView lookups search this
        // inflated content.
        addLayoutToScrollView(R.layout.report_proposed_eli_dialog);
        initViews4();
    }

    private void initViews4() {
        // Default title; onStart replaces it only when setTitleText supplied a non-empty value.
        dialogTitle.setText("上报建议淘汰");
        leftTv= (TextView) findView(R.id.left_tv_report_dialog);
        earTagView=(EarTagView)findView(R.id.ear_code_view);
        rightTv=(TextView)findView(R.id.right_tv_report_dialog);
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        // Kept so onDestroyView can release the binding.
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each value is applied only when non-empty, so null or "" keeps what the layout or
        // initViews4 already set. Values set after onStart appear only the next time onStart runs.
        if(!TextUtils.isEmpty(leftText)){
            leftTv.setText(leftText);
        }
        if(!TextUtils.isEmpty(titleText)){
            dialogTitle.setText(titleText);
        }
        if(!TextUtils.isEmpty(rightText)){
            rightTv.setText(rightText);
        }
        if(!TextUtils.isEmpty(earCode)){
            // The ear code string is parsed into an EarTag before display.
            EarTag earTag=EarTag.fromString(earCode);
            earTagView.setEarTag(earTag);
        }
    }

    public Object getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Only stores the values; they reach the views in onStart.
     */
    public void setTexts2(String leftText, String rightText,String earCode) {
        this.leftText = leftText;
        this.rightText = rightText;
        this.earCode=earCode;
    }
}
