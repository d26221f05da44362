/*
 * Stacks views in a FrameLayout: the content RecyclerView, the left title column over it, the top
 * title row over both, and a corner view added last. Margins come from the adapter's cell sizes.
 * Horizontal scrolls of the top row or the content are copied to the other through one shared
 * listener. Vertical scrolls from the left column, or from lists that get verticalListener through
 * the content adapter's setScrollListener, are copied to the left column and to every attached
 * column list. amountAxisX and amountAxisY record the last synced offsets, the syncing flag stops
 * copied scrolls from echoing back, and reaching a vertical end calls the load-more listener when
 * that is enabled.
 */
package com.synero.zhongsheng.view.excelview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 表格面板：左上角单元格、顶部标题行（横向滚动）、左侧标题列（纵向滚动）和内容区。
 * 内容区横向排列各列，每列是一个纵向列表。顶部标题行与内容区横向同步滚动，
 * 左侧标题列与内容区各列纵向同步滚动。纵向滚到底部时回调 onLoadMore，滚到顶部时回调 onRefresh。
 */
public class ExcelPanel extends FrameLayout {

    private RecyclerView topRecyclerView;
    private RecyclerView leftRecyclerView;
    private RecyclerView contentRecyclerView;
    private View cornerView;

    private BaseExcelPanelAdapter excelAdapter;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;

    /**
     * 当前纵向、横向滚动距离（像素）
     */
    private int amountAxisY;
    private int amountAxisX;
    /**
     * True while this panel scrolls other lists itself. The listeners return early then, so a
     * copied scroll never starts another round of syncing.
     */
    private boolean syncing;

    public ExcelPanel(Context context) {
        this(context, null);
    }

    public ExcelPanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExcelPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        topRecyclerView = createRecyclerView(LinearLayoutManager.HORIZONTAL);
        leftRecyclerView = createRecyclerView(LinearLayoutManager.VERTICAL);
        contentRecyclerView = createRecyclerView(LinearLayoutManager.HORIZONTAL);
        // The add order sets the drawing order: content at the bottom, then the left column, then
        // the top row. The margins set in setAdapter keep these views apart.
        addView(contentRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(leftRecyclerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(topRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        RecyclerView.OnScrollListener horizontalListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onHorizontalScrolled(recyclerView);
            }
        };
        topRecyclerView.addOnScrollListener(horizontalListener);
        contentRecyclerView.addOnScrollListener(horizontalListener);
        // verticalListener is a field initialiser, which runs before the constructor body, so it
        // is already set here.
        leftRecyclerView.addOnScrollListener(verticalListener);
    }

    private RecyclerView createRecyclerView(int orientation) {
        RecyclerView recyclerView = new RecyclerView(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(orientation);
        recyclerView.setLayoutManager(layoutManager);
        return recyclerView;
    }

    /**
     * 左侧标题列和内容区各列共用的纵向滚动监听
     */
    private final RecyclerView.OnScrollListener verticalListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Without the syncing check, each list scrolled by the sync would call back here and
            // sync the others again.
            if (syncing || dy == 0) {
                return;
            }
            int offset = recyclerView.computeVerticalScrollOffset();
            // Repeated callbacks at the last synced offset do nothing.
            if (offset == amountAxisY) {
                return;
            }
            amountAxisY = offset;
            syncing = true;
            // The source list is skipped; each other list scrolls by the gap between the shared
            // offset and its own. Example: with offset 300, a column at 260 scrolls by 40.
            syncScroll(amountAxisY, leftRecyclerView, recyclerView);
            // Only column lists currently attached as children are reached here; the offset is
            // also handed to the content adapter through setSyncPosition.
            for (int i = 0; i < contentRecyclerView.getChildCount(); i++) {
                View child = contentRecyclerView.getChildAt(i);
                if (child instanceof RecyclerView) {
                    syncScroll(amountAxisY, (RecyclerView) child, recyclerView);
                }
            }
            syncing = false;
            if (excelAdapter != null) {
                excelAdapter.getMajorAdapter().setSyncPosition(amountAxisY);
            }
            if (loadMoreEnabled && loadMoreListener != null) {
                // Load-more fires only when scrolling down and the source can scroll no further
                // down; refresh fires only when scrolling up and it can scroll no further up.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadMoreListener.onLoadMore();
                } else if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
                    loadMoreListener.onRefresh();
                }
            }
        }
    };

    private void onHorizontalScrolled(RecyclerView source) {
        if (syncing) {
            return;
        }
        int offset = source.computeHorizontalScrollOffset();
        // Nothing happens when the offset equals the last synced one, which also stops the copied
        // scroll from bouncing back.
        if (offset == amountAxisX) {
            return;
        }
        amountAxisX = offset;
        // Whichever of the two lists moved, the other is scrolled by the difference, so both end
        // at the same offset.
        RecyclerView other = source == topRecyclerView ? contentRecyclerView : topRecyclerView;
        syncing = true;
        other.scrollBy(amountAxisX - other.computeHorizontalScrollOffset(), 0);
        syncing = false;
    }

    private static void syncScroll(int amountAxis, RecyclerView target, RecyclerView source) {
        // The list that caused the scroll is already at the offset, so it is left alone.
        if (target != source) {
            target.scrollBy(0, amountAxis - target.computeVerticalScrollOffset());
        }
    }

    /**
     * 把一个纵向列表滚动到 amountAxis 的位置（列表布局完成后执行），用于新显示的内容列与其他列对齐
     */
    public static void syncScroll(final int amountAxis, final RecyclerView recyclerView) {
        // Posting waits until after the pending layout pass, so the offset is computed from
        // laid-out items.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                int dy = amountAxis - recyclerView.computeVerticalScrollOffset();
                if (dy != 0) {
                    recyclerView.scrollBy(0, dy);
                }
            }
        });
    }

    public void setAdapter(BaseExcelPanelAdapter adapter) {
        this.excelAdapter = adapter;
        adapter.setExcelPanel(this);
        // Handing verticalListener to the content adapter lets the column lists report their
        // scrolls back to this panel.
        adapter.getMajorAdapter().setScrollListener(verticalListener);
        topRecyclerView.setAdapter(adapter.getTopAdapter());
        leftRecyclerView.setAdapter(adapter.getLeftAdapter());
        contentRecyclerView.setAdapter(adapter.getMajorAdapter());

        // The margins place the top row right of the left column, the left column below the top
        // row, and the content below and right of both. The sizes are read only here, so changing
        // them later needs another setAdapter call.
        int leftWidth = adapter.getLeftCellWidth();
        int topHeight = adapter.getTopCellHeight();
        ((LayoutParams) topRecyclerView.getLayoutParams()).leftMargin = leftWidth;
        topRecyclerView.getLayoutParams().height = topHeight;
        ((LayoutParams) leftRecyclerView.getLayoutParams()).topMargin = topHeight;
        leftRecyclerView.getLayoutParams().width = leftWidth;
        LayoutParams contentParams = (LayoutParams) contentRecyclerView.getLayoutParams();
        contentParams.leftMargin = leftWidth;
        contentParams.topMargin = topHeight;

        // Replaces the previous adapter's corner; it is added last, so it draws over the top row
        // and the left column.
        if (cornerView != null) {
            removeView(cornerView);
        }
        cornerView = adapter.getCornerView();
        if (cornerView != null) {
            addView(cornerView, new LayoutParams(leftWidth, topHeight));
        }
        requestLayout();
    }

    /**
     * 数据改变后回到左上角
     */
    void resetScroll() {
        // syncing stays true while the three lists jump, so their callbacks do not copy offsets
        // between lists; the stored offsets are then set to zero to match.
        syncing = true;
        topRecyclerView.scrollToPosition(0);
        contentRecyclerView.scrollToPosition(0);
        leftRecyclerView.scrollToPosition(0);
        syncing = false;
        amountAxisX = 0;
        amountAxisY = 0;
        if (excelAdapter != null) {
            excelAdapter.getMajorAdapter().setSyncPosition(0);
        }
    }

    /**
     * 横向滚动内容区（顶部标题行随之滚动）
     */
    void scrollHorizontallyBy(int dx) {
        // The content list's horizontal listener then brings the top row to the same offset.
        contentRecyclerView.scrollBy(dx, 0);
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public interface OnLoadMoreListener {
        /**
         * 纵向滚到底部
         */
        void onLoadMore();

        /**
         * 纵向滚到顶部
         */
        void onRefresh();
    }
}
