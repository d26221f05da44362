/*
 * A smoke test that each screen of part U9 opens with the extras the app hands it. Intents are
 * built three ways: intent for an activity with explicit extras, tile for a screen reached from a
 * permission tile, and fold for a screen opened on a fold. openAll returns a list of failures, and
 * the single assertion joins them with newlines. As a result, one run reports every screen that
 * failed, not just the first.
 */
package com.synero.zhongsheng.ui.corelib;

import static com.synero.zhongsheng.ui.PartScreens.fold;
import static com.synero.zhongsheng.ui.PartScreens.intent;
import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.constant.ModelType;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.company.CompanyTrendAndAnalysisActivity;
import com.synero.zhongsheng.ui.company.TodayLivestockActivity;
import com.synero.zhongsheng.ui.sanyang.breeding.SanNaturalBreedingEndDetailDetailActivity;
import com.synero.zhongsheng.ui.sanyang.changefold.SanChangeFoldActivity;
import com.synero.zhongsheng.ui.sanyang.delivery.SanDeliveryActivity;
import com.synero.zhongsheng.ui.sanyang.pergnancy.SanPregnancyAddActivity;
import com.synero.zhongsheng.ui.sanyang.pergnancy.SanPregnancyListActivity;
import com.synero.zhongsheng.ui.sanyang.pergnancy.SanPregnancyListFoldDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.synero.zhongsheng.util.LoginUtils;

/** Opens every screen of part U9 the way the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class U9ScreensTest {

    @Test
    public void everyScreenOpens() {
        PartScreens.login();
        // A one-element ArrayList holding the signed-in user's farm id, passed as farmIds to each
        // screen that takes a farm list.
        ArrayList<String> farmIds = new ArrayList<>(Arrays.asList(LoginUtils.getUser().getFarmId()));
        // Time windows are in milliseconds, and 86400000 is one day. The trend screen covers the
        // last 30 days, and 30L keeps 30 × 86400000 = 2592000000 in long, since it would overflow
        // an int. The record table covers the last day.
        long now = System.currentTimeMillis();
        List<Intent> screens = Arrays.asList(
                intent(CompanyTrendAndAnalysisActivity.class).putExtra("startTime", now - 30L * 86400000L)
                        .putExtra("endTime", now).putExtra("farmType", "1").putExtra("farmIds", farmIds)
                        .putExtra("type", ModelType.COM_DELIVERY.getCode()).putExtra("title", "产羔")
                        .putExtra("typeStr", "产羔").putExtra("homeState", true),
                intent(TodayLivestockActivity.class).putExtra("title", "存栏").putExtra("farmType", "1")
                        .putExtra("farmIds", farmIds).putExtra("endTime", now),
                tile(ApiPermission.ADD_TO_CORE_LIB),
                tile(ApiPermission.CASHMERE_GOATS_MEASURE),
                tile(ApiPermission.CORE_LIB_NEW),
                tile(ApiPermission.CORE_LIB),
                intent(CoreSheepInfoActivity.class).putExtra("key_serializable", "DM0001"),
                tile(ApiPermission.MEASURE_SHEEP),
                intent(MeasureBatchDetailActivity.class).putExtra("title", "监测批次"),
                intent(MeasureBatchListActivity.class),
                intent(MeasureBatchRecordTableHtmlActivity.class).putExtra("title", "监测记录")
                        .putExtra("farmIds", farmIds).putExtra("startTime", now - 86400000L).putExtra("endTime", now),
                intent(MeasureBatchSetupActivity.class).putExtra("nextSetUp", true),
                intent(WaitMeasureCoreSheepActivity.class),
                fold(WaitMeasureSheepActivity.class).putExtra("stageParamsId", "1"),
                tile(ApiPermission.SAN_BREEDING_LIST),
                fold(SanNaturalBreedingEndDetailDetailActivity.class),
                intent(SanChangeFoldActivity.class),
                intent(SanDeliveryActivity.class),
                tile(ApiPermission.INSERT_SHEEP),
                intent(SanPregnancyAddActivity.class),
                intent(SanPregnancyListActivity.class),
                fold(SanPregnancyListFoldDetailActivity.class));
        List<String> failed = PartScreens.openAll(screens);
        // The failure list is the assertion message, so a failing run names every screen that did
        // not open.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
