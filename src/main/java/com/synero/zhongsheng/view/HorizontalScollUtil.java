/*
 * Drives a table made of a header row, a left column and a content grid, all found under the given
 * root view, and keeps their scrolling in step. The constructor converts the cell sizes to pixels,
 * builds the three RecyclerViews and their adapters in initViews, and then wires the listeners in
 * setListeners. Horizontal moves pass between the header row and the MyHorizontalScrollView that
 * holds the grid, and vertical moves pass between the grid and the left column. updateData refills
 * the lists the adapters share and notifies all three adapters.
 */
package com.synero.zhongsheng.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.synero.zhongsheng.util.DensityUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class HorizontalScollUtil {

    private final Context context;
    private final View rootView;
    /**
     * Number of cells per grid row; with the 36 cells that updateData adds and a spanCount of 6,
     * the grid has 6 rows.
     */
    private final int spanCount;
    private RecyclerView topRecyclerView;
    private RecyclerView leftRecyclerView;
    private RecyclerView contentRecyclerView;
    private HorizontalAdapter horizontalAdapter;
    private VerticalAdapter verticalAdapter;
    private ContentAdapter contentAdapter;
    private int horizontalItemWidth;// 每个item的宽度(px)
    private int verticalItemHeight;// 每个item的高度(px)
    /**
     * These three lists are handed to the adapters once and never replaced, so updateData must
     * clear and refill them in place for the adapters to see any change.
     */
    private List<String> horizontalItems = new ArrayList<>();
    private List<String> verticalItems = new ArrayList<>();
    private List<String> contentItems = new ArrayList<>();

    private MyHorizontalScrollView horizontalScrollView;
    /**
     * Horizontal offset of the scroll view at the last callback, used to turn absolute offsets
     * into step sizes.
     */
    private int lastScrollX;


    public HorizontalScollUtil(View rootView, Context context,int spanCount) {
        this. rootView = rootView;
        this.context = context;
        this.spanCount = spanCount;
        horizontalItemWidth = DensityUtil.dip2px(context, 100.0F);
        verticalItemHeight = DensityUtil.dip2px(context, 35.0F);
        // initViews must run first, because setListeners uses the RecyclerViews, the scroll view
        // and contentAdapter that it creates.
        initViews();
        setListeners();
    }

    /**
     * 初始化视图
     */
    private void initViews(){
        TextView topBoxTv = (TextView) rootView.findViewById(R.id.top_box_tv);
        topRecyclerView = (RecyclerView) rootView.findViewById(R.id.top_horizontal_rl);
        leftRecyclerView = (RecyclerView) rootView.findViewById(R.id.left_vertical_rl);
        // The view with this id must be a MyHorizontalScrollView, or the cast fails.
        horizontalScrollView = (MyHorizontalScrollView) rootView.findViewById(R.id.horizontal_scoll_view);
        contentRecyclerView = (RecyclerView) rootView.findViewById(R.id.content_rl);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topRecyclerView.setLayoutManager(linearLayoutManager);
        horizontalAdapter = new HorizontalAdapter(horizontalItems, context,horizontalItemWidth);
        topRecyclerView.setAdapter(horizontalAdapter);
        // Dividers in both orientations are added, so lines are drawn both between and along the
        // header cells.
        topRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
        topRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        leftRecyclerView.setLayoutManager(linearLayoutManager1);
        verticalAdapter = new VerticalAdapter(verticalItems, context,verticalItemHeight);
        leftRecyclerView.setAdapter(verticalAdapter);
        leftRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                view.setBackground(ContextCompat.getDrawable(context, R.color.black));
                int position = parent.getChildLayoutPosition(view);
                // Each left-column row gets a 1dp gap on the top, left and right, and only the
                // last row gets a bottom gap, so adjacent rows share one 1dp gap instead of two.
                outRect.top = DensityUtil.dip2px(context, 1.0F);
                outRect.left = DensityUtil.dip2px(context, 1.0F);
                outRect.right = DensityUtil.dip2px(context, 1.0F);
                if(position == (parent.getAdapter().getItemCount() - 1)){
                    outRect.bottom = DensityUtil.dip2px(context, 1.0F);
                }
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,spanCount);
        contentRecyclerView.setLayoutManager(gridLayoutManager);
        // Content cells take the header's width and the left column's height so the grid lines up
        // with both.
        contentAdapter = new ContentAdapter(contentItems, context,horizontalItemWidth,verticalItemHeight);
        contentRecyclerView.setAdapter(contentAdapter);
        contentRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        contentRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL));
    }

    private void setListeners(){
        topRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i("HorizontalScollUtil", "--dx==" + dx + "=dy=" + dy);
                // Only moves made while the header itself is dragging or settling are passed to
                // the scroll view, which keeps a mirrored move from echoing back while the header
                // is idle.
                if(recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE){
                    // 同步滑动
                    horizontalScrollView.scrollBy(dx, 0);
                }
            }
        });
        contentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i("HorizontalScollUtil", "--dx==" + dx + "=dy=" + dy);
                // Same guard as the header: the grid's vertical moves reach the left column only
                // while the grid is scrolling itself, and the left column's listener below mirrors
                // moves back the same way.
                if(recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE){
                    leftRecyclerView.scrollBy(0, dy);
                }
            }
        });
        leftRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.i("HorizontalScollUtil", "--dx==" + dx + "=dy=" + dy);
                if(recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE){
                    contentRecyclerView.scrollBy(0, dy);
                }
            }
        });

        // 判断横向滑动
        horizontalScrollView.setOnScrollChangeListener(new MyHorizontalScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Turns the absolute offset into a step; offsets of 0, 50 and 80 give steps of 50
                // and 30.
                int dx = l - lastScrollX;
                // When the scroll view's skipScrollSync flag is set, the header is not moved for
                // this change.
                if(! horizontalScrollView.skipScrollSync){
                    topRecyclerView.scrollBy(dx, 0);
                }
                // Updated even when syncing is skipped, so the next step is measured from the real
                // offset and does not include the skipped distance.
                lastScrollX = l;
            }
        });

        // 每个item的点击事件
        contentAdapter.setItemClickListener(new ContentAdapter.OnItemClickListen() {
            @Override
            public void onItemClick(int position) {
                // Clicks on grid cells are only logged.
                Log.i("HorizontalScollUtil", "--content=position=" + position);
            }
        });
    }

    /**
     * 更新数据
     */
    public void updateData(List<String> vertical,List<String> horizontal){
        // A null or empty list leaves that side's previous labels in place, while a non-empty one
        // replaces them all.
        if(vertical != null && vertical.size() != 0){
            verticalItems.clear();
            verticalItems.addAll(vertical);
        }
        if(horizontal != null && horizontal.size() != 0){
            horizontalItems.clear();
            horizontalItems.addAll(horizontal);
        }

        // Cells are cleared, then each call adds "1" to "36".
        contentItems.clear();
        for(int index = 0; index < 36; index++){
            contentItems.add( (index + 1) + "");
        }
        if(horizontalAdapter != null){
            // Each adapter is told that its whole data set changed, since its list may have been
            // refilled.
            horizontalAdapter.notifyDataSetChanged();
        }
        if(verticalAdapter != null){
            verticalAdapter.notifyDataSetChanged();
        }
        if(contentAdapter != null){
            contentAdapter.notifyDataSetChanged();
        }
    }

}
