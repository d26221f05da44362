/*
 * Tests the breeding analysis screen. One test mates fold 1-2's two ewes naturally and inseminates
 * DM0005, then reads the month breakdown that the screen keeps in its monthBeans field. The other
 * test opens the month and year grids, then moves the start date, to check that both grids are
 * emptied and reload only when opened again. Each test waits on Backend before it asserts, because
 * the totals and grids fill after the click that asks for them.
 */
package com.synero.zhongsheng.ui.charts.breed;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.model.charts.breed.BatchBreedingMoreBean;
import com.synero.zhongsheng.p_whole.ui.pregnancy.V2MultipleDeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BreedChartUpdateActivityTest {

    /** 配种分析: two ewes mated on 一键本交 and one inseminated today, each bred open, in the total and the month's breakdown. */
    @Test
    public void matingsAndInseminationsAreCountedByWay() {
        PartScreens.login();
        RamAnalysisActivityTest.mateFold12("Y__DM0001");
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0005", "Y__DM0002");
        BreedChartUpdateActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.BREED_CHART_UPDATE));
        TextView total = screen.findViewById(R.id.breed_chart_breedable_ewe_total);
        // The total reaches 3 only after both natural matings and the one insemination are
        // counted: 2 + 1.
        Backend.waitFor(() -> "3".contentEquals(total.getText()));

        PartScreens.click(screen, R.id.month_layout);
        // The list is fetched once and then polled, so the wait can only succeed if the screen
        // fills this same list object.
        List<BatchBreedingMoreBean> month = ReflectionHelpers.getField(screen, "monthBeans");
        Backend.waitFor(() -> month.size() == 7);
        List<String> shown = new ArrayList<>();
        for (BatchBreedingMoreBean bean : month) shown.add(bean.getLeftStr() + bean.getNum());
        // Each entry is its label joined directly to its count, so the expected strings carry each
        // label's own punctuation, in screen order.
        assertEquals(Arrays.asList("人工授精：1", "本交配种：2", "空怀配种：1", "空怀配种2", "返情复配：0", "孕检复配：0", "孕检复配：0"), shown);
    }

    /** 配种分析's month grid stays when the year's is opened, and a new start date clears both until they are opened for it. */
    @Test
    public void theGridsFollowTheChosenRange() {
        PartScreens.login();
        BreedChartUpdateActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.BREED_CHART_UPDATE));
        RecyclerView month = screen.findViewById(R.id.month_cumulative_rl), year = screen.findViewById(R.id.year_cumulative_rl);
        PartScreens.click(screen, R.id.month_layout);
        Backend.waitFor(() -> month.getAdapter().getItemCount() == 7);
        PartScreens.click(screen, R.id.year_layout);
        Backend.waitFor(() -> year.getAdapter().getItemCount() == 7);
        PartScreens.layOut(screen.getWindow().getDecorView());
        // Both grids are opened before the layout pass. A child count of 7 shows that the month
        // grid kept its rows after the year grid was opened.
        assertEquals(7, month.getChildCount());

        PartScreens.click(screen, R.id.start_time_tv);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // DatePicker months are zero-based, hence getMonthValue() - 1.
        picker.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PartScreens.settle();
        PartScreens.layOut(screen.getWindow().getDecorView());
        // After the new start date, child counts of zero show that both grids were cleared. The
        // month grid then reloads its 7 entries only when it is clicked again.
        assertEquals(0, month.getChildCount());
        assertEquals(0, year.getChildCount());
        PartScreens.click(screen, R.id.month_layout);
        Backend.waitFor(() -> month.getAdapter().getItemCount() == 7);
    }
}
