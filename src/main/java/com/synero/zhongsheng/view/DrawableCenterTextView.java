/*
 * A TextView that, when it has a left compound drawable, shifts the whole canvas right before the
 * normal draw, so the icon, the gap and the text sit centred as one block; without a left drawable
 * it draws as usual.
 */
package com.synero.zhongsheng.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 左侧图标和文字作为一个整体水平居中显示的 TextView
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable drawableLeft = drawables[0];
        if (drawableLeft != null) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();
            int drawableWidth = drawableLeft.getIntrinsicWidth();
            float bodyWidth = textWidth + drawableWidth + drawablePadding;
            // Half the space left over after the icon, the gap, the text and the side paddings.
            // Example: width 300, text 100, icon 24, gap 6, paddings 10 and 10 give (300 - 130 -
            // 20) / 2 = 75 px of shift. The text is measured as one line.
            canvas.translate((getWidth() - bodyWidth - getPaddingLeft() - getPaddingRight()) / 2, 0);
        }
        super.onDraw(canvas);
    }
}
