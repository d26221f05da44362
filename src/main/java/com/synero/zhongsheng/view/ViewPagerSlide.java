package com.synero.zhongsheng.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose swipe paging is off until setSlide(true) is called. Both touch hooks check the
 * same flag.
 */
public class ViewPagerSlide extends ViewPager {
    private boolean slideEnabled = false;

    public ViewPagerSlide(Context context) {
        super(context);
    }

    public ViewPagerSlide(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    //设置是否可以滑动切换页面
    public void setSlide(boolean slideEnabled) {
        this.slideEnabled = slideEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returns the flag without calling the superclass, so when sliding is enabled the pager
        // claims every gesture, and when it is disabled child views keep all touches.
        return slideEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When the flag is false, the pager ignores drags and does not pass the event to ViewPager
        // at all; paging from code is not affected.
        return slideEnabled && super.onTouchEvent(ev);
    }

}
