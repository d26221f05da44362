package com.synero.zhongsheng.p_whole.ui;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 数据统计与分析 (the home's work bulletin) and its contrast dialog (CustomConstratContentDialog). */
@RunWith(RobolectricTestRunner.class)
public class TableHtmlActivityTest {

    /** A shed picked and added in the dialog is the table's one contrast unit, and the dialog lists it when reopened. */
    @Test
    public void aShedAddedInTheContrastDialogIsTheTablesUnit() {
        PartScreens.login();
        P_NewHomeActivity home = PartScreens.open(tile(ApiPermission.P_HOME_));
        PartScreens.click(home, R.id.new_home_work_bulletin);
        TableHtmlActivity table = PartScreens.open(PartScreens.started(home));
        PartScreens.click(table, R.id.contrast_content_tv);
        PartScreens.dialogTexts(table, "constratDialog");
        View dialog = table.getSupportFragmentManager().findFragmentByTag("constratDialog").getView();
        dialog.findViewById(R.id.select_shed_fold_layout).performClick();
        PartScreens.clickRow(table, "selectShedFold", R.id.select_sheep_fold_recycler, 0);
        dialog.findViewById(R.id.add_shed_iv).performClick();
        PartScreens.settle();
        dialog.findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();
        assertEquals("自定义了 1 个对比单元", ((TextView) table.findViewById(R.id.contrast_content_tv)).getText().toString());
        PartScreens.click(table, R.id.contrast_content_tv);
        assertTrue(PartScreens.dialogTexts(table, "constratDialog").contains("选择栏舍\n1号羊舍\n全部清空"));
    }
}
