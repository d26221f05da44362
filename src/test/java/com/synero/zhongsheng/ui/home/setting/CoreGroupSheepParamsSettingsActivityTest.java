/*
 * Opens the CORE_GROUP_P tile, changes the first row's index value from its seeded 35.0 to 38,
 * saves, and opens the tile again to see the change kept. Both times the test waits for two rows
 * and lays the list out before reading its first view holder.
 */
package com.synero.zhongsheng.ui.home.setting;

import static org.junit.Assert.assertEquals;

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
public class CoreGroupSheepParamsSettingsActivityTest {

    /** The seeded breed's index rows are shown; a value changed and saved is there when the screen opens again. */
    @Test
    public void aChangedIndexValueIsSavedAndShownAgain() {
        PartScreens.login();
        CoreGroupSheepParamsSettingsActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.CORE_GROUP_P));
        RecyclerView rows = screen.findViewById(R.id.sheep_category_param_recycler);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        PartScreens.layOut(rows);
        EditText weight = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_setting_param_day);
        // The seeded value is shown with one decimal place.
        assertEquals("35.0", weight.getText().toString());
        weight.setText("38");
        PartScreens.click(screen, R.id.sheep_category_param_save);
        PartScreens.waitForToast("修改成功");

        CoreGroupSheepParamsSettingsActivity again = PartScreens.open(PartScreens.tile(ApiPermission.CORE_GROUP_P));
        RecyclerView shown = again.findViewById(R.id.sheep_category_param_recycler);
        Backend.waitFor(() -> shown.getAdapter().getItemCount() == 2);
        PartScreens.layOut(shown);
        // The saved 38 comes back as 38.0, formatted the way the seeded value was. That shows it
        // was reloaded, not kept as typed.
        assertEquals("38.0", ((EditText) shown.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_setting_param_day)).getText().toString());
    }
}
