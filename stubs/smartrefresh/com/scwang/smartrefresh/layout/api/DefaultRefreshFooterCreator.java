// Stand-in for SmartRefreshLayout's com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator (library not served).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
