/*
 * Runs the same check for the core library, warning, fold definition, shed distribution, sheep
 * flow and farm packages. It logs in and runs PartScreens.addSheepFlow before the tiles are
 * collected, so every screen opens after that setup. It then adds the child screens with their
 * parents' extras and three screens with no caller, and requires openAll to return an empty list.
 */
package com.synero.zhongsheng.p_whole;

import static com.synero.zhongsheng.ui.PartScreens.child;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.PrePregnancyFoldDefinitionActivity;
import com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.BatchStatusFoldActivity;
import com.synero.zhongsheng.p_whole.ui.waring.P_PregnancySheepListActivity;
import com.synero.zhongsheng.p_whole.ui.waring.P_WaitAntiepidemicMedicineListActivity;
import com.synero.zhongsheng.p_whole.ui.waring.StayingPregnancyListActivity;
import com.synero.zhongsheng.p_whole.ui.waring.WarningSheepListActivity;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/** P3: every screen of the part opens as the app opens it (tiles, parent screens, and the unreached ones). */
@RunWith(RobolectricTestRunner.class)
public class P3ScreensTest {

    @Test
    public void everyScreenOpens() {
        PartScreens.login();
        PartScreens.addSheepFlow();
        List<Intent> screens = PartScreens.tiles("p_whole.ui.coreLib", "p_whole.ui.waring", "p_whole.ui.sheepfoldlocationdefinition",
                "p_whole.ui.sheepshedfolddistribution", "p_whole.ui.sheepflow", "p_whole.ui.farm");
        screens.add(child(BatchStatusFoldActivity.class, "key_serializable", "11", "key_title", "1号羊舍"));
        screens.add(child(StayingPregnancyListActivity.class, "tag", "驱虫药", "medicineId", "1"));
        Intent warning = child(WarningSheepListActivity.class, "foldId", "111", "foldName", "1-1栏", "shedName", "1号羊舍");
        // warningType and state go in as ints through putExtra, apart from the string extras given
        // to child. Their values 2 and 1 are used as they stand.
        warning.putExtra("warningType", 2);
        warning.putExtra("state", 1);
        screens.add(warning);
        // not opened by the app (orphan code, old versions): they only need to open
        screens.add(child(P_WaitAntiepidemicMedicineListActivity.class));
        screens.add(child(P_PregnancySheepListActivity.class));
        screens.add(child(PrePregnancyFoldDefinitionActivity.class));
        assertEquals(Collections.emptyList(), PartScreens.openAll(screens));
    }
}
