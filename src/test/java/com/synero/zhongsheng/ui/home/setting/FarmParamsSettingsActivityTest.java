package com.synero.zhongsheng.ui.home.setting;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.App;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.waring.EarlyWarningThreeCardActivity;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.exceptionsheep.BreedNothingDoSheepActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FarmParamsSettingsActivityTest {

    @Test
    public void aSwitchedFarmParameterIsSavedAfterTheTipAndShownSoAgain() {
        PartScreens.login();
        FarmParamsSettingsActivity screen = PartScreens.open(tile(ApiPermission.SETTING_FARM_PARAM));
        CompoundButton saleRange = firstSwitch(screen);
        assertFalse(saleRange.isChecked());
        saleRange.setChecked(true);
        PartScreens.click(screen, R.id.farm_param_save); // first press: the tip dialog
        Backend.waitFor(() -> tip(screen) != null && tip(screen).getView() != null);
        tip(screen).getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("保存成功");
        assertTrue(App.preferences.getBoolean("bol_is_sale_sheep_range", false));

        FarmParamsSettingsActivity again = PartScreens.open(tile(ApiPermission.SETTING_FARM_PARAM));
        assertTrue(firstSwitch(again).isChecked());
    }

    /**
     * The warning group lists its own parameters, not the farm's; a changed period is saved to it alone and the due lists follow it:
     * with a first-breeding age of 5000 days the farm's ewes never mated are no longer overdue but still to come (预警).
     */
    @Test
    public void aChangedWarningPeriodIsSavedToTheWarningGroupAndMovesTheDueLists() {
        PartScreens.login();
        FarmParamsSettingsActivity screen = PartScreens.open(tile(ApiPermission.SETTING_WARNING_PARAM));
        assertFalse(PartScreens.shows(screen, "销售限定羊只范围"));
        EarlyWarningThreeCardActivity before = PartScreens.open(tile(ApiPermission.W_S_BREED));
        assertFalse(PartScreens.texts(before), PartScreens.shows(before, "2号羊舍"));

        days(screen, "初配日龄(天)").setText("5000");
        PartScreens.click(screen, R.id.farm_param_save);
        Backend.waitFor(() -> tip(screen) != null && tip(screen).getView() != null);
        tip(screen).getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("保存成功");

        assertEquals("5000", days(PartScreens.open(tile(ApiPermission.SETTING_WARNING_PARAM)), "初配日龄(天)").getText().toString());
        assertTrue(PartScreens.shows(PartScreens.open(tile(ApiPermission.SETTING_FARM_PARAM)), "销售限定羊只范围"));
        EarlyWarningThreeCardActivity after = PartScreens.open(tile(ApiPermission.W_S_BREED));
        // 2号羊舍's four ewes (1号羊舍's may have lambed in this class's other test, and so are not due)
        Backend.waitFor(() -> PartScreens.shows(after, "2号羊舍"));
        assertTrue(PartScreens.texts(after), PartScreens.shows(after, "4 只"));
    }

    /** The exception limits are the farm's: 产后未配天数 set to 0 on its screen lists a ewe that lambed today on 产后未配列表. */
    @Test
    public void aChangedExceptionLimitChangesItsList() {
        PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM9301");
        assertTrue(PartScreens.shows(PartScreens.open(tile(ApiPermission.SYS_D_A_D)), "异常羊只总个数：0只")); // 60 days by default

        setExceptionLimit("产后未配天数", "0");
        FarmParamsSettingsActivity again = PartScreens.open(tile(ApiPermission.SETTING_EXCEPTION_PARAM));
        assertEquals("0", limitField(again, "产后未配天数").getText().toString());
        RecyclerView breed = again.findViewById(R.id.sheep_category_param_recycler); // the breed's own limit
        Backend.waitFor(() -> breed.getAdapter().getItemCount() == 1);
        layOutWhole(breed);
        assertEquals("胎间距正常范围(天)", ((TextView) breed.getChildAt(0).findViewById(R.id.item_setting_param_name)).getText().toString());
        BreedNothingDoSheepActivity list = PartScreens.open(tile(ApiPermission.SYS_D_A_D));
        Backend.waitFor(() -> PartScreens.shows(list, "接产后：0天"));
        assertTrue(PartScreens.shows(list, "目前栏舍：1号羊舍1-1栏"));
    }

    /** Sets the farm's exception limit of that name to the value on 异常预警参数 and saves it after the tip. */
    public static void setExceptionLimit(String name, String value) {
        FarmParamsSettingsActivity screen = PartScreens.open(tile(ApiPermission.SETTING_EXCEPTION_PARAM));
        limitField(screen, name).setText(value);
        PartScreens.click(screen, R.id.farm_param_save); // first press: the tip dialog
        Backend.waitFor(() -> tip(screen) != null && tip(screen).getView() != null);
        tip(screen).getView().findViewById(R.id.rioght_tv_cancle).performClick();
        Backend.waitFor(() -> "保存成功".equals(PartScreens.toast()) || "修改成功".equals(PartScreens.toast())); // the farm's and the breed's
        PartScreens.settle();
    }

    /** The field of the exception limit of that name, the screen's farm parameters laid out whole. */
    private static EditText limitField(FarmParamsSettingsActivity screen, String name) {
        RecyclerView rows = screen.findViewById(R.id.farm_param_recycler);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        layOutWhole(rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.item_setting_param_name)).getText())) {
                boolean days = row.findViewById(R.id.item_setting_param_layout_time).getVisibility() == View.VISIBLE;
                return row.findViewById(days ? R.id.item_setting_param_day : R.id.item_setting_param_value);
            }
        }
        throw new AssertionError("no exception limit " + name + " in " + PartScreens.texts(screen));
    }

    private static void layOutWhole(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
    }

    /** The days field of the warning period named so. */
    private static EditText days(FarmParamsSettingsActivity screen, String name) {
        RecyclerView rows = screen.findViewById(R.id.farm_param_recycler);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            PartScreens.layOut(rows);
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (name.contentEquals(((TextView) row.findViewById(R.id.item_setting_param_name)).getText())) return row.findViewById(R.id.item_setting_param_day);
        }
        throw new AssertionError("no parameter " + name);
    }

    private static Fragment tip(FarmParamsSettingsActivity screen) {
        return screen.getSupportFragmentManager().findFragmentByTag("warmDialog");
    }

    private static CompoundButton firstSwitch(FarmParamsSettingsActivity screen) {
        RecyclerView rows = screen.findViewById(R.id.farm_param_recycler);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        PartScreens.layOut(rows);
        return rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bool_ear_sw);
    }
}
