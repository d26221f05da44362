// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.api.RefreshFooter (library not served).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
