package com.synero.zhongsheng.ui.home.setting;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.App;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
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

    /** The warning group lists its own parameter, not the farm's; a changed period is saved to it alone. */
    @Test
    public void aChangedWarningPeriodIsSavedToTheWarningGroup() {
        PartScreens.login();
        FarmParamsSettingsActivity screen = PartScreens.open(tile(ApiPermission.SETTING_WARNING_PARAM));
        assertFalse(PartScreens.shows(screen, "销售限定羊只范围"));
        assertEquals("30", days(screen).getText().toString());
        days(screen).setText("45");
        PartScreens.click(screen, R.id.farm_param_save);
        Backend.waitFor(() -> tip(screen) != null && tip(screen).getView() != null);
        tip(screen).getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("保存成功");

        assertEquals("45", days(PartScreens.open(tile(ApiPermission.SETTING_WARNING_PARAM))).getText().toString());
        assertTrue(PartScreens.shows(PartScreens.open(tile(ApiPermission.SETTING_FARM_PARAM)), "销售限定羊只范围"));
    }

    private static EditText days(FarmParamsSettingsActivity screen) {
        RecyclerView rows = screen.findViewById(R.id.farm_param_recycler);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        PartScreens.layOut(rows);
        return rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_setting_param_day);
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
