package com.synero.zhongsheng.ui.charts.eliminate;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.company.EliminTrendComFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EliminateChartActivityTest {

    /** 淘汰报表 lists a ewe culled on 淘汰 today, with the reason of her proposal and her stage. */
    @Test
    public void aCulledEweIsListedWithHerReason() {
        PartScreens.login();
        String reason = EliminTrendComFragmentTest.cull("DM0005");
        EliminateChartActivity screen = PartScreens.open(tile(ApiPermission.ELIMINATE_CHART));
        RecyclerView rows = screen.findViewById(R.id.eliminate_chart_recycler);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        PartScreens.layOut(screen.getWindow().getDecorView());
        String shown = PartScreens.texts(screen);
        assertTrue(shown, "淘汰报表 (淘汰1只)".contentEquals(screen.getTitle()));
        assertTrue(shown, shown.contains("DM0005") && shown.contains(reason));
    }
}
