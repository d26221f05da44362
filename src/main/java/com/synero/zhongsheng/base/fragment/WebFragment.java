/*
 * Supplies the web_fragment layout and exposes its progress bar, error panel and web view as
 * protected fields for subclasses; its setup hooks do nothing.
 */
package com.synero.zhongsheng.base.fragment;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseFragment;
import com.junmu.zy.R;

public class WebFragment extends BaseFragment {

    @BindView(R.id.progressBar)
    protected ProgressBar progressBar;
    @BindView(R.id.vError)
    protected LinearLayout vError;
    @BindView(R.id.webView)
    protected WebView webView;

    @Override
    public int getContentViewId() {
        return R.layout.web_fragment;
    }

    @Override
    public void initUI() {
    }

    @Override
    public void initComponent() {
    }

    @Override
    public void initData() {
    }
}
