package com.synero.zhongsheng.ui.home;

import static com.synero.zhongsheng.ui.home.AppSession.intent;
import static com.synero.zhongsheng.ui.home.AppSession.tile;

import android.app.Activity;
import android.content.Intent;

import com.synero.zhongsheng.constant.ApiPermission;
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
import com.synero.zhongsheng.ui.home.setting.FarmParamsSettingsActivity;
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

import java.util.LinkedHashMap;
import java.util.Map;

/** Every screen of part U1 opens the way the app opens it (home menu, tile or parent screen) and stays up. */
@RunWith(RobolectricTestRunner.class)
public class U1ScreensTest {

    @Test
    public void everyScreenOpens() {
        AppSession.login();
        Map<Class<? extends Activity>, Intent> s = new LinkedHashMap<>();
        // home page menu
        s.put(UpdatePasswordActivity.class, intent(UpdatePasswordActivity.class));
        s.put(FeedbackActivity.class, intent(FeedbackActivity.class));
        s.put(NoticeSettingActivity.class, intent(NoticeSettingActivity.class).putExtra("noticeCount", 0));
        s.put(EmployeeLogActivity.class, intent(EmployeeLogActivity.class));
        s.put(TodayTaskActivity.class, intent(TodayTaskActivity.class));
        s.put(MaterialManagerActivity.class, intent(MaterialManagerActivity.class));
        s.put(LoadEmptyHtmlActivity.class, intent(LoadEmptyHtmlActivity.class).putExtra("title", "关于我们")
                .putExtra("url", "http://127.0.0.1:8090/api/about"));
        // tiles
        s.put(AddNoticeMessageActivity.class, tile(AddNoticeMessageActivity.class));
        s.put(CoreGroupSheepParamsSettingsActivity.class, tile(CoreGroupSheepParamsSettingsActivity.class));
        s.put(FarmParamsSettingsActivity.class, tile(FarmParamsSettingsActivity.class, ApiPermission.SETTING_FARM_PARAM.getCode()));
        s.put(FarmPedigreectivity.class, tile(FarmPedigreectivity.class));
        s.put(SheepCategorySettingActivity.class, tile(SheepCategorySettingActivity.class));
        s.put(SheepCategoryParamsSettingsActivity.class, tile(SheepCategoryParamsSettingsActivity.class));
        s.put(MeasureModelActivity.class, tile(MeasureModelActivity.class));
        s.put(DailyWeeklyActivity.class, tile(DailyWeeklyActivity.class));
        s.put(WeaningWeightChartStatisticsUpdateActivity.class, tile(WeaningWeightChartStatisticsUpdateActivity.class));
        s.put(BirthWeightChartStatisticsActivity.class, tile(BirthWeightChartStatisticsActivity.class));
        s.put(EpidemicParamSetting.class, tile(EpidemicParamSetting.class));
        s.put(DistrictShedSettingActivity.class, tile(DistrictShedSettingActivity.class));
        s.put(DistrictLeaderSettingActivity.class, tile(DistrictLeaderSettingActivity.class));
        s.put(UserBindShedListActivity.class, tile(UserBindShedListActivity.class));
        s.put(WeekWorkPlanActivity.class, tile(WeekWorkPlanActivity.class));
        s.put(MonthWorkPlanActivity.class, tile(MonthWorkPlanActivity.class));
        s.put(YearWorkPlanActivity.class, tile(YearWorkPlanActivity.class));
        s.put(EstimatedNumActivity.class, tile(EstimatedNumActivity.class));
        s.put(EweProductionPerComprehensiveRankingsActivity.class, tile(EweProductionPerComprehensiveRankingsActivity.class));
        // child screens, with their parents' extras
        s.put(AddMeasureModelActivity.class, intent(AddMeasureModelActivity.class).putExtra("isUpdate", false).putExtra("size", 0));
        s.put(AddEpidemicTypeActivity.class, intent(AddEpidemicTypeActivity.class).putExtra("order", 1));
        s.put(DistrictShedFoldActivity.class, intent(DistrictShedFoldActivity.class).putExtra("areaId", "1")
                .putExtra("areaName", "一区").putExtra("groupBoole", false));
        s.put(UntreatedTaskActivity.class, intent(UntreatedTaskActivity.class).putExtra("type", "1").putExtra("title", "未处理业务"));
        s.put(WorkTaskDetailActivity.class, intent(WorkTaskDetailActivity.class).putExtra("type", "2").putExtra("title", "今日任务"));
        s.put(WarmTaskListActivity.class, intent(WarmTaskListActivity.class).putExtra("tag", ApiPermission.WARM_LIST.getCode()));
        s.put(NoticeActivity.class, intent(NoticeActivity.class).putExtra("title", "通知").putExtra("content", "内容"));
        // screens nothing opens: they need only open
        s.put(TurnFarmWeightAnalysisActivity.class, tile(TurnFarmWeightAnalysisActivity.class, "api:turnFarmWeight:analysis"));
        s.put(WeaningWeightChartStatisticsActivity.class, tile(WeaningWeightChartStatisticsActivity.class, "api:app.weaningWeight:analysis"));
        s.put(MeasureStageSettingActivity.class, tile(MeasureStageSettingActivity.class, "api:measureStage:setting"));
        s.put(ExpGrowingReceiSheepStageSetupParamsActivity.class, tile(ExpGrowingReceiSheepStageSetupParamsActivity.class, "api:expGrowingParam:update"));
        s.put(InventoryStatisticsActivity.class, intent(InventoryStatisticsActivity.class));
        s.put(WorkTrendsActivity.class, intent(WorkTrendsActivity.class));
        s.put(FuctionGridActivity.class, intent(FuctionGridActivity.class));
        s.put(FuctionListActivity.class, intent(FuctionListActivity.class));
        s.put(BossHtmlActivity.class, intent(BossHtmlActivity.class));
        AppSession.openAll(s);
    }
}
