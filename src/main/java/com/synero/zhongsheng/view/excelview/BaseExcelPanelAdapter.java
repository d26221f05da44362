/*
 * Holds the table's three data sets and owns the three RecyclerView adapters that ExcelPanel
 * attaches to its top row, left column and content area. Each adapter is created with this object
 * as its OnExcelPanelListener, so subclasses supply cell creation and binding through that
 * interface. setAllData pushes new lists into the adapters and asks the attached panel to scroll
 * back to the top-left. The enable and disable methods add or remove a header or footer on the top
 * and content adapters together, so the title row stays aligned with the content columns.
 */
package com.synero.zhongsheng.view.excelview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.List;

/**
 * ExcelPanel 的数据适配器基类：保存顶部标题（T）、左侧标题（L）和内容（M，按行存放），
 * 并管理面板中三个列表的适配器。子类创建并绑定各种单元格。
 * header/footer 是内容区左右两端的加载列。
 *
 * @param <T> 顶部标题类型
 * @param <L> 左侧标题类型
 * @param <M> 单元格类型
 */
public abstract class BaseExcelPanelAdapter<T, L, M> implements OnExcelPanelListener {

    /**
     * 加载列宽度，单位 dp
     */
    public static final int LOADING_VIEW_WIDTH = 30;

    protected Context context;
    protected List<T> topData;
    protected List<L> leftData;
    protected List<List<M>> majorData;

    private int leftCellWidth;
    private int topCellHeight;

    private final TopRecyclerViewAdapter<T> topAdapter;
    private final LeftRecyclerViewAdapter<L> leftAdapter;
    private final MajorRecyclerViewAdapter majorAdapter;
    private ExcelPanel excelPanel;

    public BaseExcelPanelAdapter(Context context) {
        this.context = context;
        // The adapters start with no items; setAllData fills them later.
        topAdapter = new TopRecyclerViewAdapter<>(context, null, this);
        leftAdapter = new LeftRecyclerViewAdapter<>(context, null, this);
        majorAdapter = new MajorRecyclerViewAdapter(context, null, this);
    }

    /**
     * Called by ExcelPanel.setAdapter. Until then excelPanel is null, so scroll resets and the
     * header scroll are skipped.
     */
    void setExcelPanel(ExcelPanel excelPanel) {
        this.excelPanel = excelPanel;
    }

    TopRecyclerViewAdapter<T> getTopAdapter() {
        return topAdapter;
    }

    LeftRecyclerViewAdapter<L> getLeftAdapter() {
        return leftAdapter;
    }

    MajorRecyclerViewAdapter getMajorAdapter() {
        return majorAdapter;
    }

    public int getLeftCellWidth() {
        return leftCellWidth;
    }

    /**
     * 左侧标题列宽度（像素），须在 ExcelPanel.setAdapter 之前设置
     */
    public void setLeftCellWidth(int leftCellWidth) {
        this.leftCellWidth = leftCellWidth;
    }

    public int getTopCellHeight() {
        return topCellHeight;
    }

    /**
     * 顶部标题行高度（像素），须在 ExcelPanel.setAdapter 之前设置
     */
    public void setTopCellHeight(int topCellHeight) {
        this.topCellHeight = topCellHeight;
    }

    /**
     * 设置全部数据并回到左上角
     *
     * @param leftData  左侧标题，每行一个
     * @param topData   顶部标题，每列一个
     * @param majorData 内容，majorData.get(行).get(列)
     */
    public void setAllData(List<L> leftData, List<T> topData, List<List<M>> majorData) {
        this.leftData = leftData;
        this.topData = topData;
        this.majorData = majorData;
        leftAdapter.setItems(leftData);
        topAdapter.setItems(topData);
        // An empty content list is passed on as null, the same as no content. The raw List cast
        // hands the rows to the content adapter.
        majorAdapter.setItems(majorData == null || majorData.isEmpty() ? null : (List) majorData);
        if (excelPanel != null) {
            excelPanel.resetScroll();
        }
    }

    public T getTopItem(int position) {
        // A missing list or an out-of-range position gives null instead of throwing, so binders
        // can ask for any position.
        if (topData == null || position < 0 || position >= topData.size()) {
            return null;
        }
        return topData.get(position);
    }

    public L getLeftItem(int position) {
        if (leftData == null || position < 0 || position >= leftData.size()) {
            return null;
        }
        return leftData.get(position);
    }

    /**
     * 第 row 行第 column 列的单元格，没有时为 null
     */
    public M getMajorItem(int row, int column) {
        if (majorData == null || row < 0 || row >= majorData.size()) {
            return null;
        }
        List<M> rowData = majorData.get(row);
        // Rows may be null or shorter than others; a missing cell reads as null.
        if (rowData == null || column < 0 || column >= rowData.size()) {
            return null;
        }
        return rowData.get(column);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * 顶部标题行中与加载列对齐的空白
     */
    protected View createTopStaticView() {
        View view = new View(context);
        // Takes the loading column's width and the top row's height, so each title above stays
        // over its content column.
        view.setLayoutParams(new RecyclerView.LayoutParams(dp(LOADING_VIEW_WIDTH), topCellHeight));
        return view;
    }

    /**
     * 内容区的加载列
     */
    protected View createMajorLoadingView() {
        LinearLayout loadingView = new LinearLayout(context);
        loadingView.setOrientation(LinearLayout.VERTICAL);
        loadingView.setGravity(Gravity.CENTER);
        // Fills the content area's full height, with a 16dp spinner centred in it.
        loadingView.setLayoutParams(new RecyclerView.LayoutParams(dp(LOADING_VIEW_WIDTH), ViewGroup.LayoutParams.MATCH_PARENT));
        ProgressBar progressBar = new ProgressBar(context);
        loadingView.addView(progressBar, new LinearLayout.LayoutParams(dp(16), dp(16)));
        return loadingView;
    }

    public void enableHeader() {
        // Sets both adapters when either one lacks a header, so the two always change together.
        if (topAdapter.getHeaderCount() == 0 || majorAdapter.getHeaderCount() == 0) {
            topAdapter.setHeaderView(createTopStaticView());
            majorAdapter.setHeaderView(createMajorLoadingView());
            // 加载列默认滚出可见区域
            if (excelPanel != null) {
                // Scrolls the new first column out of view at once, so the content starts at the
                // first data column. Example: at density 3, 30dp scrolls by 90 px.
                excelPanel.scrollHorizontallyBy(dp(LOADING_VIEW_WIDTH));
            }
        }
    }

    public void disableHeader() {
        // Clears both adapters when either one still has a header.
        if (topAdapter.getHeaderCount() > 0 || majorAdapter.getHeaderCount() > 0) {
            topAdapter.setHeaderView(null);
            majorAdapter.setHeaderView(null);
        }
    }

    public void enableFooter() {
        // The footer sits after the last column, so no scroll is needed here.
        if (topAdapter.getFooterCount() == 0 || majorAdapter.getFooterCount() == 0) {
            topAdapter.setFooterView(createTopStaticView());
            majorAdapter.setFooterView(createMajorLoadingView());
        }
    }

    public void disableFooter() {
        if (topAdapter.getFooterCount() > 0 || majorAdapter.getFooterCount() > 0) {
            topAdapter.setFooterView(null);
            majorAdapter.setFooterView(null);
        }
    }

    /**
     * Every cell uses the data view type by default; subclasses override these methods to mix in
     * other types.
     */
    @Override
    public int getLeftItemViewType(int position) {
        return RecyclerViewAdapter.TYPE_DATA;
    }

    @Override
    public int getTopItemViewType(int pos) {
        return RecyclerViewAdapter.TYPE_DATA;
    }

    @Override
    public int getContentItemViewType(int pos, int column) {
        return RecyclerViewAdapter.TYPE_DATA;
    }

    /**
     * By default nothing is done after an item is bound.
     */
    @Override
    public void onItemBound(RecyclerView.ViewHolder holder, int pos) {
    }
}
