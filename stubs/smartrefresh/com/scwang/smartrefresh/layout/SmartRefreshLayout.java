// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.SmartRefreshLayout (library not
// served). A plain working view: it lays out its content child, shows its header while a refresh
// runs and its footer while a load-more runs, turns a pull down at the top into a refresh and a
// pull up at the bottom into a load-more, and calls the listeners the app sets. Only the members
// the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;

    private View content;
    private View header;
    private View footer;

    private final int touchSlop;
    private float downY;
    private float pulled;
    private boolean dragging;

    private final Runnable finishRefreshTask = new Runnable() {
        @Override
        public void run() {
            finishRefresh();
        }
    };
    private final Runnable finishLoadMoreTask = new Runnable() {
        @Override
        public void run() {
            finishLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // XML attributes such as srlEnableRefresh or srlEnableLoadMore are not read in this stub,
        // unlike SmartRefreshLayout, which takes them from attrs.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findParts();
    }

    private void findParts() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                if (header == null) header = child;
            } else if (child instanceof RefreshFooter) {
                if (footer == null) footer = child;
            } else if (content == null) {
                content = child;
            }
        }
        if (header == null) {
            RefreshHeader h = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this) : null;
            header = h != null ? h.getView() : new ClassicsHeader(getContext());
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (footer == null) {
            RefreshFooter f = sFooterCreator != null ? sFooterCreator.createRefreshFooter(getContext(), this) : null;
            footer = f != null ? f.getView() : new ClassicsFooter(getContext());
            addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        showParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (header == null || footer == null) findParts();
    }

    private void showParts() {
        if (header != null) header.setVisibility(refreshing ? VISIBLE : GONE);
        if (footer != null) footer.setVisibility(loading ? VISIBLE : GONE);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (child == content) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            } else {
                measureChild(child, widthMeasureSpec,
                        MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST));
            }
            width = Math.max(width, child.getMeasuredWidth());
            if (child == content) height = Math.max(height, child.getMeasuredHeight());
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        int headerHeight = header != null && header.getVisibility() != GONE ? header.getMeasuredHeight() : 0;
        int footerHeight = footer != null && footer.getVisibility() != GONE ? footer.getMeasuredHeight() : 0;
        if (headerHeight > 0) {
            header.layout(left, top, left + header.getMeasuredWidth(), top + headerHeight);
        }
        if (content != null && content.getVisibility() != GONE) {
            int contentTop = top + headerHeight;
            int contentBottom = Math.min(contentTop + content.getMeasuredHeight(), bottom - footerHeight);
            content.layout(left, contentTop, left + content.getMeasuredWidth(), Math.max(contentTop, contentBottom));
        }
        if (footerHeight > 0) {
            footer.layout(left, bottom - footerHeight, left + footer.getMeasuredWidth(), bottom);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulled = 0;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && canPullDown()) {
                    dragging = true;
                } else if (dy < -touchSlop && canPullUp()) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The pull distance is only stored here and nothing moves with the finger, unlike
                // SmartRefreshLayout, which drags the header or footer and the content along.
                pulled = ev.getY() - downY;
                return true;
            case MotionEvent.ACTION_UP:
                pulled = ev.getY() - downY;
                dragging = false;
                // A refresh or load-more starts once the pull passes three touch slops, unlike
                // SmartRefreshLayout, which measures the pull against the header or footer height.
                int threshold = touchSlop * 3;
                if (pulled > threshold && canPullDown()) {
                    startRefresh();
                } else if (pulled < -threshold && canPullUp()) {
                    startLoadMore();
                }
                pulled = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                pulled = 0;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean canPullDown() {
        return enableRefresh && !refreshing && !loading && (content == null || !content.canScrollVertically(-1));
    }

    /**
     * Load-more starts only from a pull up in this stub, whereas SmartRefreshLayout by default
     * also starts it when the content is scrolled to its end.
     */
    private boolean canPullUp() {
        return enableLoadMore && !noMoreData && !refreshing && !loading
                && (content == null || !content.canScrollVertically(1));
    }

    private void startRefresh() {
        refreshing = true;
        noMoreData = false;
        showParts();
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void startLoadMore() {
        loading = true;
        showParts();
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    /**
     * Only the first color is used, as the background of header and footer, unlike
     * SmartRefreshLayout, which hands all the colors to them and takes the second as the accent.
     */
    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        if (colorIds != null && colorIds.length > 0) {
            int color = getContext().getResources().getColor(colorIds[0]);
            if (header != null) header.setBackgroundColor(color);
            if (footer != null) footer.setBackgroundColor(color);
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        if (!manualLoadMore && listener != null) enableLoadMore = true;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        if (!manualLoadMore && listener != null) enableLoadMore = true;
        return this;
    }

    /**
     * Shows the header and calls the refresh listener on the next pass of the main loop, so a
     * listener set right after this call still gets it. Returns false while a refresh or a
     * load-more runs or refreshing is turned off.
     */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) return false;
        refreshing = true;
        noMoreData = false;
        showParts();
        post(new Runnable() {
            @Override
            public void run() {
                if (refreshing && refreshListener != null) refreshListener.onRefresh(SmartRefreshLayout.this);
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        removeCallbacks(finishRefreshTask);
        refreshing = false;
        showParts();
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        removeCallbacks(finishRefreshTask);
        if (delayed <= 0) return finishRefresh();
        postDelayed(finishRefreshTask, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        removeCallbacks(finishLoadMoreTask);
        loading = false;
        showParts();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        removeCallbacks(finishLoadMoreTask);
        if (delayed <= 0) return finishLoadMore();
        postDelayed(finishLoadMoreTask, delayed);
        return this;
    }

    /** Ends the load-more and takes no more pulls up until the next refresh. */
    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }
}
