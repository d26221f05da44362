/*
 * Starts a mating in fold 1-2栏 with DM0001 as ram, opens the fold and changes the ram. In the
 * dialog the old ram gets his new fold and Y__DM0002 is scanned as the new ram. After the 更改成功
 * toast the fold is opened again through the list, which must show DM0002 and DM0003 but not
 * DM0001. DM0001's 系谱 tab must then place him in 1号羊舍 1-1栏.
 */
package com.synero.zhongsheng.ui.sanyang.breeding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.p_whole.ui.mating.P_C_NaturalBreedingStartActivityTest;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** A fold of 配种期列表: its ram changed for another, who takes over its mating while the old one leaves for the fold picked. */
@RunWith(RobolectricTestRunner.class)
public class SanNaturalBreedingEndDetailDetailActivityTest {

    @Test
    public void aChangedRamTakesOverTheMatingAndTheOldOneLeaves() {
        PartScreens.login();
        P_C_NaturalBreedingStartActivityTest.start(); // 1-2栏's DM0003 and DM0004 with DM0001, who moves in from 1-1栏
        SanNaturalBreedingEndDetailDetailActivity fold = SanNaturalBreedingEndActivityTest.openFold("1-2栏");
        PartScreens.click(fold, R.id.change_ram_tv);
        // The change form lives in a dialog view kept in a private field, so it is read by
        // reflection.
        View change = ReflectionHelpers.getField(fold, "dialogView");
        PartScreens.pickFold(fold, change.findViewById(R.id.select_shed_fold_layout)); // 1号羊舍 1-1栏, for DM0001
        ((EarTagView) change.findViewById(R.id.new_ram_etv)).setEarTag(EarTag.fromString("Y__DM0002"));
        // Confirming sends the new ram and the old ram's fold together; the toast below shows the
        // reply arrived.
        change.findViewById(R.id.natural_end_form_btn_yes).performClick();
        PartScreens.waitForToast("更改成功");

        // The fold is reopened through the list so its ewes and ram are loaded afresh, not read
        // from the old screen.
        SanNaturalBreedingEndDetailDetailActivity again = SanNaturalBreedingEndActivityTest.openFold("1-2栏");
        assertTrue(PartScreens.texts(again), PartScreens.shows(again, "DM0002") && PartScreens.shows(again, "DM0003"));
        // The old ram no longer belongs to the fold's mating.
        assertFalse(PartScreens.shows(again, "DM0001"));
        TextView place = P_DeliveryPageActivityTest.cardTab("Y__DM0001", "系谱").findViewById(R.id.sheep_info_shed_fold);
        assertEquals("1号羊舍\u30001-1栏", place.getText().toString());
    }
}
