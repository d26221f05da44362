package com.synero.zhongsheng.ui.home.setting;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;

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

    private static Fragment tip(FarmParamsSettingsActivity screen) {
        return screen.getSupportFragmentManager().findFragmentByTag("warmDialog");
    }

    private static CompoundButton firstSwitch(FarmParamsSettingsActivity screen) {
        RecyclerView rows = screen.findViewById(R.id.farm_param_recycler);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        PartScreens.layOut(rows);
        return rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bool_ear_sw);
    }
}
