/*
 * Buttons on the report page. Each constant ties a route key, a display title and the activity
 * class opened for that report. Two lookup tables, one keyed by route and one by activity class,
 * are built once when the enum loads. fromActivityClass reads the class-keyed table, so an open
 * report screen can find the button it belongs to.
 */
package com.synero.zhongsheng.constant;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.ui.charts.antiepidemic.AntiepidemicMedicineListChartActivity;
import com.synero.zhongsheng.ui.charts.breed.BreedChartActivity;
import com.synero.zhongsheng.ui.charts.count.SheepCountNewChartActivity;
import com.synero.zhongsheng.ui.charts.death.DeathChartActivity;
import com.synero.zhongsheng.ui.charts.delivery.DeliveryChartActivity;
import com.synero.zhongsheng.ui.charts.eliminate.EliminateChartActivity;
import com.synero.zhongsheng.ui.charts.pregnancydiagnosis.PregnancyDiagnosisChartActivity;
import com.synero.zhongsheng.ui.charts.sell.SellChartActivity;
import com.synero.zhongsheng.ui.charts.treatment.TreatmentChartActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 报表页按钮
 */
public enum ChartButton {

    /**
     * 配种报表
     */
    BREED_CHART("chart:fragment:breeding", "配种报表", BreedChartActivity.class),
    /**
     * 孕检报表
     */
    PREGNANCY_DIAGNOSIS_CHART("chart:fragment:pregnancyTest", "孕检报表", PregnancyDiagnosisChartActivity.class),
    /**
     * 生产报表
     */
    DELIVERY_CHART("chart:fragment:product", "生产报表", DeliveryChartActivity.class),
    /**
     * 淘汰报表
     */
    ELIMINATE_CHART("chart:fragment:eliminate", "淘汰报表", EliminateChartActivity.class),
    /**
     * 死亡报表
     */
    DEATH_CHART("chart:fragment:death", "死亡报表", DeathChartActivity.class),
    /**
     * 出售报表
     */
    SELL_CHART("chart:fragment:sell", "出售报表", SellChartActivity.class),
    /**
     * 治疗报表
     */
    TREATMENT_CHART("chart:fragment:treatment", "治疗报表", TreatmentChartActivity.class),
    /**
     * 防疫报表
     */
    ANTIEPIDEMIC_CHART("chart:fragment:epidemicPrevention", "防疫报表", AntiepidemicMedicineListChartActivity.class),
    /**
     * 养殖数量报表
     */
    COUNT_CHART("chart:fragment:farmingNum", "养殖数量", SheepCountNewChartActivity.class);

    /**
     * Route keys must stay distinct. A duplicate route would let the later constant overwrite the
     * earlier entry.
     */
    private static final Map<String, ChartButton> routeMap = new HashMap<>();

    /**
     * Keyed by activity class, so each activity should back at most one constant. If two constants
     * shared a class, the one declared later would win the lookup.
     */
    private static final Map<Class<? extends BaseActivity>, ChartButton> activityMap = new HashMap<>();

    static {
        for (ChartButton chartButton : values()) {
            routeMap.put(chartButton.getRoute(), chartButton);
        }
        for (ChartButton chartButton : values()) {
            activityMap.put(chartButton.getActivityClass(), chartButton);
        }
    }

    private String route;

    private String title;

    private Class<? extends BaseActivity> activityClass;

    ChartButton(String route, String title, Class<? extends BaseActivity> activityClass) {
        this.route = route;
        this.title = title;
        this.activityClass = activityClass;
    }

    /**
     * Returns null for an activity class that none of the nine constants names.
     */
    public static ChartButton fromActivityClass(Class<? extends BaseActivity> activityClass) {
        return activityMap.get(activityClass);
    }

    public Class<? extends BaseActivity> getActivityClass() {
        return activityClass;
    }

    public String getTitle() {
        return title;
    }

    public String getRoute() {
        return route;
    }

}
