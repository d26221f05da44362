/*
 * Base class for the project's input boxes: it only extends AppCompatEditText and passes each
 * constructor's arguments to the matching superclass constructor, adding no behaviour of its own.
 */
package com.synero.zhongsheng.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * 项目中输入框的基类
 */
public class BaseEditText extends AppCompatEditText {

    public BaseEditText(Context context) {
        super(context);
    }

    public BaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
