package com.synero.zhongsheng.view.excelview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.synero.zhongsheng.util.LogUtils;

/**
 * A RecyclerView whose only added behavior is logging. Each onScrollChanged call writes the new
 * and old offsets and the current getScrollX/getScrollY values.
 */
public class ScrollRecyclerview extends RecyclerView{

    public ScrollRecyclerview(Context context) {
        this(context,null);
    }

    public ScrollRecyclerview(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ScrollRecyclerview(Context context, AttributeSet attrs, int defStyle){
        super(context,attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Runs the default handling before the offsets are logged.
        super.onScrollChanged(l, t, oldl, oldt);
        LogUtils.i("--myrecyclerviewtt="+"getScrollX="+getScrollX()+"=getScrollY="+getScrollY());
        LogUtils.i("--myrecyclerviewss="+"l="+l+"= t="+t+"=oldl="+oldl+"=oldt="+oldt);

    }

    // 滑动回调暂未实现，传入的监听不会被使用
    public void setOnMyScroll(OnScrollListener listener) {
    }

    /**
     * An interface with no methods. It exists only as the parameter type of setOnMyScroll.
     */
    public interface OnScrollListener {
    }
}
