package com.synero.zhongsheng.ui.charts.count;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.V2MultipleDeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTagPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 数据分析 plots an abortion and a 产前瘫 of a ewe inseminated the same day at day 0 after mating, one ewe each. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionAnalyasisActivityTest {

    @Test
    public void anAbortionAndAPrenatalParalysisAreCountedByDaysAfterMating() {
        PartScreens.login();
        V2MultipleDeliveryPageActivityTest.inseminate("Y__DM0008", "Y__DM0001");
        reportOf(tile(ApiPermission.P_REPORT_ABORTION));
        reportOf(tile(ApiPermission.P_REPORT_EXCEPTION_BEFORE));

        ExceptionAnalyasisActivity screen = PartScreens.open(tile(ApiPermission.DATA_ANALYSIS));
        for (int chart : new int[]{R.id.abortion_chart, R.id.delivery_before_chart}) {
            String option = shadowOf((android.webkit.WebView) screen.findViewById(chart)).getLastEvaluatedJavascript();
            assertTrue(option, option.contains("\"data\": [[0,1]]"));
        }
    }

    /** Reports DM0008 on the report screen of the tile (an abortion or an exception of a fixed type), in 2-2栏. */
    private static void reportOf(Intent tile) {
        Activity screen = PartScreens.open(tile);
        ((EarTagPickerView) screen.findViewById(R.id.submit_ear_tag_picker)).getEtCode().setText("DM0008");
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow((android.support.v4.app.FragmentActivity) screen, "selectShed", R.id.select_sheep_fold_recycler, 1);
        PartScreens.clickRow((android.support.v4.app.FragmentActivity) screen, "foldDialog", R.id.select_sheep_fold_recycler, 1);
        ShadowToast.reset(); // the toast before reads the same
        PartScreens.click(screen, R.id.submit_btn_submit);
        PartScreens.waitForToast("上报成功");
    }
}
