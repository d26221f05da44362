package com.synero.zhongsheng.ui.breed;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Replacing mating sheep of a fold: its ram and ewes load, a new ram and an added ewe are submitted. */
@RunWith(RobolectricTestRunner.class)
public class BreedingSheepReplaceActivityTest {

    @Test
    public void aFoldGetsANewRamAndAnotherEwe() {
        PartScreens.login();
        BreedingSheepReplaceActivity screen = PartScreens.open(tile(ApiPermission.BREEDING_SHEEP_REPLACE));
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 1);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 1); // 2-2栏: ram DM0007, ewes DM0008, DM0009
        RecyclerView ewes = screen.findViewById(R.id.breeding_Sheep_recyclerview);
        Backend.waitFor(() -> ewes.getAdapter().getItemCount() == 2);
        assertEquals("Y__DM0007", ((EarTagView) screen.findViewById(R.id.old_ram_eartag)).getEarTag().toString());

        ((EarTagView) screen.findViewById(R.id.new_ram_eartag)).setEarTag(EarTag.fromString("Y__DM0002"));
        ((EarTagView) screen.findViewById(R.id.new_ewe_eartag)).setEarTag(EarTag.fromString("Y__DM0005"));
        RecyclerView added = screen.findViewById(R.id.replace_Sheep_recyclerview);
        Backend.waitFor(() -> added.getAdapter().getItemCount() == 1);
        PartScreens.settle(); // the rams are looked up
        assertEquals("3 只", ((TextView) screen.findViewById(R.id.now_breeding_ewe_tv)).getText().toString());

        PartScreens.click(screen, R.id.submit_replace_btn);
        PartScreens.waitForToast("提交成功！");
        assertEquals(0, ewes.getAdapter().getItemCount());
    }
}
