/*
 * Draws a fork of lines that scale with the view's size.
 */
package com.synero.zhongsheng.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the connector lines of a tree node.
 */
public class TreeHolderView extends View {

    /**
     * Dark gray, 3.5-pixel-wide, anti-aliased stroke, set once in the constructor and reused on
     * every draw.
     */
    private Paint paint = new Paint();

    public TreeHolderView(Context context) {
        this(context, null, 0);
    }

    public TreeHolderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TreeHolderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(3.5f);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        float width = getWidth();
        float height = getHeight();
        // The stem sits at half the height, and the two branches sit at one quarter and three
        // quarters of it. E.g. a 100×80 view gives a stem from (0,40) to (50,40), a bar from
        // (50,20) to (50,60), and branches out to x=100 at y=20 and y=60.
        float centerW = width / 2;
        float centerH = height / 2;
        float centerH_1 = centerH / 2;
        float centerH_3 = 3 * centerH_1;
        // horizontal stem from the left edge, vertical bar, then two branches to the right edge
        canvas.drawLine(0, centerH, centerW, centerH, paint);
        canvas.drawLine(centerW, centerH_1, centerW, centerH_3, paint);
        canvas.drawLine(centerW, centerH_1, width, centerH_1, paint);
        canvas.drawLine(centerW, centerH_3, width, centerH_3, paint);
        canvas.restore();
        super.onDraw(canvas);
    }
}
