/*
 * Builds one Intent per screen of part U1, in the way each screen is reached, and hands the whole
 * list to PartScreens.openAll in a single pass. Screens are grouped by how they start: plain
 * intents for the home page menu, tile(...) for screens behind a permission tile, hand-written
 * extras for child screens, and tag and title extras for screens nothing opens. Login runs before
 * any intent is built or opened. One assertion covers every screen, so a single failing screen
 * fails the test, and the message shows what openAll returned.
 */
package com.synero.zhongsheng.ui.home;

import static com.synero.zhongsheng.constant.ApiPermission.findByActivity;
import static com.synero.zhongsheng.ui.PartScreens.intent;
import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.analysis.EweProductionPerComprehensiveRankingsActivity;
import com.synero.zhongsheng.ui.boss.BossHtmlActivity;
import com.synero.zhongsheng.ui.home.chart.BirthWeightChartStatisticsActivity;
import com.synero.zhongsheng.ui.home.chart.TurnFarmWeightAnalysisActivity;
import com.synero.zhongsheng.ui.home.chart.WeaningWeightChartStatisticsActivity;
import com.synero.zhongsheng.ui.home.chart.WeaningWeightChartStatisticsUpdateActivity;
import com.synero.zhongsheng.ui.home.monitor.EmployeeLogActivity;
import com.synero.zhongsheng.ui.home.monitor.WorkTrendsActivity;
import com.synero.zhongsheng.ui.home.setting.AddMeasureModelActivity;
import com.synero.zhongsheng.ui.home.setting.AddNoticeMessageActivity;
import com.synero.zhongsheng.ui.home.setting.CoreGroupSheepParamsSettingsActivity;
import com.synero.zhongsheng.ui.home.setting.FarmPedigreectivity;
import com.synero.zhongsheng.ui.home.setting.FeedbackActivity;
import com.synero.zhongsheng.ui.home.setting.MeasureModelActivity;
import com.synero.zhongsheng.ui.home.setting.NoticeSettingActivity;
import com.synero.zhongsheng.ui.home.setting.SheepCategoryParamsSettingsActivity;
import com.synero.zhongsheng.ui.home.setting.SheepCategorySettingActivity;
import com.synero.zhongsheng.ui.home.setting.UpdatePasswordActivity;
import com.synero.zhongsheng.ui.loadhtml.LoadEmptyHtmlActivity;
import com.synero.zhongsheng.ui.newfuction.FuctionGridActivity;
import com.synero.zhongsheng.ui.newfuction.FuctionListActivity;
import com.synero.zhongsheng.ui.newfuction.MaterialManagerActivity;
import com.synero.zhongsheng.ui.newfuction.NoticeActivity;
import com.synero.zhongsheng.ui.newfuction.TodayTaskActivity;
import com.synero.zhongsheng.ui.newfuction.WorkTaskDetailActivity;
import com.synero.zhongsheng.ui.setting.AddEpidemicTypeActivity;
import com.synero.zhongsheng.ui.setting.DistrictLeaderSettingActivity;
import com.synero.zhongsheng.ui.setting.DistrictShedFoldActivity;
import com.synero.zhongsheng.ui.setting.DistrictShedSettingActivity;
import com.synero.zhongsheng.ui.setting.EpidemicParamSetting;
import com.synero.zhongsheng.ui.setting.ExpGrowingReceiSheepStageSetupParamsActivity;
import com.synero.zhongsheng.ui.setting.MeasureStageSettingActivity;
import com.synero.zhongsheng.ui.setting.UserBindShedListActivity;
import com.synero.zhongsheng.ui.task.EstimatedNumActivity;
import com.synero.zhongsheng.ui.task.MonthWorkPlanActivity;
import com.synero.zhongsheng.ui.task.UntreatedTaskActivity;
import com.synero.zhongsheng.ui.task.WarmTaskListActivity;
import com.synero.zhongsheng.ui.task.WeekWorkPlanActivity;
import com.synero.zhongsheng.ui.task.YearWorkPlanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Every screen of part U1 opens the way the app opens it (home menu, tile or parent screen) and stays up. */
@RunWith(RobolectricTestRunner.class)
public class U1ScreensTest {

    @Test
    public void everyScreenOpens() {
        PartScreens.login();
        // Intents go into the list in the order they are added here, and nothing opens until the
        // final assertion calls openAll.
        List<Intent> s = new ArrayList<>();
        // home page menu
        s.add(intent(UpdatePasswordActivity.class));
        s.add(intent(FeedbackActivity.class));
        // NoticeSettingActivity gets noticeCount 0, the same extra that
        // AddNoticeMessageActivityTest passes when it opens the notice list.
        s.add(intent(NoticeSettingActivity.class).putExtra("noticeCount", 0));
        s.add(intent(EmployeeLogActivity.class));
        s.add(intent(TodayTaskActivity.class));
        s.add(intent(MaterialManagerActivity.class));
        // LoadEmptyHtmlActivity needs both extras, a title and a url; the url names a local
        // endpoint, not a public site.
        s.add(intent(LoadEmptyHtmlActivity.class).putExtra("title", "关于我们")
                .putExtra("url", "http://127.0.0.1:8090/api/about"));
        // tiles
        s.add(tile(findByActivity(AddNoticeMessageActivity.class)));
        // Each tile intent comes from the ApiPermission entry found for the activity class, so its
        // extras are whatever tile(...) builds for that entry, not ones written here.
        s.add(tile(findByActivity(CoreGroupSheepParamsSettingsActivity.class)));
        // The farm parameter tile is named by its constant rather than found by activity:
        // FarmParamsSettingsActivity also serves the warning and exception parameter tiles, so the
        // constant picks the farm one.
        s.add(tile(ApiPermission.SETTING_FARM_PARAM));
        s.add(tile(findByActivity(FarmPedigreectivity.class)));
        s.add(tile(findByActivity(SheepCategorySettingActivity.class)));
        s.add(tile(findByActivity(SheepCategoryParamsSettingsActivity.class)));
        s.add(tile(findByActivity(MeasureModelActivity.class)));
        // DailyWeeklyActivity lives in this test's own package, so it needs no import.
        s.add(tile(findByActivity(DailyWeeklyActivity.class)));
        s.add(tile(findByActivity(WeaningWeightChartStatisticsUpdateActivity.class)));
        s.add(tile(findByActivity(BirthWeightChartStatisticsActivity.class)));
        s.add(tile(findByActivity(EpidemicParamSetting.class)));
        s.add(tile(findByActivity(DistrictShedSettingActivity.class)));
        s.add(tile(findByActivity(DistrictLeaderSettingActivity.class)));
        s.add(tile(findByActivity(UserBindShedListActivity.class)));
        s.add(tile(findByActivity(WeekWorkPlanActivity.class)));
        s.add(tile(findByActivity(MonthWorkPlanActivity.class)));
        s.add(tile(findByActivity(YearWorkPlanActivity.class)));
        s.add(tile(findByActivity(EstimatedNumActivity.class)));
        s.add(tile(findByActivity(EweProductionPerComprehensiveRankingsActivity.class)));
        // child screens, with their parents' extras
        s.add(intent(AddMeasureModelActivity.class).putExtra("isUpdate", false).putExtra("size", 0));
        // Child screens get their extras by hand, so if a parent changes what it passes, this
        // block must change with it.
        s.add(intent(AddEpidemicTypeActivity.class).putExtra("order", 1));
        // areaId is stored as the String "1". Intent getters return a default or null when the
        // stored type differs, so keep each extra's type as it is.
        s.add(intent(DistrictShedFoldActivity.class).putExtra("areaId", "1")
                .putExtra("areaName", "一区").putExtra("groupBoole", false));
        s.add(intent(UntreatedTaskActivity.class).putExtra("type", "1").putExtra("title", "未处理业务"));
        s.add(intent(WorkTaskDetailActivity.class).putExtra("type", "2").putExtra("title", "今日任务"));
        // The tag comes from WARM_LIST.getCode() rather than a literal, so it follows the
        // constant.
        s.add(intent(WarmTaskListActivity.class).putExtra("tag", ApiPermission.WARM_LIST.getCode()));
        s.add(intent(NoticeActivity.class).putExtra("title", "通知").putExtra("content", "内容"));
        // screens nothing opens: they need only open
        s.add(intent(TurnFarmWeightAnalysisActivity.class).putExtra("tag", "api:turnFarmWeight:analysis").putExtra("title", ""));
        // Like the screen above, each of these gets a literal permission-style tag and an empty
        // title. These tags are written out, not looked up in ApiPermission.
        s.add(intent(WeaningWeightChartStatisticsActivity.class).putExtra("tag", "api:app.weaningWeight:analysis").putExtra("title", ""));
        s.add(intent(MeasureStageSettingActivity.class).putExtra("tag", "api:measureStage:setting").putExtra("title", ""));
        s.add(intent(ExpGrowingReceiSheepStageSetupParamsActivity.class).putExtra("tag", "api:expGrowingParam:update").putExtra("title", ""));
        // InventoryStatisticsActivity is in this package too, so it needs no import.
        s.add(intent(InventoryStatisticsActivity.class));
        s.add(intent(WorkTrendsActivity.class));
        s.add(intent(FuctionGridActivity.class));
        s.add(intent(FuctionListActivity.class));
        // BossHtmlActivity is opened with no extras at all.
        s.add(intent(BossHtmlActivity.class));
        // The test expects openAll's result to print as an empty collection. Any entry it returns
        // fails the test and appears in the assertion message.
        assertEquals("[]", PartScreens.openAll(s).toString());
    }
}
