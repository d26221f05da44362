/*
 * Checks that feeding out lowers the stock that 物料预警 shows by the amount fed. stock() opens the
 * screen afresh on each call and reads inventoryToday out of the URL its WebView last loaded, so
 * each reading sees current data. The login must come before both readings and the feeding.
 */
package com.synero.zhongsheng.ui.economic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.material.feed.FeedingActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** 物料预警: the farm's feed stock (in t) with its daily use and the days it lasts. */
@RunWith(RobolectricTestRunner.class)
public class WarmMaterialTableHtmlActivityTest {

    @Test
    public void aFeedingLowersTheStockShown() {
        PartScreens.login();
        double before = stock();
        FeedingActivityTest.feedOut("100");
        // The 100 fed out must show as 0.1 less stock, within 0.001 for floating-point rounding: a
        // reading of 5.3 before means about 5.2 after.
        assertEquals(before - 0.1, stock(), 0.001);
    }

    /** The stock 物料预警 shows for the farm. */
    private static double stock() {
        WarmMaterialTableHtmlActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.M_Warm));
        WebView table = screen.findViewById(R.id.table_html);
        // String.valueOf turns a null URL, before anything has loaded, into "null", so the wait
        // keeps polling instead of throwing.
        Backend.waitFor(() -> String.valueOf(shadowOf(table).getLastLoadedUrl()).contains("inventoryToday"));
        // For example, "inventoryToday":"5.3" yields 5.3. Only digits and dots match, so any other
        // form fails the find below.
        Matcher stock = Pattern.compile("\"inventoryToday\":\"([0-9.]+)\"").matcher(shadowOf(table).getLastLoadedUrl());
        org.junit.Assert.assertTrue(shadowOf(table).getLastLoadedUrl(), stock.find());
        return Double.parseDouble(stock.group(1));
    }
}
