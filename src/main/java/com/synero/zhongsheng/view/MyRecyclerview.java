/*
 * Gives the project a general name for excelview.ScrollRecyclerview; it adds no behaviour and
 * passes each constructor's arguments to the matching ScrollRecyclerview constructor.
 */
package com.synero.zhongsheng.view;

import android.content.Context;
import android.util.AttributeSet;

import com.synero.zhongsheng.view.excelview.ScrollRecyclerview;

/**
 * 项目中通用的 RecyclerView，即 excelview.ScrollRecyclerview
 */
public class MyRecyclerview extends ScrollRecyclerview {

    public MyRecyclerview(Context context) {
        super(context);
    }

    public MyRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
