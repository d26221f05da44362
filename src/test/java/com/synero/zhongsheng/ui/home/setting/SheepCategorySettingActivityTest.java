/*
 * Drives the farm breed settings screen and then the sheep update screen, checking that breed
 * edits persist. The settings screen has two RecyclerViews: the breeds offered and the farm's own
 * breeds; names() reads the latter into one space-separated string for comparison. The test ticks
 * the second offered breed and saves, deletes the first farm breed through the "categoryDialog"
 * fragment, and reopens the screen to confirm. It then opens UpdateSheepInfoMessgeNewAcitvity,
 * changes sheep Y__DM0003 to the remaining breed, and reloads that sheep by way of another tag.
 */
package com.synero.zhongsheng.ui.home.setting;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.sheepinfo.UpdateSheepInfoMessgeNewAcitvity;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SheepCategorySettingActivityTest {

    /**
     * The farm keeps 湖羊 (pre-ticked) among the breeds offered; a second breed ticked and saved joins the farm's
     * breeds, and 湖羊 deleted from them is gone, also on reopening and in 修改羊只信息's breed picker, where a sheep changed to it keeps it.
     */
    @Test
    public void aBreedTickedIsAddedAndOneDeletedIsGone() {
        PartScreens.login();
        SheepCategorySettingActivity screen = PartScreens.open(tile(ApiPermission.SETTING_FARM_CATEGORY));
        RecyclerView breeds = screen.findViewById(R.id.category_setting_recycler);
        RecyclerView farms = screen.findViewById(R.id.already_exist_category_rl);
        // Two offered breeds must be loaded before any row is touched; position 1 below is the
        // second of them.
        Backend.waitFor(() -> breeds.getAdapter().getItemCount() == 2);
        assertEquals("湖羊", names(farms));
        PartScreens.click(screen, R.id.add_category);
        // Clicking add_category shows add_category_layout; after the save it is GONE again and the
        // label reads "添加".
        assertEquals(View.VISIBLE, screen.findViewById(R.id.add_category_layout).getVisibility());
        PartScreens.layOut(breeds);
        breeds.findViewHolderForAdapterPosition(1).itemView.performClick(); // 杜泊羊
        PartScreens.click(screen, R.id.category_setting_btn_save);
        PartScreens.waitForToast("保存成功");
        assertEquals("添加", ((TextView) screen.findViewById(R.id.add_category)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.add_category_layout).getVisibility());
        // The farm's list changes after the save, so the test waits for its count to reach two
        // before reading the names.
        Backend.waitFor(() -> farms.getAdapter().getItemCount() == 2);
        assertEquals("湖羊 杜泊羊", names(farms));

        // Position 0 is 湖羊, the first name in "湖羊 杜泊羊".
        farms.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_already_category).performClick();
        PartScreens.settle();
        // The delete is confirmed in the fragment tagged "categoryDialog" through its
        // rioght_tv_cancle view, and the same "保存成功" toast follows.
        screen.getSupportFragmentManager().findFragmentByTag("categoryDialog").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("保存成功");
        // A new screen instance reads the farm's breeds again, so the result does not rest on the
        // first screen's adapter.
        RecyclerView reopened = PartScreens.<SheepCategorySettingActivity>open(tile(ApiPermission.SETTING_FARM_CATEGORY))
                .findViewById(R.id.already_exist_category_rl);
        Backend.waitFor(() -> reopened.getAdapter().getItemCount() > 0);
        assertEquals("杜泊羊", names(reopened));

        UpdateSheepInfoMessgeNewAcitvity update = PartScreens.open(tile(ApiPermission.UPDATE_MESSGE_INFO));
        EarTagView tag = update.findViewById(R.id.isi_ear_tag);
        tag.setEarTag(EarTag.fromString("Y__DM0003"));
        TextView breed = update.findViewById(R.id.sheep_varieties_content);
        // The breed text reading 湖羊 shows that the sheep has loaded before the picker is opened.
        Backend.waitFor(() -> "湖羊".contentEquals(breed.getText())); // the sheep loads
        PartScreens.click(update, R.id.select_varieties_layout);
        // After its title, the picker dialog lists only 杜泊羊, matching the farm's breeds after the
        // delete.
        assertEquals("选择品种\n杜泊羊", PartScreens.dialogTexts(update, "selectVarieties")); // 修改羊只信息 offers the farm's breeds
        PartScreens.clickRow(update, "selectVarieties", R.id.select_sheep_fold_recycler, 0);
        PartScreens.click(update, R.id.isi_btn_submit);
        // Both checks are needed because the fragment can be found before its view exists, and the
        // click below reads that view.
        Backend.waitFor(() -> update.getSupportFragmentManager().findFragmentByTag("tipStart") != null
                && update.getSupportFragmentManager().findFragmentByTag("tipStart").getView() != null);
        update.getSupportFragmentManager().findFragmentByTag("tipStart").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("成功修改");
        // Switching to DM0004 and waiting for its 湖羊 proves the screen changed sheep, so the 杜泊羊
        // seen after returning to DM0003 comes from a fresh read.
        tag.setEarTag(EarTag.fromString("Y__DM0004")); // another sheep, then DM0003 again: the breed picked
        Backend.waitFor(() -> "湖羊".contentEquals(breed.getText()));
        tag.setEarTag(EarTag.fromString("Y__DM0003"));
        Backend.waitFor(() -> "杜泊羊".contentEquals(breed.getText()));
    }

    /** The farm's breeds as the screen lists them. */
    private static String names(RecyclerView farms) {
        // The list is laid out so every position has a holder. Two rows give "湖羊 杜泊羊", with a
        // space only before each name after the first, and an empty adapter gives "".
        PartScreens.layOut(farms);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < farms.getAdapter().getItemCount(); i++) {
            TextView name = farms.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_already_category);
            out.append(i == 0 ? "" : " ").append(name.getText());
        }
        return out.toString();
    }
}
