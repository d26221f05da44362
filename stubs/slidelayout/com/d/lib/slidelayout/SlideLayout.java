// Stand-in for slidelayout's com.d.lib.slidelayout.SlideLayout (library not served). A plain
// working view: the first child is the content and fills the width; any further children form the
// slide menu to its right, shown by swiping left and hidden by swiping right, while sliding is
// enabled. Only the members the app calls.
package com.d.lib.slidelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SlideLayout extends ViewGroup {
    private boolean enable = true;
    private boolean open;
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean sliding;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Turns sliding on or off; turning it off closes an open menu. */
    public void setEnable(boolean enable) {
        this.enable = enable;
        if (!enable) setOpen(false);
    }

    private void setOpen(boolean open) {
        this.open = open;
        scrollTo(open ? menuWidth() : 0, 0);
    }

    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) width += child.getMeasuredWidth();
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) width = child.getMeasuredWidth();
                height = Math.max(height, child.getMeasuredHeight());
            } else {
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int height = b - t - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int width = i == 0 ? r - l - getPaddingLeft() - getPaddingRight() : child.getMeasuredWidth();
            child.layout(left, top, left + width, top + height);
            left += width;
        }
        if (open) scrollTo(menuWidth(), 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enable) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                sliding = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    sliding = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return sliding;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enable) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                int base = open ? menuWidth() : 0;
                int x = (int) (base - (ev.getX() - downX));
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                sliding = false;
                setOpen(getScrollX() > menuWidth() / 2);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
