/*
 * Toggles a list's empty-state layout: hidden when the list has items, and shown for a null or
 * empty list. The message is written into the layout's public_list_empty_Tv text view only when it
 * is non-empty, so an empty message keeps the current text. A null layout makes the call do
 * nothing.
 */
package com.synero.zhongsheng.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.junmu.zy.R;

import java.util.List;

/**
 * 列表无数据提示语句设置
 */
public class EmptyListViewUtil {
    public static void setEmptyViewState(List<?> lists, RelativeLayout relativeLayout, String message) {
        if (relativeLayout == null) {
            return;
        }
        if (lists != null && lists.size() != 0) {
            relativeLayout.setVisibility(View.GONE);
        } else {
            relativeLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(message)) {
                TextView mListEmptyTv = (TextView) relativeLayout.findViewById(R.id.public_list_empty_Tv);
                mListEmptyTv.setText(message);
            }
        }
    }
}
