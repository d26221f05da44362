/*
 * Screen base for data-binding layouts, plugging into BaseActivity's setup through the
 * isBindingBool flag.
 */
package com.synero.zhongsheng.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

public abstract class BaseBindingActivity<T extends ViewDataBinding> extends BaseActivity implements BaseInterface {

    protected Context hostContext = this;
    protected T binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The flag and the binding must both be set before super.onCreate, which then skips its
        // own setContentView and ButterKnife bind. initUI, initData and initComponent run inside
        // super.onCreate, so they can already use binding.
        isBindingBool = true;
        binding = DataBindingUtil.setContentView(this, getContentViewId()); // 布局界面
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.unbind();
        }
    }
}
