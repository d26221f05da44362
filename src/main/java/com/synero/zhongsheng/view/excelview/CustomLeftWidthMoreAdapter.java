/*
 * The same text table as CustomAdapter but with a 110dp left column. The corner shows category
 * only when showHeader is true and category is not null; otherwise it is empty.
 */
package com.synero.zhongsheng.view.excelview;

import android.content.Context;
import android.view.View;

/**
 * 左侧标题列较宽的文字表格（如日期作行标题），showHeader 为 true 时左上角显示 category。
 */
public class CustomLeftWidthMoreAdapter extends CustomAdapter {

    private static final int LEFT_WIDTH_DP = 110;

    public CustomLeftWidthMoreAdapter(Context context, View.OnClickListener clickListener, boolean showHeader, String category) {
        super(context, clickListener, showHeader && category != null ? category : "", LEFT_WIDTH_DP);
    }
}
