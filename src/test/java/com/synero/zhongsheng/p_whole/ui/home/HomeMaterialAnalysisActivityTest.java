package com.synero.zhongsheng.p_whole.ui.home;

import static com.synero.zhongsheng.ui.PartScreens.material;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.material.NewInMaterialAddSpecsActivity;
import com.synero.zhongsheng.ui.material.NewMaterialInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

/** 精料 of the administrator's home: the stock of the concentrate feeds, the days it lasts, and its stock day by day. */
@RunWith(RobolectricTestRunner.class)
public class HomeMaterialAnalysisActivityTest {

    /**
     * 2 t of the seeded corn (of the class 精饲料, 0.5 t in stock) taken in today by the administrator: the home's 精料
     * card reads 2.5 t; tapped, its screen lists the corn's 2.5 t with the days it lasts, and its trend reads 2.5 t today,
     * 0.5 t the day before.
     */
    @Test
    public void aFeedTakenInRaisesTodaysConcentrateStock() {
        PartScreens.login(); // the device's network
        Intent start = PartScreens.login("admin", "admin123");
        NewMaterialInActivity list = PartScreens.open(material(ApiPermission.NEW_FEED_IN));
        Spinner classes = list.findViewById(R.id.type_sp);
        Backend.waitFor(() -> classes.getCount() > 0);
        PartScreens.pick(classes, 0); // 玉米类: its feed 演示玉米
        RecyclerView feeds = list.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> feeds.getAdapter().getItemCount() > 0);
        PartScreens.layOut(feeds);
        feeds.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewInMaterialAddSpecsActivity in = PartScreens.open(shadowOf(list).getNextStartedActivity());
        Spinner inUnit = in.findViewById(R.id.in_unit_sp), outUnit = in.findViewById(R.id.out_unit_sp);
        Backend.waitFor(() -> inUnit.getCount() > 2 && outUnit.getCount() > 2);
        PartScreens.pick(outUnit, 1); // 千克
        PartScreens.pick(inUnit, 2); // 吨
        PartScreens.type(in, R.id.stack_warning_et, "50");
        PartScreens.type(in, R.id.in_number_et, "2");
        PartScreens.type(in, R.id.in_price_et, "2600");
        PartScreens.click(in, R.id.submit);
        PartScreens.waitForToast("提交成功！");

        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, start).setup().get();
        Backend.waitFor(() -> home.findViewById(R.id.fine_fodder_num_tv) != null
                && "2.5".equals(((TextView) home.findViewById(R.id.fine_fodder_num_tv)).getText().toString()));
        home.findViewById(R.id.one_card).performClick();
        HomeMaterialAnalysisActivity trend = PartScreens.open(PartScreens.started(home));
        String days = ((TextView) trend.findViewById(R.id.concentrate_day_num_tv)).getText().toString();
        PartScreens.layOut(trend.findViewById(R.id.deatil_rl));
        assertTrue(days, days.matches("\\d+") && PartScreens.texts(trend).contains("演示玉米库存：2.5\n可用：" + days + " 天"));
        WebView chart = trend.findViewById(R.id.day_trend_chart);
        Backend.waitFor(() -> shadowOf(chart).getLastEvaluatedJavascript() != null);
        String data = shadowOf(chart).getLastEvaluatedJavascript();
        assertTrue(data, data.contains("[\"" + LocalDate.now().minusDays(1) + "\",\"0.5\"],[\"" + LocalDate.now() + "\",\"2.5\"]]"));
    }
}
