package com.synero.zhongsheng.base;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Screen with an options-menu item that opens the analysis chart of the screen. Subclasses
 * fill initMenu (called each time the menu is created) and openAnalyzeChart (called when the
 * item is tapped).
 */
public abstract class MenuAbstractActivity extends BaseActivity {

    /**
     * Item id of the analysis entry; Menu.FIRST keeps it clear of android.R.id.home.
     */
    private static final int MENU_ANALYZE_ID = Menu.FIRST;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        initMenu();
        MenuItem item = menu.add(Menu.NONE, MENU_ANALYZE_ID, Menu.NONE, "分析");
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ANALYZE_ID) {
            openAnalyzeChart();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 菜单初始化
     */
    protected abstract void initMenu();

    /**
     * 打开分析图表
     */
    protected abstract void openAnalyzeChart();
}
