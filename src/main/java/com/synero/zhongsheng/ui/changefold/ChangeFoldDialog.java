/*
 * Confirmation dialog for a fold move that shows a caller-supplied message with certain phrases in
 * red. showWithContent stores the message and shows the dialog, and onStart builds the coloured
 * text from it, so content must be set before the dialog starts. The message survives recreation
 * through the saved-state bundle, which onCreate restores.
 */
package com.synero.zhongsheng.ui.changefold;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.junmu.zy.R;

public class ChangeFoldDialog extends BaseConfirmDialog {

    private TextView tipTextView;

    private String content;

    @Override
    protected void initViews() {
        // The message view lives in a layout added to the base dialog's scroll area, so that
        // layout must be added before findView looks the view up.
        addLayoutToScrollView(R.layout.change_fold_dialog_layout);

        initViews26();
    }

    private void initViews26() {
        tipTextView = (TextView) findView(R.id.change_fold_text);

        setTexts("转栏警示", "取消", "确定");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            content = savedInstanceState.getString("content");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("content", content);
    }

    @Override
    public void onStart() {
        super.onStart();
        SpannableString spannableString = new SpannableString(content);
        // Only the first occurrence of each phrase is coloured, and the spans may overlap.
        // Example: for 将核心羊转入非核心栏, indexes 1 to 4, 6 to 10 and 7 to 10 are coloured.
        if(content.contains("核心羊")){
            int index = content.indexOf("核心羊");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")),
                    index,index + 3,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if(content.contains("非核心栏")) {
            int index = content.indexOf("非核心栏");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")),
                    index, index + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if(content.contains("非核心羊")) {
            int index = content.indexOf("非核心羊");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")),
                    index,index + 4,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if(content.contains("核心栏")) {
            int index = content.indexOf("核心栏");
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF0000")),
                    index,index + 3,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tipTextView.setText(spannableString);
    }

    public void showWithContent(FragmentManager manager, String content) {
        this.content = content;
        show(manager, "changeFlod");
    }


}
