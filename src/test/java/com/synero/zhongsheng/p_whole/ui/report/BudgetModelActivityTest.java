/*
 * Robolectric tests of the budget model screen, opened from its permission tile after a login.
 * Each test first waits until the server's budget has arrived as a single month row, then reads
 * the texts the screen shows. The second test also adds a month to the screen's own list by
 * reflection and redraws the adapter, so the month format is checked without another server
 * answer.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.model.BudgetMessage;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** 预算模型: the farm's monthly budget that the server works out is listed month by month. */
@RunWith(RobolectricTestRunner.class)
public class BudgetModelActivityTest {

    @Test
    public void theMonthsBudgetIsListed() {
        PartScreens.login();
        BudgetModelActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.S_BUDGET_MODEL));
        RecyclerView months = screen.findViewById(R.id.recyclerview);
        // The rows arrive after the screen opens, so the asserts wait for exactly one month first.
        Backend.waitFor(() -> months.getAdapter().getItemCount() == 1);
        assertTrue(PartScreens.texts(screen), PartScreens.shows(screen, "2022.03月") && PartScreens.shows(screen, "12"));
    }

    @Test
    public void aTwoDigitMonthIsShownWithoutAnExtraZero() {
        PartScreens.login();
        BudgetModelActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.S_BUDGET_MODEL));
        RecyclerView months = screen.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> months.getAdapter().getItemCount() == 1);
        BudgetMessage october = new BudgetMessage();
        october.setMonth(10);
        // The field is reached by its name through reflection, so renaming budgetMessages breaks
        // this only at run time.
        ReflectionHelpers.<List<BudgetMessage>>getField(screen, "budgetMessages").add(october);
        months.getAdapter().notifyDataSetChanged();
        // Month 10 must read 10月 with no leading zero, while the seeded month still reads 03月.
        assertTrue(PartScreens.texts(screen), PartScreens.shows(screen, "2022.10月") && PartScreens.shows(screen, "2022.03月"));
    }
}
