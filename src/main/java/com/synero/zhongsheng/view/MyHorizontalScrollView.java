package com.synero.zhongsheng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that reports every scroll change to its listener. While the view is
 * scrolled from code through scrollBy, skipScrollSync is true, so a listener that keeps another
 * view in step can tell its own sync scrolls apart from the user's.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {

    /**
     * True only while scrollBy runs.
     */
    public boolean skipScrollSync;

    private OnScrollChangedListener scrollChangedListener;

    public MyHorizontalScrollView(Context context) {
        super(context);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void scrollBy(int x, int y) {
        skipScrollSync = true;
        try {
            super.scrollBy(x, y);
        } finally {
            skipScrollSync = false;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedListener != null) {
            scrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangeListener(OnScrollChangedListener listener) {
        this.scrollChangedListener = listener;
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
