// Stand-in for SmartRefreshLayout's classic header (library not served): a plain text line that
// SmartRefreshLayout shows above its content while a refresh runs.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class ClassicsHeader extends TextView implements RefreshHeader {
    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("正在刷新...");
    }

    public ClassicsHeader setTextSizeTitle(float size) {
        setTextSize(size);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
