package com.synero.zhongsheng.view.excelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.synero.zhongsheng.util.LogUtils;

/**
 * A HorizontalScrollView that reports to one OnScrollListener how far its scroll offsets moved
 * between touch events. ACTION_DOWN records the starting offsets. Each ACTION_MOVE sends the
 * difference from the stored offsets and then stores the new ones. Over-scroll calls are logged as
 * well.
 */
public class MyHorizontalScrollview extends HorizontalScrollView {

    private OnScrollListener scrollListener;

    /**
     * The scroll offsets seen at the previous down or move event. They are the baseline for the
     * next delta.
     */
    float lastScrollY;
    float lastScrollX;


    public MyHorizontalScrollview(Context context) {
        this(context, null);
    }

    public MyHorizontalScrollview(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHorizontalScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX,clampedY);
        // Logs each over-scroll with its clamping flags. Scrolling is handled by the superclass.
        LogUtils.i("--onOverScrolled=scrollX="+scrollX+"=scrollY="+scrollY+"=clampedX="+clampedX+"=clampedY="+clampedY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Resets the baseline at each new touch, so a delta never spans two separate
                // drags.
                lastScrollX = getScrollX();
                lastScrollY = getScrollY();
                break;
            case MotionEvent.ACTION_MOVE:
                float y = getScrollY();
                float x = getScrollX();
                // The offsets are read before super.onTouchEvent handles this move. The delta
                // therefore shows scrolling applied up to the previous event. For example, scrollX
                // going from 100 to 130 gives dx 30.
                float dx = x - lastScrollX;
                float dy = y - lastScrollY;
                if (scrollListener != null) {
                    scrollListener.onScrolled(0, 0, dx, dy);
                }
                lastScrollX = x;
                lastScrollY = y;
                break;
        }
        // Every event goes to the superclass, so normal scrolling and flinging continue. Scrolling
        // after ACTION_UP is not reported.
        return super.onTouchEvent(event);
    }


    public void setOnMyScroll(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public interface OnScrollListener {
        /**
         * 滑动回调方法
         *
         * @param x0      开始滑动点 x（固定为 0）
         * @param y0      开始滑动点 y（固定为 0）
         * @param offset  x 轴偏移量
         * @param offseta y 轴偏移量
         */
        void onScrolled(float x0, float y0, float offset, float offseta);
    }
}
