// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.api.RefreshHeader (library not served).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();
}
