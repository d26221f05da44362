/*
 * Collects the intents for every screen of the p_whole part and its ui subpackages, and requires
 * each of them to open after a login. Tile intents come from PartScreens.tiles for the listed
 * packages. Screens reached only from another screen are built with child and given the extras
 * their parent passes. Screens the app never opens are added bare or with one extra. The single
 * assertion passes only when openAll returns an empty list for the whole collection, so one
 * failing screen fails the test.
 */
package com.synero.zhongsheng.p_whole;

import static com.synero.zhongsheng.ui.PartScreens.child;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.synero.zhongsheng.constant.ModelType;
import com.synero.zhongsheng.p_whole.ui.AnalysisTableHtmlActivity;
import com.synero.zhongsheng.p_whole.ui.CompanyDataActivity;
import com.synero.zhongsheng.p_whole.ui.P_FuctionGridActivity;
import com.synero.zhongsheng.p_whole.ui.P_FuctionListActivity;
import com.synero.zhongsheng.p_whole.ui.P_FuctionModelActivity;
import com.synero.zhongsheng.p_whole.ui.PersonalMessageActivity;
import com.synero.zhongsheng.p_whole.ui.TableHtmlActivity;
import com.synero.zhongsheng.p_whole.ui.report.P_AntiepidemicMedicineActivity;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** P1: every screen of the part opens as the app opens it (tiles, parent screens, and the unreached ones). */
@RunWith(RobolectricTestRunner.class)
public class P1ScreensTest {

    @Test
    public void everyScreenOpens() {
        PartScreens.login();
        // The returned list is appended to below, so it must accept additions.
        List<Intent> screens = PartScreens.tiles("p_whole", "p_whole.ui", "p_whole.ui.report", "p_whole.ui.update",
                "p_whole.ui.insurance", "p_whole.ui.batch", "p_whole.ui.statechange");
        Intent model = child(P_FuctionModelActivity.class, "title", "配种管理");
        model.putExtra("type", ModelType.MATING.getCode());
        screens.add(model);
        Intent analysis = child(AnalysisTableHtmlActivity.class, "title", "转入(演示牧场)", "typeStr", "转入",
                "farmType", "1", "json", "[{\"key\":\"1\",\"value\":\"演示牧场\"}]");
        // The 30L makes the product a long: 30 × 24 × 3600 × 1000 = 2,592,000,000 ms, thirty days,
        // which is past the int range.
        analysis.putExtra("startTime", System.currentTimeMillis() - 30L * 24 * 3600 * 1000);
        analysis.putExtra("endTime", System.currentTimeMillis());
        analysis.putExtra("type", 11);
        screens.add(analysis);
        Intent table = child(TableHtmlActivity.class);
        table.putExtra("sourceTye", true);
        screens.add(table);
        // ProductionReoprtHtmlActivity, like the other unimported classes below, is resolved from
        // this test's own package.
        screens.add(child(ProductionReoprtHtmlActivity.class));
        screens.add(child(PersonalMessageActivity.class));
        screens.add(child(P_AntiepidemicMedicineActivity.class, "title", "1号羊舍1-1栏", "foldId", "111", "medicineId", "1"));
        // not opened by the app (old menus and homes, test page): they only need to open
        Intent company = child(CompanyDataActivity.class, "title", "存栏");
        company.putExtra("type", 1);
        screens.add(company);
        screens.add(child(P_NewHomeCompanyActivity.class));
        screens.add(child(DataStatsticAndAnalysisActivity.class));
        screens.add(child(TestWebViewEchartActivity.class));
        screens.add(child(P_FuctionGridActivity.class));
        screens.add(child(P_FuctionListActivity.class));
        assertEquals(Collections.emptyList(), PartScreens.openAll(screens));
    }
}
