package com.synero.zhongsheng.ui.home.setting;

import static com.synero.zhongsheng.ui.PartScreens.tile;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SheepCategoryParamsSettingsActivityTest {

    /** The farm's breed loads first and with it the breed's growth parameters (the seeded weaning weight, 15 kg). */
    @Test
    public void aChangedWeaningWeightIsSavedAndShownSoAgain() {
        PartScreens.login();
        SheepCategoryParamsSettingsActivity screen = PartScreens.open(tile(ApiPermission.SETTING_SHEEP_CATEGORY_PARAM));
        weight(screen).setText("16.5");
        PartScreens.click(screen, R.id.sheep_category_param_save);
        PartScreens.waitForToast("修改成功");

        SheepCategoryParamsSettingsActivity again = PartScreens.open(tile(ApiPermission.SETTING_SHEEP_CATEGORY_PARAM));
        Backend.waitFor(() -> "16.500".contentEquals(weight(again).getText()));
    }

    private static EditText weight(SheepCategoryParamsSettingsActivity screen) {
        RecyclerView rows = screen.findViewById(R.id.sheep_category_param_recycler);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() > 0); // the weaning weight first (orderBy 1)
        PartScreens.layOut(rows);
        return rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_setting_param_value);
    }
}
