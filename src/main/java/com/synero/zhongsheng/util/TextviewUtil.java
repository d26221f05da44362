package com.synero.zhongsheng.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class TextviewUtil {
    public static void setEmptyTextHide(TextView textView, String textStr, View bigParent) {
        // Empty or null text hides both views. Non-empty text only sets the text and never makes
        // either view visible again.
        if (TextUtils.isEmpty(textStr)) {
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            if (bigParent != null) {
                bigParent.setVisibility(View.GONE);
            }
        } else {
            if (textView != null) {
                textView.setText(textStr);
            }
        }
    }
}
