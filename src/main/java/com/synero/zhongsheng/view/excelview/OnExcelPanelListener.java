package com.synero.zhongsheng.view.excelview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lets the library client bind items to the ExcelPanel.
 */
public interface OnExcelPanelListener {
    
    /**
     * Retrieves the View user defined for the corner cell.
     * @return The View object supplied by user.
     */
    View getCornerView();

    /**
     * Creates ViewHolder for left items
     * @param parent The left RecyclerView which is being generated
     * @param viewType Item view type
     * @return      A new ViewHolder that holds a View of the given view type.
     */
    RecyclerView.ViewHolder createLeftViewHolder(ViewGroup parent, int viewType);

    /**
     *  Creates ViewHolder for the top items
     * @param parent The top RecyclerView which is being generated
     * @param viewType Item view type
     * @return      A new ViewHolder that holds a View of the given view type.
     */
    RecyclerView.ViewHolder createTopViewHolder(ViewGroup parent, int viewType);

    /**
     * Creates ViewHolder for content type items
     * @param parent The content RecyclerView which is being generated
     * @param viewType Item view type
     * @return      A new ViewHolder that holds a View of the given view type.
     */
    RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType);

    /**
     * Bind data to left item
     * @param holder The ViewHolder which should be updated to represent the contents of the
     *        item at the given position in the data set.
     * @param pos     The position of the item within the adapter's data set.
     */
    void onBindLeftItem(RecyclerView.ViewHolder holder, int pos);

    /**
     * Bind data to the top items
     * @param holder The ViewHolder which should be updated to represent the contents of the
     *        item at the given position in the data set.
     * @param pos     The position of the item within the adapter's data set.
     */
    void bindTopViewHolder(RecyclerView.ViewHolder holder, int pos);

    /**
     * Bind data to content type items
     * @param holder The ViewHolder which should be updated to represent the contents of the
     *        item at the given position in the data set.
     * @param pos The position of the item within the adapter's data set.
     * @param column Column of item
     */
    void bindContentViewHolder(RecyclerView.ViewHolder holder, int pos, int column);

    /**
     * Hook up for view type of left item view
     * @param position Position of the item to return view type of. View type should remain
     * the same from position to position.
     * @return integer that represents the view type
     */
    int getLeftItemViewType(int position);

    /**
     * Hook up for view type of top item view
     * @param pos Position of the item to return view type of. View type should remain
     * the same from position to position.
     * @return integer that represents the view type
     */
    int getTopItemViewType(int pos);

    /**
     * Hook up for view type of content view
     * @param pos Position of the item to return view type of. View type should remain
     * the same from position to position.
     * @param column Column of item
     * @return integer that represents the view type
     */
    int getContentItemViewType(int pos, int column);

    /**
     * Called when item at the given position has been bound.
     * @param holder The ViewHolder which should be updated to represent the contents of the
     *        item at the given position in the data set.
     * @param pos The position of the item within the adapter's data set.
     */
    void onItemBound(RecyclerView.ViewHolder holder, int pos);
}
