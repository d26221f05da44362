/*
 * Builds every cell in code as a centred, bordered TextView of fixed size. Content and top cells
 * are 90dp by 40dp, and left cells are the left-column width by 40dp. Title cells get a grey fill
 * and content cells a white one. Binding reads items from the base adapter and shows null as empty
 * text. On left and content cells it stores the row index as the view tag and attaches the shared
 * click listener, so one listener can tell which row was tapped.
 */
package com.synero.zhongsheng.view.excelview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 文字表格的适配器：左侧为行标题，顶部为列标题，单元格为文字。
 * 行标题和单元格的点击交给 clickListener，被点击的 View 的 tag 为行号（Integer）。
 * showHeader 为 true 时左上角显示 "序号"。
 */
public class CustomAdapter extends BaseExcelPanelAdapter<String, String, String> {

    private static final int CELL_WIDTH_DP = 90;
    private static final int CELL_HEIGHT_DP = 40;
    private static final int LEFT_WIDTH_DP = 60;

    private static final int COLOR_TITLE_BG = 0xFFF0F0F0;
    private static final int COLOR_BORDER = 0xFFDDDDDD;
    private static final int COLOR_TEXT = 0xFF333333;

    private final View.OnClickListener clickListener;
    private final String cornerText;
    private final int cellWidth;
    private final int cellHeight;

    public CustomAdapter(Context context, View.OnClickListener clickListener, boolean showHeader) {
        // The public constructor uses a 60dp left column.
        this(context, clickListener, showHeader ? "序号" : "", LEFT_WIDTH_DP);
    }

    /**
     * @param cornerText  左上角文字
     * @param leftWidthDp 左侧标题列宽度，单位 dp
     */
    protected CustomAdapter(Context context, View.OnClickListener clickListener, String cornerText, int leftWidthDp) {
        super(context);
        this.clickListener = clickListener;
        this.cornerText = cornerText;
        this.cellWidth = dp(CELL_WIDTH_DP);
        this.cellHeight = dp(CELL_HEIGHT_DP);
        // The sizes go to the base adapter here, before ExcelPanel.setAdapter reads them; the top
        // row's height matches the cell height.
        setLeftCellWidth(dp(leftWidthDp));
        setTopCellHeight(cellHeight);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private TextView createCell(int width, int height, boolean title) {
        TextView tv = new TextView(context);
        tv.setLayoutParams(new RecyclerView.LayoutParams(width, height));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tv.setTextColor(COLOR_TEXT);
        // Long text is cut to two lines and ends with an ellipsis.
        tv.setMaxLines(2);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        int padding = dp(2);
        tv.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(title ? COLOR_TITLE_BG : Color.WHITE);
        // The border is 1 px rather than 1 dp, so it stays one pixel thick on every density.
        background.setStroke(1, COLOR_BORDER);
        tv.setBackground(background);
        return tv;
    }

    @Override
    public View getCornerView() {
        TextView corner = createCell(getLeftCellWidth(), getTopCellHeight(), true);
        corner.setText(cornerText);
        return corner;
    }

    @Override
    public RecyclerView.ViewHolder createLeftViewHolder(ViewGroup parent, int viewType) {
        return new CellHolder(createCell(getLeftCellWidth(), cellHeight, true));
    }

    @Override
    public RecyclerView.ViewHolder createTopViewHolder(ViewGroup parent, int viewType) {
        return new CellHolder(createCell(cellWidth, getTopCellHeight(), true));
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        return new CellHolder(createCell(cellWidth, cellHeight, false));
    }

    @Override
    public void onBindLeftItem(RecyclerView.ViewHolder holder, int pos) {
        TextView tv = ((CellHolder) holder).textView;
        tv.setText(emptyIfNull(getLeftItem(pos)));
        // The tag is set on every bind because holders are recycled; without it, a reused cell
        // would report an old row.
        tv.setTag(pos);
        tv.setOnClickListener(clickListener);
    }

    @Override
    public void bindTopViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ((CellHolder) holder).textView.setText(emptyIfNull(getTopItem(pos)));
    }

    @Override
    public void bindContentViewHolder(RecyclerView.ViewHolder holder, int pos, int column) {
        TextView tv = ((CellHolder) holder).textView;
        tv.setText(emptyIfNull(getMajorItem(pos, column)));
        // Only the row is stored, not the column, so clicks on any cell of one row look the same
        // to the listener.
        tv.setTag(pos);
        tv.setOnClickListener(clickListener);
    }

    private static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }

    static class CellHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        CellHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
