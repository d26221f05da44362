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
import com.synero.zhongsheng.ui.PartScreens;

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
        assertFalse(PartScreens.texts(before), PartScreens.shows(before, "1号羊舍"));

        days(screen, "初配日龄(天)").setText("5000");
        PartScreens.click(screen, R.id.farm_param_save);
        Backend.waitFor(() -> tip(screen) != null && tip(screen).getView() != null);
        tip(screen).getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("保存成功");

        assertEquals("5000", days(PartScreens.open(tile(ApiPermission.SETTING_WARNING_PARAM)), "初配日龄(天)").getText().toString());
        assertTrue(PartScreens.shows(PartScreens.open(tile(ApiPermission.SETTING_FARM_PARAM)), "销售限定羊只范围"));
        EarlyWarningThreeCardActivity after = PartScreens.open(tile(ApiPermission.W_S_BREED));
        Backend.waitFor(() -> PartScreens.shows(after, "1号羊舍"));
        assertTrue(PartScreens.texts(after), PartScreens.shows(after, "2 只"));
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
